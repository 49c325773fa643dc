/*
 * Adapts two JavaDataStorage static methods to a Kotlin Function1 over the stored storage
 * instance. The mode fixes the argument type: mode 0 treats it as a StorageItem and calls
 * Wja3o2vx62, and any other mode treats it as a Context and calls HISPj7KHQ7.
 */
package com.selvevik.sms.messages.text.messaging.chat.datastorage;

import android.content.Context;

import com.google.firebase.datastorage.JavaDataStorage;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.StorageItem;
import kotlin.jvm.functions.Function1;

public final class StorageFunction
implements Function1 {
    public final int mode;
    public final JavaDataStorage storage;

    public StorageFunction(JavaDataStorage javaDataStorage, int n) {
        this.mode = n;
        this.storage = javaDataStorage;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            default: {
                // An argument of the wrong type for the mode fails this cast with a
                // ClassCastException before any storage call is made.
                return JavaDataStorage.HISPj7KHQ7(this.storage, (Context)object);
            }
            // mode 0 leaves the switch and runs the call below
            case 0: 
        }
        return JavaDataStorage.Wja3o2vx62(this.storage, (StorageItem)object);
    }
}
