/*
 * Looks up the package names of rows in the apps table whose is_hidden_app column equals a flag
 * fixed at construction, as a function applied to an open SQLiteConnection. Matching rows are
 * collected in the order the statement steps through them.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class HiddenPackageQuery implements Function1 {

    public final boolean hidden;

    public HiddenPackageQuery(boolean bool) {
        this.hidden = bool;
    }

    @Override
    public Object invoke(Object obj) {

        SQLiteConnection databaseConnection = (SQLiteConnection) obj;
        String query = "SELECT package_name FROM apps WHERE is_hidden_app = ?";
        int hiddenFlag = hidden ? 1 : 0;
        String _internal_queryString = query;
        SQLiteStatement statement = databaseConnection.prepare(_internal_queryString);
        long hiddenValue = (long) hiddenFlag;

        try {
            statement.bindLong(1, hiddenValue);
            ArrayList<String> list = new ArrayList();
            while (statement.step()) {
                list.add(statement.getText(0));
            }
            return list;
        } finally {
            statement.close();
        }
    }
}
