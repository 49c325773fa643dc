package com.selvevik.sms.messages.text.messaging.chat.data_module.database;

import androidx.room.RoomDatabase;

import com.selvevik.sms.messages.text.messaging.chat.smsdb.SmsDao;

/**
 * The messages database, file "MessageAppDb", schema version 4 (migrations: dao.DatabaseMigrations).
 * SmsDatabase_Impl holds the schema and builds the DAO.
 */
public abstract class SmsDatabase extends RoomDatabase {
    public abstract SmsDao smsDao();
}
