/*
 * Supplies a Guava builder or container from get, with the kind chosen by the integer mode given
 * at construction. Modes 0 to 9 use builder factories or constructors such as
 * ImmutableBiMap.Builder, ImmutableList.builder and LinkedHashMultiset.create, each giving a fresh
 * object per call. Modes 10 and 11 and the default delegate to ImmutableTable and Maps helper
 * methods. The result's type depends on the mode, so callers must cast it to match.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableBiMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableListMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableRangeMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableRangeSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSetMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableTable;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.LinkedHashMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Maps;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class GuavaBuilderSupplier implements Supplier {
    /**
     * Fixed at construction, so every get call on one instance takes the same branch.
     */
    public final int mode;

    public GuavaBuilderSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        // Cases are listed from 10 down to 0, but a switch matches by value, so their order has no
        // effect; any value outside 0 to 11, including negatives, falls to default.
        switch (mode) {
            // Modes 10 and 11 return whatever ImmutableTable.HISPj7KHQ7 and
            // ImmutableTable.DxDJysLV5r give.
            case 10:
                return ImmutableTable.HISPj7KHQ7();
            case 11:
                return ImmutableTable.DxDJysLV5r();
            case 9:
                return ImmutableSetMultimap.builder();
            case 8:
                return LinkedHashMultiset.create();
            // Mode 7 is the only one that returns a plain JDK map, which keeps insertion order and
            // can be changed after it is returned.
            case 7:
                return new LinkedHashMap();
            case 6:
                return ImmutableListMultimap.builder();
            case 5:
                return ImmutableList.builder();
            case 4:
                return new ImmutableMap.Builder();
            case 3:
                return ImmutableRangeMap.builder();
            case 2:
                return ImmutableRangeSet.builder();
            case 1:
                return ImmutableSet.builder();
            case 0:
                return new ImmutableBiMap.Builder();
            // For example, mode 12 and mode -1 both reach Maps.eyd3OXAZgV.
            default:
                return Maps.eyd3OXAZgV();
        }
    }
}
