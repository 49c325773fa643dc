/*
 * Binds a collection and a Predicate into a new single-argument Predicate. The tag decides which
 * type the stored AbstractCollection is cast to and which static helper test() calls with the
 * collection, the predicate and the item.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.AbstractCollection;
import java.util.function.Predicate;

public final class OooO0O0 implements Predicate {
    public final int OooOo0;
    public final AbstractCollection OooOo0o;
    public final Predicate OooOo0O;

    public OooO0O0(AbstractCollection abstractCollection, Predicate predicate, int i) {
        OooOo0 = i;
        OooOo0o = abstractCollection;
        this.OooOo0O = predicate;
    }
    @Override // java.util.function.Predicate
    public final boolean test(Object item) {
        switch (OooOo0) {
            case 0:
                return Collections2.FilteredCollection.eyd3OXAZgV((Collections2.FilteredCollection) OooOo0o, OooOo0O, item);
            case 1:
                return Collections2.TransformedCollection.eyd3OXAZgV((Collections2.TransformedCollection) OooOo0o, OooOo0O, item);
            case 2:
                return Lists.TransformingRandomAccessList.HISPj7KHQ7((Lists.TransformingRandomAccessList) OooOo0o, OooOo0O, item);
            // Tags of 3 or more, and negative tags, all land here, so the stored collection must
            // be a TransformingSequentialList or the cast throws ClassCastException.
            default:
                return Lists.TransformingSequentialList.HISPj7KHQ7((Lists.TransformingSequentialList) OooOo0o, OooOo0O, item);
        }
    }
}
