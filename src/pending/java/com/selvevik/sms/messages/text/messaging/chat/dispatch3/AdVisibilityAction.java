package com.selvevik.sms.messages.text.messaging.chat.dispatch3;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.FabScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;

/**
 * Shows or hides the bottom ad container, and the id picks which: 0 shows it, and any other value
 * hides it.
 */
public final class AdVisibilityAction implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.HISPj7KHQ7 {
    public final FabScreenBinding adsHolder;
    public final int id;

    public AdVisibilityAction(FabScreenBinding fabScreenBinding, int i) {
        this.id = i;
        this.adsHolder = fabScreenBinding;
    }

    @Override
    public final Object invoke() {
        OooOo0o unit = OooOo0o.HISPj7KHQ7;
        FabScreenBinding binding = this.adsHolder;
        switch (this.id) {
            case 0: {
                int i = ScheduleMsgActivity.BOTTOM_ADS_TAG;
                View view = binding.overlayContainer;
                OooO0o0.Oooo0O0(view, "flBottomAds");
                // 0 is View.VISIBLE.
                view.setVisibility(0);
                return unit;
            }
            default: {
                int i = ScheduleMsgActivity.BOTTOM_ADS_TAG;
                View view = binding.overlayContainer;
                OooO0o0.Oooo0O0(view, "flBottomAds");
                // 8 is View.GONE, so the hidden container also gives up its layout space.
                view.setVisibility(8);
                return unit;
            }
        }
    }
}
