/*
 * Holds the collaborators needed to act on received messages, and exposes them through static
 * accessor methods so that other classes can reach them. The static helpers decide whether an OTP
 * message raises a popup event or a notification. They also skip notifying for the thread that is
 * open on screen, mark a whole conversation seen and read in the system telephony provider, and
 * read the text of an MMS part from its content URI. The helpers keep no state of their own and
 * read only the injected fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.badge.UpdateBadge;
import com.selvevik.sms.messages.text.messaging.chat.repository.ConversationListRepository;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.DismissMessageEvent;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActiveConversationManager;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToConversation;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToRecipient;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.util.PhoneNumberMatcher;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class MessageActions {
    final Context context;
    final SmsRepository convRepo;
    final ConversationListRepository blockingConversationRepository;
    final ActiveConversationManager activeConversationManager;
    private final CursorToConversation cursorToConversation;
    private final CursorToRecipient cursorToRecipient;
    private final Dispatcher notificationManager;
    final PhoneNumberMatcher phoneNumberUtils;
    final UpdateBadge updateBadge;
    final AppPreferences appPreference;

    /**
     * Every argument except phoneNumberUtils and appPreference is checked for null here, and the
     * check throws with the parameter name. Those two fields may therefore hold null.
     */
    public MessageActions(Context context, SmsRepository convRepo, ConversationListRepository blockingConversationRepository, ActiveConversationManager activeConversationManager, CursorToConversation cursorToConversation, CursorToRecipient cursorToRecipient, Dispatcher notificationManager, PhoneNumberMatcher phoneNumberUtils, UpdateBadge updateBadge, AppPreferences appPreference) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(convRepo, "convRepo");
        Intrinsics.checkNotNullParameter(blockingConversationRepository, "blockingConversationRepository");
        Intrinsics.checkNotNullParameter(activeConversationManager, "activeConversationManager");
        Intrinsics.checkNotNullParameter(cursorToConversation, "cursorToConversation");
        Intrinsics.checkNotNullParameter(cursorToRecipient, "cursorToRecipient");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(updateBadge, "updateBadge");
        this.context = context;
        this.convRepo = convRepo;
        this.blockingConversationRepository = blockingConversationRepository;
        this.activeConversationManager = activeConversationManager;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.notificationManager = notificationManager;
        this.phoneNumberUtils = phoneNumberUtils;
        this.updateBadge = updateBadge;
        this.appPreference = appPreference;
    }

    /**
     * These static accessors are the way code outside this class reads the injected fields,
     * several of which are private. Each one returns the field itself, not a copy.
     */
    public static final Context access$getContext(MessageActions messageActions) {
        return messageActions.context;
    }

    public static final ConversationListRepository access$getBlockingConversationRepository(MessageActions messageActions) {
        return messageActions.blockingConversationRepository;
    }



    public static final PhoneNumberMatcher access$getPhoneNumberUtils(MessageActions messageActions) {
        return messageActions.phoneNumberUtils;
    }

    public static final UpdateBadge access$getUpdateBadge(MessageActions messageActions) {
        return messageActions.updateBadge;
    }

    /**
     * An OTP message goes to the popup path only when its OTP code is non-empty and the remote
     * flag "show_otp_messages_popup" is on. For example, code "482913" with the flag on posts a
     * DismissMessageEvent to the default EventBus and shows no notification. The same code with
     * the flag off, or an empty code, falls through to notifyMessage.
     */
    public static final void access$showOtpPopupOrNotify(MessageActions messageActions, Message message) {
        if (message.getOtpCode().length() > 0) {
            if (RemoteConfigHelper.getBooleanConfig("show_otp_messages_popup")) {
                EventBus.getDefault().post(new DismissMessageEvent(message, false, 2));
                return;
            } else {
                notifyMessage(messageActions, message);
                return;
            }
        }
        notifyMessage(messageActions, message);
    }

    /**
     * activeConversationManager must implement ThreadIdProvider, otherwise the cast throws. A
     * notification is shown when no thread is open (null) or when the open thread differs from the
     * message's thread. With thread 42 open, a message in 42 is silent and a message in 7 is
     * notified.
     */
    public static void notifyMessage(MessageActions messageActions, Message message) {
        Long l = ((ThreadIdProvider) messageActions.activeConversationManager).getActiveThreadId();
        if (l == null || l.longValue() != message.getThreadId()) {
            Dispatcher.showNotificationIfEnabledDefault(messageActions.notificationManager, message.getThreadId(), false, false, 14);
        }
    }

    /**
     * Sets both seen and read to true on the rows of conversation j. Any exception from the
     * provider is printed and logged under "MessageAppLog", and is not passed to the caller.
     */
    public static final void access$markConversationSeen(MessageActions messageActions, long j) {
        messageActions.getClass();
        ContentValues contentValues = new ContentValues();
        Boolean TRUE = Boolean.TRUE;
        contentValues.put("seen", TRUE);
        contentValues.put("read", TRUE);
        try {
            Uri uriWithAppendedId = ContentUris.withAppendedId(Telephony.MmsSms.CONTENT_CONVERSATIONS_URI, j);
            Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
            // The "read = 0" selection limits the update to unread rows, so rows already read are
            // not rewritten.
            messageActions.context.getContentResolver().update(uriWithAppendedId, contentValues, "read = 0", null);
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.log("MessageAppLog", "updateMessageReadInCursor: --------" + e.getMessage());
        }
    }

    public static final String access$readMmsPartText(MessageActions messageActions, String str) throws IOException {
        Uri uriParse = Uri.parse("content://mms/part/".concat(str));
        StringBuilder sb = new StringBuilder();
        InputStream inputStream = null;
        try {
            try {
                inputStream = messageActions.context.getContentResolver().openInputStream(uriParse);
                if (inputStream != null) {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    boolean firstLine = true;
                    // readLine strips line terminators, so lines are rejoined with a single '\n'
                    // placed only between them. "a\r\nb\n" therefore becomes "a\nb", and a
                    // trailing newline is dropped.
                    for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                        if (!firstLine) {
                            sb.append('\n');
                        }
                        sb.append(line);
                        firstLine = false;
                    }
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                    inputStream.close();
                }
            }
            throw th;
        }
        // A failed close is retried once; a second failure is thrown to the caller
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                inputStream.close();
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static final SmsRepository access$getConvRepo(MessageActions messageActions) {
        return messageActions.convRepo;
    }

    public static final CursorToRecipient access$getCursorToRecipient(MessageActions messageActions) {
        return messageActions.cursorToRecipient;
    }

    public static final ActiveConversationManager access$getActiveConversationManager(MessageActions messageActions) {
        return messageActions.activeConversationManager;
    }

    public static final CursorToConversation access$getCursorToConversation(MessageActions messageActions) {
        return messageActions.cursorToConversation;
    }


    public static final AppPreferences access$getAppPreference(MessageActions messageActions) {
        return messageActions.appPreference;
    }

}
