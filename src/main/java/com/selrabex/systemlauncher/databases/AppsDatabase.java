/*
 * Room database contract exposing four DAO getters. A Room subclass implements it and returns one
 * cached instance per getter, built on first call, so callers can fetch DAOs repeatedly without
 * creating new objects.
 */
package com.selrabex.systemlauncher.databases;

import androidx.room.RoomDatabase;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DatabaseMarker;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.NewsItemDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.SuggestionDao;

public abstract class AppsDatabase extends RoomDatabase {
    public abstract NewsItemDao getNewsDao();

    public abstract DbAction getAppLaunchersDao();

    public abstract DatabaseMarker getHomeScreenGridItemsDao();

    public abstract SuggestionDao getSearchHistoryDao();
}
