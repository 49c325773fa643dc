/*
 * Five feature kinds, used as the EnumMap key type in BaseFeatureMap.
 */
package com.selvevik.sms.messages.text.messaging.chat.model3;

public enum Feature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION
}
