/*
 * Stores one state string at construction, with no null check and no getter.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import org.jetbrains.annotations.NotNull;

public final class StateEvent extends BaseEvent {
    @NotNull
    private String state;


    public StateEvent(@NotNull String state) {
        this.state = state;
    }


}
