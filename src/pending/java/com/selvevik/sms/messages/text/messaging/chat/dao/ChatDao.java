package com.selvevik.sms.messages.text.messaging.chat.dao;

import com.selvevik.sms.messages.text.messaging.chat.dbqueries.TypedInsertionAdapter;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Database access for contacts, conversations, messages and recipients.
public final class ChatDao implements ChatDaoContract {
  /**
   * Conversions between stored JSON text and model objects go through this one instance, which the
   * static query methods reach through the dao argument they receive.
   */
  @NotNull
  private final Converters __converters;
  @NotNull
  private final RoomDatabase __db;
  @NotNull
  private final EntityInsertAdapter __insertAdapterOfMessage;
  @NotNull
  private final EntityInsertAdapter __insertAdapterOfMmsPart;
  @NotNull
  private final EntityInsertAdapter __insertAdapterOfConversation;
  @NotNull
  private final EntityInsertAdapter __insertAdapterOfRecipient;
  @NotNull
  private final EntityInsertAdapter __insertAdapterOfPhoneNumber;
  @NotNull
  private final EntityInsertAdapter __insertAdapterOfContact;
  @NotNull
  private final EntityInsertAdapter __insertAdapterOfStarred;
  @NotNull
  private final EntityInsertAdapter __insertAdapterOfScheduledMessage;
  @NotNull
  private final EntityDeleteOrUpdateAdapter __updateAdapterOfMessage;
  @NotNull
  private final EntityDeleteOrUpdateAdapter __updateAdapterOfContact;
  @NotNull
  private final EntityDeleteOrUpdateAdapter __updateAdapterOfConversation;

  public ChatDao(@NotNull RoomDatabase __db) {
    // Assigned before any adapter is built, because the adapters created below receive this object
    // while the constructor is still running.
    __converters = new Converters();
    this.__db = __db;
    // Each ChatDaoInsertAdapter or ChatDaoUpdateAdapter gets its own number, and the numbers do
    // not follow field order: the message update adapter takes 2, contact takes 0 and conversation
    // takes 1. Moving a number to another field changes which adapter that field holds.
    __insertAdapterOfMessage = new ChatDaoInsertAdapter(this, 0);
    __insertAdapterOfMmsPart = new TypedInsertionAdapter(2);
    __insertAdapterOfConversation = new ChatDaoInsertAdapter(this, 1);
    __insertAdapterOfRecipient = new ChatDaoInsertAdapter(this, 2);
    __insertAdapterOfPhoneNumber = new TypedInsertionAdapter(3);
    __insertAdapterOfContact = new ChatDaoInsertAdapter(this, 3);
    __insertAdapterOfStarred = new ChatDaoInsertAdapter(this, 4);
    __insertAdapterOfScheduledMessage = new ChatDaoInsertAdapter(this, 5);
    __updateAdapterOfMessage = new ChatDaoUpdateAdapter(this, 2);
    __updateAdapterOfContact = new ChatDaoUpdateAdapter(this, 0);
    __updateAdapterOfConversation = new ChatDaoUpdateAdapter(this, 1);
  }

  /**
   * Returns the contact whose lookupKey matches, or null if none does. At most one row becomes a
   * Contact here; the paging method below loops instead.
   */
  @Nullable
  public static Contact getContactByLookupKey(@NotNull String lookupKey, ChatDao dao,
      SQLiteConnection _connection) {
    try {
      final String _sql = "SELECT * FROM contact_table WHERE lookupKey = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bind positions start at 1, so the single placeholder in the query is position 1.
        _stmt.bindText(_argIndex, lookupKey);
        // Column positions are looked up by name once, before any row is read, so the column order
        // of SELECT * does not matter.
        final int _columnIndexOfLookupKey2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookupKey");
        final int _columnIndexOfNumbers3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numbers");
        final int _columnIndexOfName4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPhotoUri5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUri");
        final int _columnIndexOfStarred6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starred");
        final int _columnIndexOfLastUpdate7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
        final Contact _result;
        if (_stmt.step()) {
          final String _tmpLookupKey;
          _tmpLookupKey = _stmt.getText(_columnIndexOfLookupKey2);
          final ArrayList _tmpNumbers;
          final String _tmp;
          _tmp = _stmt.getText(_columnIndexOfNumbers3);
          _tmpNumbers = dao.__converters.jsonToNumbers(_tmp);
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName4);
          final String _tmpPhotoUri;
          // Only photoUri is tested for SQL NULL before it is read; a null column gives a Contact
          // with a null photo URI.
          if (_stmt.isNull(_columnIndexOfPhotoUri5)) {
            _tmpPhotoUri = null;
          } else {
            _tmpPhotoUri = _stmt.getText(_columnIndexOfPhotoUri5);
          }
          final boolean _tmpStarred;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfStarred6));
          // Starred is stored as an integer and any nonzero value counts as true: 1 reads as true
          // and 0 as false.
          _tmpStarred = _tmp_1 != 0;
          final long _tmpLastUpdate;
          _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate7);
          _result = new Contact(_tmpLookupKey,_tmpNumbers,_tmpName,_tmpPhotoUri,_tmpStarred,_tmpLastUpdate);
        } else {
          // A lookup key with no matching row gives null rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed here on every path, before the outer catch sees any failure.
        _stmt.close();
      }
    } catch (Throwable thrown) {
      // Every failure, checked or not, leaves through this rethrow, and the statement is already
      // closed by then.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Reads at most 300 contacts starting at row offset. The offset counts rows, not pages, so the
   * third page needs offset 600. An empty table, or an offset past the end, gives an empty list
   * rather than null.
   */
  @NotNull
  public static ArrayList<Contact> getContactsPage(int offset, ChatDao dao, SQLiteConnection _connection) {
    try {
      final String _sql = "SELECT * FROM contact_table LIMIT ? OFFSET ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Page size
        long _tmp;
        // The page size is fixed here and not taken from the caller. Any caller stepping through
        // pages must advance offset by this same 300.
        _tmp = 300L;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        long _tmp_1;
        // The int offset is widened to long for binding; no value is lost.
        _tmp_1 = offset;
        _stmt.bindLong(_argIndex, _tmp_1);
        final int _columnIndexOfLookupKey2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lookupKey");
        final int _columnIndexOfNumbers3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numbers");
        final int _columnIndexOfName4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPhotoUri5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoUri");
        final int _columnIndexOfStarred6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starred");
        final int _columnIndexOfLastUpdate7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
        final ArrayList<Contact> _result = new ArrayList<Contact>();
        while (_stmt.step()) {
          final Contact _item;
          final String _tmpLookupKey;
          _tmpLookupKey = _stmt.getText(_columnIndexOfLookupKey2);
          final ArrayList _tmpNumbers;
          final String _tmp_2;
          _tmp_2 = _stmt.getText(_columnIndexOfNumbers3);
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
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfStarred6));
          _tmpStarred = _tmp_3 != 0;
          final long _tmpLastUpdate;
          _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate7);
          _item = new Contact(_tmpLookupKey,_tmpNumbers,_tmpName,_tmpPhotoUri,_tmpStarred,_tmpLastUpdate);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  public static ArrayList<Conversation> getActiveConversations(ChatDao dao, SQLiteConnection _connection) {
    try {
      final String _sql = "SELECT * FROM conversation_table WHERE archived = 1 OR blocked = 1 OR pinned = 1 OR name IS NOT NULL OR blockReason IS NOT NULL";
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
          // Conversation is built empty and filled through setters, so adding a column needs both
          // a column lookup above and a setter call here.
          final Conversation _item = new Conversation();
          _item.setId(_stmt.getLong(_columnIndexOfId));
          _item.setArchived((int) (_stmt.getLong(_columnIndexOfArchived)) != 0);
          _item.setBlocked((int) (_stmt.getLong(_columnIndexOfBlocked)) != 0);
          _item.setPinned((int) (_stmt.getLong(_columnIndexOfPinned)) != 0);
          final String _tmpRecipientsIds;
          _tmpRecipientsIds = _stmt.getText(_columnIndexOfRecipientsIds);
          _item.setRecipientsIds(dao.__converters.jsonToRecipientIds(_tmpRecipientsIds));
          final String _tmpRecipients;
          _tmpRecipients = _stmt.getText(_columnIndexOfRecipients);
          _item.setRecipients(dao.__converters.jsonToRecipients(_tmpRecipients));
          _item.setDate(_stmt.getLong(_columnIndexOfDate));
          _item.setSnippet(_stmt.getText(_columnIndexOfSnippet));
          _item.setUnReadMessageCount((int) (_stmt.getLong(_columnIndexOfUnReadMessageCount)));
          _item.setRegExCheck((int) (_stmt.getLong(_columnIndexOfRegExCheck)) != 0);
          final String _tmpLastMessage;
          // A null lastMessage column is passed on to jsonToLastMessage as null.
          // getRecipientByAddress handles its contact column differently and skips its converter
          // when the column is null.
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null;
          } else {
            _tmpLastMessage = _stmt.getText(_columnIndexOfLastMessage);
          }
          _item.setLastMessage(dao.__converters.jsonToLastMessage(_tmpLastMessage));
          _item.setUnread((int) (_stmt.getLong(_columnIndexOfUnread)) != 0);
          _item.setDraft(_stmt.getText(_columnIndexOfDraft));
          _item.setMessageCatType((int) (_stmt.getLong(_columnIndexOfMessageCatType)));
          _item.setMessageCount((int) (_stmt.getLong(_columnIndexOfMessageCount)));
          _item.setOtpCode(_stmt.getText(_columnIndexOfOtpCode));
          if (_stmt.isNull(_columnIndexOfBlockReason)) {
            _item.setBlockReason(null);
          } else {
            _item.setBlockReason(_stmt.getText(_columnIndexOfBlockReason));
          }
          _item.setName(_stmt.getText(_columnIndexOfName));
          // shortCode is stored as an integer but exposed as a boolean; nonzero means true.
          _item.setShortCode((int) (_stmt.getLong(_columnIndexOfShortCode)) != 0);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @NotNull
  public static ArrayList<Message> getStarredMessages(ChatDao dao, SQLiteConnection _connection) {
    try {
      final String _sql = "SELECT * FROM messages_table WHERE starred = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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
          _tmpParts = dao.__converters.jsonToMmsParts(_tmp_4);
          final String _tmpMessageLanguage;
          _tmpMessageLanguage = _stmt.getText(_columnIndexOfMessageLanguage27);
          // Arguments are passed by position and must follow the order of the Message
          // constructor's parameters. Swapping two of the same type, such as date and dateSent,
          // still compiles but stores each value in the wrong field.
          _item = new Message(_tmpThreadId,_tmpContentId,_tmpAddress,_tmpBoxId,_tmpType,_tmpDate,_tmpDateSent,_tmpSeen,_tmpRead,_tmpLocked,_tmpSubId,_tmpStarred,_tmpBody,_tmpErrorCode,_tmpDeliveryStatus,_tmpMmsDeliveryStatusString,_tmpReadReportString,_tmpErrorType,_tmpMessageSize,_tmpMessageType,_tmpMessageCatType,_tmpMmsStatus,_tmpSubject,_tmpOtpCode,_tmpParts,_tmpMessageLanguage);
          {
            // The id is not a constructor parameter, so it is set after construction; without this
            // step every returned message keeps its default id.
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
      throw sneakyThrow(thrown);
    }
  }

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
          if (_stmt.isNull(_columnIndexOfContact4)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfContact4);
          }
          // parseContact is called only for a non-null column, so a recipient with no linked
          // contact comes back with a null contact.
          if (_tmp != null) {
            _tmpContact = dao.__converters.parseContact(_tmp);
          } else {
            _tmpContact = null;
          }
          final long _tmpLastUpdate;
          _tmpLastUpdate = _stmt.getLong(_columnIndexOfLastUpdate5);
          // lastUpdate is copied as stored; this method does not compare or refresh it.
          _result = new Recipient(_tmpId,_tmpAddress,_tmpContact,_tmpLastUpdate);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
}
