/*
 * A three-valued setting: on, off, or indeterminate when neither applies.
 */
package com.selvevik.sms.messages.text.messaging.chat.tristate;

public enum TriState {
    On,
    Off,
    Indeterminate
}
