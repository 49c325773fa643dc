/*
 * Runs one action against a stored k instance, chosen by kind: kinds 0 and 1 pass it to static
 * calls on j2 and k8, kinds 2 to 4 to static calls on k itself, and any other value to the default
 * call on k.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.j2;
import com.applovin.impl.k8;
import com.applovin.impl.sdk.k;

public final class SdkTask implements Runnable {
    public final int kind;
    public final k target;

    /**
     * Takes the kind before the target, the reverse of most sibling tasks.
     */
    public SdkTask(int i, k kVar) {
        this.kind = i;
        this.target = kVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        k kVar = this.target;
        switch (i) {
            case 0:
                j2.HISPj7KHQ7(kVar);
                return;
            case 1:
                k8.HISPj7KHQ7(kVar);
                return;
            case 2:
                k.DxDJysLV5r(kVar);
                return;
            case 3:
                k.BsUTWEAMAI(kVar);
                return;
            case 4:
                k.R7N8DF4OVS(kVar);
                return;
            default:
                k.eyd3OXAZgV(kVar);
                return;
        }
    }
}
