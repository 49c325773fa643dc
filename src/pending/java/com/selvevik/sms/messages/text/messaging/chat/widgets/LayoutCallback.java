/*
 * A global-layout listener with two modes, chosen by the constructor. One runs a callback after
 * the view's layout pass. The other resets a flow layout's line breaker once the RecyclerView has
 * been laid out. Each mode removes itself from the view tree observer before acting, so an
 * instance acts at most once.
 */
package com.selvevik.sms.messages.text.messaging.chat.widgets;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.textlayout.LineBreaker;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    // 0: run a handler once the view is laid out, 1: refresh a flow layout
    public final int kind;
    public final View view;
    public final Object target;

    public LayoutCallback(View view, Function0 handler) {
        this.kind = 0;
        this.view = view;
        this.target = handler;
    }

    public LayoutCallback(FlowLayoutManager manager, RecyclerView recyclerView) {
        this.kind = 1;
        this.target = manager;
        this.view = recyclerView;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                View observedView = this.view;
                Function0 handler = (Function0) this.target;
                // Without an observer, the handler is not run.
                if (observedView.getViewTreeObserver() != null) {
                    observedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    handler.invoke();
                    return;
                }
                return;
            default:
                LineBreaker lineBreaker;
                FlowLayoutManager manager = (FlowLayoutManager) this.target;
                ((RecyclerView) this.view).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FlowLayoutManager.DxDJysLV5r(manager);
                lineBreaker = FlowLayoutManager.R7N8DF4OVS(manager);
                // The line breaker gets its new maximum width before its lines are cleared and
                // rebuilt by relayout.
                lineBreaker.maxWidth = FlowLayoutManager.BsUTWEAMAI(manager).Wja3o2vx62();
                lineBreaker.lines.clear();
                lineBreaker.relayout();
                return;
        }
    }
}
