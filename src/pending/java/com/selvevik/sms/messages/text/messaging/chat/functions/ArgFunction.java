package com.selvevik.sms.messages.text.messaging.chat.functions;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.selrabex.common.utilities.feedback.custom.compress.Compressor;
import com.selrabex.common.utilities.feedback.custom.compress.constraint.Compression;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.systemlauncher.databases.entity.ThumbnailEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import com.selvevik.sms.messages.text.messaging.chat.components.ComponentValue;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.elements.Element;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.FilePath;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.StorageItem;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.intcollections.IntListBuilder;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.listeners.ListenerEvent;
import com.selvevik.sms.messages.text.messaging.chat.listeners.ListenerRegistry;
import com.selvevik.sms.messages.text.messaging.chat.preferences.PreferenceKey;
import com.selvevik.sms.messages.text.messaging.chat.serialization.ArgumentSerializer;
import com.selvevik.sms.messages.text.messaging.chat.serialization.ElementSerializer;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selvevik.sms.messages.text.messaging.chat.statements.StatementOwner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

/** Single-argument function whose body is chosen by {@code selector}. */
public final class ArgFunction implements Function1 {
    /**
     * Values 0 to 28 have their own case. Any other value, negative ones included, reaches
     * default, which casts the argument to RewardItem.
     */
    public final int selector;

    public ArgFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object args) {
        // Every case casts args without a type check, so a wrong argument type throws
        // ClassCastException. The catch below passes it on unchanged.
        try {
            boolean result = true;
            int i = 0;
            switch (this.selector) {
                case 0:
                    return args;
                case 1:
                    // Listeners run while the registry lock is held. The size is read once, so a
                    // listener that adds to the list on this thread is not called in this pass.
                    // One that removes an entry can make get(i) throw IndexOutOfBoundsException.
                    synchronized (ListenerRegistry.getLock()) {
                        List listeners = ListenerRegistry.getListeners();
                        int size = listeners.size();
                        for (; i < size; i++) {
                            ((Function1) listeners.get(i)).invoke(args);
                        }
                    }
                    return Unit.INSTANCE;
                case 2:
                    {
                        ListenerEvent event = (ListenerEvent) args;
                        int stable = ListenerRegistry.stable;
                        return Unit.INSTANCE;
                    }
                case 3:
                    Intrinsics.checkNotNullParameter((Context) args, "it");
                    return EmptyList.INSTANCE;
                case 4:
                    {
                        Map.Entry entry = (Map.Entry) args;
                        Intrinsics.checkNotNullParameter(entry, "entry");
                        Object value = entry.getValue();
                        String text;
                        // A byte array is printed as signed decimals, so {1, -2} becomes "[1,
                        // -2]". Any other value goes through String.valueOf, so null prints as
                        // "null".
                        if (value instanceof byte[]) {
                            byte[] bytes = (byte[]) value;
                            Intrinsics.checkNotNullParameter(bytes, "<this>");
                            StringBuilder builder = new StringBuilder();
                            builder.append("[");
                            int length = bytes.length;
                            int count = 0;
                            for (; i < length; i++) {
                                byte b = bytes[i];
                                // The separator goes before every element except the first, so an
                                // empty array prints as "[]".
                                if (++count > 1) {
                                    builder.append(", ");
                                }
                                builder.append(String.valueOf(b));
                            }
                            builder.append("]");
                            text = builder.toString();
                        } else {
                            text = String.valueOf(entry.getValue());
                        }
                        // The key must be a PreferenceKey. The line is indented by two spaces, for
                        // example "  theme = dark".
                        return "  " + ((PreferenceKey) entry.getKey()).getName() + " = " + text;
                    }
                case 5:
                    return CreationExtrasKt.HISPj7KHQ7((MutableCreationExtras) args);
                case 6:
                    {
                        File it = (File) args;
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Canonicalizing resolves "." and ".." segments and symbolic links, so
                        // equal files give equal paths. It may throw IOException.
                        String absolutePath = it.getCanonicalFile().getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        return new FilePath(absolutePath);
                    }
                case 7:
                    {
                        SQLiteStatement statement = (SQLiteStatement) args;
                        Intrinsics.checkNotNullParameter(statement, "it");
                        return statement.step();
                    }
                case 8:
                    {
                        SQLiteStatement statement = (SQLiteStatement) args;
                        Intrinsics.checkNotNullParameter(statement, "statement");
                        IntListBuilder ids = new IntListBuilder();
                        // The first column of each row is read as a long and narrowed to int, so
                        // values outside the int range wrap. No rows gives an empty list.
                        while (statement.step()) {
                            ids.add((int) statement.getLong(0));
                        }
                        return ids.build();
                    }
                case 9:
                    Intrinsics.checkNotNullParameter((StatementOwner) args, "it");
                    return null;
                case 10:
                    {
                        SupportSQLiteStatement statement = (SupportSQLiteStatement) args;
                        Intrinsics.checkNotNullParameter(statement, "obj");
                        return statement.executeUpdateDelete();
                    }
                case 11:
                    {
                        SupportSQLiteStatement statement = (SupportSQLiteStatement) args;
                        Intrinsics.checkNotNullParameter(statement, "obj");
                        return statement.executeInsert();
                    }
                case 12:
                    {
                        SupportSQLiteStatement statement = (SupportSQLiteStatement) args;
                        Intrinsics.checkNotNullParameter(statement, "statement");
                        statement.execute();
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        List elementSerializers = (List) args;
                        Intrinsics.checkNotNullParameter(elementSerializers, "elementSerializers");
                        // The list is expected to hold the one element serializer, which is
                        // wrapped. Case 14 does the same for the argument serializer.
                        return new ElementSerializer((KSerializer) ListUtils.single(elementSerializers));
                    }
                case 14:
                    {
                        List argSerializers = (List) args;
                        Intrinsics.checkNotNullParameter(argSerializers, "argSerializers");
                        return new ArgumentSerializer((KSerializer) ListUtils.single(argSerializers));
                    }
                case 15:
                    {
                        ComponentValue value = (ComponentValue) args;
                        Intrinsics.checkNotNullParameter(value, "it");
                        return value;
                    }
                case 16:
                    {
                        Element element = (Element) args;
                        Intrinsics.checkNotNullParameter(element, "it");
                        return element;
                    }
                case 17:
                    {
                        Map.Entry entry = (Map.Entry) args;
                        Intrinsics.checkNotNullParameter(entry, "<destruct>");
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        StringBuilder builder = StringFormatter.startStringBuilder(key, " : ");
                        if (value instanceof Object[]) {
                            // Only Object[] is expanded. A primitive array falls through to append
                            // and prints its identity string, for example "[I@1b6d3586".
                            value = Arrays.toString((Object[]) value);
                            Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
                        }
                        return builder.append(value).toString();
                    }
                case 18:
                    return FirebaseSessionsComponent.MainModule.Companion.eyd3OXAZgV((StorageItem) args);
                case 19:
                    return Compressor.applyDefaultCompression((Compression) args);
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
                        // result is always true here, so this yields true only for the empty
                        // string. Case 22 behaves the same.
                        return text.length() != 0 ? false : result;
                    }
                case 22:
                    {
                        String text = (String) args;
                        int stable = FeedBackActivity.stable;
                        Intrinsics.checkNotNullParameter(text, "it");
                        return text.length() != 0 ? false : result;
                    }
                case 23:
                    Intrinsics.checkNotNullParameter((String) args, "it");
                    return Unit.INSTANCE;
                case 24:
                    return SubscriptionBuilder.fromValue((String) args);
                case 25:
                    {
                        SQLiteConnection connection = (SQLiteConnection) args;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        SQLiteStatement statement = connection.prepare("SELECT package_name, thumbnail_color FROM apps WHERE is_hidden_app = 0");
                        ArrayList<ThumbnailEntity> thumbnails;
                        // The finally block closes the statement even when step or a column read
                        // throws. Only rows with is_hidden_app = 0 are collected.
                        try {
                            thumbnails = new ArrayList<>();
                            while (statement.step()) {
                                String packageName = statement.getText(0);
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
                            // i is still 0 at this point, so a query that returns no row counts as
                            // 0. The count is narrowed to int.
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
                        SQLiteStatement statement = connection.prepare("SELECT count(*) FROM home_screen_grid_items WHERE package_name =\"\" AND type = 3");
                        int count;
                        try {
                            // As in case 26, a query with no row yields 0.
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
                        // A null key or null value prints as "null", for example "null=5".
                        return key + "=" + value;
                    }
                default:
                    {
                        RewardItem item = (RewardItem) args;
                        Intrinsics.checkNotNullParameter(item, "rewardItem");
                        Log.d("MainActivity", "Reward earned: " + item.getAmount() + " " + item.getType());
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the cases, such as IOException from getCanonicalFile, leave
            // invoke through here without being declared.
            throw rethrow(undeclared);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown with its own type. The
        // RuntimeException return type lets callers write "throw rethrow(e)", so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
