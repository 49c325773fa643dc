/*
 * Bundles the four collaborators the auto-delete code needs into one immutable object: an Android
 * context, two repositories of different SmsRepository types, and the app preferences. Values are
 * fixed at construction and are read back only through the static getters, each of which takes the
 * holder as its argument.
 */
package com.selvevik.sms.messages.text.messaging.chat.autodelete;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

import org.jetbrains.annotations.NotNull;

public final class AutoDeleteDependencies {
    @NotNull
    private final Context context;

    @NotNull
    private final SmsRepository conversationRepo;

    /**
     * Written fully qualified because the simple name SmsRepository already refers to the type
     * imported above for conversationRepo.
     */
    @NotNull
    private final com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messageRepo;

    @NotNull
    private final AppPreferences prefs;

    public AutoDeleteDependencies(
    @NotNull Context context,
    @NotNull SmsRepository conversationRepo,
    @NotNull com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messageRepo,
    @NotNull AppPreferences prefs
) {
        super();
        this.context = context;
        this.conversationRepo = conversationRepo;
        this.messageRepo = messageRepo;
        this.prefs = prefs;
    }

    /**
     * These getters are static, so callers pass the holder explicitly, and a null argument fails
     * with NullPointerException on the field read.
     */
    public static final AppPreferences getPrefs(@NotNull AutoDeleteDependencies dependencies) {
        return dependencies.prefs;
    }
    public static final Context getContext(@NotNull AutoDeleteDependencies dependencies) {
        return dependencies.context;
    }
    public static final SmsRepository getConversationRepo(@NotNull AutoDeleteDependencies dependencies) {
        return dependencies.conversationRepo;
    }
    public static final com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository getMessageRepo(@NotNull AutoDeleteDependencies dependencies) {
        return dependencies.messageRepo;
    }
}
