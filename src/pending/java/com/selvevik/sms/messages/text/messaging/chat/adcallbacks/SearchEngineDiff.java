package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.bitset.OooOOo;
import kotlin.jvm.internal.Intrinsics;

import sms.app.messages.app.message.box.message.me.appcomman.models.SearchEngine;

/**
 * Row diff rules for SearchEngine. HISPj7KHQ7 matches rows by display name, and Wja3o2vx62 matches
 * only the identical object.
 */
public final class SearchEngineDiff extends OooOOo {
    public static final SearchEngineDiff INSTANCE = new SearchEngineDiff();

    @Override
    public final boolean HISPj7KHQ7(Object a1, Object a2) {
        SearchEngine old = (SearchEngine) a1;
        SearchEngine next = (SearchEngine) a2;
        return Intrinsics.areEqual(old.getDisplayName(), next.getDisplayName());
    }

    @Override
    public final boolean Wja3o2vx62(Object a1, Object a2) {
        SearchEngine old = (SearchEngine) a1;
        SearchEngine next = (SearchEngine) a2;
        return old == next;
    }
}
