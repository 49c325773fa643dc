/*
 * Combines two Guava builders or collections through one of nineteen calls, as a BinaryOperator
 * whose int kind, fixed at construction, picks the call. The apply switch casts both raw arguments
 * to the types that kind expects and returns that call's result. The caller must pair each kind
 * with matching argument types, because a mismatch throws ClassCastException at the cast.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableBiMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableListMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableRangeMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableRangeSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSetMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableTable;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Maps;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multimaps;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multisets;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Tables;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.BloomFilter;

import java.util.function.BinaryOperator;

/** Combines two Guava builders or collections; {@link #kind} selects the operation. */
public final class BinaryCombiner implements BinaryOperator {
  /**
   * Values 0 to 17 select the numbered cases; any other value, negative or above 17, falls to the
   * BloomFilter branch.
   */
  public final int kind;
  public BinaryCombiner(int kind) {
    this.kind = kind;
  }
  /**
   * Raw types leave every cast unchecked by the compiler; e.g. kind 3 with two
   * ImmutableMap.Builder arguments calls combine on the first with the second, while an
   * ImmutableList.Builder passed there fails at runtime.
   */
  @Override public final Object apply(Object first, Object second) {
    switch (this.kind) {
      // Cases 0 to 8 and 10 call combine on the first builder, so the first argument is the
      // receiver and the result is whatever combine returns.
      case 0: return ((ImmutableList.Builder)first).combine((ImmutableList.Builder)second);
      case 1: return ((ImmutableSet.Builder)first).combine((ImmutableSet.Builder)second);
      case 2: return ((ImmutableRangeMap.Builder)first).combine((ImmutableRangeMap.Builder)second);
      case 3: return ((ImmutableMap.Builder)first).combine((ImmutableMap.Builder)second);
      case 4: return ((ImmutableBiMap.Builder)first).combine((ImmutableBiMap.Builder)second);
      case 5: return ((ImmutableSortedSet.Builder)first).combine((ImmutableSortedSet.Builder)second);
      case 6: return ((ImmutableSortedMap.Builder)first).combine((ImmutableSortedMap.Builder)second);
      case 7: return ((ImmutableRangeSet.Builder)first).combine((ImmutableRangeSet.Builder)second);
      case 8: return ((ImmutableListMultimap.Builder)first).combine((ImmutableListMultimap.Builder)second);
      // Cases 9, 11 and 12 pass both values to a static helper on the matching immutable type
      // instead of calling a builder method.
      case 9: return ImmutableMultiset.eyd3OXAZgV((Multiset)first, (Multiset)second);
      case 10: return ((ImmutableSetMultimap.Builder)first).combine((ImmutableSetMultimap.Builder)second);
      case 11: return ImmutableSortedMultiset.cWbN6pumKk((Multiset)first, (Multiset)second);
      case 12: return ImmutableTable.eyd3OXAZgV((ImmutableTable.Builder)first, (ImmutableTable.Builder)second);
      // Cases 13 and 17 pass both values without a cast, so any argument types reach those
      // helpers.
      case 13: return Maps.Wja3o2vx62(first, second);
      // Cases 14 and 15 call two different Multimaps helpers with the same argument types, so
      // their kind numbers are not interchangeable.
      case 14: return Multimaps.eyd3OXAZgV((Multimap)first, (Multimap)second);
      case 15: return Multimaps.HISPj7KHQ7((Multimap)first, (Multimap)second);
      case 16: return Multisets.Wja3o2vx62((Multiset)first, (Multiset)second);
      case 17: return Tables.HISPj7KHQ7(first, second);
      // Every kind outside 0 to 17 lands here, so an unexpected kind shows up as a
      // ClassCastException on BloomFilter.
      default: return BloomFilter.Wja3o2vx62((BloomFilter)first, (BloomFilter)second);
    }
  }
}
