package com.selvevik.sms.messages.text.messaging.chat.weather;

/** The kinds of weather that WeatherIconMapper draws; condition codes map to these, and these to icons. */
public enum WeatherCondition {
    CLEAR_DAY, CLEAR_NIGHT, PARTLY_CLOUDY_DAY, PARTLY_CLOUDY_NIGHT, CLOUDY, FOG, MIST, DRIZZLE, LIGHT_RAIN, RAIN,
    HEAVY_RAIN, RAIN_SHOWERS, TORRENTIAL_RAIN, LIGHT_SNOW, SNOW, HEAVY_SNOW, SNOW_SHOWERS, BLIZZARD, SLEET,
    FREEZING_RAIN, ICE_PELLETS, THUNDERSTORM, THUNDERSTORM_RAIN, THUNDERSTORM_SNOW, SLEET_SHOWERS
}
