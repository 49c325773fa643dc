package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.view.View;
import android.widget.FrameLayout;

import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.HISPj7KHQ7;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;

/**
 * Callback that hides $layout and then runs $doneCallback. It returns OooOo0o.HISPj7KHQ7 for any
 * $callbackType value.
 */
public final class HideLayoutCallback implements HISPj7KHQ7 {
    public final int $callbackType;
    public final FrameLayout $layout;
    public final HISPj7KHQ7 $doneCallback;

    public HideLayoutCallback(FrameLayout layout, HISPj7KHQ7 doneCallback, int callbackType) {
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
                return OooOo0o.HISPj7KHQ7;
            default:
                $layout.setVisibility(View.GONE);
                $doneCallback.invoke();
                return OooOo0o.HISPj7KHQ7;
        }
    }
}
