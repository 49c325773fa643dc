/*
 * Receives the shortcut list found for a launcher item. It hands that list to a CampaignLoadTask
 * on the activity's UI thread, together with the binding, launcher service, item position, popup
 * and drawer tag captured at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

import android.content.pm.LauncherApps;
import android.widget.PopupWindow;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatPanelBinding;
import com.selvevik.sms.messages.text.messaging.chat.ads4.CampaignLoadTask;
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerTag;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

import java.util.List;

public final class ShortcutCallback implements Function1 {
    public final HomeMsgActivity activity;
    public final ChatPanelBinding listener;
    public final LauncherApps launcherApps;
    public final int index;
    public final PopupWindow popup;
    public final DrawerTag holder;

    public ShortcutCallback(HomeMsgActivity homeMsgActivity, ChatPanelBinding chatPanelBinding, LauncherApps launcherApps, int i2, PopupWindow popupWindow, DrawerTag drawerTag) {
        this.activity = homeMsgActivity;
        this.listener = chatPanelBinding;
        this.launcherApps = launcherApps;
        this.index = i2;
        this.popup = popupWindow;
        this.holder = drawerTag;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails here, before anything is posted.
        Intrinsics.checkNotNullParameter(list, "shortcuts");
        ChatPanelBinding listener = this.listener;
        HomeMsgActivity homeMsgActivity = this.activity;
        PopupWindow popupWindow = this.popup;
        DrawerTag drawerTag = this.holder;
        LauncherApps launcherApps = this.launcherApps;
        int i2 = this.index;
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts
        // it, so this callback may be invoked from a background thread.
        homeMsgActivity.runOnUiThread(new CampaignLoadTask(listener, homeMsgActivity, list, launcherApps, i2, popupWindow, drawerTag));
        return Unit.INSTANCE;
    }
}
