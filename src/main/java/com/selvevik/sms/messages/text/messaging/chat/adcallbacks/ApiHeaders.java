package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

/**
 * Addresses and keys of the app's backend and weather service. HomeMsgActivity sets the base URLs and
 * the weather key from remote config; every request reads them here. The backend's own API key is not
 * part of this code, so none is sent.
 */
public final class ApiHeaders {

    // This machine until remote config names the backend: the component builds its Retrofit client
    // when a screen is injected, which can come before HomeMsgActivity reads the config.
    private static String newsBaseUrl = "http://localhost/";
    private static String weatherBaseUrl = "";
    private static String weatherApiKey = "";

    private ApiHeaders() {
    }

    public static void setNewsBaseUrl(String url) {
        newsBaseUrl = url;
    }

    public static void setWeatherBaseUrl(String url) {
        weatherBaseUrl = url;
    }

    public static void setWeatherApiKey(String key) {
        weatherApiKey = key;
    }

    /** The backend's base URL (news, feedback, wallpapers, rating, time), set from remote config. */
    public static String getBaseUrl() {
        return newsBaseUrl;
    }

    public static String getWallpapersUrl() {
        return newsBaseUrl + "v1/wallpapers";
    }

    public static String getSimilarWallpapersUrl() {
        return newsBaseUrl + "v1/wallpapers/similar";
    }

    public static String getRatingUrl() {
        return "v1/rating/addRating";
    }

    public static String getCurrentTimeUrl() {
        return "v1/time/currentTime";
    }

    /** Forecast endpoint of the weather service, relative to its base URL. */
    public static String getWeatherUrl() {
        return weatherBaseUrl + "forecast.json";
    }

    public static String getWeatherApiKey() {
        return weatherApiKey;
    }

    public static String getApiKey() {
        return "";
    }

    /** Key derivation for backup encryption (PBEKeySpec password and salt). */
    public static String getKeyAlgorithm() {
        return "PBKDF2WithHmacSHA1";
    }

    public static String getSecretKeyAlgorithm() {
        return "AES";
    }

    /** The cipher is initialised with the key alone, so the mode takes no IV. */
    public static String getCipherTransformation() {
        return "AES/ECB/PKCS5Padding";
    }
}
