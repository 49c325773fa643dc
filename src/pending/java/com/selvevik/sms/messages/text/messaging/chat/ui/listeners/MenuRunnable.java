/*
 * Defers one of two MySearchMenu actions as a Runnable, picked by mode. Mode 0 clears the query
 * text, and any other value runs the menu setup.
 */
package com.selvevik.sms.messages.text.messaging.chat.ui.listeners;

import com.selrabex.systemlauncher.views.MySearchMenu;

public final class MenuRunnable implements Runnable {
    public final int mode;
    public final MySearchMenu menu;

    public MenuRunnable(MySearchMenu menu, int mode) {
        this.mode = mode;
        this.menu = menu;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MySearchMenu.clearQueryText(this.menu);
                return;
            default:
                MySearchMenu.runSetupMenu(this.menu);
                return;
        }
    }
}
