/*
 * Routes clicks on the messenger home screen to MessengerFragment actions, with one instance per
 * button and an integer type, chosen at construction, picking the action. Most types forward to
 * static helpers on the fragment. A few run inline: they launch the pricing screen, log events,
 * open or close the navigation drawer, or start a scroll-to-top coroutine. Branches that need the
 * activity read it at click time and skip that work when it is null.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.pricing.PricingActivityLaunch;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MessengerClickListener implements View.OnClickListener {
    /**
     * Selects the action: values 0 to 26 each have a branch, and any other value, negatives
     * included, goes to the default handler.
     */
    public final int type;
    public final MessengerFragment fragment;

    @Override
    public final void onClick(View view) {
        MessengerFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                MessengerFragment.onTopMenuBackClicked(fragment);
                return;
            case 1:
                MessengerFragment.onSearchMenuBackClicked(fragment);
                return;
            case 2:
                MessengerFragment.setupClickListeners$lambda$2(fragment);
                return;
            case 3:
                MessengerFragment.onSearchClearClicked(fragment);
                return;
            case 4:
                MessengerFragment.closeDrawer(fragment);
                return;
            case 5:
                MessengerFragment.onNewChatClicked(fragment);
                return;
            case 6:
                MessengerFragment.openSearchInternal(fragment);
                return;
            case 7:
                MessengerFragment.setupClickListeners$lambda$7(fragment);
                return;
            case 8:
                MessengerFragment.onSelectionModeCancel(fragment);
                return;
            case 9:
                MessengerFragment.selectAllConversations(fragment);
                return;
            case 10:
                {
                    // Read at click time because the fragment may be detached; with no activity
                    // the paywall is not launched and the click does nothing.
                    HomeMsgActivity activity = fragment.getActivity();
                    if (activity != null) {
                        PricingActivityLaunch.launchIfNeeded(activity, "home_top_paywall");
                    }
                    return;
                }
            // Types 11 to 14 all open the navigation drawer, so several buttons share this
            // behaviour.
            case 11:
                fragment.openNavigationDrawer();
                return;
            case 12:
                fragment.openNavigationDrawer();
                return;
            case 13:
                fragment.openNavigationDrawer();
                return;
            case 14:
                fragment.openNavigationDrawer();
                return;
            case 15:
                {
                    // Pro upsell from the drawer: an ad-free user gets no action at all. Otherwise
                    // the event is logged, the pricing screen is requested with placement
                    // "home_drawer_top", and the drawer is closed after that.
                    HomeMsgActivity activity = fragment.getActivity();
                    if (!new AppDisplaySettings(activity).isAdsFree()) {
                        AppUtils.logEvent(null, "drawer_go_pro");
                        HomeMsgActivity activity1 = fragment.getActivity();
                        if (activity1 != null) {
                            PricingActivityLaunch.launchIfNeeded(activity1, "home_drawer_top");
                        }
                        fragment.closeNavigationDrawer();
                        // Called after the launch request because it is meant to follow an
                        // activity start, so the slide animations apply to the screen just opened.
                        Activity activity2 = fragment.getActivity();
                        if (activity2 != null) {
                            activity2.overridePendingTransition(R.anim.slide_in_msg, R.anim.slide_out_msg);
                        }
                    }
                    return;
                }
            case 16:
                {
                    // Uses the same ad-free gate and event name as type 15, but closes the drawer
                    // before the launch and sends the placement "drawer_go_pro".
                    HomeMsgActivity activity = fragment.getActivity();
                    if (!new AppDisplaySettings(activity).isAdsFree()) {
                        AppUtils.logEvent(null, "drawer_go_pro");
                        fragment.closeNavigationDrawer();
                        HomeMsgActivity activity1 = fragment.getActivity();
                        if (activity1 != null) {
                            PricingActivityLaunch.launchIfNeeded(activity1, "drawer_go_pro");
                        }
                        Activity activity2 = fragment.getActivity();
                        if (activity2 != null) {
                            activity2.overridePendingTransition(R.anim.slide_in_msg, R.anim.slide_out_msg);
                        }
                    }
                    return;
                }
            case 17:
                MessengerFragment.setupClickListeners$lambda$17(fragment);
                return;
            case 18:
                MessengerFragment.setupClickListeners$lambda$18(fragment);
                return;
            case 19:
                MessengerFragment.setupClickListeners$lambda$19(fragment);
                return;
            case 20:
                MessengerFragment.setupClickListeners$lambda$20(fragment);
                return;
            case 21:
                MessengerFragment.setupClickListeners$lambda$21(fragment);
                return;
            case 22:
                MessengerFragment.setupClickListeners$lambda$22(fragment);
                return;
            case 23:
                MessengerFragment.setupClickListeners$lambda$23(fragment);
                return;
            case 24:
                MessengerFragment.setupClickListeners$lambda$24(fragment);
                return;
            case 25:
                {
                    // The scroll-up button is hidden at once, before the scroll runs; if the
                    // activity is gone, the button stays hidden and no scroll happens.
                    AppUtils.logEvent(null, "home_scroll_to_top");
                    ((HomeBinding) fragment.getBinding()).contentBinding.chatScreen.getIvScrollUp().setVisibility(View.GONE);
                    HomeMsgActivity activity = fragment.getActivity();
                    if (activity != null) {
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                        if (lifecycleScope != null) {
                            // Runs in the activity's lifecycle scope, so the job is cancelled if
                            // the activity is destroyed before it finishes.
                            BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToTopJob(fragment, null));
                        }
                    }
                    return;
                }
            case 26:
                MessengerFragment.setupClickListeners$lambda$26(fragment);
                return;
            // Handles 27 and every value not listed above.
            default:
                MessengerFragment.setupClickListeners$lambda$27(fragment);
                return;
        }
    }

    /**
     * Takes the fragment first and the type second; the type is stored without a range check.
     */
    public MessengerClickListener(MessengerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
