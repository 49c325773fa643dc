/*
 * Bundles thirty static calls into one Runnable type, most into com.inmobi.media classes and the
 * rest into the InMobi SDK and ironSource's Ca. The variant picks the call, and the two untyped
 * fields are cast to that call's parameter types inside run. A caller must therefore pair each
 * variant with arguments of those exact types, or run throws ClassCastException. Variant 29 and
 * every value outside 0 to 28 reach the default branch.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowInsets;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.F1;
import com.inmobi.media.F5;
import com.inmobi.media.Ja;
import com.inmobi.media.L6;
import com.inmobi.media.P6;
import com.inmobi.media.Q7;
import com.inmobi.media.Rc;
import com.inmobi.media.Re;
import com.inmobi.media.Sa;
import com.inmobi.media.Sc;
import com.inmobi.media.U0;
import com.inmobi.media.Ve;
import com.inmobi.media.Wa;
import com.inmobi.media.a4;
import com.inmobi.media.e1;
import com.inmobi.media.ge;
import com.inmobi.media.k;
import com.inmobi.media.l1;
import com.inmobi.media.l7;
import com.inmobi.media.m8;
import com.inmobi.media.n2;
import com.inmobi.media.sb;
import com.inmobi.media.v1;
import com.inmobi.media.v9;
import com.inmobi.media.wf;
import com.inmobi.media.xe;
import com.inmobi.media.yc;
import com.inmobi.media.z2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.Ca;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class MultiTypeRunnable implements Runnable {
    public final int variant;
    /**
     * Usually the receiver or first argument of the chosen call, though the order varies. For
     * variants 5 and 19 it is the Context, with second holding the U0 or l1, and for variant 29 it
     * is the LevelPlayAdError.
     */
    public final Object first;
    /**
     * Cast in run to the chosen call's other parameter type, except in variant 3, where Re.a
     * receives it uncast and any object goes through.
     */
    public final Object second;

    public MultiTypeRunnable(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                // Variants 0 to 4 each call into a different class, and the casts happen only when
                // run executes, never at construction.
                P6.a((LinkedHashMap) this.first, (L6) this.second);
                return;
            case 1:
                Q7.b((Bundle) this.first, (String) this.second);
                return;
            case 2:
                Rc.a((Rc) this.first, (Sc) this.second);
                return;
            case 3:
                Re.a((Re) this.first, this.second);
                return;
            case 4:
                Sa.a((Sa) this.first, (String) this.second);
                return;
            case 5:
                U0.a((Context) this.first, (U0) this.second);
                return;
            // Variants 5 to 7 all call U0.a. Variant 5 passes the Context first, and 6 and 7 pick
            // an overload through the cast of second to JSONObject or xe.
            case 6:
                U0.a((U0) this.first, (JSONObject) this.second);
                return;
            case 7:
                U0.a((U0) this.first, (xe) this.second);
                return;
            // Variants 8 to 12 are Ve.a overloads told apart only by the cast of second:
            // AdMetaInfo, String, xe, F1 or byte array.
            case 8:
                Ve.a((Ve) this.first, (AdMetaInfo) this.second);
                return;
            case 9:
                Ve.a((Ve) this.first, (String) this.second);
                return;
            case 10:
                Ve.a((Ve) this.first, (xe) this.second);
                return;
            case 11:
                Ve.a((Ve) this.first, (F1) this.second);
                return;
            case 12:
                Ve.a((Ve) this.first, (byte[]) this.second);
                return;
            case 13:
                Wa.a((Wa) this.first, (Ja) this.second);
                return;
            // Variant 14 calls a4.b, and 15 and 16 call the a4.a overloads for a LinkedHashMap and
            // an Integer, all three with a Context second.
            case 14:
                a4.b((WindowInsets) this.first, (Context) this.second);
                return;
            case 15:
                a4.a((LinkedHashMap) this.first, (Context) this.second);
                return;
            case 16:
                a4.a((Integer) this.first, (Context) this.second);
                return;
            // ApplicationExitInfo was added in Android API level 30, so variant 17 can only carry
            // a real instance on such devices.
            case 17:
                e1.a((e1) this.first, (ApplicationExitInfo) this.second);
                return;
            case 18:
                ge.a((Intent) this.first, (Context) this.second);
                return;
            case 19:
                l1.a((Context) this.first, (l1) this.second);
                return;
            case 20:
                l7.a((l7) this.first, (Context) this.second);
                return;
            case 21:
                m8.a((m8) this.first, (wf) this.second);
                return;
            // Variant 22 hands two Kotlin function objects to sb.a, the Function0 first and the
            // Function1 second.
            case 22:
                sb.a((Function0) this.first, (Function1) this.second);
                return;
            case 23:
                v1.b((k) this.first, (String) this.second);
                return;
            case 24:
                v9.a((v9) this.first, (Uri) this.second);
                return;
            case 25:
                yc.b((yc) this.first, (String) this.second);
                return;
            case 26:
                z2.a((n2) this.first, (F5) this.second);
                return;
            // Variant 27 forwards an SdkInitializationListener and a String to InMobiSdk.c.
            case 27:
                InMobiSdk.c((SdkInitializationListener) this.first, (String) this.second);
                return;
            // Variants 28 and 29 both call into Ca, with the Ca instance first in 28 and second in
            // 29.
            case 28:
                Ca.OyIbF7L6XB((Ca) this.first, (LevelPlayBannerAdViewListener) this.second);
                return;
            default:
                Ca.cWbN6pumKk((LevelPlayAdError) this.first, (Ca) this.second);
                return;
        }
    }
}
