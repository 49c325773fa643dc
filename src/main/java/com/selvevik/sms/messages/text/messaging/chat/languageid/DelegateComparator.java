/*
 * Orders delegate types as all equal, so a stable sort keeps the input order; non-DelegateType or
 * null arguments throw.
 */
package com.selvevik.sms.messages.text.messaging.chat.languageid;

import java.util.Comparator;

public final class DelegateComparator implements Comparator {
    public static final DelegateComparator INSTANCE = new DelegateComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        DelegateType delegateType = (DelegateType) obj;
        ((DelegateType) obj2).getClass();
        delegateType.getClass();
        return 0;
    }
}
