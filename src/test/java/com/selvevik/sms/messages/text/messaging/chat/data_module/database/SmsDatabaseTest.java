/*
 * Checks the app's Room messages database as the application's generated component builds it. The
 * first test writes a schema-version-1 file by hand and then opens it through the component, so
 * the rows must survive the upgrade. The other tests check that the DAO's queries order and filter
 * rows, and that rows written through the component's repositories read back. Each test runs after
 * the shared start flow. Every database call goes to a single-thread executor and is awaited with
 * get(), so a failure on the worker is rethrown in the test.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduledMessageRepository;
import com.selvevik.sms.messages.text.messaging.chat.starred.StarredMessagesRepository;

import androidx.lifecycle.LiveData;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J13: the messages database that the started app's component builds, opened over an older install's file. */
@RunWith(RobolectricTestRunner.class)
public class SmsDatabaseTest {
    /**
     * Runs before each test and puts the app in the state the later steps assume: started, with
     * its own package as the default SMS app.
     */
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void anUpdatedInstallKeepsItsRowsFromVersionOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what version 1 of the app left on the phone: numbers under "address", no scheduled-message name,
        // no unread count, check flag or message language yet
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("MessageAppDb"), null)) {
            // The INSERTs below give their values by position with no column list, so each table's
            // column order here must match the values written into it.
            old.execSQL("CREATE TABLE conversation_table (`id` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `recipientsIds` TEXT NOT NULL, `recipients` TEXT NOT NULL, `date` INTEGER NOT NULL, `snippet` TEXT NOT NULL, `lastMessage` TEXT, `unread` INTEGER NOT NULL, `draft` TEXT NOT NULL, `messageCatType` INTEGER NOT NULL, `messageCount` INTEGER NOT NULL, `otpCode` TEXT NOT NULL, `blockReason` TEXT, `name` TEXT NOT NULL, `shortCode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            old.execSQL("CREATE TABLE messages_table (`threadId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `address` TEXT NOT NULL, `boxId` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `dateSent` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `read` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `subId` INTEGER NOT NULL, `starred` INTEGER NOT NULL, `body` TEXT NOT NULL, `errorCode` INTEGER NOT NULL, `deliveryStatus` INTEGER NOT NULL, `mmsDeliveryStatusString` TEXT NOT NULL, `readReportString` TEXT NOT NULL, `errorType` INTEGER NOT NULL, `messageSize` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `messageCatType` INTEGER NOT NULL, `mmsStatus` INTEGER NOT NULL, `subject` TEXT NOT NULL, `otpCode` TEXT NOT NULL, `parts` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            old.execSQL("CREATE TABLE schedule_message_table (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `subId` INTEGER NOT NULL, `recipientsListIds` TEXT NOT NULL, `address` TEXT NOT NULL, `recipientsNameList` TEXT NOT NULL, `sendAsGroup` INTEGER NOT NULL, `body` TEXT NOT NULL, `attachmentsList` TEXT NOT NULL, `threadId` INTEGER NOT NULL)");
            old.execSQL("CREATE TABLE phone_number_table (`isSelected` INTEGER NOT NULL, `address` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `accountType` TEXT, PRIMARY KEY(`id`))");
            // Conversation 4 has a one-entry recipients JSON for +15550104, snippet 'See you' and
            // unread 0; its snippet, first recipient's address and unread count are asserted after
            // the upgrade.
            old.execSQL("INSERT INTO conversation_table VALUES (4, 0, 0, 0, '[4]', '[{\"id\":4,\"address\":\"+15550104\",\"lastUpdate\":0}]', 1700000000004, 'See you', NULL, 0, '', 0, 1, '', NULL, '', 0)");
            // The NULL last value is the AUTOINCREMENT id, so SQLite assigns it; threadId 4 ties
            // the message to conversation 4 for getMessagesForThread(4).
            old.execSQL("INSERT INTO messages_table VALUES (4, 40, '+15550104', 1, 'sms', 1700000000000, 0, 1, 1, 0, -1, 0, 'See you', 0, -1, '', '', 0, 0, 0, 0, 0, '', '', '[]', NULL)");
            // The leading NULL lets SQLite assign the id; the row has no name column, so the
            // assertion expects an empty name after the upgrade.
            old.execSQL("INSERT INTO schedule_message_table VALUES (NULL, 1900000000000, -1, '[]', '[\"+15550104\"]', '[]', 0, 'Happy birthday', '[]', 4)");
            // Phone number row with id 7 and the number in its address column; it is expected back
            // through getContactAddress.
            old.execSQL("INSERT INTO phone_number_table VALUES (0, '+15550104', 1, 7, 'Mobile', NULL)");
            // Room compares the file's user version with its own and runs migrations from 1;
            // try-with-resources closes this handle before the component opens the file.
            old.setVersion(1);
        }

        // The database is taken from the component only after the old file is complete, so Room
        // opens it with the version-1 contents in place.
        SmsDatabase database = StoredRows.database();
        ChatDao dao = (ChatDao) database.smsDao();
        // The repository is built here on the same DAO rather than taken from the component.
        ScheduledMessageRepository scheduled = new ScheduledMessageRepository(database.smsDao());

        // the app reads it off the main thread, as Room requires
        ExecutorService worker = Executors.newSingleThreadExecutor();
        List<?> conversations = worker.submit(() -> dao.getConversations()).get();
        assertEquals(1, conversations.size());
        Conversation conversation = (Conversation) conversations.get(0);
        // Joining three fields into one string lets a single assertEquals show all of them when
        // any one is wrong; the trailing 0 is the unread count, which version 1 did not store.
        assertEquals("See you|+15550104|0", conversation.getSnippet() + "|"
                + conversation.getRecipients().get(0).getAddress() + "|" + conversation.getUnReadMessageCount());
        // Thread 4 holds exactly one message, so index 0 is the row inserted above; 'en' is a
        // language that version 1 never stored.
        Message message = (Message) worker.submit(() -> dao.getMessagesForThread(4)).get().get(0);
        assertEquals("See you|en", message.getBody() + "|" + message.getMessageLanguage());
        ScheduledMessage later = (ScheduledMessage) worker.submit(() -> scheduled.getScheduledMessageList()).get().get(0);
        assertEquals("Happy birthday|", later.getBody() + "|" + later.getName());
        // The first element is cast to PhoneNumber below and is expected to be the row with id 7.
        Object number = worker.submit(() -> dao.getConversationIds()).get().get(0);
        worker.shutdown();
        assertEquals("+15550104", ((PhoneNumber) number).getContactAddress());
    }

    /** The list, recipient and thread queries the screens and the sync rest on. */
    @Test
    public void queriesOrderAndFilterTheirRows() throws Exception {
        // conversationWithMessage dates each conversation 1_700_000_000_000 + threadId, so thread
        // 2 (…002) is newer than thread 1 (…001), and 'newer' is expected first.
        StoredRows.conversationWithMessage(1, "+15550101", "older", false);
        StoredRows.conversationWithMessage(2, "+15550102", "newer", false);
        // A second message to +15550101, on thread 9, dated 1_600_000_000_000, which is earlier
        // than the thread-1 message at 1_700_000_000_000; no conversation row exists for thread 9.
        StoredRows.insert("messages_table", "threadId", 9, "contentId", 90, "address", "+15550101", "boxId", 1,
                "type", "sms", "date", 1_600_000_000_000L, "dateSent", 0, "seen", 1, "read", 1, "locked", 0, "subId", -1,
                "starred", 0, "body", "oldest", "errorCode", 0, "deliveryStatus", -1, "mmsDeliveryStatusString", "",
                "readReportString", "", "errorType", 0, "messageSize", 0, "messageType", 0, "messageCatType", 0,
                "mmsStatus", 0, "subject", "", "otpCode", "", "parts", "[]");
        StoredRows.insert("recipient_table", "id", 1, "address", "+15550101", "lastUpdate", 0);
        // Recipient 2 differs from recipient 1 only by its empty address; the size check below
        // expects one of the two rows back.
        StoredRows.insert("recipient_table", "id", 2, "address", "", "lastUpdate", 0);
        // The DAO is fetched after the inserts; StoredRows writes through this same database's
        // open helper, so the rows are already visible.
        ChatDao dao = (ChatDao) StoredRows.database().smsDao();
        ExecutorService worker = Executors.newSingleThreadExecutor();

        List<?> conversations = worker.submit(() -> dao.getConversations()).get();
        assertEquals("newer", ((Conversation) conversations.get(0)).getSnippet());
        // Id 3 has no row at all, and of ids 1 and 2 only one is expected back.
        List<?> recipients = worker.submit(() -> dao.getRecipientsByIds(java.util.Arrays.asList(1L, 2L, 3L))).get();
        assertEquals(1, recipients.size());
        // an address's thread is that of its newest message
        assertEquals(1L, (long) worker.submit(() -> dao.getThreadIdByAddress("+15550101")).get());
        worker.shutdown();
    }

    /** Messages, conversations, starred and scheduled rows go in and come back through the repositories the component hands out. */
    @Test
    public void rowsWrittenThroughTheRepositoriesComeBack() throws Exception {
        // Each provider field below is cast to the type the test uses; a provider handing out
        // another type fails here with ClassCastException.
        SingletonComponent2 component = (SingletonComponent2)
                ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        SmsRepository conversations = (SmsRepository) component.preferencesProvider.get();
        // Two classes named SmsRepository live in different packages, so this one is written with
        // its full name.
        com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messages =
                (com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository) component.telephonyProvider.get();
        ScheduledMessageRepository scheduled = (ScheduledMessageRepository) component.mediaStoreProvider.get();
        Message message = new Message();
        // Message and Starred share thread 5 and content id 50, and the conversation uses id 5, so
        // all three rows describe the same message.
        message.setThreadId(5);
        message.setContentId(50);
        message.setAddress("+15550105");
        message.setType("sms");
        message.setBody("Lunch?");
        Conversation conversation = new Conversation();
        conversation.setId(5);
        conversation.setSnippet("Lunch?");
        Starred starred = new Starred();
        starred.setThreadId(5);
        starred.setContentId(50);
        starred.setBody("Lunch?");
        ScheduledMessage later = new ScheduledMessage();
        later.setBody("Running late");
        // 3_600_000 ms is one hour, so the scheduled message lies in the future.
        later.setDate(System.currentTimeMillis() + 3_600_000L);

        ExecutorService worker = Executors.newSingleThreadExecutor();
        // Each suspend call is driven by runBlocking, which passes the continuation c and waits
        // for the write to finish, so the reads at the end see all four writes in order.
        String read = worker.submit(() -> {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> conversations.insertMessageAsync(message, c));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> conversations.updateConversationAsync(conversation, c));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> messages.setStarred(starred, c));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> scheduled.insert(later, c));
            // The test wrote one message, one conversation and one scheduled row, so index 0 of
            // each list is the row written above.
            return ((Message) conversations.getAllMessages().get(0)).getBody() + "|"
                    + ((Conversation) conversations.getAllConversationsList().get(0)).getSnippet() + "|"
                    + ((ScheduledMessage) scheduled.getScheduledMessageList().get(0)).getBody();
        }).get();
        worker.shutdown();
        assertEquals("Lunch?|Lunch?|Running late", read);

        // Room's LiveData runs its query only while it has an active observer, so an empty
        // observeForever is attached before polling.
        LiveData<?> starredList = ((StarredMessagesRepository) component.clipboardProvider.get()).getStarredMessages();
        starredList.observeForever(list -> { });
        // Polls up to 100 times at 50 ms (about 5 s), idling the main looper each round so a value
        // posted from the query thread is delivered.
        for (int i = 0; i < 100 && starredList.getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Lunch?", ((Starred) ((List<?>) starredList.getValue()).get(0)).getBody());
    }
}
