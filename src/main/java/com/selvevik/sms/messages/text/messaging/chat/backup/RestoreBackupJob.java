/*
 * Coroutine body that restores backed-up SMS messages into the system SMS provider, one at a time
 * in comparator order. For each message it first launches a progress update on the main scope and
 * skips messages the manager already has. It then builds provider column values and inserts them,
 * falling back to an update or a second insert when the insert fails. Per-message errors are
 * logged and counted in a shared counter, and a reporter coroutine receives that count once the
 * loop ends. A stop flag on the manager, checked before every message, ends the restore early
 * without launching the reporter.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.backup3.BackupMessage;
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.model.Backup;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Ref;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.sorting.SwitchComparator;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RestoreBackupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Compared with $defaultPackage only when an insert throws, to choose between an update and a
     * reinsert.
     */
    public final /* synthetic */ String $appPackage;
    /**
     * Passed with each message index to the progress coroutine, and also to the final reporter.
     */
    public final /* synthetic */ int $batchSize;
    public final /* synthetic */ Backup $backup;
    public final /* synthetic */ String $defaultPackage;
    /**
     * Shared counter of messages whose restore threw; the caller's object is changed in place and
     * read by the reporter.
     */
    public final /* synthetic */ Ref.IntRef $stats;
    /**
     * Handed only to the final reporter coroutine.
     */
    public final /* synthetic */ FunctionDispatcher $this_converting;
    public final /* synthetic */ BackupRestoreManager this$0;

    public RestoreBackupJob(Backup backup, BackupRestoreManager backupRestoreManager,
                            String str, String str2, Ref.IntRef countingState, int i, FunctionDispatcher functionDispatcher,
                            Continuation continuation) {
        super(2, continuation);
        this.$backup = backup;
        this.this$0 = backupRestoreManager;
        this.$appPackage = str;
        this.$defaultPackage = str2;
        this.$stats = countingState;
        this.$batchSize = i;
        this.$this_converting = functionDispatcher;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreBackupJob(this.$backup, this.this$0, this.$appPackage, this.$defaultPackage, this.$stats, this.$batchSize, this.$this_converting, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ((RestoreBackupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null backup or a null message list skips the loop and goes straight to the report with
        // the counter unchanged.
        if (this.$backup != null) {
            List<BackupMessage> messages = this.$backup.getMessages();
            if (messages != null) {
                // Messages are visited in the order the comparator gives, and i is the zero-based
                // position in that order.
                Iterator it = ListUtils.sortedWith(messages, new SwitchComparator(18)).iterator();
                int i = 0;
                while (it.hasNext()) {
                    int i2 = i + 1;
                    // Guards the index against wrapping past Integer.MAX_VALUE, which cannot
                    // happen for lists of normal size.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    BackupMessage backupMessage = (BackupMessage) it.next();
                    // Checked before each message: when set, the flag is cleared, sync callbacks
                    // are registered again, and the method returns without launching the reporter,
                    // so a stopped restore reports nothing.
                    if (BackupRestoreManager.getStopFlag(this.this$0)) {
                        BackupRestoreManager.resetStopFlag(this.this$0);
                        this.this$0.registerSyncCallbacks();
                        return Unit.INSTANCE;
                    }
                    // Progress is posted for every message, including ones skipped as duplicates,
                    // so the third message sends index 2 even if it already exists.
                    BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostLimitsCoroutine(this.this$0, this.$batchSize, i, (Continuation) null));
                    // Existing messages are neither inserted nor counted as errors.
                    if (!BackupRestoreManager.messageExists(this.this$0, backupMessage)) {
                        try {
                            Context context = BackupRestoreManager.getContext(this.this$0);
                            String threadAddress = backupMessage.getAddress();
                            long orCreateThreadId = 0L;
                            try {
                                orCreateThreadId = Telephony.Threads.getOrCreateThreadId(context, threadAddress);
                            } catch (Exception ignored) {
                                // an unresolvable thread leaves the id at 0
                            }
                            String str = Telephony.Sms.THREAD_ID;
                            int type = backupMessage.getType();
                            String str2 = Telephony.Sms.Inbox.ADDRESS;
                            String address = backupMessage.getAddress();
                            String str3 = Telephony.Sms.DATE;
                            long date = backupMessage.getDate();
                            String str4 = Telephony.Sms.DATE_SENT;
                            long dateSent = backupMessage.getDateSent();
                            String str5 = Telephony.Sms.READ;
                            Boolean isRead = backupMessage.isRead();
                            String str6 = Telephony.Sms.SEEN;
                            int status = backupMessage.getStatus();
                            String str7 = Telephony.Sms.BODY;
                            String body = backupMessage.getBody();
                            String str8 = Telephony.Sms.PROTOCOL;
                            int protocol = backupMessage.getProtocol();
                            String str9 = Telephony.Sms.SERVICE_CENTER;
                            String serviceCenter = backupMessage.getServiceCenter();
                            String str10 = Telephony.TextBasedSmsColumns.LOCKED;
                            Boolean isLocked = backupMessage.isLocked();
                            // Seen is always written as 1, while the backup's status goes to the
                            // status column; read and locked keep the backup's Boolean values.
                            ContentValues contentValues = MiretixUtils.toContentValues(new Pair[]{new Pair(str, Long.valueOf(orCreateThreadId)), new Pair("type", Integer.valueOf(type)), new Pair(str2, address), new Pair(str3, Long.valueOf(date)), new Pair(str4, Long.valueOf(dateSent)), new Pair(str5, isRead), new Pair(str6, Integer.valueOf(1)), new Pair("status", Integer.valueOf(status)), new Pair(str7, body), new Pair(str8, Integer.valueOf(protocol)), new Pair(str9, serviceCenter), new Pair(str10, isLocked)});
                            // The subscription id is added only while the canUseSubId preference
                            // is true, which is also its value when unset.
                            if (this.this$0.getAppPreference().getBooleanWithDefault("canUseSubId", true)) {
                                contentValues.put(Telephony.Sms.SUBSCRIPTION_ID, Integer.valueOf(backupMessage.getSubId()));
                            }
                            // Only messages with a body and not from rbm.goog senders are written
                            if (backupMessage.getBody().length() > 0 && (!StringUtils2.contains(backupMessage.getAddress(), "rbm.goog", false))) {
                                try {
                                    // A null Uri means the provider did not insert the row, so the
                                    // row addressed by the backup's content id is updated with the
                                    // same values.
                                    Uri insert = BackupRestoreManager.getContext(this.this$0).getContentResolver().insert(Telephony.Sms.CONTENT_URI, contentValues);
                                    if (insert == null) {
                                        BackupRestoreManager.getContext(this.this$0).getContentResolver().update(ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, backupMessage.getContentId()), contentValues, null, null);
                                    }
                                } catch (Exception insertError) {
                                    // the insert failed: update the existing row or insert again without an id
                                    if (this.$appPackage.equals(this.$defaultPackage)) {
                                        // When the app's package equals the default package, the
                                        // row with the backup's content id is overwritten.
                                        BackupRestoreManager.getContext(this.this$0).getContentResolver().update(ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, backupMessage.getContentId()), contentValues, null, null);
                                    } else {
                                        // Any _id key is dropped so the provider assigns a new row
                                        // id.
                                        contentValues.remove("_id");
                                        BackupRestoreManager.getContext(this.this$0).getContentResolver().insert(Telephony.Sms.CONTENT_URI, contentValues);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions from building the values, from the length check on a null
                            // body, or from either fallback write land here; the message is logged
                            // and counted, and the loop goes on.
                            StringBuilder sb = new StringBuilder();
                            sb.append("Error----");
                            sb.append(e.getMessage());
                            AppLog.error("MessageAppLog", sb.toString());
                            this.$stats.element++;
                        }
                    }
                    i = i2;
                }
            }
        }
        // Skipped when the stop flag ends the loop; otherwise the reporter gets the error count as
        // it stands when the loop finishes.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupReporter(this.$stats, this.$this_converting, this.$batchSize, this.this$0, null));
        return Unit.INSTANCE;
    }
}
