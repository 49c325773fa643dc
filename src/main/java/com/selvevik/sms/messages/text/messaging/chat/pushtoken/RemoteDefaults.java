package com.selvevik.sms.messages.text.messaging.chat.pushtoken;

import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class RemoteDefaults {
	@Nullable
    private static Map<String, String> defaultMap;

    /**
     * Replaces the whole fallback map; null means there is no fallback.
     */
    public static final void setDefaultMap(Map map) {
        defaultMap = map;
    }

    // Falls back to the XML defaults when the remote value is empty
    public static String getRemoteValue(String key) {
        String stringConfig = RemoteConfigHelper.getStringConfig(key);
        if (stringConfig.length() == 0) {
            Map<String, String> map = defaultMap;
            // On this path a null map and a missing key both give an empty string.
            String defaultValue = map != null ? map.get(key) : "";
            if (defaultValue != null) {
                return defaultValue;
            }
            return "";
        }
        return stringConfig;
    }

    /** The name the redirect check (ads4/TaskRunnable) reads a value by: as getRemoteValue. */
    public static String getString(String key) {
        return getRemoteValue(key);
    }
}
