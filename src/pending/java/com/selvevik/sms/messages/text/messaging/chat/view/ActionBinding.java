/*
 * Immutable holder that pairs a ListPopup with a MenuModel and a position. TaskRunnable's kind 0
 * reads callback to close that menu before it opens a submenu.
 */
package com.selvevik.sms.messages.text.messaging.chat.view;

import com.selvevik.sms.messages.text.messaging.chat.widget.ListPopup;

public final class ActionBinding {
    public final ListPopup menuItem;
    public final MenuModel callback;
    public final int position;

    public ActionBinding(ListPopup menuItem, MenuModel callback, int position) {
        this.menuItem = menuItem;
        this.callback = callback;
        this.position = position;
    }
}
