/*
 * A layout node that, for each event, runs a replaceable callback with the event and then asks the
 * event to draw the content.
 */
package com.selvevik.sms.messages.text.messaging.chat.state;

import com.selvevik.sms.messages.text.messaging.chat.node.LayoutNode;
import com.selvevik.sms.messages.text.messaging.chat.functions2.Observer2;
import com.selvevik.sms.messages.text.messaging.chat.functions2.RecreateListener;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class DrawListener extends LayoutNode implements Observer2 {
    public DrawListener(Function1 onDraw) {
        super();
        this.onDraw = onDraw;
    }

    @NotNull
    private Function1 onDraw;

    /**
     * 设置绘制回调
     */
    public final void setOnDraw(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public final void onEvent(RecreateListener event) {
        // The callback runs before drawContent, so whatever it issues comes first; swapping these
        // two lines reverses that order.
        onDraw.invoke(event);
        event.drawContent();
    }

}
