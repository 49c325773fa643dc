package com.selvevik.sms.messages.text.messaging.chat.feature;

import com.selvevik.sms.messages.text.messaging.chat.model3.Feature;

import java.util.EnumMap;
import java.util.Map;

public abstract class BaseFeatureMap {

    /**
     * Static, so one map is shared by every subclass; keys are Feature constants.
     */
    private static final Map featureMap = new EnumMap(
            Feature.class);

    static {
        // Created and discarded; the result is never kept.
        new EnumMap(Feature.class);
    }
}
