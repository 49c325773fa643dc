/*
 * Holds a level/index pair, or a name, built by one of two constructors; the name-only constructor
 * fixes level at -10 and index at 0, while the numeric one leaves name null until setName is
 * called.
 */
package com.selvevik.sms.messages.text.messaging.chat.model2;

public final class Target {
    private int index;
    private int level;
    private String name;

    public Target(int i, int i2) {
        this.level = i;
        this.index = i2;
    }

    public Target(String str) {
        this.level = -10;
        this.index = 0;
        this.name = str;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getName() {
        return this.name;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
