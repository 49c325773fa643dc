package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Callback that hides $layout and then runs $doneCallback. It returns Unit.INSTANCE for any
 * $callbackType value.
 */
public final class HideLayoutCallback implements Function0 {
    public final int $callbackType;
    public final FrameLayout $layout;
    public final Function0 $doneCallback;

    public HideLayoutCallback(FrameLayout layout, Function0 doneCallback, int callbackType) {
        $callbackType = callbackType;
        $layout = layout;
        $doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        // every callback type hides the layout and then notifies
        switch ($callbackType) {
            case 0:
                // Hidden before the callback runs, so the callback already sees the layout gone
                // and taking no space.
                $layout.setVisibility(View.GONE);
                $doneCallback.invoke();
                return Unit.INSTANCE;
            default:
                $layout.setVisibility(View.GONE);
                $doneCallback.invoke();
                return Unit.INSTANCE;
        }
    }
}
