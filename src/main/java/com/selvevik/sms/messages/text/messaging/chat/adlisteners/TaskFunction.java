/*
 * Bundles many small one-argument callbacks into a single class, chosen by taskId. The invoke
 * method switches on that id to do one of several jobs: run Room-style queries on an
 * SQLiteConnection (counts, id lists, snippets, default phone numbers, clearing contacts), build
 * string keys from SMS messages and app launchers, handle a dialog or an intent, or format
 * recipient names and message text. The two-argument constructor instead wraps a Function1 as a
 * Play services OnSuccessListener, and onSuccess hands the result to it without looking at taskId.
 * Each case casts its argument to the type it expects, so the caller must pair each id with the
 * matching argument type.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Dialog;
import android.content.Intent;
import android.telephony.SmsMessage;

import com.google.android.gms.location.LocationSettingsResponse;
import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.backup3.ConversationSnippet;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsReceivedReceiver;
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TaskFunction implements Function1, OnSuccessListener {
    /**
     * Selects the switch branch in invoke; values 0 through 28 have their own case, and every
     * other value falls to the default text formatting.
     */
    public final int taskId;
    /** The function that the success-listener form hands a task's result to; null otherwise. */
    public final Object listener;

    /**
     * One-argument form for plain invoke callbacks; listener stays null, so onSuccess must not be
     * called on these objects.
     */
    public TaskFunction(int i) {
        this.taskId = i;
        this.listener = null;
    }

    /** The success-listener form (a Play services task's addOnSuccessListener), kind 8. */
    public TaskFunction(Object listener, int kind) {
        // The kind is stored as taskId, so calling invoke on this object would run that case;
        // onSuccess ignores it.
        this.taskId = kind;
        this.listener = listener;
    }

    /**
     * Forwards the task result unchanged; on an object built with the one-argument constructor,
     * listener is null and this throws NullPointerException.
     */
    @Override
    public final void onSuccess(Object result) {
        ((Function1) this.listener).invoke(result);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any exception from a case, including checked ones, is caught and thrown again unchanged
        // by rethrow, so callers see the original exception type.
        try {
            switch (this.taskId) {
                // Cases 0, 11 and 15 only unbox the argument and return Unit; a null or wrongly
                // typed argument throws NullPointerException or ClassCastException.
                case 0:
                    ((Integer) obj).intValue();
                    return Unit.INSTANCE;
                case 1:
                    SQLiteConnection it = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(it, "_connection");
                    SQLiteStatement _stmt = it.prepare("SELECT COUNT(*) FROM conversation_table WHERE blocked = 0 AND archived = 0 AND unread = 1");
                    try {
                        // Returns null when the query yields no row or a NULL count; otherwise the
                        // 64-bit count is narrowed to int.
                        if (!_stmt.step() || _stmt.isNull(0)) {
                            return null;
                        }
                        return Integer.valueOf((int) _stmt.getLong(0));
                    } finally {
                        // Closing in finally releases the statement on every path, including the
                        // early null return and any exception from step.
                        _stmt.close();
                    }
                case 2:
                    SQLiteConnection it2 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(it2, "_connection");
                    // Counts only archived, unblocked rows with a nonzero id where both
                    // recipientsIds and draft are set; a row missing either value is left out.
                    SQLiteStatement _stmt2 = it2.prepare("SELECT COUNT(*) FROM conversation_table WHERE id != 0 AND archived = 1 AND blocked = 0 AND recipientsIds IS NOT NULL AND draft IS NOT NULL");
                    try {
                        if (!_stmt2.step() || _stmt2.isNull(0)) {
                            return null;
                        }
                        return Integer.valueOf((int) _stmt2.getLong(0));
                    } finally {
                        _stmt2.close();
                    }
                case 3:
                    SQLiteConnection it3 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(it3, "_connection");
                    SQLiteStatement _stmt3 = it3.prepare("SELECT id FROM conversation_table WHERE unread = 1");
                    try {
                        // Collects the first column of each row in order; no matching row gives an
                        // empty list, not null.
                        ArrayList _result = new ArrayList();
                        while (_stmt3.step()) {
                            _result.add(Long.valueOf(_stmt3.getLong(0)));
                        }
                        return _result;
                    } finally {
                        _stmt3.close();
                    }
                case 4:
                    SQLiteConnection it4 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(it4, "_connection");
                    SQLiteStatement _stmt4 = it4.prepare("SELECT id FROM conversation_table");
                    try {
                        ArrayList _result2 = new ArrayList();
                        while (_stmt4.step()) {
                            _result2.add(Long.valueOf(_stmt4.getLong(0)));
                        }
                        return _result2;
                    } finally {
                        _stmt4.close();
                    }
                case 5:
                    SQLiteConnection it5 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(it5, "_connection");
                    SQLiteStatement _stmt5 = it5.prepare("DELETE FROM contact_table");
                    try {
                        // A single step runs the DELETE, which removes every row of contact_table;
                        // the case then returns Unit.
                        _stmt5.step();
                        return Unit.INSTANCE;
                    } finally {
                        _stmt5.close();
                    }
                case 6:
                    SQLiteConnection it6 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(it6, "_connection");
                    SQLiteStatement _stmt6 = it6.prepare("SELECT id,snippet FROM conversation_table");
                    try {
                        ArrayList _result3 = new ArrayList();
                        while (_stmt6.step()) {
                            // Each row becomes one ConversationSnippet built from id and snippet
                            // text, read by column position 0 and 1.
                            _result3.add(new ConversationSnippet(_stmt6.getLong(0), _stmt6.getText(1)));
                        }
                        return _result3;
                    } finally {
                        _stmt6.close();
                    }
                case 7:
                    SQLiteConnection it7 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(it7, "_connection");
                    // Cases 7 and 8 run the same query and return every contentId in
                    // messages_table, one Long per row.
                    SQLiteStatement _stmt7 = it7.prepare("SELECT contentId FROM messages_table");
                    try {
                        ArrayList _result4 = new ArrayList();
                        while (_stmt7.step()) {
                            _result4.add(Long.valueOf(_stmt7.getLong(0)));
                        }
                        return _result4;
                    } finally {
                        _stmt7.close();
                    }
                case 8:
                    SQLiteConnection it8 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(it8, "_connection");
                    SQLiteStatement _stmt8 = it8.prepare("SELECT contentId FROM messages_table");
                    try {
                        ArrayList _result5 = new ArrayList();
                        while (_stmt8.step()) {
                            _result5.add(Long.valueOf(_stmt8.getLong(0)));
                        }
                        return _result5;
                    } finally {
                        _stmt8.close();
                    }
                case 9:
                    SQLiteConnection it9 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(it9, "_connection");
                    SQLiteStatement _stmt9 = it9.prepare("SELECT COUNT(*) FROM contact_table");
                    try {
                        // Unlike cases 1 and 2, a query with no row gives 0 rather than null, and
                        // the value is not checked for NULL.
                        return Integer.valueOf(_stmt9.step() ? (int) _stmt9.getLong(0) : 0);
                    } finally {
                        _stmt9.close();
                    }
                case 10:
                    SQLiteConnection it10 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(it10, "_connection");
                    SQLiteStatement _stmt10 = it10.prepare("SELECT * FROM phone_number_table WHERE isDefault = 1");
                    try {
                        // Columns are looked up by name, so SELECT * works whatever the column
                        // order; a missing column throws before any row is read.
                        int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt10, "id");
                        int _columnIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt10, "accountType");
                        int _columnIndexOfContactAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt10, "contactAddress");
                        int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt10, "type");
                        int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt10, "isSelected");
                        int _columnIndexOfIsDefault = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt10, "isDefault");
                        ArrayList _result6 = new ArrayList();
                        while (_stmt10.step()) {
                            long _tmpId = _stmt10.getLong(_columnIndexOfId);
                            // accountType is the only column read as nullable; contactAddress and
                            // type are read directly as text.
                            String _tmpAccountType = _stmt10.isNull(_columnIndexOfAccountType) ? null : _stmt10.getText(_columnIndexOfAccountType);
                            String _tmpContactAddress = _stmt10.getText(_columnIndexOfContactAddress);
                            String _tmpType = _stmt10.getText(_columnIndexOfType);
                            // Integer flags become booleans by a non-zero test, so a stored 1 or 2
                            // gives true and 0 gives false.
                            boolean _tmpIsSelected = ((int) _stmt10.getLong(_columnIndexOfIsSelected)) != 0;
                            boolean _tmpIsDefault = ((int) _stmt10.getLong(_columnIndexOfIsDefault)) != 0;
                            _result6.add(new PhoneNumber(_tmpId, _tmpAccountType, _tmpContactAddress, _tmpType, _tmpIsSelected, _tmpIsDefault));
                        }
                        return _result6;
                    } finally {
                        _stmt10.close();
                    }
                case 11:
                    ((Long) obj).longValue();
                    return Unit.INSTANCE;
                case 12:
                    SmsMessage it11 = (SmsMessage) obj;
                    int i3 = SmsReceivedReceiver.INITIAL_COUNT;
                    // Concatenates body, sender and timestamp with no separator, so body Hi,
                    // sender X and time 5 give the key HiX5.
                    return it11.getDisplayMessageBody() + it11.getOriginatingAddress() + it11.getTimestampMillis();
                case 13:
                    Intrinsics.checkNotNullParameter((List) obj, "it");
                    return Unit.INSTANCE;
                case 14:
                    Intrinsics.checkNotNullParameter((Conversation) obj, "it");
                    return Unit.INSTANCE;
                case 15:
                    ((Long) obj).longValue();
                    return Unit.INSTANCE;
                case 16:
                    String it12 = (String) obj;
                    Intrinsics.checkNotNullParameter(it12, "it");
                    // Logs the received token string under the tag TAG.
                    AppLog.log("TAG", "onCreate: getFirebaseInAppMessagingToken------------" + it12);
                    return Unit.INSTANCE;
                case 17:
                    AppLauncher it13 = (AppLauncher) obj;
                    int i4 = AllAppsFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(it13, "it");
                    // Normalizes the app title and lower-cases it with Locale.ROOT, so the key
                    // does not depend on the device language; cases 17 and 25 compute the same
                    // key.
                    String lowerCase = AppLog.normalize(it13.getTitle()).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    return lowerCase;
                case 18:
                    AppLauncher it14 = (AppLauncher) obj;
                    int i5 = AllAppsFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(it14, "it");
                    // Returns the launcher's package name; case 26 does the same.
                    return it14.getPackageName();
                case 19:
                    LocationSettingsResponse response = (LocationSettingsResponse) obj;
                    final int i6 = ExtraFeatureFragment.DEFAULT_VALUE;
                    return Unit.INSTANCE;
                case 20:
                    List<? extends Conversation> list = (List) obj;
                    final int maxHomeSessions = MessengerFragment.MAX_HOME_SESSIONS;
                    Intrinsics.checkNotNullParameter(list, "it");
                    return Unit.INSTANCE;
                case 21:
                    ((Integer) obj).intValue();
                    final int i7 = MessengerFragment.MAX_HOME_SESSIONS;
                    return Unit.INSTANCE;
                case 22:
                    Conversation it15 = (Conversation) obj;
                    final int maxHomeSessions2 = MessengerFragment.MAX_HOME_SESSIONS;
                    Intrinsics.checkNotNullParameter(it15, "it");
                    // True for group conversations: two or more recipients give true, one or none
                    // give false.
                    return it15.getRecipients().size() > 1;
                case 23:
                    Dialog dialog = (Dialog) obj;
                    final int maxHomeSessions3 = MessengerFragment.MAX_HOME_SESSIONS;
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    // The analytics event is logged before the dialog is dismissed; the first
                    // argument to logAnalyticsEvent is null.
                    AppUtils.logAnalyticsEvent(null, "home_caller_dialog_setup_cancel");
                    dialog.dismiss();
                    return Unit.INSTANCE;
                case 24:
                    Intent it16 = (Intent) obj;
                    final int maxHomeSessions4 = MessengerFragment.MAX_HOME_SESSIONS;
                    Intrinsics.checkNotNullParameter(it16, "$this$launchActivity");
                    // Adds guide_type 3 to the intent being built for launch.
                    it16.putExtra("guide_type", 3);
                    return Unit.INSTANCE;
                case 25:
                    AppLauncher it17 = (AppLauncher) obj;
                    Intrinsics.checkNotNullParameter(it17, "it");
                    String lowerCase2 = AppLog.normalize(it17.getTitle()).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    return lowerCase2;
                case 26:
                    AppLauncher it18 = (AppLauncher) obj;
                    Intrinsics.checkNotNullParameter(it18, "it");
                    return it18.getPackageName();
                case 27:
                    // Cases 27 and 28 delegate to Conversation helpers and expect a Recipient
                    // argument.
                    return Conversation.getRecipientDisplayName((Recipient) obj);
                case 28:
                    return Conversation.getContactNameOrEmpty((Recipient) obj);
                default:
                    // Every taskId outside 0 to 28, including negative ones, treats the argument
                    // as a String and returns Message.formatText of it.
                    return Message.formatText((String) obj);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged and
        // no RuntimeException is ever returned; the return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
