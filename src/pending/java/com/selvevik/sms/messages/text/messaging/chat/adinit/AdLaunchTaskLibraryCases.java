package com.selvevik.sms.messages.text.messaging.chat.adinit;

import android.app.Activity;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Cases 0 and 1 of the R8 group AdLaunchTask: the ad library's own full-screen show lambdas, which
 * call AdModuleController helpers under R8 names (showFullScreenAdFromList, showFullScreenAd) that
 * the library's source in the tree writes inline instead. Nothing in the app creates them; they stay
 * out (README, "Classes that stay out"). AdLaunchTask keeps the banner cases (2 and 3).
 */
public final class AdLaunchTaskLibraryCases implements Function0 {
    public final int caseId;
    public final Object extra;
    public final Object param1;
    public final Object param2;
    public final Object priority;
    public final boolean state;
    public final Object target;

    /**
     * caseId 1. The three strings land in param1, param2 and target, and invoke() passes them to
     * showFullScreenAd in that same order.
     */
    public AdLaunchTaskLibraryCases(Activity activity, String s, String s1, String s2, boolean z, FullScreenShowListener listener) {
        this.caseId = 1;
        this.priority = activity;
        this.param1 = s;
        this.param2 = s1;
        this.target = s2;
        this.state = z;
        this.extra = listener;
    }

    /**
     * caseId 0. The list of ad configs is kept in target for showFullScreenAdFromList.
     */
    public AdLaunchTaskLibraryCases(List list, Activity activity, String s, String s1, boolean z, FullScreenShowListener listener) {
        this.caseId = 0;
        this.target = list;
        this.priority = activity;
        this.param1 = s;
        this.param2 = s1;
        this.state = z;
        this.extra = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                String str = (String) this.param1;
                String str2 = (String) this.param2;
                return AdModuleController.showFullScreenAdFromList((List) this.target, (Activity) this.priority, str, str2, this.state, (FullScreenShowListener) this.extra);
            case 1:
                // param2 becomes the third argument and target the fourth, so the field names do
                // not follow argument order.
                String str3 = (String) this.param2;
                String str4 = (String) this.target;
                Activity activity = (Activity) this.priority;
                String str5 = (String) this.param1;
                return AdModuleController.showFullScreenAd(activity, str5, str3, str4, this.state, (FullScreenShowListener) this.extra);
            default:
                return null;
        }
    }
}
