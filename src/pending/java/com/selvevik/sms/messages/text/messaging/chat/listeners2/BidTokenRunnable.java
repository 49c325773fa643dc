/*
 * Carries a bid token collection listener and a string into run(), which forwards both to one of
 * two q2 methods. Kind 0 chooses the first, and any other kind chooses the second.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.q2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenRunnable implements Runnable {
    public final int kind;
    public final AppLovinBidTokenCollectionListener listener;
    public final String text;

    public BidTokenRunnable(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String str, int i) {
        this.kind = i;
        this.listener = appLovinBidTokenCollectionListener;
        // Stored unchanged; a null string reaches the q2 method as null.
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                q2.OooOoO0(this.listener, this.text);
                return;
            default:
                q2.OooOO0o(this.listener, this.text);
                return;
        }
    }
}
