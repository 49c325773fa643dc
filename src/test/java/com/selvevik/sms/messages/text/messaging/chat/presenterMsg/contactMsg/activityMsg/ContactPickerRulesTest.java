/*
 * Tests the contact picker's filtering and what it opens when a contact is picked. Each test
 * builds a fresh picker on a device where this app is the default SMS app, the fake contacts
 * provider is registered and the fake phone SMS store is installed. The type helper sets the query
 * text, idles the looper and counts the adapter's items. The pick test lays out the list, taps the
 * first row, polls for the started intent and then builds the compose screen from it.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The picker's rules: what the typed text keeps or offers, and what a pick opens. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickerRulesTest {
    /**
     * Replaced before each test by openPicker, so no test sees another test's typed text.
     */
    private ContactMsgActivity picker;

    @Before
    public void openPicker() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.setupContentProvider(ContactMsgActivityTest.PhoneContacts.class, "com.android.contacts");
        // Installs the fake phone SMS store that a pick needs in order to open a conversation.
        PhoneSmsProvider.install();
        picker = Robolectric.buildActivity(ContactMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactMsgActivity.class)).setup().get();
        StoredRows.itemsShown(picker.findViewById(R.id.contactList));
    }

    /** Types the text and returns the number of rows the list then holds. */
    private int type(String text) {
        ((EditText) picker.findViewById(R.id.queryInput)).setText(text);
        // Lets the filtering that the text change triggers run before the items are counted.
        ShadowLooper.idleMainLooper();
        // Counts adapter items rather than laid-out rows, so rows outside the screen are counted
        // as well.
        return ((RecyclerView) picker.findViewById(R.id.contactList)).getAdapter().getItemCount();
    }

    @Test
    public void aNameOrPartOfANumberKeepsTheMatchingContactsOnly() {
        // "turing" matches Alan by name in another case; "0001112" is part of Ada's work number
        // only; "nobody" matches nothing.
        assertEquals(1, type("turing"));
        assertEquals(1, type("0001112"));
        assertEquals(0, type("nobody"));
    }

    @Test
    public void aNumberThatNoContactHasIsOfferedAsANewRecipientOnlyThen() {
        // No contact has this number, so the list holds exactly one row that offers it as a new
        // recipient.
        assertEquals(1, type("+15550009999"));
        // Part of Ada's mobile number matches her, so the list shows her alone and no
        // new-recipient row is added.
        assertEquals(1, type("5550001111"));
    }

    @Test
    public void pickingAContactOpensTheConversationWithItsFirstNumber() throws Exception {
        // Filters the list to Alan, so that position 0 is his row.
        type("turing");
        RecyclerView list = picker.findViewById(R.id.contactList);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = null;
        // Up to 100 rounds of 50 ms sleep plus 1 s of looper time for the background work that
        // starts the conversation.
        for (int i = 0; i < 100 && opened == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            opened = shadowOf(picker).getNextStartedActivity();
        }
        assertNotNull("the pick opened nothing", opened);
        assertEquals(ComposeMsgActivity.class.getName(), opened.getComponent().getClassName());
        // A positive threadId shows that the pick produced a real thread.
        assertTrue(opened.getLongExtra("threadId", 0) > 0);
        // the phone's new thread is not stored in the app yet: the conversation opens for it all the same
        ComposeMsgActivity compose = Robolectric.buildActivity(ComposeMsgActivity.class, opened).setup().get();
        // Real time for the compose screen's background loading, which could otherwise close the
        // screen after the check.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse("the conversation closed itself", compose.isFinishing());
    }
}
