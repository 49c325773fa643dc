/*
 * Implements a no-argument Kotlin Function0 whose result is chosen at construction by an integer
 * selector. Depending on the case, invoke returns a constant or null, calls a static factory, or
 * inspects classes through reflection. Selectors 9 to 11 and 13 to 28, and any value without a
 * case of its own, each forward to a matching static method of Suppliers. Any throwable from a
 * case leaves invoke unchanged through rethrow.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.components.IdentifierSource;
import com.selvevik.sms.messages.text.messaging.chat.components.Suppliers;
import com.selvevik.sms.messages.text.messaging.chat.holders.InitialValue;
import com.selvevik.sms.messages.text.messaging.chat.holders.ValueHolder;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.sqlitedriver.DriverFactory;
import com.selvevik.sms.messages.text.messaging.chat.state.StableCompanion;
import com.selvevik.sms.messages.text.messaging.chat.state.StableHolder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** No-argument function whose body is chosen by {@code selector}. */
public final class SupplierFunction implements Function0 {
    public final int selector;

    public SupplierFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        try {
            boolean result = true;
            Method method = null;
            switch (this.selector) {
                // Cases 0 to 2 each read a static field and then return null.
                case 0:
                    {
                        int i = FunctionConstants.stable;
                        return null;
                    }
                case 1:
                    {
                        int i = StableHolder.stable;
                        return null;
                    }
                case 2:
                    {
                        int i = StableCompanion.stable;
                        return null;
                    }
                case 3:
                    return ViewModelLazy.HISPj7KHQ7();
                case 4:
                    return LocalLifecycleOwnerKt.HISPj7KHQ7();
                case 5:
                    // Returns the boxed constant true.
                    return Boolean.TRUE;
                case 6:
                    try {
                        // Looks up the no-parameter getThreadSession declared on SQLiteDatabase
                        // and makes it accessible. Any failure, such as the method being absent or
                        // access being refused, is caught, so method stays null and null is
                        // returned instead of an exception.
                        Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                        declaredMethod.setAccessible(true);
                        method = declaredMethod;
                    } catch (Throwable e) {}
                    return method;
                case 7:
                    // Returns whatever DriverFactory.create builds, with no caching in this class.
                    return DriverFactory.create();
                case 8:
                    // Each call returns a new ValueHolder that starts with InitialValue.INSTANCE.
                    return new ValueHolder(InitialValue.INSTANCE);
                case 9:
                    return Suppliers.valueForSelector9();
                case 10:
                    return Suppliers.valueForSelector10();
                case 11:
                    return Suppliers.valueForSelector11();
                case 12:
                    {
                        // getMethod looks only at public methods, inherited ones included. If no
                        // such method exists it throws NoSuchMethodException, which leaves invoke
                        // through rethrow instead of returning false.
                        Method getter = IdentifierSource.class.getMethod("HISPj7KHQ7", null);
                        Intrinsics.checkNotNull(getter);
                        // Returns true only when the method is public and its return type is
                        // exactly String. For example, a public method that returns Object gives
                        // false.
                        return !Modifier.isPublic(getter.getModifiers())
                                || !getter.getReturnType().equals(String.class) ? false : result;
                    }
                case 13:
                    return Suppliers.valueForSelector13();
                case 14:
                    return Suppliers.valueForSelector14();
                case 15:
                    return Suppliers.valueForSelector15();
                case 16:
                    return Suppliers.valueForSelector16();
                case 17:
                    return Suppliers.valueForSelector17();
                case 18:
                    return Suppliers.valueForSelector18();
                case 19:
                    return Suppliers.valueForSelector19();
                case 20:
                    return Suppliers.valueForSelector20();
                case 21:
                    return Suppliers.valueForSelector21();
                case 22:
                    return Suppliers.valueForSelector22();
                case 23:
                    return Suppliers.valueForSelector23();
                case 24:
                    return Suppliers.valueForSelector24();
                case 25:
                    return Suppliers.valueForSelector25();
                case 26:
                    return Suppliers.valueForSelector26();
                case 27:
                    return Suppliers.valueForSelector27();
                case 28:
                    return Suppliers.valueForSelector28();
                default:
                    // Every selector without its own case, negative values included, ends up here.
                    return Suppliers.valueForDefaultSelector();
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
