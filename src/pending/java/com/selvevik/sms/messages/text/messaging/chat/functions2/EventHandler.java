/*
 * Two-argument Kotlin function objects that each call one setter on a layout holder, with one
 * shared instance per setter. The receiver is cast to ScopeReceiver and the argument to the type
 * that setter takes. Both are null-checked, the receiver is cast on to LayoutNodeHolder, and the
 * matching setter is called before Unit is returned. The caseIndex fixed at construction picks the
 * setter, so callers reuse the static instances instead of building new ones.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions2;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.config.LayoutConfig;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.layout.LayoutMetrics;

public final class EventHandler
extends kotlin.jvm.internal.Lambda
implements Function2 {
    /**
     * Case indices 0 to 4 map in order to setStyle, setMetrics, setPolicy, setFlowScope and
     * setConfig. Arity 2 tells the Lambda base class that invoke takes two arguments.
     */
    public static final EventHandler SET_STYLE = new EventHandler(2, 0);
    public static final EventHandler SET_METRICS = new EventHandler(2, 1);
    public static final EventHandler SET_POLICY = new EventHandler(2, 2);
    public static final EventHandler SET_FLOW_SCOPE = new EventHandler(2, 3);
    public static final EventHandler SET_CONFIG = new EventHandler(2, 4);
    /**
     * Set once in the constructor and read on every invoke to choose the branch.
     */
    public final int caseIndex;

    public EventHandler(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (caseIndex) {
            // Reached for index 4 and for any index outside 0 to 3, so an unknown index sets the
            // config rather than failing.
            default: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)receiver;
                Object config = (LayoutConfig)argument;
                // The casts run before these checks, so an argument of the wrong type throws
                // ClassCastException first, while a null passes the casts and is rejected here.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeReceiver, "$this$null");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "it");
                ((LayoutNodeHolder)scopeReceiver).setConfig((LayoutConfig)config);
                return Unit.INSTANCE;
            }
            case 3: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)receiver;
                Object flowScope = (com.selvevik.sms.messages.text.messaging.chat.flow.FlowScope)argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeReceiver, "$this$null");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowScope, "it");
                ((LayoutNodeHolder)scopeReceiver).setFlowScope((com.selvevik.sms.messages.text.messaging.chat.flow.FlowScope)flowScope);
                return Unit.INSTANCE;
            }
            case 2: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)receiver;
                Object policy = (com.selvevik.sms.messages.text.messaging.chat.policy.LayoutPolicy)argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeReceiver, "$this$null");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(policy, "it");
                ((LayoutNodeHolder)scopeReceiver).setPolicy((com.selvevik.sms.messages.text.messaging.chat.policy.LayoutPolicy)policy);
                return Unit.INSTANCE;
            }
            case 1: {
                ScopeReceiver scopeReceiver = (ScopeReceiver)receiver;
                Object metrics = (LayoutMetrics)argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeReceiver, "$this$null");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metrics, "it");
                ((LayoutNodeHolder)scopeReceiver).setMetrics((LayoutMetrics)metrics);
                return Unit.INSTANCE;
            }
            // case 0 is handled after the switch
            case 0: 
        }
        // Case 0 leaves the switch without a return and ends up here, so it sets the style.
        ScopeReceiver scopeReceiver = (ScopeReceiver)receiver;
        Object style = (com.selvevik.sms.messages.text.messaging.chat.layout.LayoutStyle)argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeReceiver, "$this$null");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "it");
        ((LayoutNodeHolder)scopeReceiver).setStyle((com.selvevik.sms.messages.text.messaging.chat.layout.LayoutStyle)style);
        return Unit.INSTANCE;
    }
}
