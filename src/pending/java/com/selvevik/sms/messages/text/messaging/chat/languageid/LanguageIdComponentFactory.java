/*
 * Firebase component factory with two modes chosen by the constructor argument. One mode builds a
 * LanguageIdDelegate from the container's Context and a registered DelegateType. The other builds
 * a LanguageIdentifierFactory from the container's LanguageIdDelegate and ExecutorProvider. The
 * identifier factory therefore depends on the delegate component being registered.
 */
package com.selvevik.sms.messages.text.messaging.chat.languageid;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.selvevik.sms.messages.text.messaging.chat.optionalmodule.ExecutorProvider;

import java.util.ArrayList;
import java.util.Collections;

public final class LanguageIdComponentFactory implements ComponentFactory {
    public static final LanguageIdComponentFactory DELEGATE_FACTORY = new LanguageIdComponentFactory(0);
    public static final LanguageIdComponentFactory IDENTIFIER_FACTORY = new LanguageIdComponentFactory(1);
    /**
     * 0 selects the delegate branch; any other value, including 1, selects the identifier-factory
     * branch.
     */
    public final int kind;

    public LanguageIdComponentFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (kind) {
            case 0:
                // The set is copied into a list so it can be sorted and indexed.
                ArrayList arrayList = new ArrayList(componentContainer.setOf(DelegateType.class));
                // An empty set fails here with IllegalStateException instead of failing later at
                // get(0).
                Preconditions.checkState(!arrayList.isEmpty(), "No delegate creator registered.");
                // DelegateComparator returns 0 for every pair, and Collections.sort is stable.
                // Index 0 is therefore the first element in the set's iteration order.
                Collections.sort(arrayList, DelegateComparator.INSTANCE);
                return new LanguageIdDelegate(componentContainer.get(Context.class), (DelegateType) arrayList.get(0));
            default:
                return new LanguageIdentifierFactory(componentContainer.get(LanguageIdDelegate.class), componentContainer.get(ExecutorProvider.class));
        }
    }
}
