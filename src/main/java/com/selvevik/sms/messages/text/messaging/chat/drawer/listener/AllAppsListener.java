/*
 * Callbacks for a launcher dropped at a screen position or removed. AppDrawerAdapter passes this
 * listener to the suggestion LauncherListAdapter.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer.listener;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;

public interface AllAppsListener {
    public void onAppDropped(float x, float y, AppLauncher dropApp);

    void onAppRemoved(AppLauncher removedApp);
}
