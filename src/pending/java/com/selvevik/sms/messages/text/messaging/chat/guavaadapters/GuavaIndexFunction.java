/*
 * Maps an int index to an element of the held source, which is an ArrayTable in modes 0 and 1 and
 * an ImmutableList in any other mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ArrayTable;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.function.IntFunction;

public final class GuavaIndexFunction implements IntFunction {
    public final Serializable source;
    public final int mode;

    /**
     * Takes the mode first and the source second, unlike the adapters here that take their target
     * first.
     */
    public GuavaIndexFunction(int mode, Serializable source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(int n) {
        switch (mode) {
            case 0:
                return ArrayTable.Wja3o2vx62((ArrayTable) source, n);
            case 1:
                return ArrayTable.HISPj7KHQ7((ArrayTable) source, n);
            // ImmutableList.get throws IndexOutOfBoundsException when n is negative or not below
            // the list size; a source of the wrong type throws ClassCastException.
            default:
                return ((ImmutableList) source).get(n);
        }
    }
}
