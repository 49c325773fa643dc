/*
 * Exposes a chip to accessibility services as two virtual views. View 0 is the chip body, and view
 * 1 carries the close-icon description and its own bounds. The helper reports which virtual view
 * lies under a point and lists the views that are present. It runs click actions and fills node
 * info for each view, and it refreshes the chip's drawable state when keyboard focus changes.
 */
package com.selvevik.sms.messages.text.messaging.chat.chip;

import android.text.TextUtils;
import android.widget.Button;

import com.google.android.material.chip.Chip;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.accessibility.NodeInfoWrapper;
import com.selvevik.sms.messages.text.messaging.chat.accessibility.NodeRole;
import com.selvevik.sms.messages.text.messaging.chat.explore.ExploreHelper;

import java.util.ArrayList;

public final class ChipExploreHelper extends ExploreHelper {

    public final Chip chip;

    public ChipExploreHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        int i = Chip.OooOo0;
        Chip chip = this.chip;
        // Returns 1 only when chip.OooO00o() is true and the point lies inside the rectangle from
        // Chip.eyd3OXAZgV. Every other point, including one with OooO00o() false, maps to 0.
        return (chip.OooO00o() && Chip.eyd3OXAZgV(chip).contains(x, y)) ? 1 : 0;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
        // View 0 is always listed. View 1 is added only when all three checks pass and
        // Chip.DxDJysLV5r returns non-null.
        virtualViewIds.add(0);
        int i = Chip.OooOo0;
        Chip chip = this.chip;
        if (chip.OooO00o() && chip.OooO0OO() && Chip.DxDJysLV5r(chip) != null) {
            virtualViewIds.add(1);
        }
    }

    @Override
    public final boolean performActionForVirtualView(int virtualViewId, int action) {
        // 16 is the platform's click action value. Any other action, or any id other than 0 or 1,
        // returns false.
        if (action == 16) {
            Chip chip = this.chip;
            if (virtualViewId == 0) {
                return chip.performClick();
            }
            if (virtualViewId == 1) {
                return chip.OooO0o0();
            }
        }
        return false;
    }

    @Override
    public final void onPopulateNodeForHost(NodeInfoWrapper node) {
        Chip chip = this.chip;
        node.setCheckable(chip.OooO0O0());
        node.setClickable(chip.isClickable());
        node.setClassName(chip.getAccessibilityClassName());
        node.setText(chip.getText());
    }

    @Override
    public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean hasFocus) {
        Chip chip = this.chip;
        if (virtualViewId == 1) {
            // Only focus changes on view 1 are passed to the chip. A redraw happens only when the
            // o000000O check returns true.
            Chip.R7N8DF4OVS(chip, hasFocus);
        }
        if (Chip.Wja3o2vx62(chip).o000000O(Chip.BsUTWEAMAI(chip))) {
            chip.refreshDrawableState();
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node) {
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                node.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                // When no description is set, the chip text is placed into the format string and
                // the result is trimmed. Empty or null text is passed as "".
                node.setContentDescription(chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, !TextUtils.isEmpty(text) ? text : "").trim());
            }
            node.setBoundsInParent(Chip.cWbN6pumKk(chip));
            node.addAction(NodeRole.ACTION_CLICK);
            node.setEnabled(chip.isEnabled());
            node.setClassName(Button.class.getName());
        } else {
            // View 0 gets an empty description and the bounds from Chip.SJowARcXwM.
            node.setContentDescription("");
            node.setBoundsInParent(Chip.SJowARcXwM());
        }
    }
}
