/*
 * Serves two views of a ConfigTriple with one listener class: type 0 calls the static itemList on
 * the owner, and any other value calls onRemoveClick.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {
    public final int type;
    public final ConfigTriple owner;

    public SimpleClickListener(ConfigTriple configTriple, int i) {
        this.type = i;
        this.owner = configTriple;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ConfigTriple.itemList(this.owner);
                return;
            default:
                ConfigTriple.onRemoveClick(this.owner);
                return;
        }
    }
}
