/*
 * Acts on the home layout inside an ExtraFeatureBinding when invoked. Action 0 ends its loading
 * state, and any other action reports that the view is ready. Both paths first check that the
 * binding's root is a BaseHomeLayout, and do nothing otherwise.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.BaseHomeLayout;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

public final class HomeViewRefreshAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final ExtraFeatureBinding holder;

    public HomeViewRefreshAction(ExtraFeatureBinding extraFeatureBinding, int i) {
        this.action = i;
        this.holder = extraFeatureBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BaseHomeLayout baseHomeLayout = null;
        switch (this.action) {
            case 0:
                int i = HomeMsgActivity.DEFAULT_SENTINEL;
                View view = this.holder.getRoot();
                // instanceof is false for null, so a null root or a root of any other view type
                // skips the call.
                if (view instanceof BaseHomeLayout) {
                    baseHomeLayout = (BaseHomeLayout) view;
                }
                if (baseHomeLayout != null) {
                    int initialState = BaseHomeLayout.INITIAL_STATE;
                    // Passing false turns the loading state off; nothing in this class turns it
                    // back on.
                    baseHomeLayout.setLoading(false);
                }
                return unit;
            default:
                int i2 = HomeMsgActivity.DEFAULT_SENTINEL;
                View view2 = this.holder.getRoot();
                if (view2 instanceof BaseHomeLayout) {
                    baseHomeLayout = (BaseHomeLayout) view2;
                }
                if (baseHomeLayout != null) {
                    // Non-zero actions notify the layout that its view is ready, and leave its
                    // loading state unchanged.
                    baseHomeLayout.onViewReady();
                }
                return unit;
        }
    }
}
