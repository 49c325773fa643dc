/*
 * Holds the source that launched the messenger home screen, together with the fragment, until the
 * work runs. The two constructors differ only in parameter order. (source, fragment) builds type
 * 0, which opens the pricing screen with a placement named after the source. (fragment, source)
 * builds type 1, which passes the source to a fragment helper.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.pricing.PricingActivityLaunch;

public final class MessengerLaunchRunnable implements Runnable {
    public final int type;
    public final int source;
    public final MessengerFragment fragment;

    @Override
    public final void run() {
        int source = this.source;
        MessengerFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                {
                    // 1 = deeplink, 2 = widget, 3 = notification
                    if (source != 1) {
                        // Any source outside 1 to 3, such as 0, falls through every check and
                        // launches nothing; a matching source still needs an attached activity.
                        if (source != 2) {
                            if (source == 3) {
                                HomeMsgActivity activity = fragment.getActivity();
                                if (activity != null) {
                                    PricingActivityLaunch.launchIfNeeded(activity, "notification");
                                }
                            }
                        } else {
                            HomeMsgActivity activity = fragment.getActivity();
                            if (activity != null) {
                                PricingActivityLaunch.launchIfNeeded(activity, "widget");
                            }
                        }
                    } else {
                        HomeMsgActivity activity = fragment.getActivity();
                        if (activity != null) {
                            PricingActivityLaunch.launchIfNeeded(activity, "deeplink");
                        }
                    }
                    return;
                }
            default:
                MessengerFragment.handleLaunchSource$lambda$50(source, fragment);
                return;
        }
    }

    /**
     * Chosen when the int comes first; swapping the arguments selects type 1 instead, with no
     * error.
     */
    public MessengerLaunchRunnable(int source, MessengerFragment fragment) {
        this.type = 0;
        this.source = source;
        this.fragment = fragment;
    }

    /**
     * Chosen when the fragment comes first.
     */
    public MessengerLaunchRunnable(MessengerFragment fragment, int source) {
        this.type = 1;
        this.fragment = fragment;
        this.source = source;
    }
}
