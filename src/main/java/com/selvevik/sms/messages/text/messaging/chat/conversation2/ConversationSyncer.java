/*
 * Syncs one message URI into its conversation thread and reads MMS part text through the content
 * resolver. syncThread hands the URI and addresses to the sync repository together with a
 * SyncCallback. Once that callback receives the synced Message, it launches a MessageThreadUpdater
 * coroutine on the background scope, carrying this syncer, the thread id, the caller's context and
 * the completion callback. The static getters let code that is handed a syncer reach its private
 * collaborators. All fields are final and set once in the constructor, so one instance can be
 * shared across those callbacks.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2;

import android.content.Context;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.conversation.ActiveConversationManager;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToConversation;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToRecipient;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.badge.UpdateBadge;
import com.selvevik.sms.messages.text.messaging.chat.sync.DataSyncManager;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.util.PhoneNumberMatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ConversationSyncer {
    @NotNull
    private final Context context;
    @NotNull
    private final SmsRepository conversationRepository;
    @NotNull
    private final SyncRepository syncRepository;
    @NotNull
    private final CursorToConversation cursorToConversation;
    @NotNull
    private final CursorToRecipient cursorToRecipient;
    @NotNull
    private final PhoneNumberMatcher phoneNumberUtils;
    @NotNull
    private final ActiveConversationManager activeConversationManager;
    @NotNull
    private final UpdateBadge updateBadge;

    /**
     * Each checkNotNullParameter call throws as soon as its argument is null, before any field is
     * assigned. The name reported for smsRepository is conversationRepository, the field it fills.
     */
    public ConversationSyncer(Context context, SmsRepository smsRepository, SyncRepository syncRepository, CursorToConversation cursorToConversation, CursorToRecipient cursorToRecipient, PhoneNumberMatcher phoneNumberMatcher, ActiveConversationManager activeConversationManager, UpdateBadge updateBadge) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(smsRepository, "conversationRepository");
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        Intrinsics.checkNotNullParameter(cursorToConversation, "cursorToConversation");
        Intrinsics.checkNotNullParameter(cursorToRecipient, "cursorToRecipient");
        Intrinsics.checkNotNullParameter(activeConversationManager, "activeConversationManager");
        Intrinsics.checkNotNullParameter(updateBadge, "updateBadge");
        this.context = context;
        this.conversationRepository = smsRepository;
        this.syncRepository = syncRepository;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.phoneNumberUtils = phoneNumberMatcher;
        this.activeConversationManager = activeConversationManager;
        this.updateBadge = updateBadge;
    }

    /**
     * These static getters return the private fields of the syncer passed in, letting classes that
     * receive a syncer reach its collaborators without widening field access.
     */
    public static final CursorToRecipient getCursorToRecipient(ConversationSyncer syncer) {
        return syncer.cursorToRecipient;
    }

    public static final CursorToConversation getCursorToConversation(ConversationSyncer syncer) {
        return syncer.cursorToConversation;
    }

    public static final ActiveConversationManager getActiveConversationManager(ConversationSyncer syncer) {
        return syncer.activeConversationManager;
    }

    public static final UpdateBadge getUpdateBadge(ConversationSyncer syncer) {
        return syncer.updateBadge;
    }

    public static final Context getContext(ConversationSyncer syncer) {
        return syncer.context;
    }

    public static final PhoneNumberMatcher getPhoneNumberUtils(ConversationSyncer syncer) {
        return syncer.phoneNumberUtils;
    }

    public static final SmsRepository getConversationRepository(ConversationSyncer syncer) {
        return syncer.conversationRepository;
    }

    /**
     * Reads one MMS part as UTF-8 text whatever charset the part declares. Line breaks are
     * kept, so a part holding "a\nb" returns "a\nb". It never returns null: if the stream cannot
     * be opened the result is "". If reading fails partway, the result is whatever was read before
     * the failure.
     */
    public static final String readMmsPartText(ConversationSyncer syncer, String partId) {

        Uri partUri = Uri.parse("content://mms/part/".concat(partId));
        StringBuilder textBuilder = new StringBuilder();
        InputStream inputStream = null;

        try {
            // openInputStream signals a missing part with FileNotFoundException, which is an
            // IOException, so control jumps to the catch with the builder still empty.
            inputStream = syncer.context.getContentResolver().openInputStream(partUri);
            if (inputStream != null) {
                InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
                BufferedReader bufferedReader = new BufferedReader(reader);
                // readLine strips terminators, and the loop re-adds '\n' only when another line
                // follows. So CRLF endings become '\n', a trailing line break is dropped, and a
                // part holding only one empty line yields an empty string.
                String line = bufferedReader.readLine();
                while (line != null) {
                    textBuilder.append(line);
                    line = bufferedReader.readLine();
                    if (line != null) {
                        textBuilder.append('\n');
                    }
                }
            }
        } catch (IOException e) {
            // ignore
        } finally {
            // The finally block closes the stream on success and on failure alike; an error while
            // closing is swallowed so it cannot discard text already read.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {}
            }
        }

        return textBuilder.toString();
    }

    /**
     * syncRepository must be a DataSyncManager, or the cast throws ClassCastException before any
     * sync starts. The context given here, not the stored one, is what SyncCallback passes on to
     * the thread update.
     */
    public final void syncThread(Context context, Uri uri, long threadId, List addresses, Function0 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        ((DataSyncManager) this.syncRepository).syncMessage(uri, addresses, new SyncCallback(this, threadId, context, callback));
    }
}
