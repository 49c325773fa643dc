/*
 * Turns a numeric weather condition code into a drawable resource id with two lookups: the code is
 * first mapped to a WeatherCondition, and that condition is then mapped to an icon. Both tables
 * are filled once in the static initializer and are only read afterwards, by getIconResource, the
 * one method. A code missing from the first table is shown with the partly cloudy day icon. A null
 * code, or a condition with no icon or with a zero id, gets the generic cloud icon.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated itself and
 * callers use getIconResource directly.
 */
public abstract class WeatherIconMapper {
    /**
     * Maps each code to a condition, and many codes share one condition; for example, 1006 and
     * 1009 both give CLOUDY. No code is put twice, so no entry overwrites another. Putting an
     * existing code again would silently replace its condition.
     */
    @NotNull
    private static final Map<Integer, WeatherCondition> conditionCodeMap;
    /**
     * Maps each condition to a drawable id. Every condition that conditionCodeMap can produce has
     * an entry here, so a known code resolves to its own icon. A condition added to the first
     * table without a pair here would end at the ic_cloud fallback.
     */
    @NotNull
    private static final Map<WeatherCondition, Integer> iconResourceMap;

    static {
        // Maps numeric condition codes to weather conditions
        Map<Integer, WeatherCondition> weatherConditionMapBuilder = new LinkedHashMap<>();
        // A code that maps alone is put directly. Codes that share a condition are gathered in an
        // array and put in a loop, one entry per code.
        weatherConditionMapBuilder.put(Integer.valueOf(1000), WeatherCondition.CLEAR_DAY);
        weatherConditionMapBuilder.put(Integer.valueOf(1003), WeatherCondition.PARTLY_CLOUDY_DAY);
        Integer[] numArr = {Integer.valueOf(1006), Integer.valueOf(1009)};
        // ListUtils.listOf turns the array into an iterable list. Each element is read back as a
        // Number, and its int value is boxed again as the key, so keys stay Integer and match the
        // Integer passed to get later.
        Iterator it = ListUtils.listOf(numArr).iterator();
        while (it.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it.next()).intValue(), WeatherCondition.CLOUDY);
        }
        weatherConditionMapBuilder.put(Integer.valueOf(1030), WeatherCondition.MIST);
        Integer[] numArr2 = {Integer.valueOf(1135), Integer.valueOf(1147)};
        Iterator it2 = ListUtils.listOf(numArr2).iterator();
        while (it2.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it2.next()).intValue(), WeatherCondition.FOG);
        }
        Integer[] numArr3 = {Integer.valueOf(1072), Integer.valueOf(1150), Integer.valueOf(1153)};
        Iterator it3 = ListUtils.listOf(numArr3).iterator();
        while (it3.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it3.next()).intValue(), WeatherCondition.DRIZZLE);
        }
        Integer[] numArr4 = {Integer.valueOf(1063), Integer.valueOf(1180), Integer.valueOf(1183)};
        Iterator it4 = ListUtils.listOf(numArr4).iterator();
        while (it4.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it4.next()).intValue(), WeatherCondition.LIGHT_RAIN);
        }
        Integer[] numArr5 = {Integer.valueOf(1186), Integer.valueOf(1189)};
        Iterator it5 = ListUtils.listOf(numArr5).iterator();
        while (it5.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it5.next()).intValue(), WeatherCondition.RAIN);
        }
        Integer[] numArr6 = {Integer.valueOf(1192), Integer.valueOf(1195)};
        Iterator it6 = ListUtils.listOf(numArr6).iterator();
        while (it6.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it6.next()).intValue(), WeatherCondition.HEAVY_RAIN);
        }
        Integer[] numArr7 = {Integer.valueOf(1240), Integer.valueOf(1243)};
        Iterator it7 = ListUtils.listOf(numArr7).iterator();
        while (it7.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it7.next()).intValue(), WeatherCondition.RAIN_SHOWERS);
        }
        weatherConditionMapBuilder.put(Integer.valueOf(1246), WeatherCondition.TORRENTIAL_RAIN);
        Integer[] numArr8 = {Integer.valueOf(1066), Integer.valueOf(1210), Integer.valueOf(1213)};
        Iterator it8 = ListUtils.listOf(numArr8).iterator();
        while (it8.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it8.next()).intValue(), WeatherCondition.LIGHT_SNOW);
        }
        Integer[] numArr9 = {Integer.valueOf(1216), Integer.valueOf(1219)};
        Iterator it9 = ListUtils.listOf(numArr9).iterator();
        while (it9.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it9.next()).intValue(), WeatherCondition.SNOW);
        }
        Integer[] numArr10 = {Integer.valueOf(1222), Integer.valueOf(1225)};
        Iterator it10 = ListUtils.listOf(numArr10).iterator();
        while (it10.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it10.next()).intValue(), WeatherCondition.HEAVY_SNOW);
        }
        Integer[] numArr11 = {Integer.valueOf(1255), Integer.valueOf(1258)};
        Iterator it11 = ListUtils.listOf(numArr11).iterator();
        while (it11.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it11.next()).intValue(), WeatherCondition.SNOW_SHOWERS);
        }
        Integer[] numArr12 = {Integer.valueOf(1114), Integer.valueOf(1117)};
        Iterator it12 = ListUtils.listOf(numArr12).iterator();
        while (it12.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it12.next()).intValue(), WeatherCondition.BLIZZARD);
        }
        Integer[] numArr13 = {Integer.valueOf(1069), Integer.valueOf(1204), Integer.valueOf(1207)};
        Iterator it13 = ListUtils.listOf(numArr13).iterator();
        while (it13.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it13.next()).intValue(), WeatherCondition.SLEET);
        }
        Integer[] numArr14 = {Integer.valueOf(1168), Integer.valueOf(1171), Integer.valueOf(1198), Integer.valueOf(1201)};
        Iterator it14 = ListUtils.listOf(numArr14).iterator();
        while (it14.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it14.next()).intValue(), WeatherCondition.FREEZING_RAIN);
        }
        weatherConditionMapBuilder.put(Integer.valueOf(1237), WeatherCondition.ICE_PELLETS);
        weatherConditionMapBuilder.put(Integer.valueOf(1087), WeatherCondition.THUNDERSTORM);
        Integer[] numArr15 = {Integer.valueOf(1273), Integer.valueOf(1276)};
        Iterator it15 = ListUtils.listOf(numArr15).iterator();
        while (it15.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it15.next()).intValue(), WeatherCondition.THUNDERSTORM_RAIN);
        }
        Integer[] numArr16 = {Integer.valueOf(1279), Integer.valueOf(1282)};
        Iterator it16 = ListUtils.listOf(numArr16).iterator();
        while (it16.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it16.next()).intValue(), WeatherCondition.THUNDERSTORM_SNOW);
        }
        Integer[] numArr17 = {Integer.valueOf(1249), Integer.valueOf(1252), Integer.valueOf(1261), Integer.valueOf(1264)};
        Iterator it17 = ListUtils.listOf(numArr17).iterator();
        while (it17.hasNext()) {
            weatherConditionMapBuilder.put(((Number) it17.next()).intValue(), WeatherCondition.SLEET_SHOWERS);
        }
        // Wrapping the builder makes the stored table read-only, so any put through
        // conditionCodeMap throws UnsupportedOperationException. The builder is local and goes out
        // of scope here, so nothing else can change the entries behind the view.
        conditionCodeMap = Collections.unmodifiableMap(weatherConditionMapBuilder);
        // Built from condition and drawable id pairs with Kotlin's mapOf. The ids are boxed as
        // Integer, so a condition with no pair reads as null rather than 0.
        iconResourceMap = MapsKt.mapOf(new Pair[]{new Pair(WeatherCondition.CLEAR_DAY, Integer.valueOf((int) R.drawable.ic_clear_day)), new Pair(WeatherCondition.CLEAR_NIGHT, Integer.valueOf((int) R.drawable.ic_clear_night)), new Pair(WeatherCondition.PARTLY_CLOUDY_DAY, Integer.valueOf((int) R.drawable.ic_partly_cloudy_day)), new Pair(WeatherCondition.PARTLY_CLOUDY_NIGHT, Integer.valueOf((int) R.drawable.ic_partly_cloudy_night)), new Pair(WeatherCondition.CLOUDY, Integer.valueOf((int) R.drawable.ic_cloudy)), new Pair(WeatherCondition.FOG, Integer.valueOf((int) R.drawable.ic_fog)), new Pair(WeatherCondition.MIST, Integer.valueOf((int) R.drawable.ic_mist)), new Pair(WeatherCondition.DRIZZLE, Integer.valueOf((int) R.drawable.ic_drizzle)), new Pair(WeatherCondition.LIGHT_RAIN, Integer.valueOf((int) R.drawable.ic_light_rain)), new Pair(WeatherCondition.RAIN, Integer.valueOf((int) R.drawable.ic_rain)), new Pair(WeatherCondition.HEAVY_RAIN, Integer.valueOf((int) R.drawable.ic_heavy_rain)), new Pair(WeatherCondition.RAIN_SHOWERS, Integer.valueOf((int) R.drawable.ic_rain_showers)), new Pair(WeatherCondition.TORRENTIAL_RAIN, Integer.valueOf((int) R.drawable.ic_torrential_rain)), new Pair(WeatherCondition.LIGHT_SNOW, Integer.valueOf((int) R.drawable.ic_light_snow)), new Pair(WeatherCondition.SNOW, Integer.valueOf((int) R.drawable.ic_snow)), new Pair(WeatherCondition.HEAVY_SNOW, Integer.valueOf((int) R.drawable.ic_heavy_snow)), new Pair(WeatherCondition.SNOW_SHOWERS, Integer.valueOf((int) R.drawable.ic_snow_showers)), new Pair(WeatherCondition.BLIZZARD, Integer.valueOf((int) R.drawable.ic_blizzard)), new Pair(WeatherCondition.SLEET, Integer.valueOf((int) R.drawable.ic_sleet)), new Pair(WeatherCondition.FREEZING_RAIN, Integer.valueOf((int) R.drawable.ic_freezing_rain)), new Pair(WeatherCondition.ICE_PELLETS, Integer.valueOf((int) R.drawable.ic_ice_pellets)), new Pair(WeatherCondition.THUNDERSTORM, Integer.valueOf((int) R.drawable.ic_thunderstorm)), new Pair(WeatherCondition.THUNDERSTORM_RAIN, Integer.valueOf((int) R.drawable.ic_thunderstorm_rain)), new Pair(WeatherCondition.THUNDERSTORM_SNOW, Integer.valueOf((int) R.drawable.ic_thunderstorm_snow)), new Pair(WeatherCondition.SLEET_SHOWERS, Integer.valueOf((int) R.drawable.ic_sleet_showers))});
    }

    /**
     * Resolves a code through both tables, with fallbacks. For example, 1009 finds CLOUDY and
     * returns R.drawable.ic_cloudy. The code 9999 finds nothing, becomes PARTLY_CLOUDY_DAY and
     * returns ic_partly_cloudy_day. A null code skips both lookups and returns ic_cloud.
     */
    public static int getIconResource(Integer code) {
        if (code != null) {
            // Unboxing here cannot throw, because the null check above guards it.
            int intValue = code;
            WeatherCondition weatherCondition = conditionCodeMap.get(code);
            // An unknown code is not treated as an error: it is shown as partly cloudy day rather
            // than falling through to ic_cloud.
            if (weatherCondition == null) {
                weatherCondition = WeatherCondition.PARTLY_CLOUDY_DAY;
            } else if (intValue == 1000) {
                weatherCondition = WeatherCondition.CLEAR_DAY;
            } else if (intValue == 1003) {
                weatherCondition = WeatherCondition.PARTLY_CLOUDY_DAY;
            }
            Integer num = iconResourceMap.get(weatherCondition);
            // A missing entry or a zero id counts as no icon and falls through to the generic
            // cloud drawable, so a zero from the table is never passed on.
            if (num != null && num.intValue() != 0) {
                return num.intValue();
            }
        }
        // Reached for a null code, or when the icon lookup gave null or 0.
        return R.drawable.ic_cloud;
    }
}
