/*
 * Wraps thirty single-argument static calls into one Runnable type. Most go into com.inmobi.media
 * classes and the rest into the InMobi audio and unified ID services and ironSource classes. The
 * variant selects the call, and the untyped target is cast to that call's parameter type only when
 * run executes. A mismatched pairing therefore fails then with ClassCastException, not at
 * construction. Variant 29 and every value outside 0 to 28 take the default branch.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks6;

import android.net.Network;

import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.C0;
import com.inmobi.media.Cc;
import com.inmobi.media.D0;
import com.inmobi.media.G;
import com.inmobi.media.G1;
import com.inmobi.media.G7;
import com.inmobi.media.I1;
import com.inmobi.media.J;
import com.inmobi.media.Jf;
import com.inmobi.media.Kf;
import com.inmobi.media.P4;
import com.inmobi.media.U4;
import com.inmobi.media.a2;
import com.inmobi.media.b;
import com.inmobi.media.c;
import com.inmobi.media.d;
import com.inmobi.media.e0;
import com.inmobi.media.e1;
import com.inmobi.media.e4;
import com.inmobi.media.g0;
import com.inmobi.media.g3;
import com.inmobi.media.ga;
import com.inmobi.media.k;
import com.inmobi.media.nf;
import com.inmobi.media.p5;
import com.inmobi.media.t3;
import com.inmobi.media.v1;
import com.inmobi.media.z1;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.Hf;
import com.ironsource.O9;
import com.ironsource.S8;
import kotlin.jvm.functions.Function0;
import com.unity3d.ironsourceads.InitListener;

public final class DispatchRunnable implements Runnable {
    /**
     * Set once in the constructor, and it alone decides which call run makes.
     */
    public final int variant;
    /**
     * The sole argument of the chosen call, and for variants 20 and 21 it is a platform Network or
     * a String rather than a library object.
     */
    public final Object target;

    public DispatchRunnable(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns right after its call, so exactly one method runs per execution.
        switch (this.variant) {
            case 0:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 1:
                C0.a((D0) this.target);
                return;
            case 2:
                Cc.a((Cc) this.target);
                return;
            // Variant 3 casts the target to J but calls G.a, so the class called and the type
            // carried differ, as they also do in several other variants.
            case 3:
                G.a((J) this.target);
                return;
            case 4:
                G1.a((G1) this.target);
                return;
            case 5:
                G7.a((G7) this.target);
                return;
            case 6:
                I1.a((I1) this.target);
                return;
            case 7:
                Jf.a((Kf) this.target);
                return;
            case 8:
                P4.a((P4) this.target);
                return;
            case 9:
                U4.a((U4) this.target);
                return;
            case 10:
                a2.a((a2) this.target);
                return;
            case 11:
                b.b((b) this.target);
                return;
            case 12:
                e0.a((e0) this.target);
                return;
            case 13:
                e1.a((e1) this.target);
                return;
            case 14:
                g0.b((d) this.target);
                return;
            // The target is cast to c and then to Function0, so it must be both for the call to
            // g0.a to go through.
            case 15:
                g0.a((Function0) (c) this.target);
                return;
            case 16:
                g3.a((g3) this.target);
                return;
            case 17:
                ga.a((ga) this.target);
                return;
            case 18:
                nf.a((nf) this.target);
                return;
            case 19:
                p5.a((e4) this.target);
                return;
            case 20:
                t3.b((Network) this.target);
                return;
            // Variants 21 and 22 call two v1.b overloads, chosen by casting the target to String
            // or to k.
            case 21:
                v1.b((String) this.target);
                return;
            case 22:
                v1.b((k) this.target);
                return;
            case 23:
                z1.a((z1) this.target);
                return;
            // Variants 24 and 25 go to the unified ID service, with a user data model in 24 and an
            // interface instance in 25.
            case 24:
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
                return;
            case 25:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
                return;
            // Variants 26 to 28 call into Hf and its nested class Hf.b, and any value from 29 on,
            // or below 0, passes an InitListener to O9.
            case 26:
                Hf.Wja3o2vx62((Hf) this.target);
                return;
            case 27:
                Hf.eyd3OXAZgV((S8) this.target);
                return;
            case 28:
                Hf.b.HISPj7KHQ7((Hf.b) this.target);
                return;
            default:
                O9.eyd3OXAZgV((InitListener) this.target);
                return;
        }
    }
}
