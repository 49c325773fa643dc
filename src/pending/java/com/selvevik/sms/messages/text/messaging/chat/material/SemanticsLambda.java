/*
 * A one-argument semantics block that writes properties onto a ChatEvent receiver. The variant,
 * fixed at construction, selects which properties are set, and every branch uses the captured
 * $role string.
 */
package com.selvevik.sms.messages.text.messaging.chat.material;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.semantics.ChatEvent;
import com.selvevik.sms.messages.text.messaging.chat.semantics.Role;
import com.selvevik.sms.messages.text.messaging.chat.semantics.SemanticsProperties;

public final class SemanticsLambda extends Lambda implements Function1 {
    /**
     * Variant 0 sets the test tag and the button role, variant 1 sets the content description, and
     * any other value sets only the test tag.
     */
    public final int variant;
    public final String $role;

    public SemanticsLambda(String role, int i) {
        super(1);
        this.variant = i;
        this.$role = role;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit UNIT = Unit.INSTANCE;
        // Despite its name, $role is never used as a Role. It becomes the test tag or the content
        // description, while the button role comes from Role.getButton().
        String str = this.$role;
        switch (this.variant) {
            case 0:
                // A receiver that is not a ChatEvent throws ClassCastException, and a null
                // receiver fails the Intrinsics null check that follows.
                ChatEvent semantics = (ChatEvent) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsProperties.setTestTag(semantics, str);
                SemanticsProperties.setRole(semantics, Role.getButton());
                break;
            case 1:
                ChatEvent semantics2 = (ChatEvent) obj;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                SemanticsProperties.setContentDescription(semantics2, str);
                break;
            default:
                ChatEvent fakeSemanticsNode = (ChatEvent) obj;
                Intrinsics.checkNotNullParameter(fakeSemanticsNode, "$this$fakeSemanticsNode");
                SemanticsProperties.setTestTag(fakeSemanticsNode, str);
                break;
        }
        // Every branch ends here and returns Unit.INSTANCE, because the result matters only for
        // its side effects on the receiver.
        return UNIT;
    }
}
