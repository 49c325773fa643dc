/*
 * Shows a small text tooltip in a PopupWindow next to an anchor view. The constructor inflates the
 * content and posts a TooltipRunnable to the content view's queue that sets an end margin of
 * AppLog.dpToPx(13). showPopup reads the anchor's position in the window and posts the actual show
 * to the anchor's queue. Left-to-right locales place the popup left of the anchor through
 * showAtOffset, and right-to-left ones place it at x 10 through a TooltipRunnable that calls
 * showAboveAnchor. Both paths lift y by spaceFromBottom.
 */
package com.selvevik.sms.messages.text.messaging.chat.tooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

import java.lang.reflect.Method;
import java.util.Locale;

public final class TooltipPopup {

    private final Context context;
    private final View anchorView;
    /**
     * Holds AppLog.dpToPx(10), which is subtracted from y in both show paths.
     */
    private final int spaceFromBottom;

    private final PopupWindow popupWindow;

    public TooltipPopup(ComposeMsgActivity context, View anchorView) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.anchorView = anchorView;
        this.popupWindow = new PopupWindow(context);
        this.spaceFromBottom = AppLog.dpToPx(10);
        View contentView = LayoutInflater.from(context).inflate(R.layout.tooltip_layout_msg, (ViewGroup) null);
        this.popupWindow.setContentView(contentView);
        // -2 is WRAP_CONTENT for both width and height.
        this.popupWindow.setWidth(-2);
        this.popupWindow.setHeight(-2);
        // Focusable and outside-touchable with a transparent ColorDrawable background, so a touch
        // outside the popup closes it.
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        final int dpToPx = AppLog.dpToPx(13);
        View contentView2 = this.popupWindow.getContentView();
        // Runs later from the content view's queue; kind 1 makes TooltipRunnable call
        // applyEndMargin with this value.
        contentView2.post(new TooltipRunnable(this, dpToPx, 1));
    }

    /**
     * The margin is set only when the content view's params are MarginLayoutParams.
     */
    public static void applyEndMargin(TooltipPopup tooltipPopup, int marginEnd) {
        ViewGroup.LayoutParams layoutParams = tooltipPopup.popupWindow.getContentView().getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.setMarginEnd(marginEnd);
        }
        tooltipPopup.popupWindow.getContentView().setLayoutParams(marginLayoutParams);
    }

    /**
     * Gravity 0 places the popup by window coordinates from the top-left, with x fixed at 10
     * pixels.
     */
    public static void showAboveAnchor(TooltipPopup tooltipPopup, int y) {
        tooltipPopup.popupWindow.showAtLocation(tooltipPopup.anchorView, 0, 10, y - tooltipPopup.spaceFromBottom);
    }

    public final void showPopup() {
        Activity activity;
        // Returning while the popup is already showing keeps repeated calls from opening a second
        // one.
        if (this.popupWindow.isShowing()) {
            return;
        }
        Context context = this.context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // Nothing is shown without an Activity context, or while the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            // Make the popup non-modal so touches outside it reach the window below.
            try {
                // getDeclaredMethod throws NoSuchMethodException instead of returning null when
                // the method is absent; any such failure is printed and the popup is still shown.
                Method declaredMethod = this.popupWindow.getClass().getDeclaredMethod("setTouchModal", Boolean.TYPE);
                if (declaredMethod != null) {
                    declaredMethod.setAccessible(true);
                }
                if (declaredMethod != null) {
                    declaredMethod.invoke(this.popupWindow, Boolean.FALSE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            int[] location = new int[2];
            this.anchorView.getLocationInWindow(location);
            // The content view's current width, which is 0 if it has not been laid out yet; in
            // that case x equals the anchor's left edge.
            int width = this.popupWindow.getContentView().getWidth();
            // One anchor height above the anchor's top: a top of 800 and a height of 120 give y
            // 680, and the show step then subtracts spaceFromBottom, so a value of 30 gives 650.
            final int y = location[1] - this.anchorView.getHeight();
            // 0 is View.LAYOUT_DIRECTION_LTR; here the popup's right edge meets the anchor's left
            // edge, so an anchor left of 500 and a width of 200 give x 300.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 0) {
                final int left = location[0] - width;
                this.anchorView.post(new Runnable() {
                    @Override
                    public final void run() {
                        TooltipPopup.showAtOffset(TooltipPopup.this, left, y);
                    }
                });
                return;
            } else {
                this.anchorView.post(new TooltipRunnable(this, y, 0));
                return;
            }
        }
    }

    /**
     * Replaces the text of tvTooltipText, whether or not the popup is showing.
     */
    public final void setTooltipText(String str) {
        TextView textView = (TextView) this.popupWindow.getContentView().findViewById(R.id.tvTooltipText);
        textView.setText(str);
    }

    public static void showAtOffset(TooltipPopup tooltipPopup, int x, int y) {
        tooltipPopup.popupWindow.showAtLocation(tooltipPopup.anchorView, 0, x, y - tooltipPopup.spaceFromBottom);
    }
}
