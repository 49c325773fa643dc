/*
 * A two-argument function that recomposes ContentFunctions.Content by replaying the modifier,
 * label, transition spec, alignment and changed flags captured when it was constructed.
 */
package com.selvevik.sms.messages.text.messaging.chat.material;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Flags;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.selvevik.sms.messages.text.messaging.chat.scope.FlowScope;
import com.selvevik.sms.messages.text.messaging.chat.ui.ExecutionContext;

public final class ContentLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final long $contentAlignment;
    public final String $label;
    public final ExecutionContext $modifier;
    public final FlowScope $transitionSpec;

    public ContentLambda(ExecutionContext modifier, String label, FlowScope transitionSpec, long contentAlignment, int i) {
        super(2);
        this.$modifier = modifier;
        this.$label = label;
        this.$transitionSpec = transitionSpec;
        this.$contentAlignment = contentAlignment;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer, or the cast throws ClassCastException. The
        // second argument is unboxed as a Number, but its value is ignored.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured flags have bit 1 set before they pass through Flags.updateChangedFlags, and
        // the result is forwarded as Content's changed argument.
        int changedFlags = Flags.updateChangedFlags(this.$$changed | 1);
        ExecutionContext executionContext = this.$modifier;
        String str = this.$label;
        FlowScope flowScope = this.$transitionSpec;
        long j = this.$contentAlignment;
        // The call reads the captured fields in the same order as the constructor parameters and
        // adds the composer before the flags.
        ContentFunctions.Content(executionContext, str, flowScope, j, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
