/*
 * Builds a Predicate over a stored Collection: the tag decides whether test() casts it to Set for
 * a Sets$1 or Sets$3 helper, or passes it unchanged to Collections2.FilteredCollection.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.Collection;
import java.util.Set;
import java.util.function.Predicate;

public final class OooOO0o implements Predicate {
    public final int OooOo0;
    public final Collection OooOo0O;

    public OooOO0o(int i, Collection collection) {
        this.OooOo0 = i;
        this.OooOo0O = collection;
    }
    @Override // java.util.function.Predicate
    public final boolean test(Object item) {
        int i = this.OooOo0;
        Collection collection = this.OooOo0O;
        switch (i) {
            case 0:
                return Sets$1.HISPj7KHQ7((Set) collection, item);
            case 1:
                return Sets$3.eyd3OXAZgV((Set) collection, item);
            case 2:
                return Sets$3.HISPj7KHQ7((Set) collection, item);
            // Only tags outside 0 to 2 accept a collection that is not a Set; those three throw
            // ClassCastException on the cast otherwise.
            default:
                return Collections2.FilteredCollection.DxDJysLV5r(collection, item);
        }
    }
}
