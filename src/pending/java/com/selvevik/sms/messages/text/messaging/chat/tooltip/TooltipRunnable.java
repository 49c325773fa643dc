/*
 * Defers a TooltipPopup step to a view's message queue: kind 0 shows the popup using offset as its
 * y, and any other kind applies offset as the content view's end margin.
 */
package com.selvevik.sms.messages.text.messaging.chat.tooltip;

public final class TooltipRunnable implements Runnable {
    public final int kind;

    public final TooltipPopup tooltip;
    /**
     * A y position for kind 0, and an end margin for any other kind.
     */
    public final int offset;

    public TooltipRunnable(TooltipPopup tooltipPopup, int offset, int kind) {
        this.kind = kind;
        this.tooltip = tooltipPopup;
        this.offset = offset;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TooltipPopup.showAboveAnchor(this.tooltip, this.offset);
                return;
            default:
                TooltipPopup.applyEndMargin(this.tooltip, this.offset);
                return;
        }
    }
}
