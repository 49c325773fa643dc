package com.selvevik.sms.messages.text.messaging.chat.mapper;

import android.database.Cursor;

/**
 * Column positions of a row of the phone's combined SMS/MMS store (content://mms-sms/...), looked up once per
 * cursor; -1 for a column the cursor lacks. Each getter names the Message field that the mappers fill from it.
 */
public final class ColumnIndexes {
    private final Cursor cursor;

    public ColumnIndexes(Cursor cursor) {
        this.cursor = cursor;
    }

    private int index(String column) {
        return cursor.getColumnIndex(column);
    }

    public int getTransportTypeIndex() {
        return index("transport_type");
    }

    /** The thread the message belongs to. */
    public int getIdIndex() {
        return index("thread_id");
    }

    /** The message's own row id in the SMS or MMS table. */
    public int getMessageIdIndex() {
        return index("_id");
    }

    public int getDateIndex() {
        return index("date");
    }

    public int getDateSentIndex() {
        return index("date_sent");
    }

    public int getReadIndex() {
        return index("read");
    }

    public int getLockedIndex() {
        return index("locked");
    }

    /** The subscription (SIM) id. */
    public int getStatusIndex() {
        return index("sub_id");
    }

    /** The SIM slot, where the subscription id is missing. */
    public int getErrorCodeIndex() {
        return index("sim_id");
    }

    public int getAddressIndex() {
        return index("address");
    }

    /** An SMS's box (inbox, sent, outbox...). */
    public int getSmsSubIdIndex() {
        return index("type");
    }

    public int getSeenIndex() {
        return index("seen");
    }

    /** An SMS's text. */
    public int getSimIdIndex() {
        return index("body");
    }

    /** An SMS's error code. */
    public int getSmsTypeIndex() {
        return index("error_code");
    }

    /** An SMS's delivery status. */
    public int getErrorIndex() {
        return index("status");
    }

    /** An MMS's box. */
    public int getMmsSubIdIndex() {
        return index("msg_box");
    }

    public int getMmsSeenIndex() {
        return index("seen");
    }

    /** An MMS's delivery-report flag. */
    public int getMmsBodyIndex() {
        return index("d_rpt");
    }

    /** An MMS's error type. */
    public int getMmsSimIdIndex() {
        return index("err_type");
    }

    /** An MMS's read-report flag. */
    public int getMmsSubjectIndex() {
        return index("rr");
    }

    public int getMmsMessageTypeIndex() {
        return index("m_type");
    }

    /** An MMS's status. */
    public int getMmsMessageBoxIndex() {
        return index("st");
    }

    /** The character set of an MMS's subject. */
    public int getMmsCharsetIndex() {
        return index("sub_cs");
    }

    /** An MMS's subject, encoded in getMmsCharsetIndex's set. */
    public int getMmsTextIndex() {
        return index("sub");
    }
}
