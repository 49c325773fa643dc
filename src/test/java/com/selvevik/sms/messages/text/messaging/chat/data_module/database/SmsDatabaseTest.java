package com.selvevik.sms.messages.text.messaging.chat.data_module.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13: the messages database that the started app's component builds, opened over an older install's file. */
@RunWith(RobolectricTestRunner.class)
public class SmsDatabaseTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void anUpdatedInstallKeepsItsConversationsAndMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what version 3 of the app left on the phone: no unread count, check flag or message language yet
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("MessageAppDb"), null)) {
            old.execSQL("CREATE TABLE conversation_table (`id` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `recipientsIds` TEXT NOT NULL, `recipients` TEXT NOT NULL, `date` INTEGER NOT NULL, `snippet` TEXT NOT NULL, `lastMessage` TEXT, `unread` INTEGER NOT NULL, `draft` TEXT NOT NULL, `messageCatType` INTEGER NOT NULL, `messageCount` INTEGER NOT NULL, `otpCode` TEXT NOT NULL, `blockReason` TEXT, `name` TEXT NOT NULL, `shortCode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            old.execSQL("CREATE TABLE messages_table (`threadId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `address` TEXT NOT NULL, `boxId` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `dateSent` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `read` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `subId` INTEGER NOT NULL, `starred` INTEGER NOT NULL, `body` TEXT NOT NULL, `errorCode` INTEGER NOT NULL, `deliveryStatus` INTEGER NOT NULL, `mmsDeliveryStatusString` TEXT NOT NULL, `readReportString` TEXT NOT NULL, `errorType` INTEGER NOT NULL, `messageSize` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `messageCatType` INTEGER NOT NULL, `mmsStatus` INTEGER NOT NULL, `subject` TEXT NOT NULL, `otpCode` TEXT NOT NULL, `parts` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            old.execSQL("INSERT INTO conversation_table VALUES (4, 0, 0, 0, '[4]', '[{\"id\":4,\"address\":\"+15550104\",\"lastUpdate\":0}]', 1700000000004, 'See you', NULL, 0, '', 0, 1, '', NULL, '', 0)");
            old.execSQL("INSERT INTO messages_table VALUES (4, 40, '+15550104', 1, 'sms', 1700000000000, 0, 1, 1, 0, -1, 0, 'See you', 0, -1, '', '', 0, 0, 0, 0, 0, '', '', '[]', NULL)");
            old.setVersion(3);
        }

        ChatDao dao = (ChatDao) StoredRows.database().smsDao();

        // the app reads it off the main thread, as Room requires
        ExecutorService worker = Executors.newSingleThreadExecutor();
        List<?> conversations = worker.submit(() -> dao.getConversations()).get();
        assertEquals(1, conversations.size());
        Conversation conversation = (Conversation) conversations.get(0);
        assertEquals("See you|+15550104|0", conversation.getSnippet() + "|"
                + conversation.getRecipients().get(0).getAddress() + "|" + conversation.getUnReadMessageCount());
        Message message = (Message) worker.submit(() -> dao.getMessagesForThread(4)).get().get(0);
        worker.shutdown();
        assertEquals("See you|en", message.getBody() + "|" + message.getMessageLanguage());
    }
}
