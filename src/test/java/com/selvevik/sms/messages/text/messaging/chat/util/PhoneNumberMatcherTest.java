/*
 * Exercises PhoneNumberMatcher on the Robolectric application context: whether two written forms
 * name the same subscriber, and what normalizing returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Phone numbers are matched through libphonenumber, whose metadata the app reads from its assets. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberMatcherTest {

    /**
     * JUnit 4 builds a new test instance per method, so each test gets its own matcher.
     */
    private final PhoneNumberMatcher matcher = new PhoneNumberMatcher(RuntimeEnvironment.getApplication());

    @Test
    public void internationalAndNationalFormsOfOneNumberMatch() {
        // The +91 international form and the 0-prefixed national form of the same digits match,
        // while a change in the last digit does not.
        assertTrue(matcher.numbersMatch("+91 98765 43210", "09876543210"));
        assertFalse(matcher.numbersMatch("+91 98765 43210", "+91 98765 43211"));
    }

    @Test
    public void normalizingKeepsTheNationalNumberOrTheInputWhenItCannotBeParsed() {
        // The country code, spaces and hyphen are dropped to leave the ten national digits, and
        // text that cannot be parsed comes back unchanged.
        assertEquals("9876543210", matcher.normalizeNumber("+91 98765-43210"));
        assertEquals("not a number", matcher.normalizeNumber("not a number"));
    }
}
