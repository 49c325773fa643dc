/*
 * Builds a font request list from its input and passes it to DisplayFlags.requestFont together
 * with the context, tag and mode. A kind of 0 wraps a single FontRequest in an unmodifiable
 * one-element list; any other kind treats the input as a ready-made list. Only the list path
 * catches exceptions, turning them into a FontResult with status -3.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ProcessCallable implements Callable {
    public final int kind;
    public final String tag;
    public final Context context;
    public final Object input;
    public final int mode;

    /**
     * The last two arguments are mode and then kind, in that order.
     */
    public ProcessCallable(String str, Context context, Object input, int i, int i2) {
        this.kind = i2;
        this.tag = str;
        this.context = context;
        this.input = input;
        this.mode = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            // Exceptions on this path are not caught, so they reach whoever calls call, for
            // example a Future.
            case 0:
                Object[] array = {(FontRequest) this.input};
                ArrayList arrayList = new ArrayList(1);
                Object obj = array[0];
                // A null request throws NullPointerException here, before any font request is
                // made.
                Objects.requireNonNull(obj);
                arrayList.add(obj);
                List unmodifiableList = Collections.unmodifiableList(arrayList);
                String str = this.tag;
                return DisplayFlags.requestFont(this.context, unmodifiableList, str, this.mode);
            default:
                try {
                    String str2 = this.tag;
                    return DisplayFlags.requestFont(this.context, (List) this.input, str2, this.mode);
                } catch (Throwable unused) {
                    // Any Throwable, errors included, becomes status -3; CallbackDispatcher would
                    // pass that non-zero status to onResult.
                    return new FontResult(-3);
                }
        }
    }
}
