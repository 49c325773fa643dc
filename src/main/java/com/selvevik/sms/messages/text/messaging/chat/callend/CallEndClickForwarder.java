/*
 * Click listener that sends a click on another view on to the binding's avatar view. performClick
 * runs whatever handler the avatar has, so both views share one click behaviour. The result is the
 * same for every clickId.
 */
package com.selvevik.sms.messages.text.messaging.chat.callend;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.MainScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;

public final class CallEndClickForwarder implements View.OnClickListener {
    /**
     * Chooses a switch branch, but every branch has the same effect.
     */
    public final int clickId;
    public final MainScreenBinding binding;

    public CallEndClickForwarder(MainScreenBinding mainScreenBinding, int i2) {
        this.clickId = i2;
        this.binding = mainScreenBinding;
    }

    // Every variant forwards the click to the avatar view.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainScreenBinding mainScreenBinding = this.binding;
        switch (this.clickId) {
            case 0:
                int i2 = CallEndActivity.DEFAULT_FLAG;
                // performClick runs the avatar's click listener synchronously, in this call.
                mainScreenBinding.avatar.performClick();
                break;
            case 1:
                int i3 = CallEndActivity.DEFAULT_FLAG;
                mainScreenBinding.avatar.performClick();
                break;
            case 2:
                int i4 = CallEndActivity.DEFAULT_FLAG;
                mainScreenBinding.avatar.performClick();
                break;
            default:
                int i5 = CallEndActivity.DEFAULT_FLAG;
                mainScreenBinding.avatar.performClick();
                break;
        }
    }
}
