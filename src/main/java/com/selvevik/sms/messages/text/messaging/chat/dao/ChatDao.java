/*
 * Reads and writes the app's SQLite tables for contacts, conversations, messages, MMS parts,
 * recipients, scheduled messages and starred messages, and turns their rows into model objects.
 * The static helpers take the DAO and an already open SQLiteConnection. Each one prepares a single
 * statement, binds parameters from index 1, steps through the rows, builds models and closes the
 * statement in a finally block. The instance methods hand that work to Room's
 * DBUtil.performBlocking or performSuspending with read-only or transactional-write flags, or wrap
 * it in LiveData from the invalidation tracker. Columns that hold JSON go through the shared
 * Converters, and inserts and updates go through adapter objects built once in the constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import androidx.lifecycle.LiveData;
import com.selvevik.sms.messages.text.messaging.chat.smsdb.SmsDao;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.TaskFunction;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.LoadHomeItemsAction;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.ChatDatabaseQuery;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.GridTask;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.TypedInsertionAdapter;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.UpdateAction;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
// Database access for contacts, conversations, messages and recipients.
public final class ChatDao implements SmsDao {
  /**
   * Shared JSON codec for the columns that store serialized lists and objects: numbers, recipient
   * ids, recipients, the last message, MMS parts and the contact. Some code calls these methods as
   * dao.__converters.jsonToX and some as Converters.jsonToX. Java only compiles the second form
   * when the method is static, so both forms reach the same static code, and the instance in this
   * field is not what does the decoding.
   */
  @NotNull
  private final Converters __converters;
  /**
   * The Room database that every instance method runs against. DBUtil.performBlocking and
   * performSuspending get a connection from it, and its invalidation tracker builds the LiveData
   * queries that rerun when their tables change. The static helpers never read this field; they
   * work only on the connection they are handed.
   */
  @NotNull
  private final RoomDatabase __db;
  /**
   * Message insert adapter. insertMessages passes it a whole list and insertMessage passes one
   * Message. Both run on the caller's connection, so the rows are written inside whatever
   * transaction is open on that connection, and this DAO neither opens nor commits one.
   */
  @NotNull
  private final androidx.room.EntityInsertAdapter __insertAdapterOfMessage;
  /**
   * MmsPart insert adapter, built from a number alone with no reference to this DAO; insertMmsPart
   * hands it one part on the caller's connection.
   */
  @NotNull
  private final androidx.room.EntityInsertAdapter __insertAdapterOfMmsPart;
  /**
   * Conversation insert adapter, used by insertConversations for a list and insertConversation for
   * a single Conversation, always on the connection supplied by the caller.
   */
  @NotNull
  private final androidx.room.EntityInsertAdapter __insertAdapterOfConversation;
  /**
   * Recipient insert adapter; insertRecipients passes it a list, and insertRecipientsAsync reaches
   * it through that helper inside a suspending write.
   */
  @NotNull
  private final androidx.room.EntityInsertAdapter __insertAdapterOfRecipient;
  /**
   * Phone-number insert adapter, built like the MmsPart one from a number alone;
   * insertPhoneNumbers feeds it a list.
   */
  @NotNull
  private final androidx.room.EntityInsertAdapter __insertAdapterOfPhoneNumber;
  /**
   * Contact insert adapter; insertContacts passes it a list on the caller's connection.
   */
  @NotNull
  private final androidx.room.EntityInsertAdapter __insertAdapterOfContact;
  /**
   * Starred insert adapter; insertStarred passes it one Starred record.
   */
  @NotNull
  private final androidx.room.EntityInsertAdapter __insertAdapterOfStarred;
  /**
   * Scheduled-message insert adapter; insertScheduledMessage passes it one ScheduledMessage.
   */
  @NotNull
  private final androidx.room.EntityInsertAdapter __insertAdapterOfScheduledMessage;
  /**
   * Message update adapter. The static updateMessage calls handle with one Message, so the row
   * chosen by that message's key is rewritten on the caller's connection.
   */
  @NotNull
  private final EntityDeleteOrUpdateAdapter __updateAdapterOfMessage;
  /**
   * Contact update adapter, used by updateContact for a single Contact.
   */
  @NotNull
  private final EntityDeleteOrUpdateAdapter __updateAdapterOfContact;
  /**
   * Conversation update adapter. The static updateConversations calls handleMultiple with a whole
   * list, so every conversation in it is updated on one connection.
   */
  @NotNull
  private final EntityDeleteOrUpdateAdapter __updateAdapterOfConversation;

  /**
   * Creates the converter before any adapter. EntityInsertAdapter and EntityBinder receive this
   * DAO while it is still being constructed, so any field they read during their own construction
   * is set only if it is assigned above them. Each adapter is created once and kept for the DAO's
   * lifetime. Every insert or update through one DAO instance therefore reuses the same adapter
   * objects instead of building new ones per call.
   */
  public ChatDao(@NotNull RoomDatabase __db) {
    __converters = new Converters();
    this.__db = __db;
    __insertAdapterOfMessage = new EntityInsertAdapter(this, 0);
    __insertAdapterOfMmsPart = new TypedInsertionAdapter(2);
    __insertAdapterOfConversation = new EntityInsertAdapter(this, 1);
    __insertAdapterOfRecipient = new EntityInsertAdapter(this, 2);
    __insertAdapterOfPhoneNumber = new TypedInsertionAdapter(3);
    __insertAdapterOfContact = new EntityInsertAdapter(this, 3);
    __insertAdapterOfStarred = new EntityInsertAdapter(this, 4);
    __insertAdapterOfScheduledMessage = new EntityInsertAdapter(this, 5);
    __updateAdapterOfMessage = new EntityBinder(this, 2);
    __updateAdapterOfContact = new EntityBinder(this, 0);
    __updateAdapterOfConversation = new EntityBinder(this, 1);
  }

  /**
   * Finds one contact by its lookup key and returns null when no row has that key. step() is
   * called once, so only the first matching row is read. The numbers column holds JSON text that
   * is decoded into a list. photoUri is the only column tested for SQL NULL. starred is stored as
   * an integer where any non-zero value reads as true, so 1 gives true and 0 gives false.
   */
  @Nullable
  public static Contact getContactByLookupKey(@NotNull String lookupKey, ChatDao dao,
      SQLiteConnection _connection) {
    // Any throwable from prepare, bind, column lookup or conversion goes to the catch below. There
    // rethrow lets it leave this method unchanged, checked or not, without a throws clause.
    try {
      final String _sql = "SELECT * FROM contact_table WHERE lookupKey = ?";
      // The statement is closed in the inner finally on every path, including a missing column or
      // a converter failure, so no prepared statement outlives this call.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, lookupKey);
        // Column positions are looked up by name once, before any row is read, so the row code
        // does only index reads. A column missing from contact_table makes this line throw before
        // anything is returned.
        final int _columnIndexOfLookupKey2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookupKey");
        final int _columnIndexOfNumbers3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numbers");
        final int _columnIndexOfName4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPhotoUri5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUri");
        final int _columnIndexOfStarred6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starred");
        final int _columnIndexOfLastUpdate7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
        final Contact _result;
        // A single step() is enough for a lookup: true means a row is positioned and can be read,
        // false means no contact has this key and the result is null.
        if (_stmt.step()) {
          final String _tmpLookupKey;
          _tmpLookupKey = _stmt.getText(_columnIndexOfLookupKey2);
          final ArrayList _tmpNumbers;
          final String _tmp;
          _tmp = _stmt.getText(_columnIndexOfNumbers3);
          // The numbers text is decoded into an ArrayList here. Whatever Converters does with
          // unusual text, such as an empty string, decides what the Contact receives.
          _tmpNumbers = dao.__converters.jsonToNumbers(_tmp);
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName4);
          final String _tmpPhotoUri;
          // photoUri may be NULL in the table, so it is tested first and kept as a Java null. The
          // other text columns are read without a NULL test.
          if (_stmt.isNull(_columnIndexOfPhotoUri5)) {
            _tmpPhotoUri = null;
          } else {
            _tmpPhotoUri = _stmt.getText(_columnIndexOfPhotoUri5);
          }
          final boolean _tmpStarred;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfStarred6));
          // SQLite has no boolean type, so starred is an integer column; zero maps to false and
          // any other value to true.
          _tmpStarred = _tmp_1 != 0;
          final long _tmpLastUpdate;
          _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate7);
          _result = new Contact(_tmpLookupKey,_tmpNumbers,_tmpName,_tmpPhotoUri,_tmpStarred,_tmpLastUpdate);
        } else {
          _result = null;
        }
        // Returning from inside the try still runs the finally below, so the statement is closed
        // before the caller gets the contact.
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns one page of at most 300 contacts that starts after offset rows. There is no ORDER BY,
   * so the offset counts rows in the order SQLite scans them. For example, offset 0 gives rows 1
   * to 300 and offset 600 gives rows 601 to 900. An offset past the last row gives an empty list.
   */
  @NotNull
  public static ArrayList<Contact> getContactsPage(int offset, ChatDao dao, SQLiteConnection _connection) {
    try {
      final String _sql = "SELECT * FROM contact_table LIMIT ? OFFSET ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameters are bound by their 1-based position: index 1 is the LIMIT and index 2 the
        // OFFSET. This matches the order of the two ? marks in the SQL.
        int _argIndex = 1;
        // Page size
        long _tmp;
        _tmp = 300L;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        long _tmp_1;
        // The int offset is widened to long because the binding API takes longs; the value itself
        // is unchanged.
        _tmp_1 = offset;
        _stmt.bindLong(_argIndex, _tmp_1);
        final int _columnIndexOfLookupKey2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookupKey");
        final int _columnIndexOfNumbers3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numbers");
        final int _columnIndexOfName4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPhotoUri5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUri");
        final int _columnIndexOfStarred6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starred");
        final int _columnIndexOfLastUpdate7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
        final ArrayList<Contact> _result = new ArrayList<Contact>();
        // Every row the statement yields becomes one Contact, so the returned list has 0 to 300
        // entries, in row order.
        while (_stmt.step()) {
          final Contact _item;
          final String _tmpLookupKey;
          _tmpLookupKey = _stmt.getText(_columnIndexOfLookupKey2);
          final ArrayList _tmpNumbers;
          final String _tmp_2;
          _tmp_2 = _stmt.getText(_columnIndexOfNumbers3);
          // Each row's numbers JSON is decoded through the shared converter, exactly as in the
          // single-contact lookup above.
          _tmpNumbers = dao.__converters.jsonToNumbers(_tmp_2);
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName4);
          final String _tmpPhotoUri;
          if (_stmt.isNull(_columnIndexOfPhotoUri5)) {
            _tmpPhotoUri = null;
          } else {
            _tmpPhotoUri = _stmt.getText(_columnIndexOfPhotoUri5);
          }
          final boolean _tmpStarred;
          final int _tmp_3;
          // The starred integer is turned into a boolean the same way as in getContactByLookupKey:
          // zero is false, anything else is true.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfStarred6));
          _tmpStarred = _tmp_3 != 0;
          final long _tmpLastUpdate;
          _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate7);
          _item = new Contact(_tmpLookupKey,_tmpNumbers,_tmpName,_tmpPhotoUri,_tmpStarred,_tmpLastUpdate);
          _result.add(_item);
        }
        // The list is fully built in memory before the finally closes the statement, so the caller
        // never depends on the open statement.
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Selects every conversation that carries user-set state: archived, blocked or pinned equal to
   * 1, a custom name, or a block reason. For example, a conversation whose only mark is pinned = 1
   * is returned. A conversation with all three flags at 0 and both name and blockReason NULL is
   * not. There is no ORDER BY.
   */
  @NotNull
  public static ArrayList<Conversation> getActiveConversations(ChatDao dao, SQLiteConnection _connection) {
    try {
      final String _sql = "SELECT * FROM conversation_table WHERE archived = 1 OR blocked = 1 OR pinned = 1 OR name IS NOT NULL OR blockReason IS NOT NULL";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved once for all 19 columns that the Conversation setters below
        // consume.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfArchived = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "archived");
        final int _columnIndexOfBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "blocked");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfRecipientsIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipientsIds");
        final int _columnIndexOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipients");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfSnippet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snippet");
        final int _columnIndexOfUnReadMessageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unReadMessageCount");
        final int _columnIndexOfRegExCheck = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regExCheck");
        final int _columnIndexOfLastMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessage");
        final int _columnIndexOfUnread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread");
        final int _columnIndexOfDraft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "draft");
        final int _columnIndexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageCatType");
        final int _columnIndexOfMessageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageCount");
        final int _columnIndexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otpCode");
        final int _columnIndexOfBlockReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "blockReason");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortCode");
        final ArrayList<Conversation> _result = new ArrayList<Conversation>();
        while (_stmt.step()) {
          // Conversation is built with its no-argument constructor and then filled through
          // setters. Contact and Message receive their values through constructor arguments
          // instead.
          final Conversation _item = new Conversation();
          _item.setId(_stmt.getLong(_columnIndexOfId));
          // Each flag column is an integer; a non-zero value becomes true. The SQL above selects
          // on exactly 1, so a row included only because archived = 1 always has archived true
          // here.
          _item.setArchived((int) (_stmt.getLong(_columnIndexOfArchived)) != 0);
          _item.setBlocked((int) (_stmt.getLong(_columnIndexOfBlocked)) != 0);
          _item.setPinned((int) (_stmt.getLong(_columnIndexOfPinned)) != 0);
          final String _tmpRecipientsIds;
          _tmpRecipientsIds = _stmt.getText(_columnIndexOfRecipientsIds);
          // recipientsIds and recipients are both JSON text, decoded separately. They are two
          // independent columns, and nothing here checks that they describe the same people.
          _item.setRecipientsIds(dao.__converters.jsonToRecipientIds(_tmpRecipientsIds));
          final String _tmpRecipients;
          _tmpRecipients = _stmt.getText(_columnIndexOfRecipients);
          _item.setRecipients(dao.__converters.jsonToRecipients(_tmpRecipients));
          _item.setDate(_stmt.getLong(_columnIndexOfDate));
          _item.setSnippet(_stmt.getText(_columnIndexOfSnippet));
          _item.setUnReadMessageCount((int) (_stmt.getLong(_columnIndexOfUnReadMessageCount)));
          _item.setRegExCheck((int) (_stmt.getLong(_columnIndexOfRegExCheck)) != 0);
          final String _tmpLastMessage;
          // lastMessage may be NULL. The null is still passed to jsonToMessage rather than
          // skipped, so that converter decides what a missing last message becomes.
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null;
          } else {
            _tmpLastMessage = _stmt.getText(_columnIndexOfLastMessage);
          }
          _item.setLastMessage(dao.__converters.jsonToMessage(_tmpLastMessage));
          _item.setUnread((int) (_stmt.getLong(_columnIndexOfUnread)) != 0);
          _item.setDraft(_stmt.getText(_columnIndexOfDraft));
          _item.setMessageCatType((int) (_stmt.getLong(_columnIndexOfMessageCatType)));
          _item.setMessageCount((int) (_stmt.getLong(_columnIndexOfMessageCount)));
          _item.setOtpCode(_stmt.getText(_columnIndexOfOtpCode));
          // blockReason is nullable and is set to null explicitly when the column is NULL. This is
          // also the case the WHERE clause tests with blockReason IS NOT NULL.
          if (_stmt.isNull(_columnIndexOfBlockReason)) {
            _item.setBlockReason(null);
          } else {
            _item.setBlockReason(_stmt.getText(_columnIndexOfBlockReason));
          }
          _item.setName(_stmt.getText(_columnIndexOfName));
          // shortCode is stored as an integer flag and read the same way as archived, blocked and
          // pinned.
          _item.setShortCode((int) (_stmt.getLong(_columnIndexOfShortCode)) != 0);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns every message row whose starred column is exactly 1, unordered, read from
   * messages_table itself. getStarredMessages2 reads the separate starred_table instead, ordered
   * by star time.
   */
  @NotNull
  public static ArrayList<Message> getStarredMessages(ChatDao dao, SQLiteConnection _connection) {
    try {
      final String _sql = "SELECT * FROM messages_table WHERE starred = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The 27 column indexes cover all 26 constructor values of Message plus its id, which is
        // set separately after construction.
        final int _columnIndexOfThreadId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threadId");
        final int _columnIndexOfContentId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
        final int _columnIndexOfAddress4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfBoxId5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boxId");
        final int _columnIndexOfType6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfDate7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfDateSent8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateSent");
        final int _columnIndexOfSeen9 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seen");
        final int _columnIndexOfRead10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
        final int _columnIndexOfLocked11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locked");
        final int _columnIndexOfSubId12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subId");
        final int _columnIndexOfStarred13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starred");
        final int _columnIndexOfBody14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
        final int _columnIndexOfErrorCode15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorCode");
        final int _columnIndexOfDeliveryStatus16 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryStatus");
        final int _columnIndexOfMmsDeliveryStatusString17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mmsDeliveryStatusString");
        final int _columnIndexOfReadReportString18 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "readReportString");
        final int _columnIndexOfErrorType19 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorType");
        final int _columnIndexOfMessageSize20 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageSize");
        final int _columnIndexOfMessageType21 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
        final int _columnIndexOfMessageCatType22 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageCatType");
        final int _columnIndexOfMmsStatus23 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mmsStatus");
        final int _columnIndexOfSubject24 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subject");
        final int _columnIndexOfOtpCode25 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otpCode");
        final int _columnIndexOfParts26 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parts");
        final int _columnIndexOfMessageLanguage27 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageLanguage");
        final int _columnIndexOfId28 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final ArrayList<Message> _result = new ArrayList<Message>();
        while (_stmt.step()) {
          final Message _item;
          final long _tmpThreadId;
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId2);
          final long _tmpContentId;
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId3);
          final String _tmpAddress;
          _tmpAddress = _stmt.getText(_columnIndexOfAddress4);
          final int _tmpBoxId;
          // boxId is stored as a long and narrowed to int, like every other int-typed message
          // field here.
          _tmpBoxId = (int) (_stmt.getLong(_columnIndexOfBoxId5));
          final String _tmpType;
          _tmpType = _stmt.getText(_columnIndexOfType6);
          final long _tmpDate;
          _tmpDate = _stmt.getLong(_columnIndexOfDate7);
          final long _tmpDateSent;
          _tmpDateSent = _stmt.getLong(_columnIndexOfDateSent8);
          final boolean _tmpSeen;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSeen9));
          _tmpSeen = _tmp != 0;
          final boolean _tmpRead;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRead10));
          _tmpRead = _tmp_1 != 0;
          final boolean _tmpLocked;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfLocked11));
          _tmpLocked = _tmp_2 != 0;
          final int _tmpSubId;
          _tmpSubId = (int) (_stmt.getLong(_columnIndexOfSubId12));
          final boolean _tmpStarred;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfStarred13));
          _tmpStarred = _tmp_3 != 0;
          final String _tmpBody;
          _tmpBody = _stmt.getText(_columnIndexOfBody14);
          final int _tmpErrorCode;
          _tmpErrorCode = (int) (_stmt.getLong(_columnIndexOfErrorCode15));
          final int _tmpDeliveryStatus;
          _tmpDeliveryStatus = (int) (_stmt.getLong(_columnIndexOfDeliveryStatus16));
          final String _tmpMmsDeliveryStatusString;
          _tmpMmsDeliveryStatusString = _stmt.getText(_columnIndexOfMmsDeliveryStatusString17);
          final String _tmpReadReportString;
          _tmpReadReportString = _stmt.getText(_columnIndexOfReadReportString18);
          final int _tmpErrorType;
          _tmpErrorType = (int) (_stmt.getLong(_columnIndexOfErrorType19));
          final int _tmpMessageSize;
          _tmpMessageSize = (int) (_stmt.getLong(_columnIndexOfMessageSize20));
          final int _tmpMessageType;
          _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType21));
          final int _tmpMessageCatType;
          _tmpMessageCatType = (int) (_stmt.getLong(_columnIndexOfMessageCatType22));
          final int _tmpMmsStatus;
          _tmpMmsStatus = (int) (_stmt.getLong(_columnIndexOfMmsStatus23));
          final String _tmpSubject;
          _tmpSubject = _stmt.getText(_columnIndexOfSubject24);
          final String _tmpOtpCode;
          _tmpOtpCode = _stmt.getText(_columnIndexOfOtpCode25);
          final List _tmpParts;
          final String _tmp_4;
          _tmp_4 = _stmt.getText(_columnIndexOfParts26);
          // The parts column holds the MMS part list as JSON and is decoded into a List. For SMS
          // rows it goes through the same converter, which decides what their parts text becomes.
          _tmpParts = dao.__converters.jsonToMmsParts(_tmp_4);
          final String _tmpMessageLanguage;
          _tmpMessageLanguage = _stmt.getText(_columnIndexOfMessageLanguage27);
          // The constructor takes 26 values by position. Several neighbours share a type, such as
          // date and dateSent, or seen, read and locked. Swapping two of them would still compile
          // but would store each value in the other's field, so the argument order must follow the
          // constructor exactly.
          _item = new Message(_tmpThreadId,_tmpContentId,_tmpAddress,_tmpBoxId,_tmpType,_tmpDate,_tmpDateSent,_tmpSeen,_tmpRead,_tmpLocked,_tmpSubId,_tmpStarred,_tmpBody,_tmpErrorCode,_tmpDeliveryStatus,_tmpMmsDeliveryStatusString,_tmpReadReportString,_tmpErrorType,_tmpMessageSize,_tmpMessageType,_tmpMessageCatType,_tmpMmsStatus,_tmpSubject,_tmpOtpCode,_tmpParts,_tmpMessageLanguage);
          {
            // id is not a constructor argument, so it is read from its own column and set after
            // the object exists.
            final long _tmpId;
            _tmpId = _stmt.getLong(_columnIndexOfId28);
            _item.setId(_tmpId);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the first recipient whose address equals the given text exactly, or null. The
   * comparison is plain text equality, so "+15551234" and "5551234" are different addresses here.
   * Only one step() is made, so any further rows with the same address are ignored.
   */
  @Nullable
  public static Recipient getRecipientByAddress(@NotNull String address, ChatDao dao,
      SQLiteConnection _connection) {
    try {
      final String _sql = "SELECT * FROM recipient_table WHERE address = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, address);
        final int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAddress3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfContact4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact");
        final int _columnIndexOfLastUpdate5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
        final Recipient _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId2);
          final String _tmpAddress;
          _tmpAddress = _stmt.getText(_columnIndexOfAddress3);
          final Contact _tmpContact;
          final String _tmp;
          // A NULL contact column is turned into a null Contact here and never reaches
          // parseContact. The conversation readers, by contrast, pass a NULL lastMessage on to
          // their converter.
          if (_stmt.isNull(_columnIndexOfContact4)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfContact4);
          }
          if (_tmp != null) {
            // Only non-null contact text is parsed into a Contact. Whatever parseContact does with
            // malformed text propagates through the catch below.
            _tmpContact = dao.__converters.parseContact(_tmp);
          } else {
            _tmpContact = null;
          }
          final long _tmpLastUpdate;
          _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate5);
          // The Recipient is built from id, address, the optional contact and lastUpdate, in
          // constructor order.
          _result = new Recipient(_tmpId,_tmpAddress,_tmpContact,_tmpLastUpdate);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

    // ---- from ChatDao.2.java (public final class ChatDao implements AppDao)


    /** Unread and unseen messages of one thread, oldest first. */
    public static ArrayList getUnreadMessages(long threadId, ChatDao dao,
            SQLiteConnection _connection) {
        try {
            // Both read and seen must be 0. A message that was seen but never opened (seen = 1,
            // read = 0) is therefore left out. Sorting by date ascending puts the earliest pending
            // message at index 0.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM messages_table WHERE threadId = ? AND read = 0 AND seen = 0 ORDER BY date ASC");
            ArrayList result;
            try {
                // The thread id is bound to the single placeholder; no other parameters exist in
                // this query.
                statement.bindLong(1, threadId);
                int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                int contentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int boxIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int dateSentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
                int seenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                int readIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                int lockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                int subIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int starredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int errorCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
                int deliveryStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
                int mmsDeliveryStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "mmsDeliveryStatusString");
                int readReportIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
                int errorTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
                int messageSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
                int messageTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                int messageCatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int mmsStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
                int subjectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                int otpCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int partsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                int messageLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                result = new ArrayList<>();
                while (statement.step()) {
                    long rowThreadId = statement.getLong(threadIdIndex);
                    long contentId = statement.getLong(contentIdIndex);
                    String address = statement.getText(addressIndex);
                    int boxId = (int) statement.getLong(boxIdIndex);
                    String type = statement.getText(typeIndex);
                    long date = statement.getLong(dateIndex);
                    long dateSent = statement.getLong(dateSentIndex);
                    boolean seen;
                    // This if/else yields the same boolean as the != 0 tests used for the other
                    // flags: any non-zero seen value is true.
                    if ((int) statement.getLong(seenIndex) != 0) {
                        seen = true;
                    } else {
                        seen = false;
                    }
                    boolean read = (int) statement.getLong(readIndex) != 0;
                    boolean locked = (int) statement.getLong(lockedIndex) != 0;
                    int subId = (int) statement.getLong(subIdIndex);
                    boolean starred = (int) statement.getLong(starredIndex) != 0;
                    String body = statement.getText(bodyIndex);
                    int errorCode = (int) statement.getLong(errorCodeIndex);
                    int deliveryStatus = (int) statement.getLong(deliveryStatusIndex);
                    String mmsDeliveryStatus = statement.getText(mmsDeliveryStatusIndex);
                    String readReport = statement.getText(readReportIndex);
                    int errorType = (int) statement.getLong(errorTypeIndex);
                    int messageSize = (int) statement.getLong(messageSizeIndex);
                    int messageType = (int) statement.getLong(messageTypeIndex);
                    int messageCatType = (int) statement.getLong(messageCatTypeIndex);
                    int mmsStatus = (int) statement.getLong(mmsStatusIndex);
                    String subject = statement.getText(subjectIndex);
                    String otpCode = statement.getText(otpCodeIndex);
                    String partsJson = statement.getText(partsIndex);
                    // Converters.jsonToMmsParts is called statically. The dao parameter is not
                    // needed for decoding and is unused in this helper.
                    List parts = Converters.jsonToMmsParts(partsJson);
                    String messageLanguage = statement.getText(messageLanguageIndex);
                    Message message = new Message(rowThreadId, contentId, address, boxId, type, date, dateSent,
                            seen, read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatus,
                            readReport, errorType, messageSize, messageType, messageCatType, mmsStatus, subject,
                            otpCode, parts, messageLanguage);
                    // The row id is assigned after construction, as in every Message reader in
                    // this class.
                    message.setId(statement.getLong(idIndex));
                    result.add(message);
                }
            } finally {
                statement.close();
            }
            // The result is returned after the finally has already closed the statement. The list
            // holds plain objects, so nothing in it refers back to the statement.
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** First contact whose numbers contain the given number, or null. */
    public static Contact findContactByNumber(String number, ChatDao dao,
            SQLiteConnection _connection) {
        try {
            // The number is matched as a substring of the stored numbers text, which is the JSON
            // form of the whole list, not of each number separately. For example, searching
            // 5551234 matches a row whose numbers text contains +15551234, and an empty string
            // matches every row. A % or _ in the number acts as a LIKE wildcard. LIMIT 1 with no
            // ORDER BY returns whichever matching row SQLite reaches first.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM contact_table WHERE numbers LIKE '%' || ? || '%' LIMIT 1");
            Contact contact;
            try {
                // The number fills the single ? between the two '%' strings that the SQL
                // concatenates around it.
                statement.bindText(1, number);
                int lookupKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lookupKey");
                int numbersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numbers");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int photoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoUri");
                int starredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                int lastUpdateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdate");
                // Only one step is taken, and contact stays null when it returns false. This is
                // how "no contact has this number" is reported.
                boolean hasRow = statement.step();
                contact = null;
                if (hasRow) {
                    String lookupKey = statement.getText(lookupKeyIndex);
                    String numbersJson = statement.getText(numbersIndex);
                    ArrayList numbers = Converters.jsonToNumbers(numbersJson);
                    String name = statement.getText(nameIndex);
                    // photoUri is the one nullable text column of Contact; a NULL becomes a Java
                    // null without calling getText.
                    String photoUri = !statement.isNull(photoUriIndex) ? statement.getText(photoUriIndex) : null;
                    boolean starred = (int) statement.getLong(starredIndex) != 0;
                    long lastUpdate = statement.getLong(lastUpdateIndex);
                    contact = new Contact(lookupKey, numbers, name, photoUri, starred, lastUpdate);
                }
            } finally {
                statement.close();
            }
            return contact;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** All conversations. */
    public static ArrayList queryAllConversations(ChatDao dao,
            SQLiteConnection _connection) {
        try {
            // Reads every conversation row with no filter and no ordering. That includes blocked
            // rows, archived rows and the id 0 row, which queryConversations and getAllThreads
            // exclude.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM conversation_table ");
            ArrayList result;
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int archivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                int blockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
                int pinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                int recipientsIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsIds");
                int recipientsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipients");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int snippetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                int unReadMessageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "unReadMessageCount");
                int regExCheckIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regExCheck");
                int lastMessageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessage");
                int unreadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread");
                int draftIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draft");
                int messageCatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int messageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCount");
                int otpCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int blockReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blockReason");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int shortCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shortCode");
                result = new ArrayList<>();
                while (statement.step()) {
                    // A fresh Conversation per row; every field the table provides is then set, so
                    // no value carries over from a previous row.
                    Conversation conversation = new Conversation();
                    conversation.setId(statement.getLong(idIndex));
                    conversation.setArchived((int) statement.getLong(archivedIndex) != 0);
                    conversation.setBlocked((int) statement.getLong(blockedIndex) != 0);
                    conversation.setPinned((int) statement.getLong(pinnedIndex) != 0);
                    String recipientsIdsJson = statement.getText(recipientsIdsIndex);
                    conversation.setRecipientsIds(Converters.jsonToRecipientIds(recipientsIdsJson));
                    String recipientsJson = statement.getText(recipientsIndex);
                    conversation.setRecipients(Converters.jsonToRecipients(recipientsJson));
                    conversation.setDate(statement.getLong(dateIndex));
                    conversation.setSnippet(statement.getText(snippetIndex));
                    conversation.setUnReadMessageCount((int) statement.getLong(unReadMessageCountIndex));
                    conversation.setRegExCheck((int) statement.getLong(regExCheckIndex) != 0);
                    // A NULL lastMessage becomes a null string, and jsonToMessage then decides the
                    // resulting Message, exactly as in getActiveConversations.
                    String lastMessageJson = statement.isNull(lastMessageIndex) ? null : statement.getText(lastMessageIndex);
                    conversation.setLastMessage(Converters.jsonToMessage(lastMessageJson));
                    conversation.setUnread((int) statement.getLong(unreadIndex) != 0);
                    conversation.setDraft(statement.getText(draftIndex));
                    conversation.setMessageCatType((int) statement.getLong(messageCatTypeIndex));
                    conversation.setMessageCount((int) statement.getLong(messageCountIndex));
                    conversation.setOtpCode(statement.getText(otpCodeIndex));
                    // blockReason is copied as NULL or text without change; it is independent of
                    // the blocked flag read above.
                    if (statement.isNull(blockReasonIndex)) {
                        conversation.setBlockReason(null);
                    } else {
                        conversation.setBlockReason(statement.getText(blockReasonIndex));
                    }
                    conversation.setName(statement.getText(nameIndex));
                    conversation.setShortCode((int) statement.getLong(shortCodeIndex) != 0);
                    result.add(conversation);
                }
            } finally {
                statement.close();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Conversations marked as blocked. */
    public static ArrayList queryBlockedConversations(ChatDao dao,
            SQLiteConnection _connection) {
        try {
            // Only rows with blocked = 1 are selected. A row holding another non-zero value in
            // blocked would map to blocked = true below but is not returned by this query. There
            // is no ORDER BY.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM conversation_table  WHERE blocked = 1");
            ArrayList result;
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int archivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                int blockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
                int pinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                int recipientsIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsIds");
                int recipientsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipients");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int snippetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                int unReadMessageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "unReadMessageCount");
                int regExCheckIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regExCheck");
                int lastMessageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessage");
                int unreadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread");
                int draftIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draft");
                int messageCatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int messageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCount");
                int otpCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int blockReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blockReason");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int shortCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shortCode");
                result = new ArrayList<>();
                while (statement.step()) {
                    Conversation conversation = new Conversation();
                    // Mapping is column for column the same as queryAllConversations; only the
                    // WHERE clause differs.
                    conversation.setId(statement.getLong(idIndex));
                    conversation.setArchived((int) statement.getLong(archivedIndex) != 0);
                    conversation.setBlocked((int) statement.getLong(blockedIndex) != 0);
                    conversation.setPinned((int) statement.getLong(pinnedIndex) != 0);
                    String recipientsIdsJson = statement.getText(recipientsIdsIndex);
                    conversation.setRecipientsIds(Converters.jsonToRecipientIds(recipientsIdsJson));
                    String recipientsJson = statement.getText(recipientsIndex);
                    conversation.setRecipients(Converters.jsonToRecipients(recipientsJson));
                    conversation.setDate(statement.getLong(dateIndex));
                    conversation.setSnippet(statement.getText(snippetIndex));
                    conversation.setUnReadMessageCount((int) statement.getLong(unReadMessageCountIndex));
                    conversation.setRegExCheck((int) statement.getLong(regExCheckIndex) != 0);
                    String lastMessageJson = statement.isNull(lastMessageIndex) ? null : statement.getText(lastMessageIndex);
                    conversation.setLastMessage(Converters.jsonToMessage(lastMessageJson));
                    conversation.setUnread((int) statement.getLong(unreadIndex) != 0);
                    conversation.setDraft(statement.getText(draftIndex));
                    conversation.setMessageCatType((int) statement.getLong(messageCatTypeIndex));
                    conversation.setMessageCount((int) statement.getLong(messageCountIndex));
                    conversation.setOtpCode(statement.getText(otpCodeIndex));
                    if (statement.isNull(blockReasonIndex)) {
                        conversation.setBlockReason(null);
                    } else {
                        conversation.setBlockReason(statement.getText(blockReasonIndex));
                    }
                    conversation.setName(statement.getText(nameIndex));
                    conversation.setShortCode((int) statement.getLong(shortCodeIndex) != 0);
                    result.add(conversation);
                }
            } finally {
                statement.close();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hands one Message to the update adapter on the caller's connection. No transaction is opened
     * here, so atomicity with other writes depends on how the caller obtained the connection.
     */
    public static void updateMessage(ChatDao dao, Message message,
            SQLiteConnection _connection) {
        dao.__updateAdapterOfMessage.handle(_connection, message);
    }

    /**
     * Inserts a list of recipients through the recipient adapter on the given connection;
     * insertRecipientsAsync calls it from its suspending write block.
     */
    public static void insertRecipients(ChatDao dao, List recipients,
            SQLiteConnection _connection) {
        dao.__insertAdapterOfRecipient.insert(_connection, recipients);
    }

    /**
     * Inserts a list of conversations through the conversation insert adapter on the caller's
     * connection.
     */
    public static void insertConversations(ChatDao dao, ArrayList conversations,
            SQLiteConnection _connection) {
        dao.__insertAdapterOfConversation.insert(_connection, conversations);
    }

    // ---- from ChatDao.3.java (public final class ChatDao implements PendingUpdate)


    public static ArrayList queryScheduledMessages(ChatDao _this, SQLiteConnection dbConnection) {
        // Reads all scheduled messages, unordered. It uses the same SQL and mapping as
        // getScheduledMessages; this copy also checks the connection for null first and routes
        // failures through rethrow.
        try {
            // If the connection is null this throws a NullPointerException that names
            // "_connection", before any statement is prepared.
            Intrinsics.checkNotNullParameter(dbConnection, "_connection");
            SQLiteStatement statement = dbConnection.prepare("SELECT * FROM schedule_message_table");
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int subIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int recipientsListIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsListIds");
                int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int recipientsNameListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsNameList");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int sendAsGroupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sendAsGroup");
                int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int attachmentsListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachmentsList");
                int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                ArrayList arrayList = new ArrayList();
                while (statement.step()) {
                    // ScheduledMessage is built empty and filled by setters, so every column below
                    // must be set for the object to reflect the row.
                    ScheduledMessage scheduledMessage = new ScheduledMessage();
                    scheduledMessage.setId(statement.getLong(idIndex));
                    scheduledMessage.setDate(statement.getLong(dateIndex));
                    scheduledMessage.setSubId((int) statement.getLong(subIdIndex));
                    String recipientsListIds = statement.getText(recipientsListIdsIndex);
                    // Calling getClass on the converter field throws a NullPointerException if the
                    // field is null and otherwise has no effect. The decoding itself is the static
                    // Converters call on the next line.
                    _this.__converters.getClass();
                    scheduledMessage.setRecipientsListIds(Converters.jsonToRecipientIds(recipientsListIds));
                    String address = statement.getText(addressIndex);
                    _this.__converters.getClass();
                    // address is a JSON list of strings, so one scheduled message can target
                    // several addresses. It is decoded with jsonToList, as are the name list and
                    // the attachment list below.
                    scheduledMessage.setAddress(Converters.jsonToList(address));
                    String recipientsNameList = statement.getText(recipientsNameListIndex);
                    _this.__converters.getClass();
                    scheduledMessage.setRecipientsNameList(Converters.jsonToList(recipientsNameList));
                    scheduledMessage.setName(statement.getText(nameIndex));
                    // sendAsGroup is an integer flag: zero means false, any other value true.
                    scheduledMessage.setSendAsGroup(((int) statement.getLong(sendAsGroupIndex)) != 0);
                    scheduledMessage.setBody(statement.getText(bodyIndex));
                    String attachmentsList = statement.getText(attachmentsListIndex);
                    _this.__converters.getClass();
                    scheduledMessage.setAttachmentsList(Converters.jsonToList(attachmentsList));
                    scheduledMessage.setThreadId(statement.getLong(threadIdIndex));
                    arrayList.add(scheduledMessage);
                }
                // Returning from inside the try still runs the finally, so the statement is closed
                // before the list reaches the caller.
                return arrayList;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            // rethrows checked exceptions without declaring them
            throw rethrow(throwable);
        }
    }

    public static ArrayList queryConversations(ChatDao _this, SQLiteConnection dbConnection) {
        try {
            Intrinsics.checkNotNullParameter(dbConnection, "_connection");
            // Excludes id 0, rows with no date and blocked rows. Pinned conversations come first,
            // and each group is sorted newest first. For example, a pinned chat from last week
            // comes before an unpinned chat from today. Archived rows are not excluded by this
            // query.
            SQLiteStatement statement = dbConnection.prepare("SELECT * FROM conversation_table WHERE conversation_table.id != 0 AND date IS NOT NULL AND conversation_table.blocked = 0 ORDER BY conversation_table.pinned DESC, date DESC");
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int archivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                int blockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
                int pinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                int recipientsIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsIds");
                int recipientsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipients");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int snippetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                int unReadMessageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unReadMessageCount");
                int regExCheckIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regExCheck");
                int lastMessageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessage");
                int unreadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread");
                int draftIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draft");
                int messageCatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int messageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCount");
                int otpCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int blockReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blockReason");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int shortCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shortCode");
                ArrayList arrayList = new ArrayList();
                while (statement.step()) {
                    Conversation conversation = new Conversation();
                    conversation.setId(statement.getLong(idIndex));
                    conversation.setArchived(((int) statement.getLong(archivedIndex)) != 0);
                    conversation.setBlocked(((int) statement.getLong(blockedIndex)) != 0);
                    conversation.setPinned(((int) statement.getLong(pinnedIndex)) != 0);
                    String recipientsIds = statement.getText(recipientsIdsIndex);
                    // Null-check on the converter field only; the conversion on the next line is a
                    // static call.
                    _this.__converters.getClass();
                    conversation.setRecipientsIds(Converters.jsonToRecipientIds(recipientsIds));
                    String recipients = statement.getText(recipientsIndex);
                    _this.__converters.getClass();
                    conversation.setRecipients(Converters.jsonToRecipients(recipients));
                    conversation.setDate(statement.getLong(dateIndex));
                    conversation.setSnippet(statement.getText(snippetIndex));
                    conversation.setUnReadMessageCount((int) statement.getLong(unReadMessageCountIndex));
                    conversation.setRegExCheck(((int) statement.getLong(regExCheckIndex)) != 0);
                    // A NULL lastMessage is passed to jsonToMessage as null, so the converter
                    // decides what an absent last message becomes.
                    String lastMessage = statement.isNull(lastMessageIndex) ? null : statement.getText(lastMessageIndex);
                    _this.__converters.getClass();
                    conversation.setLastMessage(Converters.jsonToMessage(lastMessage));
                    conversation.setUnread(((int) statement.getLong(unreadIndex)) != 0);
                    conversation.setDraft(statement.getText(draftIndex));
                    conversation.setMessageCatType((int) statement.getLong(messageCatTypeIndex));
                    conversation.setMessageCount((int) statement.getLong(messageCountIndex));
                    conversation.setOtpCode(statement.getText(otpCodeIndex));
                    if (statement.isNull(blockReasonIndex)) {
                        conversation.setBlockReason(null);
                    } else {
                        conversation.setBlockReason(statement.getText(blockReasonIndex));
                    }
                    conversation.setName(statement.getText(nameIndex));
                    conversation.setShortCode(((int) statement.getLong(shortCodeIndex)) != 0);
                    arrayList.add(conversation);
                }
                return arrayList;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static ArrayList queryMessages(ChatDao _this, SQLiteConnection dbConnection) {
        try {
            Intrinsics.checkNotNullParameter(dbConnection, "_connection");
            // AND binds tighter than OR, so this reads as (type = 'sms' AND NULLIF(body, '') IS
            // NOT NULL) OR type = 'mms'. NULLIF turns an empty body into NULL. An SMS with body ""
            // or NULL is dropped, while every MMS is kept whatever its body. All kept rows come
            // newest first.
            SQLiteStatement statement = dbConnection.prepare("SELECT * FROM messages_table WHERE type = 'sms' AND NULLIF(body, '') IS NOT NULL OR (type = 'mms') ORDER BY date DESC");
            try {
                int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                int contentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int boxIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int dateSentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
                int seenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                int readIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                int lockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                int subIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int starredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int errorCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
                int deliveryStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
                int mmsDeliveryStatusStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsDeliveryStatusString");
                int readReportStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
                int errorTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
                int messageSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
                int messageTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                int messageCatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int mmsStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
                int subjectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                int otpCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int partsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                int messageLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                ArrayList arrayList = new ArrayList();
                while (statement.step()) {
                    long threadId = statement.getLong(threadIdIndex);
                    long contentId = statement.getLong(contentIdIndex);
                    String address = statement.getText(addressIndex);
                    int boxId = (int) statement.getLong(boxIdIndex);
                    String type = statement.getText(typeIndex);
                    long date = statement.getLong(dateIndex);
                    long dateSent = statement.getLong(dateSentIndex);
                    // Each boolean column is tested against zero after a narrowing cast, the same
                    // rule every reader in this class uses.
                    boolean seen = ((int) statement.getLong(seenIndex)) != 0;
                    boolean read = ((int) statement.getLong(readIndex)) != 0;
                    boolean locked = ((int) statement.getLong(lockedIndex)) != 0;
                    int subId = (int) statement.getLong(subIdIndex);
                    boolean starred = ((int) statement.getLong(starredIndex)) != 0;
                    String body = statement.getText(bodyIndex);
                    int errorCode = (int) statement.getLong(errorCodeIndex);
                    int deliveryStatus = (int) statement.getLong(deliveryStatusIndex);
                    String mmsDeliveryStatusString = statement.getText(mmsDeliveryStatusStringIndex);
                    String readReportString = statement.getText(readReportStringIndex);
                    int errorType = (int) statement.getLong(errorTypeIndex);
                    int messageSize = (int) statement.getLong(messageSizeIndex);
                    int messageType = (int) statement.getLong(messageTypeIndex);
                    int messageCatType = (int) statement.getLong(messageCatTypeIndex);
                    int mmsStatus = (int) statement.getLong(mmsStatusIndex);
                    String subject = statement.getText(subjectIndex);
                    String otpCode = statement.getText(otpCodeIndex);
                    String parts = statement.getText(partsIndex);
                    // Null-check on the converter field; the parts JSON is decoded by the static
                    // call inside the constructor arguments below.
                    _this.__converters.getClass();
                    // The constructor arguments include two more reads from the current row: the
                    // decoded parts and messageLanguage. Their order is fixed by the Message
                    // constructor, not by the order of the columns.
                    Message message = new Message(threadId, contentId, address, boxId, type, date, dateSent, seen, read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatusString, readReportString, errorType, messageSize, messageType, messageCatType, mmsStatus, subject, otpCode, Converters.jsonToMmsParts(parts), statement.getText(messageLanguageIndex));
                    // id is read last and set separately because the constructor does not take it.
                    message.setId(statement.getLong(idIndex));
                    arrayList.add(message);
                }
                return arrayList;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Checks the connection for null, then inserts the whole list through the message adapter on
     * that connection.
     */
    public static void insertMessages(ChatDao _this, ArrayList arrayList, SQLiteConnection dbConnection) {
        Intrinsics.checkNotNullParameter(dbConnection, "_connection");
        _this.__insertAdapterOfMessage.insert(dbConnection, arrayList);
    }

    public static Message queryMmsByContentId(long contentId, ChatDao _this, SQLiteConnection dbConnection) {
        try {
            Intrinsics.checkNotNullParameter(dbConnection, "_connection");
            // Returns the first MMS row with this contentId, or null. An SMS row that happens to
            // have the same contentId is ignored because of the type filter. getMessageByContentId
            // does the same lookup without filtering on type.
            SQLiteStatement statement = dbConnection.prepare("SELECT * FROM messages_table WHERE contentId = ? AND type='mms'");
            try {
                // The content id fills the only placeholder; 'mms' is a literal in the SQL, not a
                // parameter.
                statement.bindLong(1, contentId);
                int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                int contentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int boxIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int dateSentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
                int seenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                int readIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                int lockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                int subIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int starredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int errorCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
                int deliveryStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
                int mmsDeliveryStatusStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsDeliveryStatusString");
                int readReportStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
                int errorTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
                int messageSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
                int messageTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                int messageCatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int mmsStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
                int subjectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                int otpCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int partsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                int messageLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                // One step decides the result: a row gives a Message, no row falls through to
                // return null.
                if (statement.step()) {
                    long threadId = statement.getLong(threadIdIndex);
                    long rowContentId = statement.getLong(contentIdIndex);
                    String address = statement.getText(addressIndex);
                    int boxId = (int) statement.getLong(boxIdIndex);
                    String type = statement.getText(typeIndex);
                    long date = statement.getLong(dateIndex);
                    long dateSent = statement.getLong(dateSentIndex);
                    boolean seen = ((int) statement.getLong(seenIndex)) != 0;
                    boolean read = ((int) statement.getLong(readIndex)) != 0;
                    boolean locked = ((int) statement.getLong(lockedIndex)) != 0;
                    int subId = (int) statement.getLong(subIdIndex);
                    boolean starred = ((int) statement.getLong(starredIndex)) != 0;
                    String body = statement.getText(bodyIndex);
                    int errorCode = (int) statement.getLong(errorCodeIndex);
                    int deliveryStatus = (int) statement.getLong(deliveryStatusIndex);
                    String mmsDeliveryStatusString = statement.getText(mmsDeliveryStatusStringIndex);
                    String readReportString = statement.getText(readReportStringIndex);
                    int errorType = (int) statement.getLong(errorTypeIndex);
                    int messageSize = (int) statement.getLong(messageSizeIndex);
                    int messageType = (int) statement.getLong(messageTypeIndex);
                    int messageCatType = (int) statement.getLong(messageCatTypeIndex);
                    int mmsStatus = (int) statement.getLong(mmsStatusIndex);
                    String subject = statement.getText(subjectIndex);
                    String otpCode = statement.getText(otpCodeIndex);
                    String parts = statement.getText(partsIndex);
                    _this.__converters.getClass();
                    Message message = new Message(threadId, rowContentId, address, boxId, type, date, dateSent, seen, read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatusString, readReportString, errorType, messageSize, messageType, messageCatType, mmsStatus, subject, otpCode, Converters.jsonToMmsParts(parts), statement.getText(messageLanguageIndex));
                    message.setId(statement.getLong(idIndex));
                    // Returning from inside the try still runs the finally, so the statement is
                    // closed before the message is handed back.
                    return message;
                }
                return null;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // ---- from ChatDao.4.java (public final class ChatDao implements PendingUpdate)


    public static void insertPhoneNumbers(ChatDao dao, ArrayList phoneNumbers, SQLiteConnection connection) {
        // Inserts the list through the phone-number adapter on the caller's connection.
        dao.__insertAdapterOfPhoneNumber.insert(connection, phoneNumbers);
    }

    public static ArrayList searchMessages(long threadId, String query, ChatDao dao,
            SQLiteConnection connection) {
        // prepare is called before the try. If it fails there is no statement to close, and the
        // exception propagates as thrown, because this helper has no catch. LEFT JOIN keeps SMS
        // rows and MMS rows without parts. For those rows mms_part.text is NULL, so only the body
        // test can match them.
        final SQLiteStatement statement = connection.prepare("SELECT messages_table.*, mms_part.text AS text FROM messages_table LEFT JOIN mms_part ON messages_table.contentId = mms_part.messageId AND messages_table.type = 'mms' WHERE messages_table.threadId = ? AND (? = '' OR messages_table.body LIKE '%' || ? || '%' OR mms_part.text LIKE '%' || ? || '%') ORDER BY messages_table.date");
        final ArrayList<Message> _result;
        try {
            // The query text is bound three times, at positions 2, 3 and 4. The first copy makes ?
            // = '' true for an empty query, so every message of the thread is returned in date
            // order. The other two copies look for the text in the SMS body and in the joined part
            // text. For example, "bus" matches "Bus stop" because LIKE ignores ASCII case by
            // default.
            statement.bindLong(1, threadId);
            statement.bindText(2, query);
            statement.bindText(3, query);
            statement.bindText(4, query);
            final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
            final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
            final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
            final int _columnIndexOfBoxId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            final int _columnIndexOfDateSent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
            final int _columnIndexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
            final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
            final int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
            final int _columnIndexOfSubId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
            final int _columnIndexOfStarred = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
            final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
            final int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
            final int _columnIndexOfDeliveryStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
            final int _columnIndexOfMmsDeliveryStatusString = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsDeliveryStatusString");
            final int _columnIndexOfReadReportString = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
            final int _columnIndexOfErrorType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
            final int _columnIndexOfMessageSize = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
            final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
            final int _columnIndexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
            final int _columnIndexOfMmsStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
            final int _columnIndexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
            final int _columnIndexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
            final int _columnIndexOfParts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
            final int _columnIndexOfMessageLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            _result = new ArrayList<>();
            while (statement.step()) {
                final long _tmpThreadId = statement.getLong(_columnIndexOfThreadId);
                final long _tmpContentId = statement.getLong(_columnIndexOfContentId);
                final String _tmpAddress = statement.getText(_columnIndexOfAddress);
                final int _tmpBoxId = (int) statement.getLong(_columnIndexOfBoxId);
                final String _tmpType = statement.getText(_columnIndexOfType);
                final long _tmpDate = statement.getLong(_columnIndexOfDate);
                final long _tmpDateSent = statement.getLong(_columnIndexOfDateSent);
                final boolean _tmpSeen = (int) statement.getLong(_columnIndexOfSeen) != 0;
                final boolean _tmpRead = (int) statement.getLong(_columnIndexOfRead) != 0;
                final boolean _tmpLocked = (int) statement.getLong(_columnIndexOfLocked) != 0;
                final int _tmpSubId = (int) statement.getLong(_columnIndexOfSubId);
                final boolean _tmpStarred = (int) statement.getLong(_columnIndexOfStarred) != 0;
                final String _tmpBody = statement.getText(_columnIndexOfBody);
                final int _tmpErrorCode = (int) statement.getLong(_columnIndexOfErrorCode);
                final int _tmpDeliveryStatus = (int) statement.getLong(_columnIndexOfDeliveryStatus);
                final String _tmpMmsDeliveryStatusString = statement.getText(_columnIndexOfMmsDeliveryStatusString);
                final String _tmpReadReportString = statement.getText(_columnIndexOfReadReportString);
                final int _tmpErrorType = (int) statement.getLong(_columnIndexOfErrorType);
                final int _tmpMessageSize = (int) statement.getLong(_columnIndexOfMessageSize);
                final int _tmpMessageType = (int) statement.getLong(_columnIndexOfMessageType);
                final int _tmpMessageCatType = (int) statement.getLong(_columnIndexOfMessageCatType);
                final int _tmpMmsStatus = (int) statement.getLong(_columnIndexOfMmsStatus);
                final String _tmpSubject = statement.getText(_columnIndexOfSubject);
                final String _tmpOtpCode = statement.getText(_columnIndexOfOtpCode);
                final String _tmpPartsJson = statement.getText(_columnIndexOfParts);
                // Parts are decoded from the messages_table parts column; the joined mms_part.text
                // column aliased as text is selected but not read into the Message.
                final List _tmpParts = Converters.jsonToMmsParts(_tmpPartsJson);
                final String _tmpMessageLanguage = statement.getText(_columnIndexOfMessageLanguage);
                final Message _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate,
                        _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode,
                        _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType,
                        _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode,
                        _tmpParts, _tmpMessageLanguage);
                _item.setId(statement.getLong(_columnIndexOfId));
                _result.add(_item);
            }
        } finally {
            statement.close();
        }
        // _result is certain to be assigned here, because the try either assigns it or throws, and
        // the finally has already closed the statement.
        return _result;
    }

    /**
     * Inserts a single Message through the same adapter that insertMessages uses for lists.
     */
    public static void insertMessage(ChatDao dao, Message message, SQLiteConnection connection) {
        dao.__insertAdapterOfMessage.insert(connection, message);
    }

    public static ArrayList queryRecentConversations(ChatDao dao, SQLiteConnection connection) {
        try {
            // Returns at most the 4 most recent conversations by date, with no filter. Blocked,
            // archived or id 0 rows can therefore appear, unlike in getRecentConversations, which
            // filters them and returns up to 20.
            final SQLiteStatement statement = connection.prepare("SELECT * FROM conversation_table ORDER BY date DESC LIMIT 4");
            final ArrayList<Conversation> _result;
            try {
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                final int _columnIndexOfArchived = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                final int _columnIndexOfBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
                final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                final int _columnIndexOfRecipientsIds = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsIds");
                final int _columnIndexOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipients");
                final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                final int _columnIndexOfSnippet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                final int _columnIndexOfUnReadMessageCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "unReadMessageCount");
                final int _columnIndexOfRegExCheck = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regExCheck");
                final int _columnIndexOfLastMessage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessage");
                final int _columnIndexOfUnread = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread");
                final int _columnIndexOfDraft = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draft");
                final int _columnIndexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                final int _columnIndexOfMessageCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCount");
                final int _columnIndexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                final int _columnIndexOfBlockReason = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blockReason");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                final int _columnIndexOfShortCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shortCode");
                _result = new ArrayList<>();
                while (statement.step()) {
                    // Built with all defaults, then filled from the row
                    final Conversation _item = new Conversation();
                    _item.setId(statement.getLong(_columnIndexOfId));
                    _item.setArchived((int) statement.getLong(_columnIndexOfArchived) != 0);
                    _item.setBlocked((int) statement.getLong(_columnIndexOfBlocked) != 0);
                    _item.setPinned((int) statement.getLong(_columnIndexOfPinned) != 0);
                    final String _tmpRecipientsIds = statement.getText(_columnIndexOfRecipientsIds);
                    _item.setRecipientsIds(Converters.jsonToRecipientIds(_tmpRecipientsIds));
                    final String _tmpRecipients = statement.getText(_columnIndexOfRecipients);
                    _item.setRecipients(Converters.jsonToRecipients(_tmpRecipients));
                    _item.setDate(statement.getLong(_columnIndexOfDate));
                    _item.setSnippet(statement.getText(_columnIndexOfSnippet));
                    _item.setUnReadMessageCount((int) statement.getLong(_columnIndexOfUnReadMessageCount));
                    _item.setRegExCheck((int) statement.getLong(_columnIndexOfRegExCheck) != 0);
                    // A NULL lastMessage is kept as null and handed to jsonToMessage, as in the
                    // other conversation readers.
                    final String _tmpLastMessage = statement.isNull(_columnIndexOfLastMessage) ? null
                            : statement.getText(_columnIndexOfLastMessage);
                    _item.setLastMessage(Converters.jsonToMessage(_tmpLastMessage));
                    _item.setUnread((int) statement.getLong(_columnIndexOfUnread) != 0);
                    _item.setDraft(statement.getText(_columnIndexOfDraft));
                    _item.setMessageCatType((int) statement.getLong(_columnIndexOfMessageCatType));
                    _item.setMessageCount((int) statement.getLong(_columnIndexOfMessageCount));
                    _item.setOtpCode(statement.getText(_columnIndexOfOtpCode));
                    if (statement.isNull(_columnIndexOfBlockReason)) {
                        _item.setBlockReason(null);
                    } else {
                        _item.setBlockReason(statement.getText(_columnIndexOfBlockReason));
                    }
                    _item.setName(statement.getText(_columnIndexOfName));
                    _item.setShortCode((int) statement.getLong(_columnIndexOfShortCode) != 0);
                    _result.add(_item);
                }
            } finally {
                statement.close();
            }
            return _result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Inserts one Conversation through the conversation insert adapter on the caller's connection.
     */
    public static void insertConversation(ChatDao dao, Conversation conversation, SQLiteConnection connection) {
        dao.__insertAdapterOfConversation.insert(connection, conversation);
    }

    public static Message getMessageByContentId(long contentId, ChatDao dao, SQLiteConnection connection) {
        try {
            // Returns the first row with this contentId whatever its type, or null. If an SMS and
            // an MMS share a contentId, whichever row SQLite yields first wins.
            final SQLiteStatement statement = connection.prepare("SELECT * FROM messages_table WHERE contentId = ?");
            final Message _result;
            try {
                statement.bindLong(1, contentId);
                final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                final int _columnIndexOfBoxId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
                final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                final int _columnIndexOfDateSent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
                final int _columnIndexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                final int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                final int _columnIndexOfSubId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                final int _columnIndexOfStarred = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                final int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
                final int _columnIndexOfDeliveryStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
                final int _columnIndexOfMmsDeliveryStatusString = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsDeliveryStatusString");
                final int _columnIndexOfReadReportString = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
                final int _columnIndexOfErrorType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
                final int _columnIndexOfMessageSize = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
                final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                final int _columnIndexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                final int _columnIndexOfMmsStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
                final int _columnIndexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                final int _columnIndexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                final int _columnIndexOfParts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                final int _columnIndexOfMessageLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                // Only one step is taken: true builds the Message, false leaves _result null.
                if (statement.step()) {
                    final long _tmpThreadId = statement.getLong(_columnIndexOfThreadId);
                    final long _tmpContentId = statement.getLong(_columnIndexOfContentId);
                    final String _tmpAddress = statement.getText(_columnIndexOfAddress);
                    final int _tmpBoxId = (int) statement.getLong(_columnIndexOfBoxId);
                    final String _tmpType = statement.getText(_columnIndexOfType);
                    final long _tmpDate = statement.getLong(_columnIndexOfDate);
                    final long _tmpDateSent = statement.getLong(_columnIndexOfDateSent);
                    final boolean _tmpSeen = (int) statement.getLong(_columnIndexOfSeen) != 0;
                    final boolean _tmpRead = (int) statement.getLong(_columnIndexOfRead) != 0;
                    final boolean _tmpLocked = (int) statement.getLong(_columnIndexOfLocked) != 0;
                    final int _tmpSubId = (int) statement.getLong(_columnIndexOfSubId);
                    final boolean _tmpStarred = (int) statement.getLong(_columnIndexOfStarred) != 0;
                    final String _tmpBody = statement.getText(_columnIndexOfBody);
                    final int _tmpErrorCode = (int) statement.getLong(_columnIndexOfErrorCode);
                    final int _tmpDeliveryStatus = (int) statement.getLong(_columnIndexOfDeliveryStatus);
                    final String _tmpMmsDeliveryStatusString = statement.getText(_columnIndexOfMmsDeliveryStatusString);
                    final String _tmpReadReportString = statement.getText(_columnIndexOfReadReportString);
                    final int _tmpErrorType = (int) statement.getLong(_columnIndexOfErrorType);
                    final int _tmpMessageSize = (int) statement.getLong(_columnIndexOfMessageSize);
                    final int _tmpMessageType = (int) statement.getLong(_columnIndexOfMessageType);
                    final int _tmpMessageCatType = (int) statement.getLong(_columnIndexOfMessageCatType);
                    final int _tmpMmsStatus = (int) statement.getLong(_columnIndexOfMmsStatus);
                    final String _tmpSubject = statement.getText(_columnIndexOfSubject);
                    final String _tmpOtpCode = statement.getText(_columnIndexOfOtpCode);
                    final String _tmpPartsJson = statement.getText(_columnIndexOfParts);
                    final List _tmpParts = Converters.jsonToMmsParts(_tmpPartsJson);
                    final String _tmpMessageLanguage = statement.getText(_columnIndexOfMessageLanguage);
                    _result = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate,
                            _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody,
                            _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString,
                            _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus,
                            _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                    _result.setId(statement.getLong(_columnIndexOfId));
                } else {
                    _result = null;
                }
            } finally {
                statement.close();
            }
            return _result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Inserts one ScheduledMessage through its adapter on the caller's connection.
     */
    public static void insertScheduledMessage(ChatDao dao, ScheduledMessage message, SQLiteConnection connection) {
        dao.__insertAdapterOfScheduledMessage.insert(connection, message);
    }

    public static ArrayList getContactsWithNumbers(ChatDao dao, SQLiteConnection connection) {
        try {
            // NULLIF(numbers, '') is NULL both when numbers is NULL and when it is an empty
            // string, so both kinds of row are dropped. An empty JSON list "[]" is non-empty text
            // and still passes. ORDER BY name uses SQLite's default binary collation, so "Zoe"
            // sorts before "adam".
            final SQLiteStatement statement = connection.prepare("SELECT * FROM contact_table WHERE NULLIF(numbers, '') IS NOT NULL ORDER BY name");
            final ArrayList<Contact> _result;
            try {
                final int _columnIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lookupKey");
                final int _columnIndexOfNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numbers");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoUri");
                final int _columnIndexOfStarred = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdate");
                _result = new ArrayList<>();
                while (statement.step()) {
                    final String _tmpLookupKey = statement.getText(_columnIndexOfLookupKey);
                    final String _tmpNumbersJson = statement.getText(_columnIndexOfNumbers);
                    // Numbers JSON is decoded per row; rows with no numbers never reach here
                    // because of the NULLIF filter.
                    final ArrayList _tmpNumbers = Converters.jsonToNumbers(_tmpNumbersJson);
                    final String _tmpName = statement.getText(_columnIndexOfName);
                    final String _tmpPhotoUri = statement.isNull(_columnIndexOfPhotoUri) ? null
                            : statement.getText(_columnIndexOfPhotoUri);
                    final boolean _tmpStarred = (int) statement.getLong(_columnIndexOfStarred) != 0;
                    final long _tmpLastUpdate = statement.getLong(_columnIndexOfLastUpdate);
                    // The Contact is built inline from the six column values in constructor order
                    // and added to the result.
                    _result.add(new Contact(_tmpLookupKey, _tmpNumbers, _tmpName, _tmpPhotoUri, _tmpStarred,
                            _tmpLastUpdate));
                }
            } finally {
                statement.close();
            }
            return _result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // ---- from ChatDao.5.java (public final class ChatDao implements PendingUpdate)



    public static Message findMessageByContentId(final long contentId, final ChatDao dao, SQLiteConnection _connection) {
        // Same query and mapping as getMessageByContentId, but without a catch: exceptions
        // propagate as thrown. Because prepare runs before the try, a failed prepare leaves
        // nothing to close.
        final String _sql = "SELECT * "
            + " FROM messages_table WHERE contentId = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, contentId);
            final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threadId");
            final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
            final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _columnIndexOfBoxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boxId");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfDateSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateSent");
            final int _columnIndexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seen");
            final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            final int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locked");
            final int _columnIndexOfSubId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subId");
            final int _columnIndexOfStarred = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starred");
            final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
            final int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorCode");
            final int _columnIndexOfDeliveryStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryStatus");
            final int _columnIndexOfMmsDeliveredStatusString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mmsDeliveryStatusString");
            final int _columnIndexOfReadReportString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "readReportString");
            final int _columnIndexOfErrorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorType");
            final int _columnIndexOfMessageSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageSize");
            final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
            final int _columnIndexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageCatType");
            final int _columnIndexOfMmsStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mmsStatus");
            final int _columnIndexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subject");
            final int _columnIndexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otpCode");
            final int _columnIndexOfParts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parts");
            final int _columnIndexOfMessageLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageLanguage");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final Message _result;
            // One step: a row yields the Message, otherwise _result is null.
            if (_stmt.step()) {
                final long _tmpThreadId;
                _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId);
                final long _tmpContentId;
                _tmpContentId = _stmt.getLong(_columnIndexOfContentId);
                final String _tmpAddress;
                _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                final int _tmpBoxId;
                _tmpBoxId = (int) (_stmt.getLong(_columnIndexOfBoxId));
                final String _tmpType;
                _tmpType = _stmt.getText(_columnIndexOfType);
                final long _tmpDate;
                _tmpDate = _stmt.getLong(_columnIndexOfDate);
                final long _tmpDateSent;
                _tmpDateSent = _stmt.getLong(_columnIndexOfDateSent);
                final boolean _tmpSeen;
                _tmpSeen = (int) (_stmt.getLong(_columnIndexOfSeen)) != 0;
                final boolean _tmpRead;
                _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead)) != 0;
                final boolean _tmpLocked;
                _tmpLocked = (int) (_stmt.getLong(_columnIndexOfLocked)) != 0;
                final int _tmpSubId;
                _tmpSubId = (int) (_stmt.getLong(_columnIndexOfSubId));
                final boolean _tmpStarred;
                _tmpStarred = (int) (_stmt.getLong(_columnIndexOfStarred)) != 0;
                final String _tmpBody;
                _tmpBody = _stmt.getText(_columnIndexOfBody);
                final int _tmpErrorCode;
                _tmpErrorCode = (int) (_stmt.getLong(_columnIndexOfErrorCode));
                final int _tmpDeliveryStatus;
                _tmpDeliveryStatus = (int) (_stmt.getLong(_columnIndexOfDeliveryStatus));
                final String _tmpMmsDeliveredStatusString;
                _tmpMmsDeliveredStatusString = _stmt.getText(_columnIndexOfMmsDeliveredStatusString);
                final String _tmpReadReportString;
                _tmpReadReportString = _stmt.getText(_columnIndexOfReadReportString);
                final int _tmpErrorType;
                _tmpErrorType = (int) (_stmt.getLong(_columnIndexOfErrorType));
                final int _tmpMessageSize;
                _tmpMessageSize = (int) (_stmt.getLong(_columnIndexOfMessageSize));
                final int _tmpMessageType;
                _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
                final int _tmpMessageCatType;
                _tmpMessageCatType = (int) (_stmt.getLong(_columnIndexOfMessageCatType));
                final int _tmpMmsStatus;
                _tmpMmsStatus = (int) (_stmt.getLong(_columnIndexOfMmsStatus));
                final String _tmpSubject;
                _tmpSubject = _stmt.getText(_columnIndexOfSubject);
                final String _tmpOtpCode;
                _tmpOtpCode = _stmt.getText(_columnIndexOfOtpCode);
                final List _tmpParts;
                final String _tmp;
                _tmp = _stmt.getText(_columnIndexOfParts);
                // The parts JSON is decoded through the converter field; this reaches the same
                // static method as the Converters.jsonToMmsParts calls elsewhere.
                _tmpParts = dao.__converters.jsonToMmsParts(_tmp);
                final String _tmpMessageLanguage;
                _tmpMessageLanguage = _stmt.getText(_columnIndexOfMessageLanguage);
                // The fully qualified name refers to the same Message class imported at the top,
                // with the same 26-argument constructor order.
                _result = new com.selvevik.sms.messages.text.messaging.chat.model.Message(_tmpThreadId,_tmpContentId,_tmpAddress,_tmpBoxId,_tmpType,_tmpDate,_tmpDateSent,_tmpSeen,_tmpRead,_tmpLocked,_tmpSubId,_tmpStarred,_tmpBody,_tmpErrorCode,_tmpDeliveryStatus,_tmpMmsDeliveredStatusString,_tmpReadReportString,_tmpErrorType,_tmpMessageSize,_tmpMessageType,_tmpMessageCatType,_tmpMmsStatus,_tmpSubject,_tmpOtpCode,_tmpParts,_tmpMessageLanguage);
                _result.setId(_stmt.getLong(_columnIndexOfId));
            } else {
                _result = null;
            }
            // Returned from inside the try; the finally then closes the statement.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static ArrayList getThreadMessages(final long threadId, final int offset, final ChatDao dao, SQLiteConnection _connection) {
        // Returns one page of up to 300 messages of a thread, oldest first. For example, offset
        // 300 gives the thread's messages 301 to 600 by date, and an offset past the end gives an
        // empty list.
        final String _sql = "SELECT * FROM messages_table WHERE threadId = ?"
            + " ORDER BY date LIMIT ? OFFSET ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, threadId);
            _argIndex = 2;
            // The page size 300 is bound directly as the LIMIT at position 2. Position 3 then
            // carries the caller's offset.
            _stmt.bindLong(_argIndex, 300L);
            _argIndex = 3;
            // The int offset is widened to long for binding; it counts rows after the ORDER BY
            // date, so it is a position within the sorted thread.
            _stmt.bindLong(_argIndex, offset);
            final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threadId");
            final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contentId");
            final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _columnIndexOfBoxId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boxId");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfDateSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateSent");
            final int _columnIndexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seen");
            final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "read");
            final int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locked");
            final int _columnIndexOfSubId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subId");
            final int _columnIndexOfStarred = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starred");
            final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
            final int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorCode");
            final int _columnIndexOfDeliveryStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryStatus");
            final int _columnIndexOfMmsDeliveredStatusString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mmsDeliveryStatusString");
            final int _columnIndexOfReadReportString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "readReportString");
            final int _columnIndexOfErrorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorType");
            final int _columnIndexOfMessageSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageSize");
            final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageType");
            final int _columnIndexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageCatType");
            final int _columnIndexOfMmsStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mmsStatus");
            final int _columnIndexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subject");
            final int _columnIndexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otpCode");
            final int _columnIndexOfParts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parts");
            final int _columnIndexOfMessageLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageLanguage");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final ArrayList<Message> _result = new ArrayList<Message>();
            while (_stmt.step()) {
                final Message _item;
                final long _tmpThreadId;
                _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId);
                final long _tmpContentId;
                _tmpContentId = _stmt.getLong(_columnIndexOfContentId);
                final String _tmpAddress;
                _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                final int _tmpBoxId;
                _tmpBoxId = (int) (_stmt.getLong(_columnIndexOfBoxId));
                final String _tmpType;
                _tmpType = _stmt.getText(_columnIndexOfType);
                final long _tmpDate;
                _tmpDate = _stmt.getLong(_columnIndexOfDate);
                final long _tmpDateSent;
                _tmpDateSent = _stmt.getLong(_columnIndexOfDateSent);
                final boolean _tmpSeen;
                _tmpSeen = (int) (_stmt.getLong(_columnIndexOfSeen)) != 0;
                final boolean _tmpRead;
                _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead)) != 0;
                final boolean _tmpLocked;
                _tmpLocked = (int) (_stmt.getLong(_columnIndexOfLocked)) != 0;
                final int _tmpSubId;
                _tmpSubId = (int) (_stmt.getLong(_columnIndexOfSubId));
                final boolean _tmpStarred;
                _tmpStarred = (int) (_stmt.getLong(_columnIndexOfStarred)) != 0;
                final String _tmpBody;
                _tmpBody = _stmt.getText(_columnIndexOfBody);
                final int _tmpErrorCode;
                _tmpErrorCode = (int) (_stmt.getLong(_columnIndexOfErrorCode));
                final int _tmpDeliveryStatus;
                _tmpDeliveryStatus = (int) (_stmt.getLong(_columnIndexOfDeliveryStatus));
                final String _tmpMmsDeliveredStatusString;
                _tmpMmsDeliveredStatusString = _stmt.getText(_columnIndexOfMmsDeliveredStatusString);
                final String _tmpReadReportString;
                _tmpReadReportString = _stmt.getText(_columnIndexOfReadReportString);
                final int _tmpErrorType;
                _tmpErrorType = (int) (_stmt.getLong(_columnIndexOfErrorType));
                final int _tmpMessageSize;
                _tmpMessageSize = (int) (_stmt.getLong(_columnIndexOfMessageSize));
                final int _tmpMessageType;
                _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
                final int _tmpMessageCatType;
                _tmpMessageCatType = (int) (_stmt.getLong(_columnIndexOfMessageCatType));
                final int _tmpMmsStatus;
                _tmpMmsStatus = (int) (_stmt.getLong(_columnIndexOfMmsStatus));
                final String _tmpSubject;
                _tmpSubject = _stmt.getText(_columnIndexOfSubject);
                final String _tmpOtpCode;
                _tmpOtpCode = _stmt.getText(_columnIndexOfOtpCode);
                final List _tmpParts;
                final String _tmp;
                _tmp = _stmt.getText(_columnIndexOfParts);
                _tmpParts = dao.__converters.jsonToMmsParts(_tmp);
                final String _tmpMessageLanguage;
                _tmpMessageLanguage = _stmt.getText(_columnIndexOfMessageLanguage);
                // Each row becomes one Message. The id is set next, because the constructor does
                // not carry it.
                _item = new com.selvevik.sms.messages.text.messaging.chat.model.Message(_tmpThreadId,_tmpContentId,_tmpAddress,_tmpBoxId,_tmpType,_tmpDate,_tmpDateSent,_tmpSeen,_tmpRead,_tmpLocked,_tmpSubId,_tmpStarred,_tmpBody,_tmpErrorCode,_tmpDeliveryStatus,_tmpMmsDeliveredStatusString,_tmpReadReportString,_tmpErrorType,_tmpMessageSize,_tmpMessageType,_tmpMessageCatType,_tmpMmsStatus,_tmpSubject,_tmpOtpCode,_tmpParts,_tmpMessageLanguage);
                _item.setId(_stmt.getLong(_columnIndexOfId));
                _result.add(_item);
            }
            // Returned from the try; the finally closes the statement after the list is complete.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static ArrayList getScheduledMessages(final ChatDao dao, final SQLiteConnection _connection) {
        // Reads all scheduled messages unordered, with the same mapping as queryScheduledMessages.
        // This copy has no null check on the connection and no catch.
        final String _sql = "SELECT * FROM schedule_message_table";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfSubId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subId");
            final int _columnIndexOfRecipientsListIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipientsListIds");
            final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _columnIndexOfRecipientsNameList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipientsNameList");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfSendAsGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendAsGroup");
            final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "body");
            final int _columnIndexOfAttachmentsList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "attachmentsList");
            final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "threadId");
            final ArrayList<ScheduledMessage> _result = new ArrayList<ScheduledMessage>();
            while (_stmt.step()) {
                final ScheduledMessage _item;
                _item = new ScheduledMessage();
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                _item.setId(_tmpId);
                final long _tmpDate;
                _tmpDate = _stmt.getLong(_columnIndexOfDate);
                _item.setDate(_tmpDate);
                final int _tmpSubId;
                _tmpSubId = (int) (_stmt.getLong(_columnIndexOfSubId));
                _item.setSubId(_tmpSubId);
                final ArrayList<Long> _tmpRecipientsListIds;
                final String _tmp;
                _tmp = _stmt.getText(_columnIndexOfRecipientsListIds);
                // recipientsListIds uses the same decoder as the conversations' recipientsIds, so
                // both columns must hold the same JSON format of ids.
                _tmpRecipientsListIds = dao.__converters.jsonToRecipientIds(_tmp);
                _item.setRecipientsListIds(_tmpRecipientsListIds);
                final List<String> _tmpAddress;
                final String _tmp_1;
                _tmp_1 = _stmt.getText(_columnIndexOfAddress);
                // address, recipientsNameList and attachmentsList are each JSON string lists
                // decoded with jsonToList.
                _tmpAddress = dao.__converters.jsonToList(_tmp_1);
                _item.setAddress(_tmpAddress);
                final List<String> _tmpRecipientsNameList;
                final String _tmp_2;
                _tmp_2 = _stmt.getText(_columnIndexOfRecipientsNameList);
                _tmpRecipientsNameList = dao.__converters.jsonToList(_tmp_2);
                _item.setRecipientsNameList(_tmpRecipientsNameList);
                final String _tmpName;
                _tmpName = _stmt.getText(_columnIndexOfName);
                _item.setName(_tmpName);
                final boolean _tmpSendAsGroup;
                // sendAsGroup follows the usual integer-flag rule: zero is false, anything else
                // true.
                _tmpSendAsGroup = (int) (_stmt.getLong(_columnIndexOfSendAsGroup)) != 0;
                _item.setSendAsGroup(_tmpSendAsGroup);
                final String _tmpBody;
                _tmpBody = _stmt.getText(_columnIndexOfBody);
                _item.setBody(_tmpBody);
                final List<String> _tmpAttachmentsList;
                final String _tmp_3;
                _tmp_3 = _stmt.getText(_columnIndexOfAttachmentsList);
                _tmpAttachmentsList = dao.__converters.jsonToList(_tmp_3);
                _item.setAttachmentsList(_tmpAttachmentsList);
                final long _tmpThreadId;
                _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId);
                _item.setThreadId(_tmpThreadId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    public static ArrayList getConversations(final ChatDao dao, final SQLiteConnection _connection) {
        // Returns every conversation, newest first, with no filter on blocked, archived or id.
        final String _sql = "SELECT * FROM conversation_table ORDER BY date DESC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfArchived = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "archived");
            final int _columnIndexOfBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "blocked");
            final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
            final int _columnIndexOfRecipientsIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipientsIds");
            final int _columnIndexOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipients");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfSnippet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snippet");
            final int _columnIndexOfUnReadMessageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unReadMessageCount");
            final int _columnIndexOfRegExCheck = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "regExCheck");
            final int _columnIndexOfLastMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastMessage");
            final int _columnIndexOfUnread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread");
            final int _columnIndexOfDraft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "draft");
            final int _columnIndexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageCatType");
            final int _columnIndexOfMessageCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "messageCount");
            final int _columnIndexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "otpCode");
            final int _columnIndexOfBlockReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "blockReason");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfShortCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortCode");
            final ArrayList<Conversation> _result = new ArrayList<Conversation>();
            while (_stmt.step()) {
                final Conversation _item;
                _item = new Conversation();
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                _item.setId(_tmpId);
                final boolean _tmpArchived;
                _tmpArchived = (int) (_stmt.getLong(_columnIndexOfArchived)) != 0;
                _item.setArchived(_tmpArchived);
                final boolean _tmpBlocked;
                _tmpBlocked = (int) (_stmt.getLong(_columnIndexOfBlocked)) != 0;
                _item.setBlocked(_tmpBlocked);
                final boolean _tmpPinned;
                _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned)) != 0;
                _item.setPinned(_tmpPinned);
                final ArrayList<Long> _tmpRecipientsIds;
                final String _tmp;
                _tmp = _stmt.getText(_columnIndexOfRecipientsIds);
                // recipientsIds JSON decoded into a list of Long; the recipients column is decoded
                // separately on the following lines.
                _tmpRecipientsIds = dao.__converters.jsonToRecipientIds(_tmp);
                _item.setRecipientsIds(_tmpRecipientsIds);
                final ArrayList _tmpRecipients;
                final String _tmp_1;
                _tmp_1 = _stmt.getText(_columnIndexOfRecipients);
                _tmpRecipients = dao.__converters.jsonToRecipients(_tmp_1);
                _item.setRecipients(_tmpRecipients);
                final long _tmpDate;
                _tmpDate = _stmt.getLong(_columnIndexOfDate);
                _item.setDate(_tmpDate);
                final String _tmpSnippet;
                _tmpSnippet = _stmt.getText(_columnIndexOfSnippet);
                _item.setSnippet(_tmpSnippet);
                final int _tmpUnReadMessageCount;
                _tmpUnReadMessageCount = (int) (_stmt.getLong(_columnIndexOfUnReadMessageCount));
                _item.setUnReadMessageCount(_tmpUnReadMessageCount);
                final boolean _tmpRegExCheck;
                _tmpRegExCheck = (int) (_stmt.getLong(_columnIndexOfRegExCheck)) != 0;
                _item.setRegExCheck(_tmpRegExCheck);
                final Message _tmpLastMessage;
                final String _tmp_2;
                // NULL lastMessage handling is the same as in the other conversation readers: the
                // null reaches jsonToMessage.
                if ((_stmt.isNull(_columnIndexOfLastMessage))) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfLastMessage);
                }
                _tmpLastMessage = dao.__converters.jsonToMessage(_tmp_2);
                _item.setLastMessage(_tmpLastMessage);
                final boolean _tmpUnread;
                _tmpUnread = (int) (_stmt.getLong(_columnIndexOfUnread)) != 0;
                _item.setUnread(_tmpUnread);
                final String _tmpDraft;
                _tmpDraft = _stmt.getText(_columnIndexOfDraft);
                _item.setDraft(_tmpDraft);
                final int _tmpMessageCatType;
                _tmpMessageCatType = (int) (_stmt.getLong(_columnIndexOfMessageCatType));
                _item.setMessageCatType(_tmpMessageCatType);
                final int _tmpMessageCount;
                _tmpMessageCount = (int) (_stmt.getLong(_columnIndexOfMessageCount));
                _item.setMessageCount(_tmpMessageCount);
                final String _tmpOtpCode;
                _tmpOtpCode = _stmt.getText(_columnIndexOfOtpCode);
                _item.setOtpCode(_tmpOtpCode);
                // blockReason is copied as NULL or text; nothing here ties it to the blocked flag.
                if ((_stmt.isNull(_columnIndexOfBlockReason))) {
                    _item.setBlockReason(null);
                } else {
                    _item.setBlockReason(_stmt.getText(_columnIndexOfBlockReason));
                }
                _item.setName(_stmt.getText(_columnIndexOfName));
                _item.setShortCode((int) (_stmt.getLong(_columnIndexOfShortCode)) != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // ---- from ChatDao.6.java (public final class ChatDao implements PendingUpdate)


    public static ArrayList getMessagesByThreadId2(long threadId, ChatDao dao, SQLiteConnection _connection) {
        try {
            // Returns a thread's messages oldest first, with no page limit. It has the same SQL
            // and mapping as getMessagesByThreadId.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM messages_table WHERE threadId =? ORDER BY date");
            ArrayList list;
            try {
                // threadId fills the single placeholder right after "threadId =".
                statement.bindLong(1, threadId);
                int threadIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                int contentIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                int addressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int boxIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
                int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int dateSentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
                int seenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                int readColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                int lockedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                int subIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int starredColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int errorCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
                int deliveryStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
                int mmsDeliveryStatusStringColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsDeliveryStatusString");
                int readReportStringColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
                int errorTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
                int messageSizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
                int messageTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                int messageCatTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int mmsStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
                int subjectColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                int otpCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int partsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                int messageLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                list = new ArrayList<>();
                while (statement.step()) {
                    long messageThreadId = statement.getLong(threadIdColumn);
                    long contentId = statement.getLong(contentIdColumn);
                    String address = statement.getText(addressColumn);
                    int boxId = (int) statement.getLong(boxIdColumn);
                    String type = statement.getText(typeColumn);
                    long date = statement.getLong(dateColumn);
                    long dateSent = statement.getLong(dateSentColumn);
                    boolean seen = (int) statement.getLong(seenColumn) != 0;
                    boolean read = (int) statement.getLong(readColumn) != 0;
                    boolean locked = (int) statement.getLong(lockedColumn) != 0;
                    int subId = (int) statement.getLong(subIdColumn);
                    boolean starred = (int) statement.getLong(starredColumn) != 0;
                    String body = statement.getText(bodyColumn);
                    int errorCode = (int) statement.getLong(errorCodeColumn);
                    int deliveryStatus = (int) statement.getLong(deliveryStatusColumn);
                    String mmsDeliveryStatusString = statement.getText(mmsDeliveryStatusStringColumn);
                    String readReportString = statement.getText(readReportStringColumn);
                    int errorType = (int) statement.getLong(errorTypeColumn);
                    int messageSize = (int) statement.getLong(messageSizeColumn);
                    int messageType = (int) statement.getLong(messageTypeColumn);
                    int messageCatType = (int) statement.getLong(messageCatTypeColumn);
                    int mmsStatus = (int) statement.getLong(mmsStatusColumn);
                    String subject = statement.getText(subjectColumn);
                    String otpCode = statement.getText(otpCodeColumn);
                    String partsJson = statement.getText(partsColumn);
                    // Parts JSON decoded with the static converter; dao is not used by this
                    // helper.
                    List parts = Converters.jsonToMmsParts(partsJson);
                    String messageLanguage = statement.getText(messageLanguageColumn);
                    Message message = new Message(messageThreadId, contentId, address, boxId, type, date, dateSent,
                            seen, read, locked, subId, starred, body, errorCode, deliveryStatus,
                            mmsDeliveryStatusString, readReportString, errorType, messageSize, messageType,
                            messageCatType, mmsStatus, subject, otpCode, parts, messageLanguage);
                    // The id column is set after construction, as in every Message reader here.
                    message.setId(statement.getLong(idColumn));
                    list.add(message);
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    public static ScheduledMessage getScheduledMessageById(long id, ChatDao dao, SQLiteConnection _connection) {
        try {
            // Looks up one scheduled message by its id and returns null when none exists.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM schedule_message_table WHERE id=?");
            ScheduledMessage message;
            try {
                statement.bindLong(1, id);
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int subIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int recipientsListIdsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsListIds");
                int addressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int recipientsNameListColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsNameList");
                int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int sendAsGroupColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sendAsGroup");
                int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int attachmentsListColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachmentsList");
                int threadIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                // A single step: true fills a new ScheduledMessage, false leaves message null.
                if (statement.step()) {
                    message = new ScheduledMessage();
                    message.setId(statement.getLong(idColumn));
                    message.setDate(statement.getLong(dateColumn));
                    message.setSubId((int) statement.getLong(subIdColumn));
                    String recipientsListIdsJson = statement.getText(recipientsListIdsColumn);
                    message.setRecipientsListIds(Converters.jsonToRecipientIds(recipientsListIdsJson));
                    String addressJson = statement.getText(addressColumn);
                    // address and the other two string lists are decoded with jsonToList, exactly
                    // as in the list readers.
                    message.setAddress(Converters.jsonToList(addressJson));
                    String recipientsNameListJson = statement.getText(recipientsNameListColumn);
                    message.setRecipientsNameList(Converters.jsonToList(recipientsNameListJson));
                    message.setName(statement.getText(nameColumn));
                    message.setSendAsGroup((int) statement.getLong(sendAsGroupColumn) != 0);
                    message.setBody(statement.getText(bodyColumn));
                    String attachmentsListJson = statement.getText(attachmentsListColumn);
                    message.setAttachmentsList(Converters.jsonToList(attachmentsListJson));
                    message.setThreadId(statement.getLong(threadIdColumn));
                } else {
                    message = null;
                }
            } finally {
                statement.close();
            }
            return message;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    public static ArrayList queryRecipientsByIds(String sql, List ids, ChatDao dao, SQLiteConnection _connection) {
        // sql must already contain one ? per id, such as "... IN (?,?,?)" for three ids. More ids
        // than placeholders makes a bind fail, because SQLite rejects an index beyond the last
        // parameter. Fewer ids leaves the remaining ? unbound, which SQLite treats as NULL, and a
        // NULL in IN matches no row. This helper has no catch, so such errors propagate as thrown.
        SQLiteStatement statement = _connection.prepare(sql);
        ArrayList recipients;
        try {
            // Bind each id to its placeholder, in order
            Iterator iterator = ids.iterator();
            int argIndex = 1;
            while (iterator.hasNext()) {
                // Each id must be a Number; longValue turns an Integer 7 into 7L. Any other
                // element type throws ClassCastException at this cast.
                statement.bindLong(argIndex, ((Number) iterator.next()).longValue());
                argIndex++;
            }
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int addressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
            int contactColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contact");
            int lastUpdateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdate");
            recipients = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                String address = statement.getText(addressColumn);
                String contactJson;
                // A NULL contact column yields a null Contact without calling parseContact; only
                // non-null text is parsed.
                if (statement.isNull(contactColumn)) {
                    contactJson = null;
                } else {
                    contactJson = statement.getText(contactColumn);
                }
                Contact contact;
                if (contactJson == null) {
                    contact = null;
                } else {
                    contact = Converters.parseContact(contactJson);
                }
                long lastUpdate = statement.getLong(lastUpdateColumn);
                // Rows are returned in SQLite's order, not in the order of the ids list, and ids
                // with no row simply produce no entry.
                recipients.add(new Recipient(id, address, contact, lastUpdate));
            }
        } finally {
            statement.close();
        }
        return recipients;
    }

    public static ArrayList getStarredMessages2(ChatDao dao, SQLiteConnection _connection) {
        try {
            // Reads starred_table, not the starred flag in messages_table, ordered by starredTime
            // newest first, so the most recently starred item comes at index 0.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM starred_table ORDER BY starredTime DESC");
            ArrayList list;
            try {
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int threadIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                int contentIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                int addressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int recipientIdsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientIds");
                int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int starredTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starredTime");
                int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int subjectColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                int partsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                list = new ArrayList<>();
                while (statement.step()) {
                    // Starred is built empty and filled by setters, one per column, in the order
                    // the columns are listed above.
                    Starred starred = new Starred();
                    starred.setId(statement.getLong(idColumn));
                    starred.setThreadId(statement.getLong(threadIdColumn));
                    starred.setContentId(statement.getLong(contentIdColumn));
                    starred.setAddress(statement.getText(addressColumn));
                    String recipientIdsJson = statement.getText(recipientIdsColumn);
                    // recipientIds uses the same id-list decoder as conversations and scheduled
                    // messages.
                    starred.setRecipientIds(Converters.jsonToRecipientIds(recipientIdsJson));
                    starred.setDate(statement.getLong(dateColumn));
                    starred.setStarredTime(statement.getLong(starredTimeColumn));
                    starred.setType(statement.getText(typeColumn));
                    starred.setBody(statement.getText(bodyColumn));
                    starred.setSubject(statement.getText(subjectColumn));
                    String partsJson = statement.getText(partsColumn);
                    // parts uses the MMS part decoder, as in messages_table, so a starred MMS
                    // carries its part list with it.
                    starred.setParts(Converters.jsonToMmsParts(partsJson));
                    list.add(starred);
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    public static void updateLastMessage(ChatDao dao, Message message, long threadId,
            SQLiteConnection _connection) {
        // Overwrites only the lastMessage column of the conversation whose id equals threadId. The
        // WHERE clause compares the conversation id with the thread id directly. If no
        // conversation has that id, the update changes nothing and raises no error.
        SQLiteStatement statement = _connection.prepare("UPDATE conversation_table SET lastMessage = ? WHERE id = ?");
        try {
            // The Message is stored as JSON text from messageToJson, which is the same form
            // jsonToMessage reads back in the conversation readers.
            statement.bindText(1, Converters.messageToJson(message));
            statement.bindLong(2, threadId);
            // step() runs the UPDATE once. An UPDATE yields no row, so its boolean result is not
            // needed.
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Gives code outside this class access to the private converter field of a given DAO.
     */
    public static final Converters getConverters(ChatDao dao) {
        return dao.__converters;
    }

    public static ArrayList getConversationsPage(int offset, ChatDao dao, SQLiteConnection _connection) {
        try {
            // Returns one page of at most 400 non-blocked conversations, newest first. For
            // example, offset 0 gives the 400 newest and offset 800 gives conversations 801 to
            // 1200. Archived rows are not filtered out.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM conversation_table WHERE blocked = 0 ORDER BY date DESC LIMIT ? OFFSET ?");
            // Fixed page size
            long limit = 400;
            ArrayList list;
            try {
                // Placeholder 1 is the LIMIT (400) and placeholder 2 the OFFSET, matching their
                // order in the SQL.
                statement.bindLong(1, limit);
                statement.bindLong(2, offset);
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int archivedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                int blockedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
                int pinnedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                int recipientsIdsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsIds");
                int recipientsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipients");
                int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int snippetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                int unReadMessageCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unReadMessageCount");
                int regExCheckColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regExCheck");
                int lastMessageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessage");
                int unreadColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread");
                int draftColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draft");
                int messageCatTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int messageCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCount");
                int otpCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int blockReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blockReason");
                int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int shortCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shortCode");
                list = new ArrayList<>();
                while (statement.step()) {
                    Conversation conversation = new Conversation();
                    conversation.setId(statement.getLong(idColumn));
                    conversation.setArchived((int) statement.getLong(archivedColumn) != 0);
                    conversation.setBlocked((int) statement.getLong(blockedColumn) != 0);
                    conversation.setPinned((int) statement.getLong(pinnedColumn) != 0);
                    String recipientsIdsJson = statement.getText(recipientsIdsColumn);
                    conversation.setRecipientsIds(Converters.jsonToRecipientIds(recipientsIdsJson));
                    String recipientsJson = statement.getText(recipientsColumn);
                    conversation.setRecipients(Converters.jsonToRecipients(recipientsJson));
                    conversation.setDate(statement.getLong(dateColumn));
                    conversation.setSnippet(statement.getText(snippetColumn));
                    conversation.setUnReadMessageCount((int) statement.getLong(unReadMessageCountColumn));
                    conversation.setRegExCheck((int) statement.getLong(regExCheckColumn) != 0);
                    // A NULL lastMessage reaches jsonToMessage as null, as in every conversation
                    // reader.
                    String lastMessageJson = statement.isNull(lastMessageColumn) ? null : statement.getText(lastMessageColumn);
                    conversation.setLastMessage(Converters.jsonToMessage(lastMessageJson));
                    conversation.setUnread((int) statement.getLong(unreadColumn) != 0);
                    conversation.setDraft(statement.getText(draftColumn));
                    conversation.setMessageCatType((int) statement.getLong(messageCatTypeColumn));
                    conversation.setMessageCount((int) statement.getLong(messageCountColumn));
                    conversation.setOtpCode(statement.getText(otpCodeColumn));
                    if (statement.isNull(blockReasonColumn)) {
                        conversation.setBlockReason(null);
                    } else {
                        conversation.setBlockReason(statement.getText(blockReasonColumn));
                    }
                    conversation.setName(statement.getText(nameColumn));
                    conversation.setShortCode((int) statement.getLong(shortCodeColumn) != 0);
                    list.add(conversation);
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Rewrites one Contact row through the contact update adapter on the caller's connection.
     */
    public static void updateContact(ChatDao dao, Contact contact, SQLiteConnection _connection) {
        dao.__updateAdapterOfContact.handle(_connection, contact);
    }

    // ---- from ChatDao.7.java (public final class ChatDao implements PendingUpdate)



    public static void insertMmsPart(ChatDao dao, MmsPart part, SQLiteConnection connection) {
        // Inserts one MmsPart through its adapter; the suspending insertMmsPart and insertMmsParts
        // run their writes through separate DispatchingFunction blocks.
        dao.__insertAdapterOfMmsPart.insert(connection, part);
    }

    /**
     * Inserts one Starred record through its adapter on the caller's connection.
     */
    public static void insertStarred(ChatDao dao, Starred starred, SQLiteConnection connection) {
        dao.__insertAdapterOfStarred.insert(connection, starred);
    }

    // Loads the most recent message of a thread, or null when the thread has none.
    public static Message getLatestMessage(long threadId, ChatDao dao, SQLiteConnection connection) {
        try {
            // Rows that share the newest date are not ordered further, so which one is returned is
            // up to SQLite.
            SQLiteStatement statement = connection.prepare("SELECT * FROM messages_table WHERE threadId = ? ORDER BY date DESC LIMIT 1");
            Message message;
            try {
                statement.bindLong(1, threadId);
                int indexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                int indexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                int indexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int indexOfBoxId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
                int indexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int indexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int indexOfDateSent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
                int indexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                int indexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                int indexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                int indexOfSubId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int indexOfStarred = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                int indexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int indexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
                int indexOfDeliveryStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
                int indexOfMmsDeliveryStatusString = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "mmsDeliveryStatusString");
                int indexOfReadReportString = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
                int indexOfErrorType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
                int indexOfMessageSize = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
                int indexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                int indexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int indexOfMmsStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
                int indexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                int indexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int indexOfParts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                int indexOfMessageLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
                int indexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                // One step: a row yields the Message, otherwise message stays null.
                if (statement.step()) {
                    long rowThreadId = statement.getLong(indexOfThreadId);
                    long contentId = statement.getLong(indexOfContentId);
                    String address = statement.getText(indexOfAddress);
                    int boxId = (int) statement.getLong(indexOfBoxId);
                    String type = statement.getText(indexOfType);
                    long date = statement.getLong(indexOfDate);
                    long dateSent = statement.getLong(indexOfDateSent);
                    boolean seen = (int) statement.getLong(indexOfSeen) != 0;
                    boolean read = (int) statement.getLong(indexOfRead) != 0;
                    boolean locked = (int) statement.getLong(indexOfLocked) != 0;
                    int subId = (int) statement.getLong(indexOfSubId);
                    boolean starred = (int) statement.getLong(indexOfStarred) != 0;
                    String body = statement.getText(indexOfBody);
                    int errorCode = (int) statement.getLong(indexOfErrorCode);
                    int deliveryStatus = (int) statement.getLong(indexOfDeliveryStatus);
                    String mmsDeliveryStatusString = statement.getText(indexOfMmsDeliveryStatusString);
                    String readReportString = statement.getText(indexOfReadReportString);
                    int errorType = (int) statement.getLong(indexOfErrorType);
                    int messageSize = (int) statement.getLong(indexOfMessageSize);
                    int messageType = (int) statement.getLong(indexOfMessageType);
                    int messageCatType = (int) statement.getLong(indexOfMessageCatType);
                    int mmsStatus = (int) statement.getLong(indexOfMmsStatus);
                    String subject = statement.getText(indexOfSubject);
                    String otpCode = statement.getText(indexOfOtpCode);
                    String partsJson = statement.getText(indexOfParts);
                    List parts = Converters.jsonToMmsParts(partsJson);
                    String messageLanguage = statement.getText(indexOfMessageLanguage);
                    message = new Message(rowThreadId, contentId, address, boxId, type, date, dateSent, seen, read,
                            locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatusString,
                            readReportString, errorType, messageSize, messageType, messageCatType, mmsStatus, subject,
                            otpCode, parts, messageLanguage);
                    message.setId(statement.getLong(indexOfId));
                } else {
                    message = null;
                }
            } finally {
                statement.close();
            }
            return message;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Loads up to two of the newest unread messages of a thread.
    public static ArrayList queryUnreadMessages(long threadId, ChatDao dao, SQLiteConnection connection) {
        try {
            // seen is not tested, unlike in getUnreadMessages. A message that was seen but not
            // read therefore counts. Rows come newest first, so index 0 is the latest unread
            // message and the list holds 0, 1 or 2 entries.
            SQLiteStatement statement = connection.prepare("SELECT * FROM messages_table WHERE threadId =? AND read = 0 ORDER BY date DESC LIMIT 2");
            ArrayList result;
            try {
                // threadId is bound to the only placeholder; the read = 0 test and LIMIT 2 are
                // literals.
                statement.bindLong(1, threadId);
                int indexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                int indexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                int indexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int indexOfBoxId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
                int indexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int indexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int indexOfDateSent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
                int indexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                int indexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                int indexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                int indexOfSubId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int indexOfStarred = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                int indexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int indexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
                int indexOfDeliveryStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
                int indexOfMmsDeliveryStatusString = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "mmsDeliveryStatusString");
                int indexOfReadReportString = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
                int indexOfErrorType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
                int indexOfMessageSize = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
                int indexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                int indexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int indexOfMmsStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
                int indexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                int indexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int indexOfParts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                int indexOfMessageLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
                int indexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                result = new ArrayList<>();
                while (statement.step()) {
                    long rowThreadId = statement.getLong(indexOfThreadId);
                    long contentId = statement.getLong(indexOfContentId);
                    String address = statement.getText(indexOfAddress);
                    int boxId = (int) statement.getLong(indexOfBoxId);
                    String type = statement.getText(indexOfType);
                    long date = statement.getLong(indexOfDate);
                    long dateSent = statement.getLong(indexOfDateSent);
                    boolean seen = (int) statement.getLong(indexOfSeen) != 0;
                    boolean read = (int) statement.getLong(indexOfRead) != 0;
                    boolean locked = (int) statement.getLong(indexOfLocked) != 0;
                    int subId = (int) statement.getLong(indexOfSubId);
                    boolean starred = (int) statement.getLong(indexOfStarred) != 0;
                    String body = statement.getText(indexOfBody);
                    int errorCode = (int) statement.getLong(indexOfErrorCode);
                    int deliveryStatus = (int) statement.getLong(indexOfDeliveryStatus);
                    String mmsDeliveryStatusString = statement.getText(indexOfMmsDeliveryStatusString);
                    String readReportString = statement.getText(indexOfReadReportString);
                    int errorType = (int) statement.getLong(indexOfErrorType);
                    int messageSize = (int) statement.getLong(indexOfMessageSize);
                    int messageType = (int) statement.getLong(indexOfMessageType);
                    int messageCatType = (int) statement.getLong(indexOfMessageCatType);
                    int mmsStatus = (int) statement.getLong(indexOfMmsStatus);
                    String subject = statement.getText(indexOfSubject);
                    String otpCode = statement.getText(indexOfOtpCode);
                    String partsJson = statement.getText(indexOfParts);
                    List parts = Converters.jsonToMmsParts(partsJson);
                    String messageLanguage = statement.getText(indexOfMessageLanguage);
                    Message message = new Message(rowThreadId, contentId, address, boxId, type, date, dateSent, seen,
                            read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatusString,
                            readReportString, errorType, messageSize, messageType, messageCatType, mmsStatus, subject,
                            otpCode, parts, messageLanguage);
                    message.setId(statement.getLong(indexOfId));
                    result.add(message);
                }
            } finally {
                statement.close();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Loads the conversation with the given id, or null when there is none.
    public static Conversation getConversation(long conversationId, ChatDao dao, SQLiteConnection connection) {
        try {
            // The conversation is looked up by its primary id, so at most one row is read.
            SQLiteStatement statement = connection.prepare("SELECT * FROM conversation_table WHERE id = ?");
            Conversation conversation;
            try {
                statement.bindLong(1, conversationId);
                int indexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int indexOfArchived = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                int indexOfBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
                int indexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                int indexOfRecipientsIds = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsIds");
                int indexOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipients");
                int indexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int indexOfSnippet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                int indexOfUnReadMessageCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "unReadMessageCount");
                int indexOfRegExCheck = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regExCheck");
                int indexOfLastMessage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessage");
                int indexOfUnread = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread");
                int indexOfDraft = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draft");
                int indexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int indexOfMessageCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCount");
                int indexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int indexOfBlockReason = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blockReason");
                int indexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int indexOfShortCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shortCode");
                // One step: true builds and fills a Conversation, false returns null.
                if (statement.step()) {
                    conversation = new Conversation();
                    conversation.setId(statement.getLong(indexOfId));
                    conversation.setArchived((int) statement.getLong(indexOfArchived) != 0);
                    conversation.setBlocked((int) statement.getLong(indexOfBlocked) != 0);
                    conversation.setPinned((int) statement.getLong(indexOfPinned) != 0);
                    String json = statement.getText(indexOfRecipientsIds);
                    conversation.setRecipientsIds(Converters.jsonToRecipientIds(json));
                    String json2 = statement.getText(indexOfRecipients);
                    conversation.setRecipients(Converters.jsonToRecipients(json2));
                    conversation.setDate(statement.getLong(indexOfDate));
                    conversation.setSnippet(statement.getText(indexOfSnippet));
                    conversation.setUnReadMessageCount((int) statement.getLong(indexOfUnReadMessageCount));
                    conversation.setRegExCheck((int) statement.getLong(indexOfRegExCheck) != 0);
                    // NULL lastMessage becomes null and is still passed to jsonToMessage.
                    String json3 = statement.isNull(indexOfLastMessage) ? null : statement.getText(indexOfLastMessage);
                    conversation.setLastMessage(Converters.jsonToMessage(json3));
                    conversation.setUnread((int) statement.getLong(indexOfUnread) != 0);
                    conversation.setDraft(statement.getText(indexOfDraft));
                    conversation.setMessageCatType((int) statement.getLong(indexOfMessageCatType));
                    conversation.setMessageCount((int) statement.getLong(indexOfMessageCount));
                    conversation.setOtpCode(statement.getText(indexOfOtpCode));
                    if (statement.isNull(indexOfBlockReason)) {
                        conversation.setBlockReason(null);
                    } else {
                        conversation.setBlockReason(statement.getText(indexOfBlockReason));
                    }
                    conversation.setName(statement.getText(indexOfName));
                    conversation.setShortCode((int) statement.getLong(indexOfShortCode) != 0);
                } else {
                    conversation = null;
                }
            } finally {
                statement.close();
            }
            return conversation;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void updateRecipients(ChatDao dao, ArrayList recipients, long conversationId,
            SQLiteConnection connection) {
        // Replaces only the recipients JSON of one conversation; the recipientsIds column is not
        // touched by this statement. No row with that id means nothing changes, and no error is
        // raised.
        SQLiteStatement statement = connection.prepare("UPDATE conversation_table SET recipients = ? WHERE id = ?");
        try {
            // recipientsToJson writes the form that jsonToRecipients reads back in the
            // conversation readers.
            statement.bindText(1, Converters.recipientsToJson(recipients));
            statement.bindLong(2, conversationId);
            // Runs the UPDATE once; no result row is expected.
            statement.step();
        } finally {
            statement.close();
        }
    }

    // ---- from ChatDao.8.java (public final class ChatDao implements MessagingDao)


    public final Object insertMessage(Message message, Continuation continuation) {
        // performSuspending with isReadOnly false and inTransaction true runs the block on a
        // writable connection inside a transaction. If the coroutine suspends, the
        // COROUTINE_SUSPENDED marker is returned as is, so the caller suspends too. Any other
        // result means the write has already finished, and Unit is reported.
        Object result = DBUtil.performSuspending(__db, false, true, new TransactionLambda(this, message, 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * A read-only call with no transaction (true, false); the block's result is cast to List for
     * the caller.
     */
    public final List getConversations() {
        return (List) DBUtil.performBlocking(__db, true, false,
                new StatementDispatcher(this, 14));
    }

    public final Object updateConversationsAsync(ArrayList list, Continuation continuation) {
        // The same suspending write pattern; BatchOperation with 4 here and 3 in
        // insertConversationsAsync are separate blocks over the same list type.
        Object result = DBUtil.performSuspending(__db, false, true, new BatchOperation(this, list, 4), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object insertConversationsAsync(ArrayList list, Continuation continuation) {
        // Suspending transactional write of a conversation list through BatchOperation with 3; the
        // marker check below makes the caller suspend when the write does.
        Object result = DBUtil.performSuspending(__db, false, true, new BatchOperation(this, list, 3), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object insertMmsPart(MmsPart part, Continuation continuation) {
        // Suspending transactional write of one MmsPart through DispatchingFunction with 28; the
        // marker check below follows the same rule as insertMessage.
        Object result = DBUtil.performSuspending(__db, false, true, new DispatchingFunction(28, this, part), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void updateLastMessage(long id, Message lastMessage) {
        // Fails with a NullPointerException naming lastMessage before any database work starts.
        // The write then runs blocking, inside a transaction.
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        DBUtil.performBlocking(__db, false, true,
                new GridTask(this, lastMessage, id, 2));
    }

    /** Replaces the stored recipients of one conversation (ConversationRecipientMatcher). */
    public final void updateRecipients(ArrayList recipients, long conversationId) {
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        // The lambda receives the connection opened by performBlocking and calls the static
        // updateRecipients. It returns Unit because the block must produce a value.
        DBUtil.performBlocking(__db, false, true, connection -> {
            updateRecipients(this, recipients, conversationId, connection);
            return Unit.INSTANCE;
        });
    }

    public final long getThreadIdByAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        // Returns the thread of the newest message sent from or to exactly this address. LongQuery
        // yields 0 when no message has the address, so 0 means either "no such message" or a
        // stored threadId of 0.
        return ((Number) DBUtil.performBlocking(__db, true, false,
                new LongQuery("SELECT threadId FROM messages_table WHERE address = ? ORDER BY date DESC LIMIT 1", address))).longValue();
    }

    public final Object insertMmsParts(List list, Continuation continuation) {
        // Suspending transactional insert of a list of parts through DispatchingFunction with 27,
        // with the same marker handling.
        Object result = DBUtil.performSuspending(__db, false, true, new DispatchingFunction(27, this, list), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object insertScheduledMessage(ScheduledMessage message,
            Continuation continuation) {
        // Suspending transactional insert of one scheduled message through DispatchingFunction
        // with 29.
        Object result = DBUtil.performSuspending(__db, false, true, new DispatchingFunction(29, this, message), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object insertStarred(Starred starred, Continuation continuation) {
        // Suspending transactional insert of one Starred record through DispatchingFunction with
        // 24.
        Object result = DBUtil.performSuspending(__db, false, true, new DispatchingFunction(24, this, starred), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final List getMessages() {
        // Blocking read-only call of StatementDispatcher with 5; the result is cast to List.
        return (List) DBUtil.performBlocking(__db, true, false,
                new StatementDispatcher(this, 5));
    }

    public final void updateMessageStatus(long id, int value, long otherId, boolean flag) {
        // The parameters reach MessageStatusUpdate in a different order from this method's:
        // otherId first and id third. Changing either signature means keeping this mapping.
        DBUtil.performBlocking(__db, false, true,
                new MessageStatusUpdate(otherId, value, id, flag));
    }

    public final void updateMessageDelivery(long id, int value, int otherValue, long otherId, boolean flag) {
        // MessageStatusErrorUpdate receives otherId, otherValue, value, id and flag, so the two
        // ints swap places relative to this method's parameters.
        DBUtil.performBlocking(__db, false, true,
                new MessageStatusErrorUpdate(otherId, otherValue, value, id, flag));
    }

    public final void deleteMessageById(long id) {
        // A blocking write in a transaction, using ChatDatabaseQuery with 9 for the given id.
        DBUtil.performBlocking(__db, false, true,
                new ChatDatabaseQuery(id, 9));
    }

    public final void updateConversationMessage(long id, Message message, long otherId, int value, boolean flag) {
        // MessageInsertTransaction receives id, this DAO, message, value, flag and otherId in that
        // order; otherId moves from third to last.
        DBUtil.performBlocking(__db, false, true,
                new MessageInsertTransaction(id, this, message, value, flag, otherId));
    }

    public final void insertContact(Contact contact) {
        // Blocking transactional insert of one Contact through DispatchingFunction with 26.
        DBUtil.performBlocking(__db, false, true,
                new DispatchingFunction(26, this, contact));
    }

    public final void deleteConversationMessages(long id) {
        // Blocking transactional write using ChatDatabaseQuery with 14 for the given id.
        DBUtil.performBlocking(__db, false, true,
                new ChatDatabaseQuery(id, 14));
    }

    public final void updateSnippet(int value, long id, long otherId, String snippet, boolean flag) {
        // A null snippet fails here before any write. The write runs blocking, inside a
        // transaction.
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        DBUtil.performBlocking(__db, false, true,
                new ConversationSnippetUpdate(value, id, otherId, snippet, flag));
    }

    public final Object setArchived(boolean archived, List list,
            Continuation continuation) {
        // appendPlaceholders adds one ? per id, separated by commas. Three ids give "UPDATE
        // conversation_table SET archived = ? WHERE id IN (?,?,?)": placeholder 1 is the flag and
        // 2 to 4 are the ids. An empty list gives "IN ()", which SQLite accepts and which matches
        // no row.
        StringBuilder builder = new StringBuilder("UPDATE conversation_table SET archived = ? WHERE id IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        // StringBuilder.toString never returns null, so this check always passes.
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        // IdListUpdate gets the finished SQL, the ids, the number 0 and the flag; setBlocked uses
        // the same class with 1.
        Object result = DBUtil.performSuspending(__db, false, true, new IdListUpdate(sql, list, 0, archived), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void updateConversations(ArrayList updatedConversationList) {
        Intrinsics.checkNotNullParameter(updatedConversationList,
                "updatedConversationList");
        // Blocking transactional write of the whole list through BatchOperation with 0, after a
        // null check on the list.
        DBUtil.performBlocking(__db, false, true,
                new BatchOperation(this, updatedConversationList, 0));
    }

    public final void setUnreadCount(int value, long id) {
        // Blocking transactional write through CategoryUpdate with 1; setMessageBox uses the same
        // class with 0.
        DBUtil.performBlocking(__db, false, true,
                new CategoryUpdate(value, id, 1));
    }

    public final void saveDraft(long id, String draftMessage) {
        // A null draft fails here; the write passes draftMessage and id to UpdateAction with 2.
        Intrinsics.checkNotNullParameter(draftMessage, "draftMessage");
        DBUtil.performBlocking(__db, false, true,
                new UpdateAction(draftMessage, id, 2));
    }

    public final void clearConversation(long id) {
        // Blocking transactional write through ChatDatabaseQuery with 3 for the given id.
        DBUtil.performBlocking(__db, false, true,
                new ChatDatabaseQuery(id, 3));
    }

    /** updateMessage without suspending, for callers already off the main thread (smsdata.SmsRepository). */
    public final void updateMessageNow(Message message) {
        // Uses the same TransactionLambda with 1 as the suspending updateMessage below, so both do
        // the same work; this one blocks the calling thread until it commits.
        DBUtil.performBlocking(__db, false, true, new TransactionLambda(this, message, 1));
    }

    public final Object updateMessage(Message message, Continuation continuation) {
        // Suspending version of the same write; the marker is returned when the coroutine
        // suspends, Unit otherwise.
        Object result = DBUtil.performSuspending(__db, false, true, new TransactionLambda(this, message, 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void saveOtpCode(String otpCode, String messageLangCode, int value, long id) {
        // Both strings are checked for null before the blocking transactional write through
        // ChunkedDownloadCallback.
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Intrinsics.checkNotNullParameter(messageLangCode, "messageLangCode");
        DBUtil.performBlocking(__db, false, true, new ChunkedDownloadCallback(otpCode, messageLangCode, value, id));
    }

    public final Object loadCount(Continuation continuation) {
        // A suspending read-only call whose result is returned directly: either the suspension
        // marker or the value TaskFunction(3) produced.
        return DBUtil.performSuspending(__db, true, false, new TaskFunction(3), continuation);
    }

    /**
     * loadCount's read (the unread conversations' ids) without suspending, for
     * dao2.SmsRepository.upsertAsync: the home list pass it is handed
     * (extrafeature/LoadHomeItemsAction) only waits for this result, which is returned as is.
     */
    public final Object runTransaction(LoadHomeItemsAction action) {
        // Runs the same TaskFunction(3) read as loadCount, but blocking and read-only, returning
        // its value unchanged.
        return DBUtil.performBlocking(__db, true, false, new TaskFunction(3));
    }

    public final void setPinned(ArrayList list, boolean pinned) {
        // Builds "UPDATE conversation_table SET pinned = ? WHERE id IN (...)" with one placeholder
        // per id, then runs a blocking transactional write. BatchIdUpdate receives the flag before
        // the list, with 1, while setStarred uses 0.
        StringBuilder builder = new StringBuilder("UPDATE conversation_table SET pinned = ? WHERE id IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        DBUtil.performBlocking(__db, false, true,
                new BatchIdUpdate(sql, pinned, list, 1));
    }

    public final void moveMessages(ArrayList list, long id) {
        // Blocking transactional write through GridTask with 3, given the list and the target id.
        DBUtil.performBlocking(__db, false, true,
                new GridTask(this, list, id, 3));
    }

    public final void markRead(long id) {
        // Blocking transactional write through ChatDatabaseQuery with 11.
        DBUtil.performBlocking(__db, false, true,
                new ChatDatabaseQuery(id, 11));
    }

    public final void updateConversationFlags(long id, boolean flag, boolean otherFlag) {
        // Blocking transactional write that passes the id and both flags to ConversationSeenUpdate
        // in parameter order.
        DBUtil.performBlocking(__db, false, true,
                new ConversationSeenUpdate(id, flag, otherFlag));
    }

    public final List getMessagesBetween(long id, long otherId) {
        // Blocking read through OldMessagesQuery with 0; getInRange uses the same class with 1.
        return (List) DBUtil.performBlocking(__db, true, false,
                new OldMessagesQuery(id, otherId, 0));
    }

    public final void setStarred(ArrayList list, boolean starred) {
        // Matches messages by contentId, not by row id. The list must therefore hold content ids,
        // and placeholder 1 carries the starred flag ahead of them.
        StringBuilder builder = new StringBuilder("UPDATE messages_table SET starred = ? WHERE contentId IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        DBUtil.performBlocking(__db, false, true,
                new BatchIdUpdate(sql, starred, list, 0));
    }

    public final void setBlocked(List list, boolean blocked) {
        // Same SQL shape as setArchived, but it runs blocking. IdListUpdate gets 1 here, and for
        // both methods the flag is the last constructor argument.
        StringBuilder builder = new StringBuilder("UPDATE conversation_table SET blocked = ? WHERE id IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        DBUtil.performBlocking(__db, false, true,
                new IdListUpdate(sql, list, 1, blocked));
    }

    public final void setMessageBox(int value, long id) {
        // Blocking transactional write through CategoryUpdate with 0.
        DBUtil.performBlocking(__db, false, true,
                new CategoryUpdate(value, id, 0));
    }

    public final void renameConversation(long id, String name) {
        // A null name fails here; the rename runs through UpdateAction with 3.
        Intrinsics.checkNotNullParameter(name, "name");
        DBUtil.performBlocking(__db, false, true,
                new UpdateAction(name, id, 3));
    }

    public final void deleteConversation(long id) {
        // Blocking transactional write through ChatDatabaseQuery with 6.
        DBUtil.performBlocking(__db, false, true,
                new ChatDatabaseQuery(id, 6));
    }

    public final List getContacts() {
        // Read-only blocking call of StatementDispatcher with 10, the same block that
        // observeContacts wraps in LiveData.
        return (List) DBUtil.performBlocking(__db, true, false,
                new StatementDispatcher(this, 10));
    }

    public final Long findThreadId(long id) {
        // The boxed Long is returned without unboxing, so a null result reaches the caller as
        // null.
        return (Long) DBUtil.performBlocking(__db, true, false,
                new ChatDatabaseQuery(id, 7));
    }

    public final List getConversationIds() {
        // Blocking read through TaskFunction with 10.
        return (List) DBUtil.performBlocking(__db, true, false,
                new TaskFunction(10));
    }

    public final String getDraft(long id) {
        // Blocking read of a String through ChatDatabaseQuery with 10; it may be null.
        return (String) DBUtil.performBlocking(__db, true, false,
                new ChatDatabaseQuery(id, 10));
    }

    public final List getAddresses(long id) {
        // Blocking read through ChatDatabaseQuery with 8.
        return (List) DBUtil.performBlocking(__db, true, false,
                new ChatDatabaseQuery(id, 8));
    }

    // Observable query that refreshes when mms_part or messages_table change.
    public final LiveData observeMessageParts(long id) {
        // The false argument means the query is not run inside a transaction. The block is rerun
        // when either listed table is invalidated while the LiveData has observers.
        return __db.getInvalidationTracker()
                .createLiveData(new String[]{"mms_part", "messages_table"}, false,
                new ChatDatabaseQuery(id, 5));
    }

    public final List getStarredMessages() {
        // Blocking read through StatementDispatcher with 11.
        return (List) DBUtil.performBlocking(__db, true, false,
                new StatementDispatcher(this, 11));
    }

    public final List getMessagesForThread(long id) {
        // Blocking read through DatabaseCallLambda with 0 for the given id.
        return (List) DBUtil.performBlocking(__db, true, false,
                new DatabaseCallLambda(0, id, this));
    }

    public final List getMmsParts(long id) {
        // Blocking read through DatabaseCallLambda with 3.
        return (List) DBUtil.performBlocking(__db, true, false,
                new DatabaseCallLambda(3, id, this));
    }

    public final List getRecipientAddresses() {
        // Blocking read through TaskFunction with 7.
        return (List) DBUtil.performBlocking(__db, true, false,
                new TaskFunction(7));
    }

    public final List getScheduledMessages() {
        // Blocking read through StatementDispatcher with 13; observeScheduledMessages uses 7.
        return (List) DBUtil.performBlocking(__db, true, false,
                new StatementDispatcher(this, 13));
    }

    public final void setMuted(long id, boolean flag) {
        // Blocking transactional write that passes the flag first and the id second to
        // ConversationUnreadUpdate.
        DBUtil.performBlocking(__db, false, true, new ConversationUnreadUpdate(flag, id));
    }

    public final List getMessagesByType(int value) {
        return (List) DBUtil.performBlocking(__db, true, false,
                (Function1<SQLiteConnection, Object>) connection -> {
                    // All messages are read first through queryMessages, so its SMS-body filter
                    // and newest-first order apply. The category filter is then done in Java, not
                    // in SQL.
                    ArrayList<Message> messages = queryMessages(this, connection);
                    // removeIf drops every message whose messageCatType differs from value. With
                    // categories 1, 2, 1 and value 1, two messages remain, still newest first.
                    messages.removeIf(message -> message.getMessageCatType() != value);
                    return messages;
                });
    }

    public final Message getMessage(long id) {
        // Blocking read through DatabaseCallLambda with 9; the result is cast to Message and may
        // be null.
        return (Message) DBUtil.performBlocking(__db, true, false,
                new DatabaseCallLambda(9, id, this));
    }

    public final Object loadMessages(long id, Continuation continuation) {
        // Suspending read-only call; its result, the suspension marker or the value, is returned
        // as is.
        return DBUtil.performSuspending(__db, true, false, new DatabaseCallLambda(7, id, this), continuation);
    }

    public final Message getMessageByContentId(long id) {
        // Blocking read through DatabaseCallLambda with 8.
        return (Message) DBUtil.performBlocking(__db, true, false,
                new DatabaseCallLambda(8, id, this));
    }

    public final Object loadConversation(long id, Continuation continuation) {
        // Suspending read through DatabaseCallLambda with 1, returned without a marker check.
        return DBUtil.performSuspending(__db, true, false, new DatabaseCallLambda(1, id, this), continuation);
    }

    public final List getMessagesPage(int value, long id) {
        // ForwardingAction receives value, id and this DAO, in that order.
        return (List) DBUtil.performBlocking(__db, true, false,
                new ForwardingAction(value, id, this));
    }

    public final List getRecipients() {
        // Blocking read through StatementDispatcher with 4; getConvertedItems runs the same block.
        return (List) DBUtil.performBlocking(__db, true, false,
                new StatementDispatcher(this, 4));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // Callers write "throw rethrow(x)", which the compiler accepts as a RuntimeException; in
        // fact this method always throws and never returns.
        throw (T) thrown;
    }

    // ---- from ChatDao_Impl.java (public final class ChatDao_Impl implements ChatDao)


    public static void updateConversation(long date, ChatDao dao, Message lastMessage,
            int messageCatType, boolean shortCode, long conversationId, SQLiteConnection _connection) {
        try {
            // Updates four columns of one conversation in a single statement. Example: date 1700,
            // shortCode true and id 5 bind as 1700, the message JSON, the category, 1 and 5.
            SQLiteStatement statement = _connection.prepare("UPDATE conversation_table SET date = ?, lastMessage = ?, messageCatType = ?, shortCode = ? WHERE id = ?");
            try {
                statement.bindLong(1, date);
                statement.bindText(2, Converters.messageToJson(lastMessage));
                statement.bindLong(3, messageCatType);
                // SQLite has no boolean, so shortCode is written as 1 or 0; the readers turn any
                // non-zero value back into true.
                statement.bindLong(4, (long) (shortCode ? 1 : 0));
                statement.bindLong(5, conversationId);
                // One step runs the UPDATE; a missing id changes nothing and raises no error.
                statement.step();
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void updateConversations(ChatDao dao, ArrayList conversations,
            SQLiteConnection _connection) {
        // handleMultiple updates every conversation in the list on the caller's connection, with
        // no transaction of its own.
        dao.__updateAdapterOfConversation.handleMultiple(_connection, conversations);
    }

    public static ArrayList getMessagesByThreadId(long threadId, ChatDao dao,
            SQLiteConnection _connection) {
        try {
            // Whole thread, oldest first, with no paging; getThreadMessages returns the same rows
            // 300 at a time.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM messages_table WHERE threadId =? ORDER BY date");
            ArrayList list;
            try {
                statement.bindLong(1, threadId);
                int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                int contentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int boxIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int dateSentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
                int seenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                int readIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                int lockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                int subIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int starredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int errorCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
                int deliveryStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
                int mmsDeliveryStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "mmsDeliveryStatusString");
                int readReportIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
                int errorTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
                int messageSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
                int messageTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                int messageCatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int mmsStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
                int subjectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                int otpCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int partsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                int messageLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                list = new ArrayList<>();
                while (statement.step()) {
                    long rowThreadId = statement.getLong(threadIdIndex);
                    long contentId = statement.getLong(contentIdIndex);
                    String address = statement.getText(addressIndex);
                    int boxId = (int) statement.getLong(boxIdIndex);
                    String type = statement.getText(typeIndex);
                    long date = statement.getLong(dateIndex);
                    long dateSent = statement.getLong(dateSentIndex);
                    boolean seen;
                    if ((int) statement.getLong(seenIndex) != 0) {
                        seen = true;
                    } else {
                        seen = false;
                    }
                    boolean read = (int) statement.getLong(readIndex) != 0;
                    boolean locked = (int) statement.getLong(lockedIndex) != 0;
                    int subId = (int) statement.getLong(subIdIndex);
                    boolean starred = (int) statement.getLong(starredIndex) != 0;
                    String body = statement.getText(bodyIndex);
                    int errorCode = (int) statement.getLong(errorCodeIndex);
                    int deliveryStatus = (int) statement.getLong(deliveryStatusIndex);
                    String mmsDeliveryStatus = statement.getText(mmsDeliveryStatusIndex);
                    String readReport = statement.getText(readReportIndex);
                    int errorType = (int) statement.getLong(errorTypeIndex);
                    int messageSize = (int) statement.getLong(messageSizeIndex);
                    int messageType = (int) statement.getLong(messageTypeIndex);
                    int messageCatType = (int) statement.getLong(messageCatTypeIndex);
                    int mmsStatus = (int) statement.getLong(mmsStatusIndex);
                    String subject = statement.getText(subjectIndex);
                    String otpCode = statement.getText(otpCodeIndex);
                    String partsText = statement.getText(partsIndex);
                    List parts = Converters.jsonToMmsParts(partsText);
                    String messageLanguage = statement.getText(messageLanguageIndex);
                    Message message = new Message(rowThreadId, contentId, address, boxId, type, date, dateSent, seen,
                            read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatus,
                            readReport, errorType, messageSize, messageType, messageCatType, mmsStatus, subject,
                            otpCode, parts, messageLanguage);
                    message.setId(statement.getLong(idIndex));
                    list.add(message);
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ArrayList getAllThreads(ChatDao dao, SQLiteConnection _connection) {
        try {
            // Excludes id 0, archived, blocked, rows without recipientsIds and rows whose draft is
            // NULL. Ordering is pinned first, then draft text descending, then newest date. Among
            // unpinned rows, a draft "hi" therefore comes before a draft "", whatever their dates.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM conversation_table  WHERE id != 0 AND archived = 0 AND blocked = 0 AND recipientsIds IS NOT NULL AND draft IS NOT NULL ORDER BY pinned DESC, draft DESC, date DESC");
            ArrayList list;
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int archivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                int blockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
                int pinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                int recipientsIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsIds");
                int recipientsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipients");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int snippetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                int unReadMessageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "unReadMessageCount");
                int regExCheckIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regExCheck");
                int lastMessageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessage");
                int unreadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread");
                int draftIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draft");
                int messageCatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int messageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCount");
                int otpCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int blockReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blockReason");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int shortCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shortCode");
                list = new ArrayList<>();
                while (statement.step()) {
                    // All constructor arguments take their defaults; the row's values are set below.
                    Conversation conversation = new Conversation();
                    conversation.setId(statement.getLong(idIndex));
                    conversation.setArchived((int) statement.getLong(archivedIndex) != 0);
                    conversation.setBlocked((int) statement.getLong(blockedIndex) != 0);
                    conversation.setPinned((int) statement.getLong(pinnedIndex) != 0);
                    String recipientsIdsText = statement.getText(recipientsIdsIndex);
                    // recipientsIds is never NULL here, because of the WHERE clause, so the
                    // decoder always receives text.
                    conversation.setRecipientsIds(Converters.jsonToRecipientIds(recipientsIdsText));
                    String recipientsText = statement.getText(recipientsIndex);
                    conversation.setRecipients(Converters.jsonToRecipients(recipientsText));
                    conversation.setDate(statement.getLong(dateIndex));
                    conversation.setSnippet(statement.getText(snippetIndex));
                    conversation.setUnReadMessageCount((int) statement.getLong(unReadMessageCountIndex));
                    conversation.setRegExCheck((int) statement.getLong(regExCheckIndex) != 0);
                    String lastMessageText = statement.isNull(lastMessageIndex) ? null : statement.getText(lastMessageIndex);
                    conversation.setLastMessage(Converters.jsonToMessage(lastMessageText));
                    conversation.setUnread((int) statement.getLong(unreadIndex) != 0);
                    conversation.setDraft(statement.getText(draftIndex));
                    conversation.setMessageCatType((int) statement.getLong(messageCatTypeIndex));
                    conversation.setMessageCount((int) statement.getLong(messageCountIndex));
                    conversation.setOtpCode(statement.getText(otpCodeIndex));
                    if (statement.isNull(blockReasonIndex)) {
                        conversation.setBlockReason(null);
                    } else {
                        conversation.setBlockReason(statement.getText(blockReasonIndex));
                    }
                    conversation.setName(statement.getText(nameIndex));
                    conversation.setShortCode((int) statement.getLong(shortCodeIndex) != 0);
                    list.add(conversation);
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ArrayList searchMessages(String term, ChatDao dao, SQLiteConnection _connection) {
        try {
            // Matches messages whose body contains the term, or for which some mms_part row with
            // messageId equal to this MMS row's contentId contains it. The leading and trailing '%'
            // make LIKE a substring test. COLLATE NOCASE ignores case for ASCII letters only. A
            // '%' or '_' inside the term still acts as a wildcard. There is no ORDER BY, so rows
            // come back in whatever order SQLite produces.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM messages_table WHERE (body LIKE '%' || ? || '%' COLLATE NOCASE) OR EXISTS (SELECT 1 FROM mms_part WHERE mms_part.messageId = messages_table.contentId AND messages_table.type = 'mms' AND mms_part.text LIKE '%' || ? || '%' COLLATE NOCASE)");
            ArrayList list;
            try {
                // The same term fills both placeholders, the body test and the mms_part subquery.
                // Because the part check is an EXISTS, each message row appears at most once,
                // however many of its parts match.
                statement.bindText(1, term);
                statement.bindText(2, term);
                int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                int contentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int boxIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int dateSentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
                int seenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                int readIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                int lockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                int subIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int starredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int errorCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
                int deliveryStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
                int mmsDeliveryStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "mmsDeliveryStatusString");
                int readReportIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
                int errorTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
                int messageSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
                int messageTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                int messageCatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int mmsStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
                int subjectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                int otpCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int partsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                int messageLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                list = new ArrayList<>();
                while (statement.step()) {
                    long threadId = statement.getLong(threadIdIndex);
                    long contentId = statement.getLong(contentIdIndex);
                    String address = statement.getText(addressIndex);
                    int boxId = (int) statement.getLong(boxIdIndex);
                    String type = statement.getText(typeIndex);
                    long date = statement.getLong(dateIndex);
                    long dateSent = statement.getLong(dateSentIndex);
                    boolean seen;
                    if ((int) statement.getLong(seenIndex) != 0) {
                        seen = true;
                    } else {
                        seen = false;
                    }
                    boolean read = (int) statement.getLong(readIndex) != 0;
                    boolean locked = (int) statement.getLong(lockedIndex) != 0;
                    int subId = (int) statement.getLong(subIdIndex);
                    boolean starred = (int) statement.getLong(starredIndex) != 0;
                    String body = statement.getText(bodyIndex);
                    int errorCode = (int) statement.getLong(errorCodeIndex);
                    int deliveryStatus = (int) statement.getLong(deliveryStatusIndex);
                    String mmsDeliveryStatus = statement.getText(mmsDeliveryStatusIndex);
                    String readReport = statement.getText(readReportIndex);
                    int errorType = (int) statement.getLong(errorTypeIndex);
                    int messageSize = (int) statement.getLong(messageSizeIndex);
                    int messageType = (int) statement.getLong(messageTypeIndex);
                    int messageCatType = (int) statement.getLong(messageCatTypeIndex);
                    int mmsStatus = (int) statement.getLong(mmsStatusIndex);
                    String subject = statement.getText(subjectIndex);
                    String otpCode = statement.getText(otpCodeIndex);
                    String partsText = statement.getText(partsIndex);
                    List parts = Converters.jsonToMmsParts(partsText);
                    String messageLanguage = statement.getText(messageLanguageIndex);
                    Message message = new Message(threadId, contentId, address, boxId, type, date, dateSent, seen,
                            read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatus,
                            readReport, errorType, messageSize, messageType, messageCatType, mmsStatus, subject,
                            otpCode, parts, messageLanguage);
                    // The id is set after construction, as in the other message readers.
                    message.setId(statement.getLong(idIndex));
                    list.add(message);
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ArrayList getRecipients(ChatDao dao, SQLiteConnection _connection) {
        try {
            // Every recipient row, unordered; the contact column is parsed only when it is not
            // NULL.
            SQLiteStatement statement = _connection.prepare("SELECT *  FROM recipient_table");
            ArrayList list;
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int contactIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contact");
                int lastUpdateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdate");
                list = new ArrayList<>();
                while (statement.step()) {
                    long id = statement.getLong(idIndex);
                    String address = statement.getText(addressIndex);
                    String contactText;
                    if (statement.isNull(contactIndex)) {
                        contactText = null;
                    } else {
                        contactText = statement.getText(contactIndex);
                    }
                    Contact contact;
                    if (contactText == null) {
                        contact = null;
                    } else {
                        // parseContact receives only non-null text; a NULL column was already
                        // turned into a null Contact above.
                        contact = Converters.parseContact(contactText);
                    }
                    long lastUpdate = statement.getLong(lastUpdateIndex);
                    list.add(new Recipient(id, address, contact, lastUpdate));
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ---- from ChatDao_Impl.2.java (public final class ChatDao_Impl implements ChatDao)


    public static ArrayList getRecentConversations(ChatDao dao, SQLiteConnection _connection) {
        try {
            // At most 20 conversations, newest first. Blocked, archived, id 0 and shortCode rows
            // are excluded, so only ordinary chats qualify.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM conversation_table WHERE blocked = 0 AND archived = 0 AND id != 0 AND shortCode = 0 ORDER BY date DESC LIMIT ?");
            // The limit is bound as parameter 1 rather than written into the SQL.
            long limit = 20;
            ArrayList list;
            try {
                statement.bindLong(1, limit);
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int archivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                int blockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
                int pinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                int recipientsIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsIds");
                int recipientsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipients");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int snippetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                int unReadMessageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "unReadMessageCount");
                int regExCheckIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regExCheck");
                int lastMessageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessage");
                int unreadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread");
                int draftIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draft");
                int messageCatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int messageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCount");
                int otpCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int blockReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blockReason");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int shortCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shortCode");
                list = new ArrayList<>();
                while (statement.step()) {
                    Conversation conversation = new Conversation();
                    conversation.setId(statement.getLong(idIndex));
                    conversation.setArchived((int) statement.getLong(archivedIndex) != 0);
                    conversation.setBlocked((int) statement.getLong(blockedIndex) != 0);
                    conversation.setPinned((int) statement.getLong(pinnedIndex) != 0);
                    String recipientsIdsText = statement.getText(recipientsIdsIndex);
                    conversation.setRecipientsIds(Converters.jsonToRecipientIds(recipientsIdsText));
                    String recipientsText = statement.getText(recipientsIndex);
                    conversation.setRecipients(Converters.jsonToRecipients(recipientsText));
                    conversation.setDate(statement.getLong(dateIndex));
                    conversation.setSnippet(statement.getText(snippetIndex));
                    conversation.setUnReadMessageCount((int) statement.getLong(unReadMessageCountIndex));
                    conversation.setRegExCheck((int) statement.getLong(regExCheckIndex) != 0);
                    String lastMessageText = statement.isNull(lastMessageIndex) ? null
                            : statement.getText(lastMessageIndex);
                    conversation.setLastMessage(Converters.jsonToMessage(lastMessageText));
                    conversation.setUnread((int) statement.getLong(unreadIndex) != 0);
                    conversation.setDraft(statement.getText(draftIndex));
                    conversation.setMessageCatType((int) statement.getLong(messageCatTypeIndex));
                    conversation.setMessageCount((int) statement.getLong(messageCountIndex));
                    conversation.setOtpCode(statement.getText(otpCodeIndex));
                    if (statement.isNull(blockReasonIndex)) {
                        conversation.setBlockReason(null);
                    } else {
                        conversation.setBlockReason(statement.getText(blockReasonIndex));
                    }
                    conversation.setName(statement.getText(nameIndex));
                    conversation.setShortCode((int) statement.getLong(shortCodeIndex) != 0);
                    list.add(conversation);
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void insertContacts(ChatDao dao, ArrayList list, SQLiteConnection _connection) {
        // Inserts a list of contacts through the contact adapter on the caller's connection.
        dao.__insertAdapterOfContact.insert(_connection, list);
    }

    public final void deleteMessagesByContentIds(List ids) {
        // Builds "DELETE ... WHERE contentId IN (?,...)" with one placeholder per id. bindAndStep
        // binds numeric ids as integers and anything else as text, and the delete runs in a
        // blocking transaction.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM messages_table WHERE contentId IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        String sql = builder.append(")").toString();
        DBUtil.performBlocking(__db, false, true, (Function1<SQLiteConnection, Object>) connection -> bindAndStep(connection, sql, ids.toArray()));
    }

    public final void deleteConversationsByIds(List ids) {
        // Same pattern on conversation_table keyed by id. An empty list produces IN (), which
        // deletes nothing.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM conversation_table WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        String sql = builder.append(")").toString();
        DBUtil.performBlocking(__db, false, true, (Function1<SQLiteConnection, Object>) connection -> bindAndStep(connection, sql, ids.toArray()));
    }

    public final void clearData() {
        // Blocking transactional write through TaskFunction with 5.
        DBUtil.performBlocking(__db, false, true, new TaskFunction(5));
    }

    public final void deleteMessagesByThreadIds(List list) {
        // Deletes every message whose threadId is in the list; the ids are bound in list order.
        StringBuilder builder = new StringBuilder("DELETE FROM messages_table WHERE threadId IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        DBUtil.performBlocking(__db, false, true, (Function1<SQLiteConnection, Object>) connection -> bindAndStep(connection, sql, list.toArray()));
    }

    public final void deleteMessagesWithContentIds(List ids) {
        // Builds the same SQL as deleteMessagesByContentIds and binds the same way.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM messages_table WHERE contentId IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        String sql = builder.append(")").toString();
        DBUtil.performBlocking(__db, false, true, (Function1<SQLiteConnection, Object>) connection -> bindAndStep(connection, sql, ids.toArray()));
    }

    public final void runWriteForId(long id) {
        // Blocking transactional write through ChatDatabaseQuery with 12.
        DBUtil.performBlocking(__db, false, true, new ChatDatabaseQuery(id, 12));
    }

    public final void deleteStarredByThreadIds(List list) {
        // Deletes starred_table rows by threadId; the starred flag in messages_table is left as it
        // is.
        StringBuilder builder = new StringBuilder("DELETE FROM starred_table WHERE threadId IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        DBUtil.performBlocking(__db, false, true, (Function1<SQLiteConnection, Object>) connection -> bindAndStep(connection, sql, list.toArray()));
    }

    public final String getTextForId(long id) {
        // Blocking read of a String through ChatDatabaseQuery with 4.
        return (String) DBUtil.performBlocking(__db, true, false, new ChatDatabaseQuery(id, 4));
    }

    public final LiveData observeContacts() {
        // Wraps the same StatementDispatcher block as getContacts. It reruns when contact_table is
        // invalidated while observed.
        return __db.getInvalidationTracker().createLiveData(new String[]{"contact_table"}, false, new StatementDispatcher(this, 10));
    }

    public final List getSimpleList() {
        // Blocking reads through TaskFunction with 4, 6 and 8 respectively, each cast to List.
        return (List) DBUtil.performBlocking(__db, true, false, new TaskFunction(4));
    }

    public final List getSimpleItems() {
        return (List) DBUtil.performBlocking(__db, true, false, new TaskFunction(6));
    }

    public final List getSimpleRecords() {
        return (List) DBUtil.performBlocking(__db, true, false, new TaskFunction(8));
    }

    public final LiveData observeConversationTable() {
        // LiveData over TaskFunction with 2, refreshed on conversation_table changes;
        // observeConversationTableChanges uses 1.
        return __db.getInvalidationTracker()
                .createLiveData(new String[]{"conversation_table"}, false, new TaskFunction(2));
    }

    public final List getInRange(long start, long end) {
        // Blocking read through OldMessagesQuery with 1, given start and end in that order.
        return (List) DBUtil.performBlocking(__db, true, false, new OldMessagesQuery(start, end, 1));
    }

    public final LiveData observeConversations() {
        // LiveData over StatementDispatcher with 1, rerun when conversation_table changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"conversation_table"}, false, new StatementDispatcher(this, 1));
    }

    public final List getLimited(int count) {
        // OperationDispatcher receives count first and then this DAO, with 1.
        return (List) DBUtil.performBlocking(__db, true, false, new OperationDispatcher(count, this, 1));
    }

    public final Contact getContactByAddress(String address) {
        // StringQueryLambda with 0; findContact, getRecipientByAddress and search use 3, 1 and 2.
        return (Contact) DBUtil.performBlocking(__db, true, false, new StringQueryLambda(address, this, 0));
    }

    public final int getCount() {
        // The block's Number is narrowed with intValue; a Long above the int range keeps only its
        // low 32 bits.
        return ((Number) DBUtil.performBlocking(__db, true, false, new TaskFunction(9))).intValue();
    }

    /** The conversations with a draft (the widget's rows); the same query as getConvertedEntries. */
    public final List getAllDraftMessages() {
        // Delegates directly, so the rows are exactly those of getConvertedEntries.
        return getConvertedEntries();
    }

    /** The conversation of this thread as a list: empty when the thread has none (the widget's click check). */
    public final List getConversationByThread(long threadId) {
        // Reuses the single-conversation lookup instead of a separate query.
        Conversation conversation = getConversationById(threadId);
        // The empty case is a mutable ArrayList, but singletonList is immutable. A caller that
        // adds to the result works only when no conversation exists.
        return conversation == null ? new java.util.ArrayList() : java.util.Collections.singletonList(conversation);
    }

    public final Conversation getConversationById(long id) {
        // Blocking read through DatabaseCallLambda with 6, cast to Conversation and possibly null.
        return (Conversation) DBUtil.performBlocking(__db, true,
                false, new DatabaseCallLambda(6, id, this));
    }

    public final void updateValues(int first, int second, long id) {
        // UpdateMessageStatusAction receives first, second and id in parameter order, inside a
        // blocking transaction.
        DBUtil.performBlocking(__db, false, true, new UpdateMessageStatusAction(first, second, id));
    }

    public final List search(String query) {
        // Blocking read through StringQueryLambda with 2.
        return (List) DBUtil.performBlocking(__db, true, false, new StringQueryLambda(query, this, 2));
    }

    public final List getListById(long id) {
        // Blocking read through ChatDatabaseQuery with 2.
        return (List) DBUtil.performBlocking(__db, true, false, new ChatDatabaseQuery(id, 2));
    }

    public final MmsPart getMmsPartById(long id) {
        // Blocking read through ChatDatabaseQuery with 13, cast to MmsPart.
        return (MmsPart) DBUtil.performBlocking(__db, true, false, new ChatDatabaseQuery(id, 13));
    }

    public final List getConvertedList() {
        // Blocking reads through StatementDispatcher with 8, 4 and 9 in these three methods.
        return (List) DBUtil.performBlocking(__db, true, false, new StatementDispatcher(this, 8));
    }

    public final List getListForId(long id) {
        return (List) DBUtil.performBlocking(__db, true, false, new DatabaseCallLambda(5, id, this));
    }

    public final List getConvertedItems() {
        return (List) DBUtil.performBlocking(__db, true, false, new StatementDispatcher(this, 4));
    }

    public final List getConvertedRecords() {
        return (List) DBUtil.performBlocking(__db, true, false, new StatementDispatcher(this, 9));
    }

    public final Recipient getRecipientByAddress(String address) {
        // Blocking read through StringQueryLambda with 1, returning a Recipient or null.
        return (Recipient) DBUtil.performBlocking(__db, true, false, new StringQueryLambda(address, this, 1));
    }

    public final List getRecipientsByIds(List ids) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM recipient_table WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        // The appended condition drops recipients whose address is NULL or empty, so an id in the
        // list can produce no row. Three ids give "... id IN (?,?,?) AND NULLIF(address, '') IS
        // NOT NULL".
        String sql = builder.append(") AND NULLIF(address, '') IS NOT NULL").toString();
        // DispatchingCallback receives the finished SQL, 6, the ids and this DAO; the ids must
        // match the placeholders one for one.
        return (List) DBUtil.performBlocking(__db, true, false, new DispatchingCallback(sql, 6, ids, this));
    }

    public final ScheduledMessage getScheduledMessageById(long id) {
        // Blocking read through DatabaseCallLambda with 2, returning a ScheduledMessage or null.
        return (ScheduledMessage) DBUtil.performBlocking(__db, true,
                false, new DatabaseCallLambda(2, id, this));
    }

    public final LiveData observeScheduledMessages() {
        // LiveData over StatementDispatcher with 7, rerun when schedule_message_table changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"schedule_message_table"}, false, new StatementDispatcher(this, 7));
    }

    public final List searchMessagesForConversation(long threadId, String query) {
        // Runs the thread-scoped static searchMessages read-only; an empty query returns the whole
        // thread.
        return (List) DBUtil.performBlocking(__db, true, false, (Function1<SQLiteConnection, Object>) connection -> searchMessages(threadId, query, this, connection));
    }

    public final Contact findContact(String value) {
        // Blocking read through StringQueryLambda with 3.
        return (Contact) DBUtil.performBlocking(__db, true, false, new StringQueryLambda(value, this, 3));
    }

    public final long getRecipientIdByAddress(String address) {
        // Exact-match lookup of one recipient id; LongQuery turns no row into 0, so 0 also stands
        // for "not found".
        return ((Number) DBUtil.performBlocking(__db, true, false,
                new LongQuery("SELECT id FROM recipient_table WHERE address = ? LIMIT 1", address))).longValue();
    }

    public final LiveData observeStarred() {
        // LiveData over StatementDispatcher with 12, rerun when starred_table changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"starred_table"}, false, new StatementDispatcher(this, 12));
    }

    public final List getConvertedRows() {
        // Blocking read through StatementDispatcher with 3.
        return (List) DBUtil.performBlocking(__db, true, false, new StatementDispatcher(this, 3));
    }

    public final List getItemsForId(long id) {
        // Blocking read through DatabaseCallLambda with 4.
        return (List) DBUtil.performBlocking(__db, true, false, new DatabaseCallLambda(4, id, this));
    }

    public final LiveData observeConversationTableChanges() {
        // LiveData over TaskFunction with 1 on conversation_table.
        return __db.getInvalidationTracker()
                .createLiveData(new String[]{"conversation_table"}, false, new TaskFunction(1));
    }

    public final List getConvertedEntries() {
        // Blocking read through StatementDispatcher with 0; getAllDraftMessages returns exactly
        // this.
        return (List) DBUtil.performBlocking(__db, true, false, new StatementDispatcher(this, 0));
    }

    public final Object insertAllSuspending(ArrayList list, Continuation continuation) {
        // Suspending transactional write through BatchOperation with 1, with the usual marker
        // check.
        Object result = DBUtil.performSuspending(__db, false, true, new BatchOperation(this, list, 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object replaceAllSuspending(ArrayList list, Continuation continuation) {
        // Suspending transactional write through BatchOperation with 2.
        Object result = DBUtil.performSuspending(__db, false, true, new BatchOperation(this, list, 2), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object saveConversation(Conversation conversation, Continuation continuation) {
        // Suspending transactional write of one Conversation through DispatchingFunction with 25.
        Object result = DBUtil.performSuspending(__db, false, true, new DispatchingFunction(25, this, conversation), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** Inserts the recipients in one suspending write (their insert adapter replaces a row with the same id). */
    public final Object insertRecipientsAsync(List list, Continuation continuation) {
        // The lambda reuses the static insertRecipients on the connection that performSuspending
        // opened inside its transaction.
        Object result = DBUtil.performSuspending(__db, false, true, (Function1<SQLiteConnection, Object>) connection -> {
            insertRecipients(this, list, connection);
            return Unit.INSTANCE;
        }, continuation);
        // Same marker rule as the other suspending writes, written as a single conditional.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Sets the read flag of the messages with the given content ids. */
    public final void setMessagesRead(ArrayList ids, boolean read) {
        // Placeholder 1 is the read flag and the rest are content ids, so the flag has to be the
        // first value in the list.
        StringBuilder builder = new StringBuilder("UPDATE messages_table SET read = ? WHERE contentId IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        String sql = builder.append(")").toString();
        ArrayList<Object> values = new ArrayList<>();
        // The flag is stored as 1 or 0 because bindAndStep would bind a Boolean, which is not a
        // Number, as the text "true" or "false".
        values.add(read ? 1 : 0);
        // The ids follow the flag in list order. With two ids 10 and 11 and read true, the values
        // are 1, 10, 11.
        values.addAll(ids);
        DBUtil.performBlocking(__db, false, true, (Function1<SQLiteConnection, Object>) connection -> bindAndStep(connection, sql, values.toArray()));
    }

    /** Removes the contact with this lookup key (repository.ContactRepository.deleteContactById). */
    public final void deleteContactByKey(String lookupKey) {
        // lookupKey is passed as the single vararg, bound as text to the only placeholder, and the
        // delete runs in a blocking transaction.
        DBUtil.performBlocking(__db, false, true, (Function1<SQLiteConnection, Object>) connection -> bindAndStep(connection, "DELETE FROM contact_table WHERE lookupKey = ?", lookupKey));
    }

    /** Runs one write whose placeholders take the values in order (numbers as integers, the rest as text). */
    private static Object bindAndStep(SQLiteConnection connection, String sql, Object... values) {
        // The statement is prepared before the try, so a failed prepare leaves nothing to close.
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // SQLite parameters start at 1, so values[0] binds to index 1.
            for (int i = 0; i < values.length; i++) {
                if (values[i] instanceof Number) {
                    // Any Number is bound through longValue. An Integer 7 becomes 7L, and a Double
                    // 1.9 would become 1.
                    statement.bindLong(i + 1, ((Number) values[i]).longValue());
                } else {
                    // Everything else is bound as text through String.valueOf, so a null value
                    // becomes the four-letter text "null", not SQL NULL.
                    statement.bindText(i + 1, String.valueOf(values[i]));
                }
            }
            // A single step runs the write; no row is expected, so the result is not read.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /** A one-column number query with one text parameter; no row gives null. */
    private static final class LongQuery implements Function1<SQLiteConnection, Long> {
        /**
         * The SQL must select one numeric column and have exactly one ? placeholder, which
         * receives value.
         */
        private final String sql;
        private final String value;

        /**
         * Holds both strings for a later invoke; nothing is prepared until then.
         */
        LongQuery(String sql, String value) {
            this.sql = sql;
            this.value = value;
        }

        @Override
        public Long invoke(SQLiteConnection connection) {
            // Each invoke prepares its own statement on the connection it is given, so one
            // LongQuery can be run more than once.
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // value is always bound as text, so the column it is compared with is matched as
                // text, such as an address.
                statement.bindText(1, value);
                // No row (or a null column) gives 0, as Room does for a query returning a primitive long.
                return statement.step() && !statement.isNull(0) ? statement.getLong(0) : 0L;
            } finally {
                statement.close();
            }
        }
    }
}
