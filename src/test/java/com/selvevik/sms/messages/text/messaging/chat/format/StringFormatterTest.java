package com.selvevik.sms.messages.text.messaging.chat.format;

import static org.junit.Assert.assertEquals;

import java.util.Objects;
import org.junit.Test;

public class StringFormatterTest {

    @Test
    public void hashStepsGiveTheHashOfTheFieldsInOrder() {
        int hash = StringFormatter.combineHash("question".hashCode() * 31, 31, "answer") + Boolean.hashCode(true);
        assertEquals(Objects.hash("question", "answer", true) - 31 * 31 * 31, hash);
        assertEquals(31 * 31, StringFormatter.combineHash(31, 31, null));
    }

    @Test
    public void pageScaleRunsFromMinimumToMaximum() {
        assertEquals(0.7f, StringFormatter.interpolate(1.0f, 0.7f, 0f, 0.7f), 1e-6f);
        assertEquals(1.0f, StringFormatter.interpolate(1.0f, 0.7f, 1f, 0.7f), 1e-6f);
    }

    @Test
    public void plusIsAddedOnlyWhereMissing() {
        assertEquals("+4912", StringFormatter.prependIfMissing("4912", "+"));
        assertEquals("+4912", StringFormatter.prependIfMissing("+4912", "+"));
    }
}
