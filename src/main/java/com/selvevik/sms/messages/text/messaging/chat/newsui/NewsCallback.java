/*
 * Takes a search query; CategoryAdapter sends it lowercased category titles.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui;

public interface NewsCallback {
    void onQuerySelected(String query);
}
