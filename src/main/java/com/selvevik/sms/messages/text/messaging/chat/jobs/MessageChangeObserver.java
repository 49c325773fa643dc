/*
 * Turns content-change callbacks for an SMS URI into conversation updates. onChange hands the URI
 * to a MessageUriTask on the background scope unless onChangeCalled is set. handleMessageUri is a
 * static method that takes the observer: it queries the URI and reads the first row, and when that
 * row's _id differs from the last one handled it builds a Message and launches
 * UpdateConversationJob with it. contentIdG is the one piece of state carried between changes, so
 * repeated notifications for the same row are dropped. The static getters let code holding an
 * observer reach its context, repository and sender.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Watches an SMS content URI. Each change is queried on a background task, and a row not handled
 * before becomes a Message passed to UpdateConversationJob.
 */
public final class MessageChangeObserver extends ContentObserver {
    /**
     * Id of the last row passed on. It starts at 0, so a first row whose _id is 0 is skipped.
     * Example: two changes that both return row 42 launch one update; the second only closes the
     * cursor.
     */
    private long contentIdG;
    /**
     * Set only through markOnChangeCalled and never cleared in this class; once true, every later
     * onChange returns before launching any work.
     */
    private boolean onChangeCalled;
    @NotNull
    private final Context context;
    @NotNull
    private final SmsRepository conversationRepo;
    @NotNull
    private final MessageSender sendMessage;

    /**
     * The Handler goes to ContentObserver and decides which thread onChange is delivered on. The
     * three checks throw before any field is set if the context, repository or sender is null.
     */
    public MessageChangeObserver(Context context, Handler handler, SmsRepository conversationRepo, MessageSender sendMessage) {
        super(handler);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(conversationRepo, "conversationRepo");
        Intrinsics.checkNotNullParameter(sendMessage, "sendMessage");
        this.context = context;
        this.conversationRepo = conversationRepo;
        this.sendMessage = sendMessage;
    }

    /**
     * Stops further onChange work for this observer; this class has no way to undo it.
     */
    public static final void markOnChangeCalled(MessageChangeObserver observer) {
        observer.onChangeCalled = true;
    }

    /**
     * These static getters return the observer's private fields as stored, for code that receives
     * the observer as a parameter.
     */
    public static final MessageSender getSendMessage(MessageChangeObserver observer) {
        return observer.sendMessage;
    }

    public static final Context getContext(MessageChangeObserver observer) {
        return observer.context;
    }

    public static final SmsRepository getConversationRepo(MessageChangeObserver observer) {
        return observer.conversationRepo;
    }

    /**
     * Does nothing when uri or contentId is null. Beyond that null check contentId plays no part,
     * since the row comes from querying uri with no selection and only the first row is read. An
     * empty result also does nothing.
     */
    public static final void handleMessageUri(MessageChangeObserver observer, Uri uri, Long contentId,
            Callback callback) {
        if (uri != null && contentId != null) {
            try {
                String[] projection = {"_id", "thread_id", "address", "body", "date", "date_sent", "seen", "read", "type",
                        "locked", "status", "error_code", "sub_id"};
                // A failing query, for example one refused for a missing permission, is caught by
                // the outer catch and logged through AppLog.
                Cursor cursor = observer.context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            long threadId = cursor.getLong(cursor.getColumnIndexOrThrow("thread_id"));
                            long messageId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                            // Skip the row if it was already handled by the previous change
                            if (messageId != observer.contentIdG) {
                                // The id is recorded before the rest of the row is read, so a row
                                // that then fails, such as one with a null body, is not retried on
                                // the next change.
                                observer.contentIdG = messageId;
                                String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
                                String body = cursor.getString(cursor.getColumnIndexOrThrow("body"));
                                long date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                                long dateSent = cursor.getLong(cursor.getColumnIndexOrThrow("date_sent"));
                                boolean seen = cursor.getInt(cursor.getColumnIndexOrThrow("seen")) != 0;
                                boolean read = cursor.getInt(cursor.getColumnIndexOrThrow("read")) != 0;
                                int type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                                boolean locked = cursor.getInt(cursor.getColumnIndexOrThrow("locked")) != 0;
                                int subIdIndex = cursor.getColumnIndex("sub_id");
                                int fallbackSubId = -1;
                                int subId;
                                // getColumnIndex returns -1 when the provider has no sub_id
                                // column, which gives -1 as the subscription id.
                                if (subIdIndex != -1) {
                                    subId = cursor.getInt(cursor.getColumnIndexOrThrow("sub_id"));
                                } else {
                                    subId = -1;
                                }
                                // A zero subscription id is read again from the column, or falls back to -1
                                int resolvedSubId = subId == 0
                                        ? cursor.getColumnIndex("sub_id") != -1
                                        ? cursor.getInt(cursor.getColumnIndexOrThrow("sub_id")) : fallbackSubId : subId;
                                int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
                                int errorCode = cursor.getInt(cursor.getColumnIndexOrThrow("error_code"));
                                // Closed here, before the Message is built and the job launched;
                                // the finally block checks isClosed so the cursor is not closed a
                                // second time.
                                cursor.close();
                                // A null address becomes an empty string. A null body makes
                                // checkNotNull throw, and the inner catch logs it under onChange,
                                // so that message is dropped.
                                String safeAddress = address == null ? "" : address;
                                Intrinsics.checkNotNull(body);
                                // Fields the SMS row lacks are filled with empty strings, zeros,
                                // false and an empty list.
                                Message message = new Message(threadId, messageId, safeAddress, type, "sms", date, dateSent,
                                        seen, read, locked, resolvedSubId, false, body, errorCode, status, "", "",
                                        0, 0, 0, 0, 0, "", "", new java.util.ArrayList<>(), "en");
                                // The row's message id, thread id and the caller's callback travel
                                // with the Message to UpdateConversationJob.
                                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        (scope, continuation) -> new UpdateConversationJob(observer, messageId, message, threadId, callback)
                                                .execute((kotlin.coroutines.Continuation) continuation));
                            } else {
                                // Same id as the last change: only the cursor is closed and
                                // nothing is launched.
                                cursor.close();
                            }
                        }
                    } catch (Exception e) {
                        // Any error while reading the row is logged here and not rethrown, so the
                        // caller never sees it.
                        Log.e("MessageAppLog", "onChange: " + e.getMessage());
                    } finally {
                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                    }
                }
            } catch (Exception e) {
                AppLog.logError("MessageAppLog", "Error while getting data: " + e.getMessage());
            }
        }
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        if (this.onChangeCalled) {
            return;
        }
        // The launch returns at once, so the callback thread is not held while MessageUriTask runs
        // on the background scope.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageUriTask(uri, this, null));
    }
}
