/*
 * Adapts callbacks from MainNewsActivity into one Function1 type. The constructor fixes the kind
 * and the activity, and invoke dispatches on the kind. Most kinds forward the value to a static
 * handler on the activity. Two kinds act inline: one opens the news search screen and the other
 * toggles the main and bottom-bar views.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;
import kotlin.Unit;

/**
 * One function object serves seven callbacks, chosen by kind. Each case casts obj to the type its
 * callback delivers, so pairing a kind with the wrong value throws ClassCastException. Every case
 * returns Unit.INSTANCE.
 */
public final class MainNewsActionHandler implements Function1 {
    /**
     * Case selector for invoke: 0 to 5 pick a case, and any other value, including negatives,
     * falls to the trending-state handler.
     */
    public final int kind;
    /**
     * The activity every case acts on; it is kept for as long as this handler is referenced.
     */
    public final MainNewsActivity activity;

    public MainNewsActionHandler(MainNewsActivity mainNewsActivity, int i) {
        this.kind = i;
        this.activity = mainNewsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainNewsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                MainNewsActivity.handleNewsState(activity, (NewsState) obj);
                return unit;
            case 1:
                MainNewsActivity.handleLoading(activity, (Boolean) obj);
                return unit;
            case 2:
                MainNewsActivity.handleRefreshing(activity, (Boolean) obj);
                return unit;
            case 3:
                View view = (View) obj;
                int i = MainNewsActivity.STABILITY;
                // Throws NullPointerException when the clicked view is null, before any activity
                // is started.
                Intrinsics.checkNotNullParameter(view, "it");
                // Starts NewsSearchActivity with an explicit intent and no extras.
                activity.startActivity(new Intent(activity, NewsSearchActivity.class));
                return unit;
            case 4:
                Boolean visible = (Boolean) obj;
                int i2 = MainNewsActivity.STABILITY;
                // uiReady is set to true whichever way visible goes.
                activity.getViewModel().getUiReady().setValue(Boolean.TRUE);
                // When true, mainView is made VISIBLE (0) and mBottomBar GONE (8). When false,
                // only mBottomBar is made VISIBLE and mainView keeps its current state. A null
                // Boolean throws NullPointerException here.
                if (visible.booleanValue()) {
                    View view2 = activity.getBinding().mainView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "mainView");
                    view2.setVisibility(0);
                    View view3 = activity.getBinding().mBottomBar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "mBottomBar");
                    view3.setVisibility(8);
                } else {
                    View view4 = activity.getBinding().mBottomBar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view4, "mBottomBar");
                    view4.setVisibility(0);
                }
                return unit;
            case 5:
                // The value passed in is ignored for this kind.
                MainNewsActivity.handleEnabledChanged(activity);
                return unit;
            default:
                MainNewsActivity.handleTrendingState(activity, (NewsState) obj);
                return unit;
        }
    }
}
