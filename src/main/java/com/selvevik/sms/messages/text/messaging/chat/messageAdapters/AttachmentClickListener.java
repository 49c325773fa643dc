/*
 * Click listener that captures an ad controller, an MMS part, a view holder and two path strings
 * when built and, on each click, hands all of them unchanged to the static
 * AdController.handleAttachmentClick.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;

public final class AttachmentClickListener implements View.OnClickListener {
    public final String file;
    public final MmsPart part;
    public final String sourcePath;
    public final SimpleViewHolder viewHolder;
    public final AdController adController;

    /**
     * The two strings keep their order: str becomes sourcePath and str2 becomes file, and onClick
     * passes them to the handler in that same order.
     */
    public AttachmentClickListener(AdController adController, MmsPart mmsPart, SimpleViewHolder simpleViewHolder, String str, String str2) {
        this.adController = adController;
        this.part = mmsPart;
        this.viewHolder = simpleViewHolder;
        this.sourcePath = str;
        this.file = str2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdController.handleAttachmentClick(this.adController, this.part, this.viewHolder, this.sourcePath, this.file);
    }
}
