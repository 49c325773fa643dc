/*
 * A one-argument function whose behaviour is picked by an integer kind fixed at construction, with
 * five shared instances of arity 1 for kinds 0 to 4. Kinds 0, 3 and any other value outside 1 and
 * 2 cast the argument to Element, require it non-null and return the Mappers.map result. Kinds 1
 * and 2 run the argument as a Task and return Outcomes.empty().
 */
package com.selvevik.sms.messages.text.messaging.chat.functions4;

import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.mapping.Mappers;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ArityLambda;
import kotlin.jvm.internal.Intrinsics;

public final class ChatActionFunction extends ArityLambda
        implements Function1 {
    public static final ChatActionFunction KIND_ZERO = new ChatActionFunction(1, 0);
    public static final ChatActionFunction KIND_ONE = new ChatActionFunction(1, 1);
    public static final ChatActionFunction KIND_TWO = new ChatActionFunction(1, 2);
    public static final ChatActionFunction KIND_THREE = new ChatActionFunction(1, 3);
    public static final ChatActionFunction KIND_FOUR = new ChatActionFunction(1, 4);
    /**
     * Final, so an instance's behaviour never changes once built.
     */
    public final int kind;

    /**
     * Arity goes to the superclass; every shared instance passes 1, matching Function1.
     */
    public ChatActionFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Each shared instance runs the behaviour selected by its kind.
        switch (kind) {
            case 0:
                {
                    Element element = (Element) o;
                    // A null argument fails here, reported under the name "it", before mapping is
                    // reached.
                    Intrinsics.checkNotNullParameter(element, "it");
                    return Mappers.map(element);
                }
            case 1:
                {
                    ((Task) o).execute();
                    return Outcomes.empty();
                }
            case 2:
                {
                    ((Task) o).execute();
                    return Outcomes.empty();
                }
            case 3:
                {
                    Element element = (Element) o;
                    Intrinsics.checkNotNullParameter(element, "it");
                    return Mappers.map(element);
                }
            // KIND_FOUR and any unlisted kind, such as 7 passed to the public constructor, end up
            // here and map like kind 0.
            default:
                {
                    Element element = (Element) o;
                    Intrinsics.checkNotNullParameter(element, "it");
                    return Mappers.map(element);
                }
        }
    }
}
