/*
 * Handles a tap on one entry of a grid item's popup menu, with menuAction choosing the entry: 0
 * shows app info, 1 starts a coroutine with the item, 2 builds a rename dialog, and any other
 * value removes the item from the grid. Each branch casts host to MultiTargetHandler and its
 * target to HomeMsgActivity, so another host type throws ClassCastException. Each branch dismisses
 * the popup after its action.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding;
import com.selvevik.sms.messages.text.messaging.chat.rename.RenameItemDialog;
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerTag;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeActionFunction;
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.ContinuationHidden;
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;
import kotlinx.coroutines.CoroutineStart;

public final class GridItemMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 and 2 means remove.
     */
    public final int menuAction;
    public final DrawerTag host;
    public final HomeScreenGridItem gridItem;
    public final PopupWindow popupWindow;

    public GridItemMenuClickListener(DrawerTag host, HomeScreenGridItem gridItem, PopupWindow popupWindow, int i) {
        this.menuAction = i;
        this.host = host;
        this.gridItem = gridItem;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.menuAction;
        PopupWindow popupWindow = this.popupWindow;
        HomeScreenGridItem homeScreenGridItem = this.gridItem;
        DrawerTag drawerTag = this.host;
        switch (i) {
            case 0:
                MultiTargetHandler multiTargetHandler = (MultiTargetHandler) drawerTag;
                multiTargetHandler.getClass();
                Intrinsics.checkNotNullParameter(homeScreenGridItem, "gridItem");
                String packageName = homeScreenGridItem.getPackageName();
                HomeMsgActivity homeMsgActivity = (HomeMsgActivity) multiTargetHandler.target;
                // Wallpaper, contact, settings and tools items are screens inside this app, so
                // their info request shows this app's own package rather than the key.
                if (Intrinsics.areEqual(packageName, HomeGridKeys.getWallpaperPackage(homeMsgActivity)) || Intrinsics.areEqual(homeScreenGridItem.getPackageName(), HomeGridKeys.getContactPackage(homeMsgActivity)) || Intrinsics.areEqual(homeScreenGridItem.getPackageName(), HomeGridKeys.getSettingsPackage(homeMsgActivity)) || Intrinsics.areEqual(homeScreenGridItem.getPackageName(), HomeGridKeys.getToolsPackage(homeMsgActivity))) {
                    String applicationPackageName = homeMsgActivity.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(applicationPackageName, "getPackageName(...)");
                    AppLaunchHelper.openAppDetails(homeMsgActivity, applicationPackageName);
                } else {
                    AppLaunchHelper.openAppDetails(homeMsgActivity, homeScreenGridItem.getPackageName());
                }
                popupWindow.dismiss();
                break;
            case 1:
                MultiTargetHandler multiTargetHandler2 = (MultiTargetHandler) drawerTag;
                multiTargetHandler2.getClass();
                Intrinsics.checkNotNullParameter(homeScreenGridItem, "gridItem");
                int i2 = HomeMsgActivity.DEFAULT_SENTINEL;
                HomeMsgActivity homeMsgActivity2 = (HomeMsgActivity) multiTargetHandler2.target;
                homeMsgActivity2.getClass();
                // The coroutine runs in the activity's lifecycle scope on the main dispatcher, so
                // it is cancelled when the activity is destroyed.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(homeMsgActivity2);
                BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), CoroutineStart.DEFAULT, new ContinuationHidden(homeMsgActivity2, homeScreenGridItem, null));
                popupWindow.dismiss();
                break;
            case 2:
                MultiTargetHandler multiTargetHandler3 = (MultiTargetHandler) drawerTag;
                multiTargetHandler3.getClass();
                Intrinsics.checkNotNullParameter(homeScreenGridItem, "gridItem");
                int i3 = HomeMsgActivity.DEFAULT_SENTINEL;
                HomeMsgActivity homeMsgActivity3 = (HomeMsgActivity) multiTargetHandler3.target;
                // Constructing the dialog is the only call made here; it receives the item, the
                // DAO from the home view model and a HomeActionFunction with code 16.
                new RenameItemDialog(homeMsgActivity3, homeScreenGridItem, homeMsgActivity3.getHomeViewModel().getDao(), new HomeActionFunction(homeMsgActivity3, 16));
                popupWindow.dismiss();
                break;
            default:
                MultiTargetHandler multiTargetHandler4 = (MultiTargetHandler) drawerTag;
                multiTargetHandler4.getClass();
                Intrinsics.checkNotNullParameter(homeScreenGridItem, "gridItem");
                // A null binding means the activity has not set it yet; this throws
                // UninitializedPropertyAccessException and nothing is removed.
                StubLayoutBinding stubLayoutBinding = HomeMsgActivity.getBinding((HomeMsgActivity) multiTargetHandler4.target);
                if (stubLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                stubLayoutBinding.stubBinding.grid.removeGridItem(homeScreenGridItem);
                // The popup closes only after the item has left the grid.
                popupWindow.dismiss();
                break;
        }
    }
}
