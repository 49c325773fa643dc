/*
 * Robolectric tests for the conversation thread screen opened from home's conversation list:
 * sending a picture as MMS, matching two quick MMS sends to their own reports, starring a message,
 * scheduling one, and opening the conversation info from the title. openThreadFromHome seeds
 * thread 5 with one message and taps its row. It and scheduleTomorrowAt745 are public static so
 * other tests can reuse them. Stored results are checked with raw SQL on the app database through
 * query and count, and through the MMS content provider. Setup installs PhoneSmsProvider and
 * PhoneMmsStore and one active subscription with id 1.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.PhoneMmsStore;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

/** J24 (thread: read, send a picture, star), J29 (schedule) and J26 (info) from home's conversation list. */
@RunWith(RobolectricTestRunner.class)
public class ComposeMsgActivityTest {
    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_STATE);
        PhoneSmsProvider.install();
        PhoneMmsStore.install();
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo());
    }

    /** Home with one stored conversation; a tap on its row opens the thread. */
    public static ComposeMsgActivity openThreadFromHome() throws Exception {
        // Thread id 5 is what theTitleOpensTheConversationInfo expects in the info intent's
        // threadId extra.
        StoredRows.conversationWithMessage(5, "+15550004444", "are we still on for friday", false);
        HomeMsgActivity home = MessengerFragmentTest.openMessenger();
        RecyclerView list = home.findViewById(R.id.messenger_fragment).findViewById(R.id.rv_messages);
        // Exactly one row must be listed, so the tap at position 0 opens the seeded thread.
        assertEquals(1, StoredRows.itemsShown(list));
        ShadowLooper.idleMainLooper();
        // The tap helper returns the intent the row click started, and the thread activity is
        // built from it.
        Intent thread = MessengerFragmentTest.tap(home, list.findViewHolderForAdapterPosition(0).itemView);
        ComposeMsgActivity activity = Robolectric.buildActivity(ComposeMsgActivity.class, thread).setup().get();
        assertTrue(StoredRows.itemsShown(activity.findViewById(R.id.messageList)) > 0);
        return activity;
    }

    private static Cursor query(String sql) {
        // The returned cursor is left open, and the caller must close it, as count and the
        // try-with-resources blocks do.
        return StoredRows.database().getOpenHelper().getReadableDatabase().query(sql);
    }

    @Test
    public void aPictureIsPreviewedAndSent() throws Exception {
        ComposeMsgActivity activity = openThreadFromHome();
        // The attach tap starts the gallery intent. Keeping that intent lets receiveResult below
        // route the picked picture back to the request that asked for it.
        Intent gallery = MessengerFragmentTest.tap(activity, activity.findViewById(R.id.attachButton));
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.jpg");
        // A real 40 x 30 JPEG at quality 90 is written to the cache, so the picked Uri points at a
        // file that can be decoded.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        RecyclerView preview = activity.findViewById(R.id.attachmentList);
        // One picked picture means exactly one preview item, and the preview list must be visible.
        assertEquals(1, preview.getAdapter().getItemCount());
        assertTrue(preview.isShown());

        ((EditText) activity.findViewById(R.id.messageInput)).setText("look");
        MessengerFragmentTest.tap(activity, activity.findViewById(R.id.sendButton));
        // The loop waits until the default SmsManager has recorded an MMS send, polling up to 100
        // rounds of 50 ms.
        for (int i = 0; i < 100 && shadowOf(SmsManager.getDefault()).getLastSentMultimediaMessageParams() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("no MMS handed to the radio", shadowOf(SmsManager.getDefault()).getLastSentMultimediaMessageParams());
    }

    /** Two pictures sent one after the other before the radio reports the first: its report moves the first one,
     *  not the second, out of the outbox. */
    @Test
    public void theFirstOfTwoQuickPicturesIsMarkedByItsOwnReport() throws Exception {
        ComposeMsgActivity activity = openThreadFromHome();
        // For the first send, previous is null, so any recorded MMS ends the wait. The second call
        // passes the first's params, so its wait ends only when a new send is recorded.
        ShadowSmsManager.SendMultimediaMessageParams first = sendPicture(activity, "first", null);
        sendPicture(activity, "second", first);
        // Only the first MMS's sent intent is fired, with RESULT_OK, and the second is never
        // reported.
        first.getSentIntent().send(activity, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        // Rows are ordered by _id, so the first row is the first picture stored. msg_box 2 is the
        // sent box and 4 is the outbox in Android's MMS columns, so only the first picture may
        // leave the outbox.
        try (Cursor boxes = activity.getContentResolver().query(Uri.parse("content://mms"), new String[] {"msg_box"}, null, null, "_id")) {
            assertEquals(2, boxes.getCount());
            boxes.moveToFirst();
            assertEquals(2, boxes.getInt(0));
            boxes.moveToNext();
            assertEquals(4, boxes.getInt(0));
        }
    }

    /** Attaches a picture from the gallery, types the text and taps send; returns what the radio was handed. */
    private static ShadowSmsManager.SendMultimediaMessageParams sendPicture(ComposeMsgActivity activity, String text,
            ShadowSmsManager.SendMultimediaMessageParams previous) throws Exception {
        Intent gallery = MessengerFragmentTest.tap(activity, activity.findViewById(R.id.attachButton));
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), text + ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ((EditText) activity.findViewById(R.id.messageInput)).setText(text);
        MessengerFragmentTest.tap(activity, activity.findViewById(R.id.sendButton));
        ShadowSmsManager radio = shadowOf(SmsManager.getDefault());
        // The comparison is by identity, so the loop waits for a params object other than the
        // previous send's.
        for (int i = 0; i < 100 && radio.getLastSentMultimediaMessageParams() == previous; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotSame("no MMS handed to the radio", previous, radio.getLastSentMultimediaMessageParams());
        return radio.getLastSentMultimediaMessageParams();
    }

    @Test
    public void aMessageIsStarredAndOneScheduledAtThePickedTime() throws Exception {
        ComposeMsgActivity activity = openThreadFromHome();
        RecyclerView messages = activity.findViewById(R.id.messageList);
        // The row itself may not take long presses, so the first long-clickable view inside it,
        // the message body, is pressed instead.
        View body = longPressable(messages.findViewHolderForAdapterPosition(0).itemView);
        // The body must be visible and laid out before the long press, or the press proves
        // nothing.
        assertTrue(body.isShown() && body.getHeight() > 0);
        body.performLongClick();
        MessengerFragmentTest.tap(activity, activity.findViewById(R.id.starIcon));
        // The loop only sleeps and never idles the main looper while it waits for the starred row.
        for (int i = 0; i < 100 && count("SELECT * FROM starred_table") == 0; i++) {
            Thread.sleep(50);
        }
        // Exactly one starred row must hold the seeded body text.
        assertEquals(1, count("SELECT * FROM starred_table WHERE body = 'are we still on for friday'"));

        scheduleTomorrowAt745(activity, "happy birthday");
        try (Cursor row = query("SELECT date, address FROM schedule_message_table")) {
            assertTrue(row.moveToFirst());
            // The stored date is in milliseconds and is read in the default time zone, the same
            // zone the picker used, so the picked 7:45 comes back as hour 7 and minute 45.
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(row.getLong(0));
            assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(45, at.get(Calendar.MINUTE));
            // The scheduled message's address must include the thread's number.
            assertTrue(row.getString(1), row.getString(1).contains("+15550004444"));
        }
    }

    /** Types the text, then picks tomorrow and 7:45 in the schedule button's dialogs; waits for the message to be stored. */
    public static void scheduleTomorrowAt745(ComposeMsgActivity activity, String text) throws Exception {
        // The row count is taken first, so the wait below can tell when a new scheduled message
        // has been stored.
        int before = count("SELECT * FROM schedule_message_table");
        ((EditText) activity.findViewById(R.id.messageInput)).setText(text);
        // Tapping the time text opens a DatePickerDialog. After its positive button, a
        // TimePickerDialog follows, so each is fetched as the latest dialog in that order.
        MessengerFragmentTest.tap(activity, activity.findViewById(R.id.timeText));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        // Adding a day through Calendar rolls over month and year ends, for example from 31
        // January to 1 February.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Calendar.MONTH counts from 0, just as DatePickerDialog.updateDate expects, so no
        // conversion is needed.
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        MessengerFragmentTest.tap(activity, date.getButton(AlertDialog.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime takes a 24-hour clock, so 7 and 45 mean 7:45 in the morning.
        time.updateTime(7, 45);
        MessengerFragmentTest.tap(activity, time.getButton(AlertDialog.BUTTON_POSITIVE));
        // The wait ends when the row count grows or after about 5 seconds. The caller's own query
        // then checks the stored row.
        for (int i = 0; i < 100 && count("SELECT * FROM schedule_message_table") == before; i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void theTitleOpensTheConversationInfo() throws Exception {
        ComposeMsgActivity activity = openThreadFromHome();
        Intent info = MessengerFragmentTest.tap(activity, activity.findViewById(R.id.titleText));
        assertEquals(ComposeInfoMsgActivity.class.getName(), info.getComponent().getClassName());
        // The info intent must carry the seeded thread id 5 as a long extra.
        assertEquals(5L, info.getLongExtra("threadId", 0));
    }

    /** The message row's view that takes the long press (its body). */
    private static View longPressable(View view) {
        // The search is depth-first: the view itself is returned if it takes long presses,
        // otherwise each child is searched in order.
        if (view.isLongClickable()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = longPressable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // No long-clickable view anywhere in this subtree gives null.
        return null;
    }

    private static int count(String sql) {
        try (Cursor rows = query(sql)) {
            // Only the number of rows counts. The cursor is closed by the try block even when
            // getCount throws.
            return rows.getCount();
        }
    }
}
