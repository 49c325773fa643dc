package com.selvevik.sms.messages.text.messaging.chat.shape;

import android.graphics.Path;

/**
 * A shaped view's outline as chip/OutlineProvider reads it: the path its clip follows (empty until
 * one is set).
 */
public abstract class OutlineShape {
    public final Path shapePath = new Path();
}
