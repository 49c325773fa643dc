/*
 * A window-insets listener that paints the view it is attached to with a fixed colour and pads its
 * top by the status bar height, so content starts below the status bar.
 */
package com.selvevik.sms.messages.text.messaging.chat.permissionguide;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.sdkutils.SystemCompatUtils;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.LauncherPermissionActivity;

public final class StatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int backgroundColor;

    public StatusBarInsetsListener(int i) {
        this.backgroundColor = i;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = LauncherPermissionActivity.COMPANION_STATE;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        // WindowInsets.Type and getInsets(int) need API level 30 or newer.
        Insets statusBarInsets = windowInsets.getInsets(WindowInsets.Type.statusBars());
        int i2 = this.backgroundColor;
        view.setBackgroundColor(i2);
        // Top padding is set to the status bar height on every call, replacing any padding set in the layout.
        view.setPadding(0, statusBarInsets.top, 0, 0);
        // The insets are returned unchanged, so child views still receive them.
        return windowInsets;
    }
}
