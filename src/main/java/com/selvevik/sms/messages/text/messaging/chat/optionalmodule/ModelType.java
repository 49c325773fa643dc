/*
 * Seven model categories; UNKNOWN is first, so its ordinal is zero.
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

public enum ModelType {
    UNKNOWN,
    BASE,
    TRANSLATE,
    ENTITY_EXTRACTION,
    CUSTOM,
    DIGITAL_INK,
    TOXICITY_DETECTION
}
