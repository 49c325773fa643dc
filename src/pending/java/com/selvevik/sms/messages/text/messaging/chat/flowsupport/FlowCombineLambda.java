package com.selvevik.sms.messages.text.messaging.chat.flowsupport;

import com.selvevik.sms.messages.text.messaging.chat.flowstate.FlowScope;
import com.selvevik.sms.messages.text.messaging.chat.flowstate.FlowState;
import com.selvevik.sms.messages.text.messaging.chat.flowconfig.FlowConfig;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.UiComposer;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.loader.Receiver;
import com.selvevik.sms.messages.text.messaging.chat.dispatcher.Dispatcher;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Two-argument callback that renders an async image through MiretixUtils.renderAsyncImage. The
 * constructor captures twelve values, and invoke forwards all of them with the UiComposer it is
 * given as its first argument. The one change on the way is that $important gets its low bit set,
 * while $height passes through as is.
 */
public final class FlowCombineLambda extends Lambda implements Function2 {
    public final Object $message;
    public final int $height;
    public final Receiver $emojiTabController;
    /**
     * Filled from the constructor parameter message2; it is a different value from $message.
     */
    public final FlowState message;
    public final int $index;
    public final FlowScope $properties;
    public final Function1 $bounds;
    public final float $mode;
    public final Dispatcher $width;
    public final FlowConfig $provider;
    public final Function1 $model;
    public final int $important;

    public FlowCombineLambda(
            Object message,
            Receiver emojiTabController,
            FlowScope properties,
            Function1 bounds,
            Function1 model,
            FlowState message2,
            Dispatcher width,
            float mode,
            FlowConfig provider,
            int index,
            int important,
            int height
    ) {
        // Declares arity 2, so callers pass a UiComposer followed by a Number.
        super(2);
        this.$message           = message;
        this.$emojiTabController = emojiTabController;
        this.$properties          = properties;
        this.$bounds         = bounds;
        this.$model     = model;
        this.message       = message2;
        this.$width          = width;
        this.$mode         = mode;
        this.$provider      = provider;
        this.$index         = index;
        this.$important    = important;
        this.$height        = height;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        UiComposer continuation = (UiComposer) o;
        ((Number) o2).intValue();
        // Arguments go in a fixed order unlike the constructor's: model values first, then width,
        // mode, provider and index, then the composer, the flagged important value and height.
        MiretixUtils.renderAsyncImage(
                this.$message,
                this.$emojiTabController,
                this.$properties,
                this.$bounds,
                this.$model,
                this.message,
                this.$width,
                this.$mode,
                this.$provider,
                this.$index,
                continuation,
                this.$important | 0x1,
                this.$height
        );
        return Unit.INSTANCE;
    }
}
