/*
 * Feeds each accepted element into the target held from construction. The mode decides whether the
 * element is unpacked as a map entry or multiset entry for a helper method or is simply added to a
 * collection. Each branch casts the target, so its runtime type must match the mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.buildids.BuildIdInfo;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public final class GuavaCollectingConsumer implements Consumer {
    public final Object target;
    public final int mode;

    public GuavaCollectingConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (mode) {
            // Mode 0 needs a BiConsumer target and a Map.Entry element, both passed to
            // Multimap.HISPj7KHQ7.
            case 0:
                Multimap.HISPj7KHQ7((BiConsumer) target, (Map.Entry) object);
                break;
            // Modes 3 and 2 take Multiset.Entry elements; mode 3 hands them on with an
            // ObjIntConsumer target, mode 2 with a Consumer target.
            case 3:
                Multiset.OooOOo((ObjIntConsumer) target, (Multiset.Entry) object);
                break;
            case 2:
                Multiset.Wja3o2vx62((Consumer) target, (Multiset.Entry) object);
                break;
            // The boolean from add is discarded, so a target that declines the element, such as a
            // set already holding it, gives no signal.
            case 1:
                ((Collection) target).add(object);
                break;
            // Any other mode requires an ArrayList target and a BuildIdInfo element; any other
            // element type throws ClassCastException before add runs.
            default:
                ((ArrayList) target).add((BuildIdInfo) object);
        }
    }
}
