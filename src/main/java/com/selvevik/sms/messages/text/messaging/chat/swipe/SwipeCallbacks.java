/*
 * Pads a view by its window insets, or logs an analytics event for an activity result. An instance
 * is built with a fixed index and can be registered as a window-insets listener, an
 * activity-result callback, or both; each method reads the same final index. The inset indices
 * share one padding routine and differ only in whether the insets are consumed. Result handling
 * logs a success or cancel event based on the result code.
 */
package com.selvevik.sms.messages.text.messaging.chat.swipe;

import android.view.View;

import androidx.activity.result.ActivityResult;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.pinning.Marker;
import androidx.activity.result.ActivityResultCallback;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.swipeMsg.SwipeConversationMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg.StarredMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.thememodeMsg.ThemeModeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.welcomeMsg.WelcomeObActivity;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity;


/**
 * One class backs several unrelated callbacks, and index picks the behaviour. Insets use indices 0
 * to 7, results branch on 12.
 */
public final class SwipeCallbacks implements OnApplyWindowInsetsListener, Marker, ActivityResultCallback {
    /**
     * Set once at construction and never reassigned, so an instance behaves the same way every
     * time in every role it is registered for.
     */
    public final int index;

    /**
     * The index is not range-checked, so any int is accepted and unknown values fall to the
     * default branches.
     */
    public SwipeCallbacks(int i) {
        this.index = i;
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.InsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Every case reads a static field of its target activity and then runs the same padding
        // code, so a change to the padding behaviour means editing all nine branches alike.
        switch (this.index) {
            case 0: {
                int i = SwipeConversationMsgActivity.requestCode;
                // The mask 519 and the label strings go unchanged to LayoutHelpers and are
                // identical in every branch.
                Insets insets = LayoutHelpers.getInsetsChecked(view, "v", windowInsetsCompat, 519, "getInsets(...)");
                // setPadding replaces any padding from the layout. With insets of left 0, top 63,
                // right 0 and bottom 126, the view ends up padded exactly 0, 63, 0, 126, so attach
                // this listener only to a view whose own padding is not needed.
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                // Returning CONSUMED stops these insets from reaching child views, so children do
                // not pad themselves a second time.
                return WindowInsetsCompat.CONSUMED;
            }
            case 1: {
                int i = WidgetMsgActivity.requestCode;
                Insets insets = LayoutHelpers.getInsetsChecked(view, "v", windowInsetsCompat, 519, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
            case 2: {
                int i = SetAsDefaultScreenMsgActivity.STABILITY;
                Insets insets = LayoutHelpers.getInsetsChecked(view, "v", windowInsetsCompat, 519, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
            case 3: {
                int i = ThemeModeMsgActivity.requestCode;
                Insets insets = LayoutHelpers.getInsetsChecked(view, "v", windowInsetsCompat, 519, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
            case 4: {
                int i = StarredMsgActivity.requestCode;
                Insets insets = LayoutHelpers.getInsetsChecked(view, "v", windowInsetsCompat, 519, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
            case 5: {
                int i = WelcomeObActivity.requestCode;
                Insets insets = LayoutHelpers.getInsetsChecked(view, "v", windowInsetsCompat, 519, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
            case 6: {
                int i = ScheduleMsgActivity.requestCode;
                Insets insets = LayoutHelpers.getInsetsChecked(view, "v", windowInsetsCompat, 519, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
            case 7: {
                int i = WallpaperStoreActivity.DEFAULT_TAB_INDEX;
                Insets insets = LayoutHelpers.getInsetsChecked(view, "v", windowInsetsCompat, 519, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                // The wallpaper store passes the insets on instead of consuming them
                return windowInsetsCompat;
            }
            // Index 8 (the Vungle ad activity's insets) is in SwipeCallbacksLibraryCases.
            // Used for ComposeInfoMsgActivity and for any index not listed above.
            default: {
                // Any index outside 0 to 7, including negative values, lands here and consumes the
                // insets.
                int i = ComposeInfoMsgActivity.requestCode;
                Insets insets = LayoutHelpers.getInsetsChecked(view, "v", windowInsetsCompat, 519, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Index 12 and every other index reach identical logging, so the index does not change
        // which event is sent.
        int i = this.index;
        // The unchecked cast assumes the callback was registered with a contract whose output is
        // ActivityResult, such as StartActivityForResult; any other output type throws
        // ClassCastException here.
        ActivityResult activityResult = (ActivityResult) result;
        int i2 = 0;
        switch (i) {
            case 12:
                int i3 = ComposeInfoMsgActivity.requestCode;
                // -1 is Activity.RESULT_OK, so only an OK result logs the success event;
                // RESULT_CANCELED (0) and any custom code log the cancel event.
                if (activityResult.getResultCode() == -1) {
                    i2 = 1;
                }
                if (i2 != 0) {
                    AppUtils.logAnalyticsEvent(null, "conver_info_set_as_default_success");
                    return;
                } else {
                    AppUtils.logAnalyticsEvent(null, "conver_info_set_as_default_cancel");
                    return;
                }
            default:
                int i4 = ContactDetailActivity.requestCode;
                if (activityResult.getResultCode() == -1) {
                    i2 = 1;
                }
                if (i2 != 0) {
                    AppUtils.logAnalyticsEvent(null, "conver_info_set_as_default_success");
                    return;
                } else {
                    AppUtils.logAnalyticsEvent(null, "conver_info_set_as_default_cancel");
                    return;
                }
        }
    }

    // The Moloco bid-token role and the object-stream role are in SwipeCallbacksLibraryCases.
}
