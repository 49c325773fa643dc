package com.selvevik.sms.messages.text.messaging.chat.base;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AndPredicate implements Predicate, Serializable {
    private static final long serialVersionUID = 0;
    private final List<? extends Predicate> components;

    /**
     * The list is stored as given, so later changes to it change this predicate. Elements must be
     * Predicate.
     */
    public AndPredicate(List list) {
        this.components = list;
    }

    @Override
    public final boolean apply(Object input) {
        // Intrinsics components in list order and stops at the first false. An empty list gives true.
        for (int i = 0; i < this.components.size(); i++) {
            if (!this.components.get(i).apply(input)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof AndPredicate) {
            AndPredicate andPredicate = (AndPredicate) object;
            return this.components.equals(andPredicate.components);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        Iterable iterable = this.components;
        StringBuilder sb = new StringBuilder("Predicates.and(");
        // Output looks like "Predicates.and(a,b)", with no spaces after the commas.
        boolean first = true;
        for (Object next : iterable) {
            if (!first) {
                sb.append(',');
            }
            sb.append(next);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
