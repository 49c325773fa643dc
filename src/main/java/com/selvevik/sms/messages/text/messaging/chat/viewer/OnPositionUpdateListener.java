/*
 * Callback that receives a position rectangle together with an alpha value.
 */
package com.selvevik.sms.messages.text.messaging.chat.viewer;

import android.graphics.RectF;

public interface OnPositionUpdateListener {

    void onPositionUpdate(RectF position, float alpha);

}
