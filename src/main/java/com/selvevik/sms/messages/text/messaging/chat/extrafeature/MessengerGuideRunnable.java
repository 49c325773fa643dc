/*
 * Runnable work for MessengerFragment, chosen by a type fixed at construction: it shows the bubble
 * permission guide, requests alarm or quick-reply overlay permission through fragment helpers, or
 * hides the scroll-up button.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.GuideMsgActivity;

public final class MessengerGuideRunnable implements Runnable {
    public final int type;
    public final MessengerFragment fragment;

    @Override
    public final void run() {
        MessengerFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                {
                    // With no activity the guide screen is skipped, yet the preference below still
                    // records the bubble guide as shown.
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(activity, GuideMsgActivity.class);
                        intent.putExtra("guide_type", 4);
                        activity.startActivity(intent, null);
                    }
                    fragment.getAppPrefs().putBoolean3("isBubbleGuideShown", true);
                    return;
                }
            // Types 1 and 2 forward to fragment helpers; any value other than 0, 1 or 2 hides the
            // scroll-up button.
            case 1:
                MessengerFragment.requestAlarmServicePermission$lambda$33(fragment);
                return;
            case 2:
                MessengerFragment.requestQuickReplyOverlayPermission$lambda$31(fragment);
                return;
            default:
                {
                    View ivScrollUp = ((HomeBinding) fragment.getBinding()).contentBinding.chatScreen.getIvScrollUp();
                    // 8 is View.GONE, so the button is hidden and takes no layout space.
                    ivScrollUp.setVisibility(8);
                    return;
                }
        }
    }

    public MessengerGuideRunnable(MessengerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
