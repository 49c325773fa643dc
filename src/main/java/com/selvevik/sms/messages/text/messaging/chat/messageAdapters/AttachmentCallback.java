/*
 * Callback contract for reporting attachment items inserted at a position, a whole list of updated
 * items, and changes to a loading flag.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import java.util.ArrayList;

public interface AttachmentCallback {
    void onItemsInserted(int position, ArrayList items);

    void onItemsUpdated(ArrayList items);

    void onLoadingChanged(boolean isLoading);
}
