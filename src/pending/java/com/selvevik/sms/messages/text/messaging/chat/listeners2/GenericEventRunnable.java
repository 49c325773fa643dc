/*
 * Defers one call from a set of unrelated kinds behind a single Runnable. Three untyped slots and
 * a boolean are captured at construction, and run() casts them to the types the chosen kind needs
 * before calling a static helper. Kinds 0 to 5 go to q2 with the boolean first; 6 and 7 pass it
 * last, and 8 and 9 pass it second. Kind 10, like any other value, sends a message through
 * MessageSender. Which slot holds what differs by kind, so the creator must fill target, text and
 * extra in the order that kind reads them.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.q2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.inmobi.media.k9;
import com.inmobi.media.m9;
import com.inmobi.media.v9;
import com.ironsource.sdk.controller.v;
import com.selvevik.sms.messages.text.messaging.chat.sender.MessageSender;
import com.selvevik.sms.messages.text.messaging.chat.sender.MessageTarget;

import java.util.Map;

public final class GenericEventRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object text;
    public final Object extra;

    /**
     * The three general constructors differ only in where the boolean sits in the parameter list.
     * They fill identical fields, so any kind may be built through any of them.
     */
    public GenericEventRunnable(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.text = obj2;
        this.extra = obj3;
        this.flag = z;
    }

    public GenericEventRunnable(boolean z, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
        this.text = obj2;
        this.extra = obj3;
    }

    public GenericEventRunnable(Object obj, boolean z, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
        this.text = obj2;
        this.extra = obj3;
    }

    /**
     * Fixes kind to 10, which run() handles in the default branch. The target goes into extra and
     * the string into text, matching the casts that branch applies.
     */
    public GenericEventRunnable(MessageSender messageSender, MessageTarget messageTarget, String str, boolean z) {
        this.kind = 10;
        this.target = messageSender;
        this.extra = messageTarget;
        this.text = str;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Casts happen only inside the chosen branch, so a wrongly typed slot surfaces as
        // ClassCastException when run() executes, not at construction.
        switch (this.kind) {
            case 0:
                q2.OooOo0o(this.flag, (MaxNativeAdListener) this.target, (String) this.text, (MaxError) this.extra);
                return;
            case 1:
                q2.OooOOO(this.flag, (MaxAdListener) this.target, (String) this.text, (MaxError) this.extra);
                return;
            case 2:
                q2.Wja3o2vx62(this.flag, (MaxAdExpirationListener) this.target, (MaxAd) this.text, (MaxAd) this.extra);
                return;
            case 3:
                q2.OooOOO0(this.flag, (MaxNativeAdListener) this.target, (MaxNativeAdView) this.text, (MaxAd) this.extra);
                return;
            case 4:
                q2.OooOoOO(this.flag, (MaxAdListener) this.target, (MaxAd) this.text, (MaxError) this.extra);
                return;
            case 5:
                q2.OooOo0(this.flag, (MaxAdListener) this.target, (MaxAd) this.text, (MaxReward) this.extra);
                return;
            case 6:
                EventServiceImpl.HISPj7KHQ7((EventServiceImpl) this.target, (String) this.text, (Map) this.extra, this.flag);
                return;
            case 7:
                SessionReportingCoordinator.HISPj7KHQ7((SessionReportingCoordinator) this.target, (CrashlyticsReport.Session.Event) this.text, (EventMetadata) this.extra, this.flag);
                return;
            case 8:
                k9.a((m9) this.target, this.flag, (k9) this.text, (v9) this.extra);
                return;
            case 9:
                v.r.eyd3OXAZgV((v.r) this.target, this.flag, (String) this.text, (String) this.extra);
                return;
            default:
                // Reached for kind 10 and for any value outside 0 to 9, negative included. Here
                // extra is read as the MessageTarget and text as the message string.
                MessageSender.sendToTarget((MessageSender) this.target, (MessageTarget) this.extra, (String) this.text, this.flag);
                return;
        }
    }
}
