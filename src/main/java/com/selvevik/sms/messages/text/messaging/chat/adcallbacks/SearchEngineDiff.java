package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

import sms.app.messages.app.message.box.message.me.appcomman.models.SearchEngine;

/**
 * Row diff rules for SearchEngine. Rows are the same item when their display names match, and their
 * contents are the same only for the identical object.
 */
public final class SearchEngineDiff extends DiffUtil.ItemCallback {
    public static final SearchEngineDiff INSTANCE = new SearchEngineDiff();

    @Override
    public final boolean areItemsTheSame(Object a1, Object a2) {
        SearchEngine old = (SearchEngine) a1;
        SearchEngine next = (SearchEngine) a2;
        return Intrinsics.areEqual(old.getDisplayName(), next.getDisplayName());
    }

    @Override
    public final boolean areContentsTheSame(Object a1, Object a2) {
        SearchEngine old = (SearchEngine) a1;
        SearchEngine next = (SearchEngine) a2;
        return old == next;
    }
}
