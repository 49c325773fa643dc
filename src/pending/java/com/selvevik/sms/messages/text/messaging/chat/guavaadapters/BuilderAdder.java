/*
 * Adds one element to a Guava builder or bloom filter, as a BiConsumer whose int kind picks the
 * target type. The accept method casts the first argument to that type and passes the second
 * argument in.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableRangeSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedSet;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Range;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.BloomFilter;

import java.util.function.BiConsumer;

/** Adds an element to a Guava builder or bloom filter; {@link #kind} selects the target type. */
public final class BuilderAdder implements BiConsumer {
  /**
   * Values 0 to 3 select the builders; any other value, negative included, takes the
   * BloomFilter.put branch.
   */
  public final int kind;
  public BuilderAdder(int kind) {
    this.kind = kind;
  }
  @Override public final void accept(Object first, Object second) {
    switch (this.kind) {
      case 0: ((ImmutableList.Builder)first).add(second); break;
      case 1: ((ImmutableSet.Builder)first).add(second); break;
      // Only the range-set builder casts the element, which must be a Range.
      case 2: ((ImmutableRangeSet.Builder)first).add((Range)second); break;
      case 3: ((ImmutableSortedSet.Builder)first).add(second); break;
      default: ((BloomFilter)first).put(second); break;
    }
  }
}
