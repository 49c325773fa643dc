/*
 * Stores five untyped arguments when it is built and replays them into one static call when
 * invoke() runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.adinit;

import android.app.Activity;
import android.content.Context;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.billing2.BillingManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Five-slot deferred call: it queries billing products. caseId 0, the ad library's full-screen load
 * lambda, is in AdLoadTask2LibraryCases.
 */
public final class AdLoadTask2 implements Function0 {
    // Selects which deferred call invoke() performs.
    public final int caseId;
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * caseId comes from the caller, but invoke() runs the billing query for every value because
     * its switch has only a default branch.
     */
    public AdLoadTask2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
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
            default:
                BillingManager helper = (BillingManager) this.first;
                List list = (List) this.second;
                List list2 = (List) this.third;
                // The slots are reordered for this call: fourth must be a Context, fifth a
                // Function1, and second and third Lists. A slot of the wrong type fails with a
                // ClassCastException here.
                BillingManager.queryProducts((Context) this.fourth, helper, (Function1) this.fifth, list, list2);
                return Unit.INSTANCE;
        }
    }
}
