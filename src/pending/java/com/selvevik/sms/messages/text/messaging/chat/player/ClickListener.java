/*
 * Callback for a click, given the VideoView and the clicked View.
 */
package com.selvevik.sms.messages.text.messaging.chat.player;

import android.view.View;

public interface ClickListener {
    void onViewClick(VideoView videoView, View view);
}
