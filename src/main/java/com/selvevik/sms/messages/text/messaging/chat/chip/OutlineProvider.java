/*
 * Supplies view outlines for four kinds of target, picking the branch by the kind given at
 * construction. A chip copies its drawable's outline, a rounded-rect shape uses its mask bounds
 * and corner radius, and a path shape uses its path. Any other kind fills the view with the card's
 * custom radius.
 */
package com.selvevik.sms.messages.text.messaging.chat.chip;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.selvevik.sms.messages.text.messaging.chat.shape.OutlineShape;
import com.selvevik.sms.messages.text.messaging.chat.shape.RoundRectShape;
import com.selvevik.sms.messages.text.messaging.chat.shape.PathShape;

import sms.app.messages.app.message.box.message.me.appcomman.utils.CustomCardView;

public final class OutlineProvider extends ViewOutlineProvider {

    /**
     * Its type must match kind: Chip for 0, RoundRectShape for 1, PathShape for 2, CustomCardView
     * otherwise.
     */
    public final Object target;

    public final int kind;


    public OutlineProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {

        switch (this.kind) {
            case 0:
                Chip chip = (Chip)this.target;
                if (chip.getChipDrawable() != null) {
                    chip.getChipDrawable().getOutline(outline);
                    return;
                }
                // With no chip drawable, alpha 0 makes the outline fully transparent, so the view
                // casts no visible shadow.
                outline.setAlpha(0.0f);
                return;
            case 1:
                RoundRectShape roundRectShape = (RoundRectShape)this.target;
                // With no shape model, or with empty mask bounds below, the outline is left
                // unchanged.
                if (roundRectShape.shapeModel == null) {
                    return;
                }
                if (roundRectShape.maskBounds.isEmpty() != true) {
                    RectF rectF = roundRectShape.maskBounds;
                    // The int casts truncate the bounds, so a left edge of 2.7 becomes 2.
                    outline.setRoundRect((int)rectF.left, (int)rectF.top, (int)rectF.right, (int)rectF.bottom, RoundRectShape.getCornerRadius(roundRectShape));
                    return;
                }
                return;
            case 2:
                OutlineShape pathShape = (PathShape)this.target;
                // An empty path is skipped, leaving the outline unchanged.
                if (pathShape.shapePath.isEmpty()!= true) {
                    outline.setPath(pathShape.shapePath);
                    return;
                }
                return;
            default:
                // Covers the whole view from (0,0) to its current width and height.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), CustomCardView.getCustomRadius((CustomCardView) this.target) );
        }
    }
}
