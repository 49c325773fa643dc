package com.selvevik.sms.messages.text.messaging.chat.adinit;

import android.app.Activity;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import kotlin.jvm.functions.Function0;

/**
 * caseId 0 of the R8 group AdLoadTask2: the ad library's own full-screen load lambda, which calls an
 * AdModuleController helper under an R8 name (loadFullScreenAd) that the library's source in the
 * tree writes inline instead. Nothing in the app creates it; it stays out (README, "Classes that stay
 * out"). AdLoadTask2 keeps the billing product query.
 */
public final class AdLoadTask2LibraryCases implements Function0 {
    public final int caseId;
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public AdLoadTask2LibraryCases(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                String str = (String) this.second;
                String str2 = (String) this.third;
                return AdModuleController.loadFullScreenAd((Activity) this.first, str, str2, (String) this.fourth, (FullScreenLoadListener) this.fifth);
            default:
                return null;
        }
    }
}
