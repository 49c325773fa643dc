package com.selvevik.sms.messages.text.messaging.chat.dao;

import com.selvevik.sms.messages.text.messaging.chat.dbqueries.TypedInsertionAdapter;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.adapter.OoooO00;
import com.selvevik.sms.messages.text.messaging.chat.adapter.OyIbF7L6XB;
import com.selvevik.sms.messages.text.messaging.chat.adapter.SJowARcXwM;
import com.selvevik.sms.messages.text.messaging.chat.o000oo0O.HISPj7KHQ7;
import com.selvevik.sms.messages.text.messaging.chat.o000oo0O.eyd3OXAZgV;
import com.selvevik.sms.messages.text.messaging.chat.cursor.OooO0OO;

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
  private final OoooO00 __db;
  @NotNull
  private final OyIbF7L6XB __insertAdapterOfMessage;
  @NotNull
  private final OyIbF7L6XB __insertAdapterOfMmsPart;
  @NotNull
  private final OyIbF7L6XB __insertAdapterOfConversation;
  @NotNull
  private final OyIbF7L6XB __insertAdapterOfRecipient;
  @NotNull
  private final OyIbF7L6XB __insertAdapterOfPhoneNumber;
  @NotNull
  private final OyIbF7L6XB __insertAdapterOfContact;
  @NotNull
  private final OyIbF7L6XB __insertAdapterOfStarred;
  @NotNull
  private final OyIbF7L6XB __insertAdapterOfScheduledMessage;
  @NotNull
  private final SJowARcXwM __updateAdapterOfMessage;
  @NotNull
  private final SJowARcXwM __updateAdapterOfContact;
  @NotNull
  private final SJowARcXwM __updateAdapterOfConversation;

  public ChatDao(@NotNull OoooO00 __db) {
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
      HISPj7KHQ7 _connection) {
    try {
      final String _sql = "SELECT * FROM contact_table WHERE lookupKey = ?";
      final eyd3OXAZgV _stmt = _connection.Ooooooo(_sql);
      try {
        int _argIndex = 1;
        // Bind positions start at 1, so the single placeholder in the query is position 1.
        _stmt.OooOO0(_argIndex, lookupKey);
        // Column positions are looked up by name once, before any row is read, so the column order
        // of SELECT * does not matter.
        final int _columnIndexOfLookupKey2 = OooO0OO.OooOOO0(_stmt, "lookupKey");
        final int _columnIndexOfNumbers3 = OooO0OO.OooOOO0(_stmt, "numbers");
        final int _columnIndexOfName4 = OooO0OO.OooOOO0(_stmt, "name");
        final int _columnIndexOfPhotoUri5 = OooO0OO.OooOOO0(_stmt, "photoUri");
        final int _columnIndexOfStarred6 = OooO0OO.OooOOO0(_stmt, "starred");
        final int _columnIndexOfLastUpdate7 = OooO0OO.OooOOO0(_stmt, "lastUpdate");
        final Contact _result;
        if (_stmt.OooooOo()) {
          final String _tmpLookupKey;
          _tmpLookupKey = _stmt.OoooO0(_columnIndexOfLookupKey2);
          final ArrayList _tmpNumbers;
          final String _tmp;
          _tmp = _stmt.OoooO0(_columnIndexOfNumbers3);
          _tmpNumbers = dao.__converters.jsonToNumbers(_tmp);
          final String _tmpName;
          _tmpName = _stmt.OoooO0(_columnIndexOfName4);
          final String _tmpPhotoUri;
          // Only photoUri is tested for SQL NULL before it is read; a null column gives a Contact
          // with a null photo URI.
          if (_stmt.isNull(_columnIndexOfPhotoUri5)) {
            _tmpPhotoUri = null;
          } else {
            _tmpPhotoUri = _stmt.OoooO0(_columnIndexOfPhotoUri5);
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
  public static ArrayList<Contact> getContactsPage(int offset, ChatDao dao, HISPj7KHQ7 _connection) {
    try {
      final String _sql = "SELECT * FROM contact_table LIMIT ? OFFSET ?";
      final eyd3OXAZgV _stmt = _connection.Ooooooo(_sql);
      try {
        int _argIndex = 1;
        // Page size
        long _tmp;
        // The page size is fixed here and not taken from the caller. Any caller stepping through
        // pages must advance offset by this same 300.
        _tmp = 300L;
        _stmt.HISPj7KHQ7(_argIndex, _tmp);
        _argIndex = 2;
        long _tmp_1;
        // The int offset is widened to long for binding; no value is lost.
        _tmp_1 = offset;
        _stmt.HISPj7KHQ7(_argIndex, _tmp_1);
        final int _columnIndexOfLookupKey2 = OooO0OO.OooOOO0(_stmt, "lookupKey");
        final int _columnIndexOfNumbers3 = OooO0OO.OooOOO0(_stmt, "numbers");
        final int _columnIndexOfName4 = OooO0OO.OooOOO0(_stmt, "name");
        final int _columnIndexOfPhotoUri5 = OooO0OO.OooOOO0(_stmt, "photoUri");
        final int _columnIndexOfStarred6 = OooO0OO.OooOOO0(_stmt, "starred");
        final int _columnIndexOfLastUpdate7 = OooO0OO.OooOOO0(_stmt, "lastUpdate");
        final ArrayList<Contact> _result = new ArrayList<Contact>();
        while (_stmt.OooooOo()) {
          final Contact _item;
          final String _tmpLookupKey;
          _tmpLookupKey = _stmt.OoooO0(_columnIndexOfLookupKey2);
          final ArrayList _tmpNumbers;
          final String _tmp_2;
          _tmp_2 = _stmt.OoooO0(_columnIndexOfNumbers3);
          _tmpNumbers = dao.__converters.jsonToNumbers(_tmp_2);
          final String _tmpName;
          _tmpName = _stmt.OoooO0(_columnIndexOfName4);
          final String _tmpPhotoUri;
          if (_stmt.isNull(_columnIndexOfPhotoUri5)) {
            _tmpPhotoUri = null;
          } else {
            _tmpPhotoUri = _stmt.OoooO0(_columnIndexOfPhotoUri5);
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
  public static ArrayList<Conversation> getActiveConversations(ChatDao dao, HISPj7KHQ7 _connection) {
    try {
      final String _sql = "SELECT * FROM conversation_table WHERE archived = 1 OR blocked = 1 OR pinned = 1 OR name IS NOT NULL OR blockReason IS NOT NULL";
      final eyd3OXAZgV _stmt = _connection.Ooooooo(_sql);
      try {
        final int _columnIndexOfId = OooO0OO.OooOOO0(_stmt, "id");
        final int _columnIndexOfArchived = OooO0OO.OooOOO0(_stmt, "archived");
        final int _columnIndexOfBlocked = OooO0OO.OooOOO0(_stmt, "blocked");
        final int _columnIndexOfPinned = OooO0OO.OooOOO0(_stmt, "pinned");
        final int _columnIndexOfRecipientsIds = OooO0OO.OooOOO0(_stmt, "recipientsIds");
        final int _columnIndexOfRecipients = OooO0OO.OooOOO0(_stmt, "recipients");
        final int _columnIndexOfDate = OooO0OO.OooOOO0(_stmt, "date");
        final int _columnIndexOfSnippet = OooO0OO.OooOOO0(_stmt, "snippet");
        final int _columnIndexOfUnReadMessageCount = OooO0OO.OooOOO0(_stmt, "unReadMessageCount");
        final int _columnIndexOfRegExCheck = OooO0OO.OooOOO0(_stmt, "regExCheck");
        final int _columnIndexOfLastMessage = OooO0OO.OooOOO0(_stmt, "lastMessage");
        final int _columnIndexOfUnread = OooO0OO.OooOOO0(_stmt, "unread");
        final int _columnIndexOfDraft = OooO0OO.OooOOO0(_stmt, "draft");
        final int _columnIndexOfMessageCatType = OooO0OO.OooOOO0(_stmt, "messageCatType");
        final int _columnIndexOfMessageCount = OooO0OO.OooOOO0(_stmt, "messageCount");
        final int _columnIndexOfOtpCode = OooO0OO.OooOOO0(_stmt, "otpCode");
        final int _columnIndexOfBlockReason = OooO0OO.OooOOO0(_stmt, "blockReason");
        final int _columnIndexOfName = OooO0OO.OooOOO0(_stmt, "name");
        final int _columnIndexOfShortCode = OooO0OO.OooOOO0(_stmt, "shortCode");
        final ArrayList<Conversation> _result = new ArrayList<Conversation>();
        while (_stmt.OooooOo()) {
          // Conversation is built empty and filled through setters, so adding a column needs both
          // a column lookup above and a setter call here.
          final Conversation _item = new Conversation();
          _item.setId(_stmt.getLong(_columnIndexOfId));
          _item.setArchived((int) (_stmt.getLong(_columnIndexOfArchived)) != 0);
          _item.setBlocked((int) (_stmt.getLong(_columnIndexOfBlocked)) != 0);
          _item.setPinned((int) (_stmt.getLong(_columnIndexOfPinned)) != 0);
          final String _tmpRecipientsIds;
          _tmpRecipientsIds = _stmt.OoooO0(_columnIndexOfRecipientsIds);
          _item.setRecipientsIds(dao.__converters.jsonToRecipientIds(_tmpRecipientsIds));
          final String _tmpRecipients;
          _tmpRecipients = _stmt.OoooO0(_columnIndexOfRecipients);
          _item.setRecipients(dao.__converters.jsonToRecipients(_tmpRecipients));
          _item.setDate(_stmt.getLong(_columnIndexOfDate));
          _item.setSnippet(_stmt.OoooO0(_columnIndexOfSnippet));
          _item.setUnReadMessageCount((int) (_stmt.getLong(_columnIndexOfUnReadMessageCount)));
          _item.setRegExCheck((int) (_stmt.getLong(_columnIndexOfRegExCheck)) != 0);
          final String _tmpLastMessage;
          // A null lastMessage column is passed on to jsonToLastMessage as null.
          // getRecipientByAddress handles its contact column differently and skips its converter
          // when the column is null.
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null;
          } else {
            _tmpLastMessage = _stmt.OoooO0(_columnIndexOfLastMessage);
          }
          _item.setLastMessage(dao.__converters.jsonToLastMessage(_tmpLastMessage));
          _item.setUnread((int) (_stmt.getLong(_columnIndexOfUnread)) != 0);
          _item.setDraft(_stmt.OoooO0(_columnIndexOfDraft));
          _item.setMessageCatType((int) (_stmt.getLong(_columnIndexOfMessageCatType)));
          _item.setMessageCount((int) (_stmt.getLong(_columnIndexOfMessageCount)));
          _item.setOtpCode(_stmt.OoooO0(_columnIndexOfOtpCode));
          if (_stmt.isNull(_columnIndexOfBlockReason)) {
            _item.setBlockReason(null);
          } else {
            _item.setBlockReason(_stmt.OoooO0(_columnIndexOfBlockReason));
          }
          _item.setName(_stmt.OoooO0(_columnIndexOfName));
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
  public static ArrayList<Message> getStarredMessages(ChatDao dao, HISPj7KHQ7 _connection) {
    try {
      final String _sql = "SELECT * FROM messages_table WHERE starred = 1";
      final eyd3OXAZgV _stmt = _connection.Ooooooo(_sql);
      try {
        final int _columnIndexOfThreadId2 = OooO0OO.OooOOO0(_stmt, "threadId");
        final int _columnIndexOfContentId3 = OooO0OO.OooOOO0(_stmt, "contentId");
        final int _columnIndexOfAddress4 = OooO0OO.OooOOO0(_stmt, "address");
        final int _columnIndexOfBoxId5 = OooO0OO.OooOOO0(_stmt, "boxId");
        final int _columnIndexOfType6 = OooO0OO.OooOOO0(_stmt, "type");
        final int _columnIndexOfDate7 = OooO0OO.OooOOO0(_stmt, "date");
        final int _columnIndexOfDateSent8 = OooO0OO.OooOOO0(_stmt, "dateSent");
        final int _columnIndexOfSeen9 = OooO0OO.OooOOO0(_stmt, "seen");
        final int _columnIndexOfRead10 = OooO0OO.OooOOO0(_stmt, "read");
        final int _columnIndexOfLocked11 = OooO0OO.OooOOO0(_stmt, "locked");
        final int _columnIndexOfSubId12 = OooO0OO.OooOOO0(_stmt, "subId");
        final int _columnIndexOfStarred13 = OooO0OO.OooOOO0(_stmt, "starred");
        final int _columnIndexOfBody14 = OooO0OO.OooOOO0(_stmt, "body");
        final int _columnIndexOfErrorCode15 = OooO0OO.OooOOO0(_stmt, "errorCode");
        final int _columnIndexOfDeliveryStatus16 = OooO0OO.OooOOO0(_stmt, "deliveryStatus");
        final int _columnIndexOfMmsDeliveryStatusString17 = OooO0OO.OooOOO0(_stmt, "mmsDeliveryStatusString");
        final int _columnIndexOfReadReportString18 = OooO0OO.OooOOO0(_stmt, "readReportString");
        final int _columnIndexOfErrorType19 = OooO0OO.OooOOO0(_stmt, "errorType");
        final int _columnIndexOfMessageSize20 = OooO0OO.OooOOO0(_stmt, "messageSize");
        final int _columnIndexOfMessageType21 = OooO0OO.OooOOO0(_stmt, "messageType");
        final int _columnIndexOfMessageCatType22 = OooO0OO.OooOOO0(_stmt, "messageCatType");
        final int _columnIndexOfMmsStatus23 = OooO0OO.OooOOO0(_stmt, "mmsStatus");
        final int _columnIndexOfSubject24 = OooO0OO.OooOOO0(_stmt, "subject");
        final int _columnIndexOfOtpCode25 = OooO0OO.OooOOO0(_stmt, "otpCode");
        final int _columnIndexOfParts26 = OooO0OO.OooOOO0(_stmt, "parts");
        final int _columnIndexOfMessageLanguage27 = OooO0OO.OooOOO0(_stmt, "messageLanguage");
        final int _columnIndexOfId28 = OooO0OO.OooOOO0(_stmt, "id");
        final ArrayList<Message> _result = new ArrayList<Message>();
        while (_stmt.OooooOo()) {
          final Message _item;
          final long _tmpThreadId;
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId2);
          final long _tmpContentId;
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId3);
          final String _tmpAddress;
          _tmpAddress = _stmt.OoooO0(_columnIndexOfAddress4);
          final int _tmpBoxId;
          _tmpBoxId = (int) (_stmt.getLong(_columnIndexOfBoxId5));
          final String _tmpType;
          _tmpType = _stmt.OoooO0(_columnIndexOfType6);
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
          _tmpBody = _stmt.OoooO0(_columnIndexOfBody14);
          final int _tmpErrorCode;
          _tmpErrorCode = (int) (_stmt.getLong(_columnIndexOfErrorCode15));
          final int _tmpDeliveryStatus;
          _tmpDeliveryStatus = (int) (_stmt.getLong(_columnIndexOfDeliveryStatus16));
          final String _tmpMmsDeliveryStatusString;
          _tmpMmsDeliveryStatusString = _stmt.OoooO0(_columnIndexOfMmsDeliveryStatusString17);
          final String _tmpReadReportString;
          _tmpReadReportString = _stmt.OoooO0(_columnIndexOfReadReportString18);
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
          _tmpSubject = _stmt.OoooO0(_columnIndexOfSubject24);
          final String _tmpOtpCode;
          _tmpOtpCode = _stmt.OoooO0(_columnIndexOfOtpCode25);
          final List _tmpParts;
          final String _tmp_4;
          _tmp_4 = _stmt.OoooO0(_columnIndexOfParts26);
          _tmpParts = dao.__converters.jsonToMmsParts(_tmp_4);
          final String _tmpMessageLanguage;
          _tmpMessageLanguage = _stmt.OoooO0(_columnIndexOfMessageLanguage27);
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
      HISPj7KHQ7 _connection) {
    try {
      final String _sql = "SELECT * FROM recipient_table WHERE address = ?";
      final eyd3OXAZgV _stmt = _connection.Ooooooo(_sql);
      try {
        int _argIndex = 1;
        _stmt.OooOO0(_argIndex, address);
        final int _columnIndexOfId2 = OooO0OO.OooOOO0(_stmt, "id");
        final int _columnIndexOfAddress3 = OooO0OO.OooOOO0(_stmt, "address");
        final int _columnIndexOfContact4 = OooO0OO.OooOOO0(_stmt, "contact");
        final int _columnIndexOfLastUpdate5 = OooO0OO.OooOOO0(_stmt, "lastUpdate");
        final Recipient _result;
        if (_stmt.OooooOo()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId2);
          final String _tmpAddress;
          _tmpAddress = _stmt.OoooO0(_columnIndexOfAddress3);
          final Contact _tmpContact;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfContact4)) {
            _tmp = null;
          } else {
            _tmp = _stmt.OoooO0(_columnIndexOfContact4);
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
