package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.BaseHomeLayout;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

/**
 * No-argument callback bound to the extra feature container of {@link HomeMsgActivity};
 * {@code caseIndex} selects which action runs.
 */
public final class HomeMsgLoadAction implements kotlin.jvm.functions.Function0 {
    private final int caseIndex;
    private final HomeMsgActivity activity;
    private final ExtraFeatureBinding container;

    public HomeMsgLoadAction(HomeMsgActivity activity, ExtraFeatureBinding container, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public Object invoke() {
        // Only caseIndex 0 is handled separately; every other value runs the load branch, so an
        // unknown index behaves like a load.
        switch (caseIndex) {
            case 0: {
                // Feature state changed
                HomeMsgActivity.onFeatureStateChanged(activity, container);
                return Unit.INSTANCE;
            }
            default: {
                // Load action: reset grid, restore its alpha, close container
                HomeMsgActivity.resetGridState(this.activity);
                this.activity.setGridAlpha(1.0f);
                this.activity.onExtraFeatureLoaded();
                // A root that is not a BaseHomeLayout, or a null root, fails the instanceof check,
                // so the container is closed only when the root really is a BaseHomeLayout.
                View view = this.container.getRoot();
                BaseHomeLayout layout;
                if (view instanceof BaseHomeLayout) {
                    layout = (BaseHomeLayout) view;
                } else {
                    layout = null;
                }
                if (layout != null) {
                    layout.closeContainer();
                }
                // Both branches return the same Unit.INSTANCE value, so callers get nothing
                // back from this action.
                return Unit.INSTANCE;
            }
        }
    }

}
