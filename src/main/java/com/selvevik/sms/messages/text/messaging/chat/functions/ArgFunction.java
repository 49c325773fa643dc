/*
 * Implements a one-argument Kotlin Function1 whose behaviour is fixed at construction by an
 * integer selector. invoke casts the untyped argument to the type its case expects, null-checks it
 * and returns the result boxed as Object. The cases cover identity, running SQLite statements,
 * testing whether a string is empty, formatting map entries and three queries on a passed
 * SQLiteConnection. Any throwable from a case, checked or not, leaves invoke unchanged through
 * rethrow.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions;

import android.content.Context;
import android.util.Log;


import com.google.android.gms.ads.rewarded.RewardItem;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.systemlauncher.databases.entity.ThumbnailEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;


/** Single-argument function whose body is chosen by {@code selector}. */
public final class ArgFunction implements Function1 {
    /**
     * The app's values have their own case (the library ones are in ArgFunctionLibraryCases). Any
     * other value, negative ones included, reaches default, which casts the argument to RewardItem.
     */
    public final int selector;

    public ArgFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object args) {
        try {
            boolean result = true;
            int i = 0;
            // If the argument is the wrong type for the chosen case, the cast throws
            // ClassCastException before the null check runs.
            switch (this.selector) {
                // The library cases (1, 2, 4, 5, 6, 8, 9, 13, 14, 15, 16, 18, 19, 24) are in ArgFunctionLibraryCases; nothing in the app creates them.
                case 0:
                    // Returns the argument itself, null included, because this case does no check.
                    return args;
                case 3:
                    // The context is only null-checked. The result is always the empty-list
                    // singleton.
                    Intrinsics.checkNotNullParameter((Context) args, "it");
                    return EmptyList.INSTANCE;
                case 7:
                    {
                        SQLiteStatement statement = (SQLiteStatement) args;
                        Intrinsics.checkNotNullParameter(statement, "it");
                        // step returns true while a row is available. The Boolean is boxed into
                        // the Object result.
                        return statement.step();
                    }
                case 10:
                    {
                        SupportSQLiteStatement statement = (SupportSQLiteStatement) args;
                        Intrinsics.checkNotNullParameter(statement, "obj");
                        // Returns the number of rows affected, boxed as an Integer.
                        return statement.executeUpdateDelete();
                    }
                case 11:
                    {
                        SupportSQLiteStatement statement = (SupportSQLiteStatement) args;
                        Intrinsics.checkNotNullParameter(statement, "obj");
                        // Returns the row id of the inserted row, boxed as a Long.
                        return statement.executeInsert();
                    }
                case 12:
                    {
                        SupportSQLiteStatement statement = (SupportSQLiteStatement) args;
                        Intrinsics.checkNotNullParameter(statement, "statement");
                        statement.execute();
                        // execute returns nothing, so Unit is returned to meet the Function1
                        // contract.
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        Map.Entry entry = (Map.Entry) args;
                        Intrinsics.checkNotNullParameter(entry, "<destruct>");
                        // The key must be a String, or the cast throws ClassCastException.
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        StringBuilder builder = StringFormatter.startStringBuilder(key, " : ");
                        // Object arrays are printed element by element, so {1, 2} becomes "[1,
                        // 2]". A primitive array such as int[] is not an Object[] and is appended
                        // through its default toString.
                        if (value instanceof Object[]) {
                            value = Arrays.toString((Object[]) value);
                            Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
                        }
                        return builder.append(value).toString();
                    }
                case 20:
                    {
                        String text = (String) args;
                        int stable = FeedBackActivity.stable;
                        Intrinsics.checkNotNullParameter(text, "it");
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        String text = (String) args;
                        int stable = FeedBackActivity.stable;
                        Intrinsics.checkNotNullParameter(text, "it");
                        // result is always true here, so this returns true only for the empty
                        // string: "" gives true and "a" gives false.
                        return text.length() != 0 ? false : result;
                    }
                case 22:
                    {
                        String text = (String) args;
                        int stable = FeedBackActivity.stable;
                        Intrinsics.checkNotNullParameter(text, "it");
                        // Uses the same emptiness test as selector 21.
                        return text.length() != 0 ? false : result;
                    }
                case 23:
                    Intrinsics.checkNotNullParameter((String) args, "it");
                    return Unit.INSTANCE;
                case 25:
                    {
                        SQLiteConnection connection = (SQLiteConnection) args;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Rows for hidden apps are left out, and no ORDER BY is given, so the list
                        // follows whatever order SQLite returns.
                        SQLiteStatement statement = connection.prepare("SELECT package_name, thumbnail_color FROM apps WHERE is_hidden_app = 0");
                        ArrayList<ThumbnailEntity> thumbnails;
                        try {
                            thumbnails = new ArrayList<>();
                            // Each step moves one row forward until it returns false. An empty
                            // result gives an empty list, and the finally block closes the
                            // statement even if reading throws.
                            while (statement.step()) {
                                String packageName = statement.getText(0);
                                // The colour is read as a long and narrowed to int, so values
                                // outside the int range wrap.
                                int thumbnailColor = (int) statement.getLong(1);
                                thumbnails.add(new ThumbnailEntity(packageName, thumbnailColor));
                            }
                        } finally {
                            statement.close();
                        }
                        return thumbnails;
                    }
                case 26:
                    {
                        SQLiteConnection connection = (SQLiteConnection) args;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM home_screen_grid_items WHERE type != 1");
                        int count;
                        try {
                            // COUNT(*) always produces one row, so the 0 held in i is used only if
                            // step returns false.
                            count = statement.step() ? (int) statement.getLong(0) : i;
                        } finally {
                            statement.close();
                        }
                        return count;
                    }
                case 27:
                    {
                        SQLiteConnection connection = (SQLiteConnection) args;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Counts items of type 3 whose package_name is the empty string, with the
                        // same one-row read and close as the count above.
                        SQLiteStatement statement = connection.prepare("SELECT count(*) FROM home_screen_grid_items WHERE package_name =\"\" AND type = 3");
                        int count;
                        try {
                            count = statement.step() ? (int) statement.getLong(0) : i;
                        } finally {
                            statement.close();
                        }
                        return count;
                    }
                case 28:
                    {
                        Map.Entry entry = (Map.Entry) args;
                        Intrinsics.checkNotNullParameter(entry, "it");
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        // String concatenation turns a null key or value into "null", so the entry
                        // (a, 1) gives "a=1".
                        return key + "=" + value;
                    }
                default:
                    {
                        RewardItem item = (RewardItem) args;
                        Intrinsics.checkNotNullParameter(item, "rewardItem");
                        // For a reward of amount 10 and type coins, this logs "Reward earned: 10
                        // coins" under the tag MainActivity.
                        Log.d("MainActivity", "Reward earned: " + item.getAmount() + " " + item.getType());
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            // rethrow always throws. The throw keyword only tells the compiler that this branch
            // ends.
            throw rethrow(undeclared);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so a checked exception passes out without a throws
        // clause on invoke.
        throw (T) thrown;
    }
}
