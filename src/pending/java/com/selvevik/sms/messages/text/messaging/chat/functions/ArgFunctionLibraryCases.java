/*
 * Runs one of several unrelated one-argument operations, picked by the selector fixed at
 * construction: dispatching an event to registered listeners, printing a preference entry,
 * resolving a file path, reading ids from a statement, building element and argument serializers,
 * and delegating to creation-extras, session-storage, compression and subscription lookups. Each
 * case casts its argument to the type it expects, so an argument of the wrong type fails with
 * ClassCastException. Any throwable a case raises, checked ones included, passes through rethrow
 * unchanged. A selector with no case leaves the switch and throws IllegalArgumentException.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions;

import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.selrabex.common.utilities.feedback.custom.compress.Compressor;
import com.selrabex.common.utilities.feedback.custom.compress.constraint.Compression;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.components.ComponentValue;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.elements.Element;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.FilePath;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.StorageItem;
import com.selvevik.sms.messages.text.messaging.chat.intcollections.IntListBuilder;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.listeners.ListenerEvent;
import com.selvevik.sms.messages.text.messaging.chat.listeners.ListenerRegistry;
import com.selvevik.sms.messages.text.messaging.chat.serialization.ArgumentSerializer;
import com.selvevik.sms.messages.text.messaging.chat.serialization.ElementSerializer;
import androidx.sqlite.SQLiteStatement;
import com.selvevik.sms.messages.text.messaging.chat.statements.StatementOwner;
import com.selvevik.sms.messages.text.messaging.chat.preferences.PreferenceKey;
import java.io.File;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;

/**
 * The cases of the R8 group ArgFunction that are library functions, not the app's: a listener
 * registry's dispatch, lifecycle creation extras, a file path, an int-list builder, Room statement
 * owners, kotlinx.serialization's element and argument serializers and descriptors, Firebase Sessions'
 * storage module, a preferences store's entry printer, a compressor's default step and an enum lookup by
 * value (24, through a SubscriptionBuilder.fromValue that the tree doesn't hold). Nothing in the app creates them (the app creates case
 * 25, the launcher DAO's thumbnail query); they stay out of the build (README, "Classes that stay
 * out"). ArgFunction keeps the app's cases.
 */
public final class ArgFunctionLibraryCases implements Function1 {
    /**
     * Only the library values have a case here (ArgFunction keeps the others); any other value
     * throws IllegalArgumentException.
     */
    public final int selector;

    /**
     * The selector is not checked here; an unknown value fails only when invoke runs.
     */
    public ArgFunctionLibraryCases(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object args) {
        // Only the switch is inside the try, so the IllegalArgumentException for an unmatched
        // selector is thrown outside it.
        try {
            boolean result = true;
            // Shared loop index for cases 1 and 4. It is a local, so it restarts at 0 on every
            // call.
            int i = 0;
            switch (this.selector) {
                case 1:
                    // The listeners are read and called while the registry's lock is held. The
                    // size is read once before the loop. If a listener throws, the remaining
                    // listeners are not called and the throwable propagates.
                    synchronized (ListenerRegistry.getLock()) {
                        List listeners = ListenerRegistry.getListeners();
                        int size = listeners.size();
                        for (; i < size; i++) {
                            ((Function1) listeners.get(i)).invoke(args);
                        }
                    }
                    // An empty listener list returns Unit without calling anything.
                    return Unit.INSTANCE;
                case 2:
                    {
                        // Case 2 only casts its argument and reads the stable field, then returns
                        // Unit.
                        ListenerEvent event = (ListenerEvent) args;
                        int stable = ListenerRegistry.stable;
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        // Formats one preference entry as two spaces, the key's name, " = ", then
                        // the value.
                        Map.Entry entry = (Map.Entry) args;
                        Intrinsics.checkNotNullParameter(entry, "entry");
                        Object value = entry.getValue();
                        String text;
                        // Byte arrays print element by element as signed decimals. For example,
                        // {1, -2} gives "[1, -2]" and an empty array gives "[]".
                        if (value instanceof byte[]) {
                            byte[] bytes = (byte[]) value;
                            Intrinsics.checkNotNullParameter(bytes, "<this>");
                            StringBuilder builder = new StringBuilder();
                            builder.append("[");
                            int length = bytes.length;
                            int count = 0;
                            for (; i < length; i++) {
                                byte b = bytes[i];
                                // The counter passes 1 only from the second element onward, so the
                                // separator goes before every element except the first.
                                if (++count > 1) {
                                    builder.append(", ");
                                }
                                builder.append(String.valueOf(b));
                            }
                            builder.append("]");
                            text = builder.toString();
                        } else {
                            // Any other value goes through String.valueOf, so a null value prints
                            // "null".
                            text = String.valueOf(entry.getValue());
                        }
                        // The key must be a PreferenceKey; any other key type throws
                        // ClassCastException.
                        return "  " + ((PreferenceKey) entry.getKey()).getName() + " = " + text;
                    }
                case 5:
                    return CreationExtrasKt.HISPj7KHQ7((MutableCreationExtras) args);
                case 6:
                    {
                        File it = (File) args;
                        Intrinsics.checkNotNullParameter(it, "it");
                        // getCanonicalFile resolves "." and ".." segments and may throw
                        // IOException, which rethrow passes on unchanged. For example,
                        // "/data/a/../b" becomes "/data/b".
                        String absolutePath = it.getCanonicalFile().getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        return new FilePath(absolutePath);
                    }
                case 8:
                    {
                        SQLiteStatement statement = (SQLiteStatement) args;
                        Intrinsics.checkNotNullParameter(statement, "statement");
                        IntListBuilder ids = new IntListBuilder();
                        // Steps through every row and collects column 0 of each. The (int) cast
                        // keeps the low 32 bits, so 4294967297 becomes 1.
                        while (statement.step()) {
                            ids.add((int) statement.getLong(0));
                        }
                        return ids.build();
                    }
                case 9:
                    // Case 9 only checks that its argument is non-null, then returns null.
                    Intrinsics.checkNotNullParameter((StatementOwner) args, "it");
                    return null;
                case 13:
                    {
                        List elementSerializers = (List) args;
                        Intrinsics.checkNotNullParameter(elementSerializers, "elementSerializers");
                        // The serializer passed in is whatever ListUtils.single returns for the
                        // list; case 14 does the same for the argument serializer.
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
                        // Cases 15 and 16 return their argument unchanged once it passes the
                        // non-null check.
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
                case 18:
                    return FirebaseSessionsComponent.MainModule.Companion.eyd3OXAZgV((StorageItem) args);
                case 19:
                    return Compressor.applyDefaultCompression((Compression) args);
                // Converts the string through SubscriptionBuilder.fromValue.
                case 24:
                    return SubscriptionBuilder.fromValue((String) args);
            }
        } catch (Throwable undeclared) {
            // rethrow never returns. The throw keyword here only satisfies the compiler, and the
            // original throwable propagates as it is.
            throw rethrow(undeclared);
        }
        // Reached only for selectors with no case, such as 3, 7 or 25.
        throw new IllegalArgumentException("selector " + this.selector);
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this throws the original object whatever its
        // real type.
        throw (T) thrown;
    }
}
