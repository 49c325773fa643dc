/*
 * Click listener for a ReelFragment: kind 0 calls the static ReelFragment.setupOnClickListeners
 * with that fragment, and any other kind calls its openSourceUrl; the clicked view is not used.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final int kind;
    public final ReelFragment presenter;

    public ReloadClickListener(ReelFragment reelFragment, int i) {
        this.kind = i;
        this.presenter = reelFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReelFragment.setupOnClickListeners(this.presenter);
                break;
            default:
                this.presenter.openSourceUrl();
                break;
        }
    }
}
