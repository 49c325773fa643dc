/*
 * A Runnable that carries one of two unrelated argument sets, chosen by which constructor built it
 * and recorded in taskType. Fields are typed Object so that each constructor can store different
 * values in them, and run casts them back according to taskType, so a field's name matches its
 * content in only one mode. Mode 1 fills the RecyclerView of a ChatPanelBinding with shortcut
 * entries and then refreshes the PopupWindow that hosts it. Mode 0 does no work when run.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.app.Activity;
import android.content.pm.LauncherApps;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatPanelBinding;
import com.selvevik.sms.messages.text.messaging.chat.billing2.ActionInvoker;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.drawer.ShortcutAdapter;
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerTag;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

import java.util.List;


public final class CampaignLoadTask implements Runnable {
    public final int taskType;
    public final Object data;
    public final Object items;
    public final Object popupWindow;
    /**
     * Typed KeyEvent.Callback because both a ProgressBar (as a View) and an Activity implement it,
     * so either constructor can store its value here.
     */
    public final KeyEvent.Callback hostActivity;
    public final int position;
    public final Object controllerRef;
    public final Object launcherApps;

    /**
     * Mode 0 stores the response in data, the progress bar in hostActivity, the activity in items,
     * the RecyclerView in launcherApps, the scroll view in popupWindow and the content layout in
     * controllerRef.
     */
    public CampaignLoadTask(String response, int position, ProgressBar progressBar, Activity activity,
            RecyclerView recyclerView, NestedScrollView scrollView, LinearLayout contentLayout) {
        this.taskType = 0;
        this.data = response;
        this.position = position;
        this.hostActivity = progressBar;
        this.items = activity;
        this.launcherApps = recyclerView;
        this.popupWindow = scrollView;
        this.controllerRef = contentLayout;
    }

    public CampaignLoadTask(ChatPanelBinding binding, HomeMsgActivity homeMsgActivity,
            List items, LauncherApps launcherApps, int position,
            PopupWindow popupWindow, DrawerTag drawerTag) {
        this.taskType = 1;
        this.data = binding;
        this.hostActivity = homeMsgActivity;
        this.items = items;
        this.launcherApps = launcherApps;
        this.position = position;
        this.popupWindow = popupWindow;
        this.controllerRef = drawerTag;
    }

    @Override
    public final void run() {
        switch (taskType) {
            // Type 0 is the push SDK's News Hub campaign parse (CampaignResponseListener, the SDK's own);
            // it is in CampaignLoadTaskLibraryCases and does nothing here.
            case 0:
                return;
            // Only taskType 1 reaches this branch, because the constructors set only 0 or 1, so
            // these casts match the second constructor's field layout.
            default: {
                RecyclerView recyclerView = ((ChatPanelBinding) this.data).recyclerView;
                HomeMsgActivity homeActivity = (HomeMsgActivity) this.hostActivity;
                recyclerView.setLayoutManager(new LinearLayoutManager(homeActivity));
                // The adapter gets the list that ListUtils.take returns for a count of 5, not the
                // full items list.
                List shortcuts = ListUtils.take((List) this.items, 5);
                LauncherApps launcherApps = (LauncherApps) this.launcherApps;
                // Throws NullPointerException here if launcherApps is null, before it is shared
                // with the invoker and the adapter.
                Intrinsics.checkNotNull(launcherApps);
                PopupWindow popupWindow = (PopupWindow) this.popupWindow;
                DrawerTag drawerTag = (DrawerTag) this.controllerRef;
                ActionInvoker invoker = new ActionInvoker(drawerTag, popupWindow, launcherApps, homeActivity, 4);
                int position = this.position;
                recyclerView.setAdapter(new ShortcutAdapter(shortcuts, launcherApps, position, invoker));
                // Runs last, after the RecyclerView has its layout manager and adapter, so the
                // popup is refreshed with the list already set up.
                popupWindow.update();
            }
        }
    }
}
