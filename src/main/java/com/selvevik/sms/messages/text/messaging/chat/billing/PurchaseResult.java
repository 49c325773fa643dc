/*
 * Bundles a purchase outcome as an int code, a message and two untyped lists, each returned
 * unchanged by its getter.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseResult {
    private final int code;
    private final String message;
    private final List items;
    private final List details;

    /**
     * Arguments map in order to code, message, items and details; the lists are kept by reference,
     * so later caller edits remain visible.
     */
    public PurchaseResult(int i, String str, ArrayList arrayList, ArrayList arrayList2) {
        this.code = i;
        this.message = str;
        this.items = arrayList;
        this.details = arrayList2;
    }

    public final List getDetails() {
        return this.details;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List getItems() {
        return this.items;
    }

}
