package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;
import com.selvevik.sms.messages.text.messaging.chat.binding2.IconTitleBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.RecyclerTextBinding;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper2.FullWallpaperFragment;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper2.AllWallpaperFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import java.util.List;

import sms.app.messages.app.message.box.message.me.appcomman.models.SearchEngine;

/**
 * One callback type for several call sites. kind picks the branch and decides how target, extra
 * and the three arguments are cast. Kinds above 2 are in SearchEngineActionLibraryCases.
 */
public final class SearchEngineAction implements Function3 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SearchEngineAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Every branch returns Unit.INSTANCE. An argument of the wrong type for the chosen kind
     * fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        switch (this.kind) {
            case 0:
                // a3 must be a non-null Integer. It is unboxed only as that check, and its value
                // is never used.
                SearchEngine obj0 = (SearchEngine) a1;
                IconTitleBinding binding = (IconTitleBinding) a2;
                ((Integer) a3).intValue();
                RecyclerTextBinding binding2 = (RecyclerTextBinding) this.extra;
                SearchEngineDialog.bindEngineItem((SearchEngineDialog) this.target, binding2, obj0, binding);
                return Unit.INSTANCE;
            case 1:
                int int1 = (Integer) a1;
                String str = (String) a2;
                List list = (List) a3;
                AllWallpaperFragment.onWallpaperClick((AllWallpaperResponse) this.target, (AllWallpaperFragment) this.extra, int1, str, list);
                return Unit.INSTANCE;
            case 2:
                int int2 = (Integer) a1;
                String str2 = (String) a2;
                List list2 = (List) a3;
                FullWallpaperFragment.onRecommendedWallpaperClick((AllWallpaperResponse) this.target, (FullWallpaperFragment) this.extra, int2, str2, list2);
                return Unit.INSTANCE;
        }
        // Kinds 3 and up (the coroutine library's cancellation handlers) are in SearchEngineActionLibraryCases.
        return Unit.INSTANCE;
    }
}
