/*
 * Holds one nullable Database reference, which starts as null and stays null until setDb stores an
 * instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.framework;

import org.jetbrains.annotations.Nullable;

/**
 * 缓存数据库实例的holder
 *
 */
public final class DbHolder {

    @Nullable
    private Database db = null;

    @Nullable
    public final Database getDb() {
        return db;
    }

    public final void setDb(Database db) {
        this.db = db;
    }
}
