/*
 * Adds two setters to ExpandableItem: one for the expanded flag and one for onlyShowWhenExpanded.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer2;

import com.selvevik.sms.messages.text.messaging.chat.view.ExpandableItem;

public interface ExpandableMenuItem extends ExpandableItem {
    void setExpanded(boolean expanded);

    void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded);
}
