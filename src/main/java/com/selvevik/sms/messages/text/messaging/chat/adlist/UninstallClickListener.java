/*
 * Handles the uninstall entry of a grid item's popup. When isUninstall is true it saves the item's
 * package under operation_package and opens the system uninstall screen for that package with
 * request code 50; otherwise it shows the restriction message as a toast. The popup is dismissed
 * either way.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerTag;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;

public final class UninstallClickListener implements View.OnClickListener {

    /**
     * When false, a tap only shows the restriction toast.
     */
    public final boolean isUninstall;

    public final DrawerTag host;

    public final HomeScreenGridItem gridItem;

    /**
     * Used only for the toast; the uninstall branch starts from the host's target activity
     * instead.
     */
    public final HomeMsgActivity activity;

    public final PopupWindow popupWindow;

    public UninstallClickListener(boolean z, DrawerTag drawerTag, HomeScreenGridItem homeScreenGridItem, HomeMsgActivity homeMsgActivity, PopupWindow popupWindow) {
        this.isUninstall = z;
        this.host = drawerTag;
        this.gridItem = homeScreenGridItem;
        this.activity = homeMsgActivity;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        PopupWindow popupWindow = this.popupWindow;
        HomeScreenGridItem homeScreenGridItem = this.gridItem;
        if (this.isUninstall) {
            MultiTargetHandler multiTargetHandler = (MultiTargetHandler) this.host;
            multiTargetHandler.getClass();
            HomeScreenGridItem gridItem = homeScreenGridItem;
            Intrinsics.checkNotNullParameter(gridItem, "gridItem");
            String packageName = gridItem.getPackageName();
            ComponentActivity activity = (HomeMsgActivity) multiTargetHandler.target;
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            // The package is written before the uninstall screen opens, so it is on record when
            // the result for request code 50 returns.
            new AppPreferences(activity).putString2("operation_package", packageName);
            Intent intent = new Intent("android.intent.action.DELETE");
            intent.setData(Uri.fromParts("package", packageName, null));
            // RETURN_RESULT asks the system uninstaller to report the outcome, which
            // startActivityForResult delivers to the activity under code 50.
            intent.putExtra("android.intent.extra.RETURN_RESULT", true);
            activity.startActivityForResult(intent, 50);
        } else {
            Context context = this.activity;
            String string = context.getString(R.string.uninstall_restriction_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils.showToast(context, string);
        }
        popupWindow.dismiss();
    }
}
