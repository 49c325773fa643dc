package com.selvevik.sms.messages.text.messaging.chat.utils2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that the shared helpers carry and that the jobs rest on, through the real classes. */
@RunWith(RobolectricTestRunner.class)
public class SharedHelperRulesTest {

    /** Home opens the app-scan screen at most once per process: once asked, the flag answers no. */
    @Test
    public void theScanScreenFlagIsOneShot() {
        AppUtils.canShowScanScreen();
        assertFalse(AppUtils.canShowScanScreen());
        assertFalse(AppUtils.canShowScanScreen());
    }

    /** The weather and API-token caches: an expiry in the future has not elapsed, one in the past has. */
    @Test
    public void expiriesAreComparedWithTheClock() {
        long now = System.currentTimeMillis();
        long inTwoMinutes = AppUtils.addToCurrentTimeMillis(Calendar.SECOND, 120);
        assertTrue(inTwoMinutes >= now + 120_000 && inTwoMinutes < now + 125_000);
        assertFalse(AppUtils.isTimeElapsed(inTwoMinutes));
        assertTrue(AppUtils.isTimeElapsed(now - 1));
    }

    /** Remote config's ad_type_controller: each placement's entry; a missing or unreadable one shows no ad. */
    @Test
    public void adTypeControllerEntriesDecideEachPlacement() {
        String json = "{\"home\":{\"type\":\"native_big\",\"enabled\":true,\"interstitial\":true},"
                + "\"details\":{\"type\":\"banner\",\"enabled\":false},"
                + "\"compose_archived\":{\"enabled\":true},\"compose\":{\"type\":\"native_small\"}}";
        assertEquals(new Pair<>("native_big", true), AppUtils.parseNativeBannerAdConfig(json, "home", "home"));
        assertEquals(new Pair<>("banner", true), AppUtils.parseNativeBannerAdConfig(json, "details", "home"));
        assertTrue(AppUtils.isInterstitialAdEnabled(json, "home"));
        assertFalse(AppUtils.isInterstitialAdEnabled(json, "details"));
        assertEquals(new Triple<>(true, false, "native_small"), AppUtils.parseComposeAdFlags(json));
        assertEquals(new Pair<>("", false), AppUtils.parseNativeBannerAdConfig(json, "news_full", "news_full"));
        assertEquals(new Pair<>("", false), AppUtils.parseNativeBannerAdConfig("not json", "home", "home"));
        assertFalse(AppUtils.isInterstitialAdEnabled(null, "home"));
    }

    /** The ad rows' colours: 2 only in night mode, 1 otherwise. */
    @Test
    public void nightModeStateFollowsTheConfiguration() {
        RuntimeEnvironment.setQualifiers("+night");
        assertEquals(2, AppUtils.getNightModeState(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.setQualifiers("+notnight");
        assertEquals(1, AppUtils.getNightModeState(RuntimeEnvironment.getApplication()));
    }

    /** Deleting many messages binds their ids in batches of at most 999 (SQLite's bound-value limit), in order. */
    @Test
    public void idsAreBatchedForSql() {
        List<Long> ids = new ArrayList<>();
        for (long i = 0; i < 2000; i++) {
            ids.add(i);
        }
        List<List<Long>> batches = ListUtils.chunked(ids);
        assertEquals(3, batches.size());
        assertEquals(999, batches.get(0).size());
        assertEquals(999, batches.get(1).size());
        assertEquals(List.of(1998L, 1999L), batches.get(2));
        assertEquals(Long.valueOf(999), batches.get(1).get(0));
    }

    /** Text rules: the forecast hour, avatar initials' name parts, an incoming number's "+", blank names. */
    @Test
    public void textRules() {
        assertEquals("13", StringUtils2.formatHour("2024-05-01 13:00"));
        assertEquals("Doe John", StringUtils2.replaceChars("Doe, John", ','));
        assertEquals("c", StringUtils2.replaceChars('/', "a/b/c", "none"));
        assertEquals("none", StringUtils2.replaceChars('/', "abc", "none"));
        assertEquals("+15550001212", StringFormatter.prependIfMissing("15550001212", "+"));
        assertEquals("+15550001212", StringFormatter.prependIfMissing("+15550001212", "+"));
        assertTrue(StringUtils2.isBlankText(null));
        assertTrue(StringUtils2.isBlankText(" \t"));
        assertFalse(StringUtils2.isBlankText(" a "));
    }
}
