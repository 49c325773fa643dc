/*
 * Delivers a click for a MaterialRippleLayout. Nothing happens when BsUTWEAMAI(layout) is true. A
 * layout inside an AdapterView fires that AdapterView's item click. A layout for which Wja3o2vx62
 * holds fires the item click of the adapter view OooO0o0 returns. Any other layout calls
 * performClick on the view HISPj7KHQ7 returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.gesture;

import android.widget.AdapterView;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RippleClickRunnable implements Runnable {
    public final MaterialRippleLayout layout;

    public RippleClickRunnable(MaterialRippleLayout materialRippleLayout) {
        this.layout = materialRippleLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long itemId;
        MaterialRippleLayout materialRippleLayout = this.layout;
        if (MaterialRippleLayout.BsUTWEAMAI(materialRippleLayout)) {
            return;
        }
        if (materialRippleLayout.getParent() instanceof AdapterView) {
            AdapterView adapterView = (AdapterView) materialRippleLayout.getParent();
            // The item id falls back to 0 when the adapter is null. A position of -1,
            // AdapterView.INVALID_POSITION, means the layout is not a shown item, so no click is
            // fired.
            int positionForView = adapterView.getPositionForView(materialRippleLayout);
            if (adapterView.getAdapter() != null) {
                itemId = adapterView.getAdapter().getItemId(positionForView);
            } else {
                itemId = 0;
            }
            if (positionForView != -1) {
                adapterView.performItemClick(materialRippleLayout, positionForView, itemId);
                return;
            }
            return;
        }
        // Same item-click path as above, but for an adapter view the layout returns instead of its
        // direct parent.
        if (MaterialRippleLayout.Wja3o2vx62(materialRippleLayout)) {
            AdapterView rippleAdapterView = materialRippleLayout.OooO0o0();
            int positionForView2 = rippleAdapterView.getPositionForView(materialRippleLayout);
            if (rippleAdapterView.getAdapter() != null) {
                itemId = rippleAdapterView.getAdapter().getItemId(positionForView2);
            } else {
                itemId = 0;
            }
            if (positionForView2 != -1) {
                rippleAdapterView.performItemClick(materialRippleLayout, positionForView2, itemId);
                return;
            }
            return;
        }
        MaterialRippleLayout.HISPj7KHQ7(materialRippleLayout).performClick();
    }
}
