/*
 * Dismiss handler shared by two popup owners, with the kind telling how to cast the stored owner.
 * Kind 0 notifies a SettingAppDrawerStyleActivity. Any other kind unwraps a MultiTargetHandler
 * whose target is a HomeMsgActivity, calls its static clearOpenPopupMenu and then its
 * refreshMenuState.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;

import android.widget.PopupWindow;

import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerTag;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerStyleActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Typed as Object because its class depends on kind; a mismatch throws ClassCastException at
     * dismissal.
     */
    public final Object owner;
    public final int kind;

    public PopupDismissListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                // Kind 0 expects the owner to be the drawer-style activity itself.
                int i = SettingAppDrawerStyleActivity.STATE_FLAGS;
                ((SettingAppDrawerStyleActivity) obj).onPopupDismissed();
                return;
            default:
                // For other kinds the home activity is reached through the handler's target field,
                // not stored directly.
                HomeMsgActivity homeMsgActivity = (HomeMsgActivity) ((MultiTargetHandler) obj).target;
                HomeMsgActivity.clearOpenPopupMenu(homeMsgActivity);
                homeMsgActivity.refreshMenuState();
                return;
        }
    }
}
