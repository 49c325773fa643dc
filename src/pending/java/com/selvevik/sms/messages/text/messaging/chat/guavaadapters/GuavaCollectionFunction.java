/*
 * Maps one value to another through one of thirty Guava or JDK calls, as a Function whose int kind
 * picks the call. Each case casts the raw argument to the type it needs. It then builds a builder,
 * copies a mutable collection into an immutable one, unpacks an entry or cell, or hands a source
 * to a Streams or Comparators helper.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Comparators;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableBiMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableListMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableRangeMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableRangeSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSetMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableTable;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ListMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Maps;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multisets;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.SetMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Streams;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Table;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Spliterator;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;

/** Applies one of several Guava collection functions; {@link #kind} selects the function. */
public final class GuavaCollectionFunction implements Function {
  /**
   * Values 0 to 28 select the numbered cases; every other value reaches the LongStream branch.
   */
  public final int kind;
  public GuavaCollectionFunction(int kind) {
    this.kind = kind;
  }
  /**
   * Nothing is checked before the cast, so kind and argument type must agree; e.g. kind 3 with an
   * ImmutableList.Builder returns its build() result, while kind 3 with a Collection throws
   * ClassCastException.
   */
  @Override public final Object apply(Object value) {
    switch (this.kind) {
      case 0: return ((Collection)value).spliterator();
      case 1: return ((Table.Cell)value).getValue();
      // Cases 2 to 9, 13 and 20 each call build() on the matching builder; case 23 reaches a table
      // builder through a static helper instead.
      case 2: return ((ImmutableRangeSet.Builder)value).build();
      case 3: return ((ImmutableList.Builder)value).build();
      case 4: return ((ImmutableSet.Builder)value).build();
      case 5: return ((ImmutableRangeMap.Builder)value).build();
      case 6: return ((ImmutableMap.Builder)value).build();
      case 7: return ((ImmutableSortedSet.Builder)value).build();
      case 8: return ((ImmutableBiMap.Builder)value).build();
      case 9: return ((ImmutableSortedMap.Builder)value).build();
      // Cases 10 and 11 pass the same Optional to two different Comparators helpers, so swapping
      // their numbers swaps the helper that runs.
      case 10: return Comparators.Wja3o2vx62((Optional)value);
      case 11: return Comparators.eyd3OXAZgV((Optional)value);
      case 12: return Maps.unmodifiableEntry((Map.Entry)value);
      case 13: return ((ImmutableListMultimap.Builder)value).build();
      case 14: return ImmutableListMultimap.copyOf((ListMultimap)value);
      // The cast demands a LinkedHashMap, not any Map; ImmutableMap.copyOf keeps that map's
      // iteration order, e.g. insertion order a then b stays a then b.
      case 15: return ImmutableMap.copyOf((LinkedHashMap)value);
      // Cases 16 and 17 split an entry into key and value; java.util.Map.Entry here is the same
      // type as the imported Map.Entry.
      case 16: return ((java.util.Map.Entry)value).getKey();
      case 17: return ((java.util.Map.Entry)value).getValue();
      case 18: return ImmutableMultimap.BsUTWEAMAI((Map.Entry)value);
      case 19: return ImmutableMultiset.DxDJysLV5r((Multiset)value);
      case 20: return ((ImmutableSetMultimap.Builder)value).build();
      case 21: return ImmutableSetMultimap.copyOf((SetMultimap)value);
      // Only a TreeMap passes this cast, and copyOfSorted orders the result by that map's own
      // comparator.
      case 22: return ImmutableSortedMap.copyOfSorted((TreeMap)value);
      case 23: return ImmutableTable.BsUTWEAMAI((ImmutableTable.Builder)value);
      // Case 24 wraps any Iterable in a sequential Stream; cases 26 to 28 and the default pass
      // primitive streams or a Spliterator to Streams helpers.
      case 24: return Streams.stream((Iterable<?>)value);
      case 25: return Multisets.HISPj7KHQ7((Multiset.Entry)value);
      case 26: return Streams.R7N8DF4OVS((DoubleStream)value);
      case 27: return Streams.eyd3OXAZgV((Spliterator<?>)value);
      case 28: return Streams.DxDJysLV5r((IntStream)value);
      default: return Streams.Wja3o2vx62((LongStream)value);
    }
  }
}
