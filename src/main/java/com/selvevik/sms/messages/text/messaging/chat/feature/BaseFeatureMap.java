package com.selvevik.sms.messages.text.messaging.chat.feature;

import com.selvevik.sms.messages.text.messaging.chat.model3.Feature2;

import java.util.EnumMap;
import java.util.Map;

public abstract class BaseFeatureMap {

    /**
     * Static, so one map is shared by every subclass; keys are Feature2 constants.
     */
    private static final Map featureMap = new EnumMap(
            Feature2.class);

    static {
        // Created and discarded; the result is never kept.
        new EnumMap(Feature2.class);
    }
}
