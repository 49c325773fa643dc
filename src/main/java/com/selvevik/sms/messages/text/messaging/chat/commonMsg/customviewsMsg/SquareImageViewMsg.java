/*
 * An image view that keeps itself square by measuring its height from its width.
 */
package com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view as tall as it is wide. */
public final class SquareImageViewMsg extends AppCompatImageView {
    public SquareImageViewMsg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for the height too, so both sides get the same constraint and
        // the view is as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
