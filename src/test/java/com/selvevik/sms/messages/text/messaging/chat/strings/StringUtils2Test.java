package com.selvevik.sms.messages.text.messaging.chat.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtils2Test {

    @Test
    public void blankMeansNullEmptyOrWhitespace() {
        assertTrue(StringUtils2.isBlankText(null));
        assertTrue(StringUtils2.isBlankText(" \n"));
        assertFalse(StringUtils2.isBlankText(" a "));
    }

    @Test
    public void hourOfAForecastTimeMatchesTheTwoDigitClockHour() {
        assertEquals("09", StringUtils2.formatHour("2024-05-01 09:00"));
    }

    @Test
    public void nameWordsAndSimpleClassName() {
        assertEquals("Doe John", StringUtils2.replaceChars("Doe, John", ','));
        assertEquals("homemsgactivity", StringUtils2.replaceChars('.', "com.app.homemsgactivity", "com.app.homemsgactivity"));
        assertEquals("plain", StringUtils2.replaceChars('.', "plain", "plain"));
    }

    @Test
    public void nextMatchSearchStartsAfterThePreviousOne() {
        assertEquals(3, StringUtils2.indexOf(2, "abcAbAB", "ab", true));
        assertEquals(5, StringUtils2.indexOf(4, "abcAbAB", "ab", true));
        assertEquals(-1, StringUtils2.indexOf(6, "abcAbAB", "ab", true));
    }
}
