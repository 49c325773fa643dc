/*
 * A BaseView that exposes an Android View for video. It can bind an owner with a weak reference,
 * set its visibility and background, reset, and be destroyed.
 */
package com.selvevik.sms.messages.text.messaging.chat.player;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.view.BaseView;

import java.lang.ref.WeakReference;

public interface VideoView extends BaseView {
    void bindOwner(Object obj, WeakReference weakReference, boolean z);

    void destroy();

    View getView();

    void reset();

    void setBackground(Drawable drawable);

    void setVisible(boolean z);
}
