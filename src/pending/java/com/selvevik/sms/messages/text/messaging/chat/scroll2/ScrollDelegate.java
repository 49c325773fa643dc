/*
 * Smooth-scroll helper that adjusts scroll behaviour for three kinds of layout manager. For
 * carousels it reports zero horizontal and vertical distance and takes the scroll direction from
 * the carousel itself. A linear list takes its direction from its own manager and always snaps
 * vertically with -1. A flow layout gets a purely vertical direction from FlowLayoutManager
 * helpers. Any case not handled here falls back to the superclass.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll2;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.selvevik.sms.messages.text.messaging.chat.bitset.AdLoadCallback;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.scrollerMsg.LinearLayoutManagerWithSmoothScroller;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

// type 0 scrolls a carousel, 1 a linear list, any other value a flow layout.
public final class ScrollDelegate extends AdLoadCallback {
    public final int type;
    public final RecyclerView.LayoutManager target;

    /**
     * The layout manager must match type, or the casts in the overrides throw ClassCastException.
     */
    public ScrollDelegate(RecyclerView.LayoutManager layoutManager, Context context, int type) {
        super(context);
        this.type = type;
        this.target = layoutManager;
    }
    @Override
    public int calculateDxToMakeVisible(View view, int i) {
        switch (this.type) {
            case 0:
                CarouselLayoutManager carousel = (CarouselLayoutManager)this.target;
                // For a carousel the Chip-style helper is called and 0 is returned, so no
                // horizontal distance is added. Other types use the superclass result.
                CarouselLayoutManager.DxDJysLV5r(carousel);
                return 0;
        }
        return super.calculateDxToMakeVisible(view, i);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int i) {

        switch (this.type) {
            case 0:
                CarouselLayoutManager carousel = (CarouselLayoutManager)this.target;
                CarouselLayoutManager.DxDJysLV5r(carousel);
                // Same as the horizontal case: a carousel gets 0 vertical distance.
                return 0;
        }
        return super.calculateDyToMakeVisible(view, i);
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        switch (this.type) {
            case 0:
                return ((CarouselLayoutManager)this.target).computeScrollVectorForPosition(i);
            case 1:
                return ((LinearLayoutManagerWithSmoothScroller)this.target).computeScrollVectorForPosition(i);
        }
        FlowLayoutManager flowLayoutManager = (FlowLayoutManager)this.target;
        // The x component is fixed at 0, so a flow layout is only ever scrolled vertically. The y
        // component comes from SJowARcXwM applied to the position and the value from cWbN6pumKk.
        return new PointF(0.0f, FlowLayoutManager.SJowARcXwM(flowLayoutManager, i, FlowLayoutManager.cWbN6pumKk(flowLayoutManager)));
    }

    @Override
    public int getVerticalSnapPreference() {

        switch (this.type) {
            case 1:
                // The linear list always returns -1, whatever the superclass would choose. Other
                // types defer to the superclass.
                return -1;
        }
        return super.getVerticalSnapPreference();
    }

}
