/*
 * Supplies a comparator-ordered Guava value on each get, as a Supplier holding one comparator and
 * an int kind set at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMultiset;

import java.util.Comparator;
import java.util.function.Supplier;

/** Supplies a sorted Guava collection for the given comparator; {@link #kind} selects the type. */
public final class SortedSupplier implements Supplier {
  public final int kind;
  public final Comparator comparator;
  /**
   * Arguments arrive as comparator then kind, the reverse of field order.
   */
  public SortedSupplier(Comparator comparator, int kind) {
    this.kind = kind;
    this.comparator = comparator;
  }
  @Override public final Object get() {
    switch (this.kind) {
      case 0: return ImmutableSortedMap.HISPj7KHQ7(this.comparator);
      // Kind 0 calls the ImmutableSortedMap helper; every other kind calls the
      // ImmutableSortedMultiset one with the same comparator.
      default: return ImmutableSortedMultiset.OooO00o(this.comparator);
    }
  }
}
