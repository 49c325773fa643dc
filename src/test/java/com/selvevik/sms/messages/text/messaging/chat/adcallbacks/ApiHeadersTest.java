package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiHeadersTest {

    @Test
    public void requestsUseTheBaseUrlsThatRemoteConfigSet() {
        ApiHeaders.setNewsBaseUrl("http://127.0.0.1:8080/");
        ApiHeaders.setWeatherBaseUrl("http://127.0.0.1:8081/");
        ApiHeaders.setWeatherApiKey("key");
        assertEquals("http://127.0.0.1:8080/", ApiHeaders.getBaseUrl());
        assertEquals("http://127.0.0.1:8080/v1/wallpapers", ApiHeaders.getWallpapersUrl());
        assertEquals("http://127.0.0.1:8081/forecast.json", ApiHeaders.getWeatherUrl());
        assertEquals("key", ApiHeaders.getWeatherApiKey());
    }
}
