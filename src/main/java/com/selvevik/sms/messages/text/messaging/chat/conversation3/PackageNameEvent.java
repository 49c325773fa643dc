/*
 * Stores one nullable package name at construction; no method reads it back out.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import org.jetbrains.annotations.Nullable;

public final class PackageNameEvent extends BaseEvent {
    @Nullable
    private final String packageName;


    public PackageNameEvent(@Nullable String packageName) {
        this.packageName = packageName;
    }


}
