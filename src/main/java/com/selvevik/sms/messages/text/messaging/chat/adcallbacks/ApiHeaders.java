package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.google.gson.Gson;
import com.selvevik.sms.messages.text.messaging.chat.encoding.Decode;
import com.selvevik.sms.messages.text.messaging.chat.model.ApiBaseUrlsConfig;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults;

/**
 * Addresses and keys of the app's backend and weather service. HomeMsgActivity sets the base URLs and
 * the weather key from remote config; every request reads them here. The backend's own API key is not
 * part of this code, so none is sent.
 */
public final class ApiHeaders {

    // Unset until HomeMsgActivity reads remote config; getBaseUrl reads it from remote config before
    // that, as the component builds its Retrofit client when a screen is injected.
    private static String newsBaseUrl = "";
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

    /**
     * Until HomeMsgActivity's onResume sets them, the addresses are read from remote config as it reads
     * them: its injection builds the backend's Retrofit client in onCreate, before that.
     */
    private static void loadUnsetFromRemoteConfig() {
        if (!newsBaseUrl.isEmpty() && !weatherBaseUrl.isEmpty()) {
            return;
        }
        ApiBaseUrlsConfig config;
        try {
            String json = RemoteDefaults.getRemoteValue("app_base_urls_config");
            config = json.trim().isEmpty() ? new ApiBaseUrlsConfig() : new Gson().fromJson(json, ApiBaseUrlsConfig.class);
        } catch (RuntimeException e) {
            config = new ApiBaseUrlsConfig();
        }
        if (newsBaseUrl.isEmpty()) {
            newsBaseUrl = Decode.decode(config.getNewsBaseUrl());
        }
        if (weatherBaseUrl.isEmpty()) {
            weatherBaseUrl = Decode.decode(config.getWeatherBaseUrl());
            weatherApiKey = Decode.decode(config.getWeatherApiKey());
        }
    }

    /** The backend's base URL (news, feedback, wallpapers, rating, time), set from remote config. */
    public static String getBaseUrl() {
        loadUnsetFromRemoteConfig();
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
