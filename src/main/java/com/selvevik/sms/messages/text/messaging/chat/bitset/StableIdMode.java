/*
 * Declares a three-constant enum with no fields or behavior of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.bitset;

public enum StableIdMode{
    NO_STABLE_IDS,
    ISOLATED_STABLE_IDS,
    SHARED_STABLE_IDS
}
