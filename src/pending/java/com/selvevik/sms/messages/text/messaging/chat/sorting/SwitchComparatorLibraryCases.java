/*
 * Compares two objects with one of several orderings, chosen by the kind number given at
 * construction. Each branch casts both arguments to the type its kind expects, so mixing kinds and
 * element types throws ClassCastException. Some branches sort ascending by an int field, some
 * descending, and some defer to Kotlin's compareValues. No branch keeps state between calls, so
 * one instance can be reused for any number of comparisons.
 */
package com.selvevik.sms.messages.text.messaging.chat.sorting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.selvevik.sms.messages.text.messaging.chat.bitset.IndexedItem;
import com.selvevik.sms.messages.text.messaging.chat.bitset.ViewHolderState;
import com.selvevik.sms.messages.text.messaging.chat.bytes.ByteSequence;
import com.selvevik.sms.messages.text.messaging.chat.bytes.ByteSequenceIterator;
import com.selvevik.sms.messages.text.messaging.chat.continuation.CountedKey;
import com.selvevik.sms.messages.text.messaging.chat.continuation.CountedValue;
import com.selvevik.sms.messages.text.messaging.chat.ranking.RankedEntry;
import com.selvevik.sms.messages.text.messaging.chat.sizing.SizedItem;
import com.selvevik.sms.messages.text.messaging.chat.sortkeys.SortKeyed;
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.AccessibilityHelper;
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.InsetsHelper;
import com.selvevik.sms.messages.text.messaging.chat.weights.FloatRankedEntry;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * The cases of the R8 group SwitchComparator that are library comparators: a layout's measured
 * children, views by elevation, protobuf's unsigned byte order, RecyclerView's prefetch tasks and
 * other collection internals. The libraries keep their own copies and nothing in the app creates
 * these kinds, so this piece stays out of the build (README); SwitchComparator keeps the app's cases.
 */
public final class SwitchComparatorLibraryCases implements Comparator {
    /**
     * Selects the branch in compare. It is final, so an instance keeps one ordering for its whole
     * life.
     */
    public final int kind;

    public SwitchComparatorLibraryCases(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MeasuredView measuredView = (MeasuredView) obj;
                MeasuredView measuredView2 = (MeasuredView) obj2;
                // Ascending by order: orders 2 and 5 give -3, so the first view sorts first.
                return measuredView.order - measuredView2.order;
            case 1:
                View view = (View) obj;
                View view2 = (View) obj2;
                int i2 = AccessibilityHelper.state;
                float depth = InsetsHelper.getZ(view);
                float depth2 = InsetsHelper.getZ(view2);
                // Higher views first
                if (depth > depth2) {
                    return -1;
                }
                if (depth < depth2) {
                    return 1;
                }
                // Reached for equal depths, and also when either depth is NaN, because both
                // comparisons above are then false.
                return 0;
            case 2:
                // Unsigned byte-wise order, then by size
                ByteSequence byteSequence = (ByteSequence) obj;
                ByteSequence byteSequence2 = (ByteSequence) obj2;
                // getClass on each argument throws NullPointerException for a null before any
                // iterator is built.
                byteSequence.getClass();
                ByteSequenceIterator byteSequenceIterator = new ByteSequenceIterator(byteSequence);
                byteSequence2.getClass();
                ByteSequenceIterator byteSequenceIterator2 = new ByteSequenceIterator(byteSequence2);
                while (byteSequenceIterator.hasNext() && byteSequenceIterator2.hasNext()) {
                    // Masking with 255 reads each byte as 0 to 255, so a byte of -1 counts as 255
                    // and sorts after 0x01. The first differing byte decides.
                    int compareTo = Integer.valueOf(byteSequenceIterator.nextByte() & 255)
                            .compareTo(Integer.valueOf(byteSequenceIterator2.nextByte() & 255));
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                // Reached only when one sequence runs out. The shorter sorts first, so {1,2} comes
                // before {1,2,3}, and equal content of equal size gives 0.
                return Integer.valueOf(byteSequence.size()).compareTo(Integer.valueOf(byteSequence2.size()));
            case 3:
                SizedItem sizedItem = (SizedItem) obj;
                // The operands are swapped for descending size: sizes 3 and 7 give 7 - 3 = 4, so
                // the larger item sorts first.
                return ((SizedItem) obj2).size() - sizedItem.size();
            case 4:
                IndexedItem indexedItem = (IndexedItem) obj;
                IndexedItem indexedItem2 = (IndexedItem) obj2;
                return indexedItem.index - indexedItem2.index;
            case 5:
                ViewHolderState viewHolderState = (ViewHolderState) obj;
                ViewHolderState viewHolderState2 = (ViewHolderState) obj2;
                // Entries are ranked in four steps: those with a RecyclerView before those
                // without, then immediate ones first, then by velocity, then by distance. The
                // first step that differs decides.
                RecyclerView recyclerView = viewHolderState.recyclerView;
                boolean noView;
                if (recyclerView == null) {
                    noView = true;
                } else {
                    noView = false;
                }
                boolean noView2;
                if (viewHolderState2.recyclerView == null) {
                    noView2 = true;
                } else {
                    noView2 = false;
                }
                if (noView != noView2) {
                    // Here exactly one entry lacks a RecyclerView, and that entry sorts last, so a
                    // null in the first argument gives 1.
                    if (recyclerView == null) {
                        return 1;
                    }
                    return -1;
                }
                boolean immediate = viewHolderState.immediate;
                if (immediate != viewHolderState2.immediate) {
                    if (immediate) {
                        return -1;
                    }
                    return 1;
                }
                // Second minus first puts the higher velocity first: velocities 10 and 30 give 20,
                // so the second entry sorts ahead.
                int velocityDiff = viewHolderState2.velocity - viewHolderState.velocity;
                if (velocityDiff != 0) {
                    return velocityDiff;
                }
                // Then the smaller distance goes first: distances 4 and 9 give -5.
                int distanceDiff = viewHolderState.distance - viewHolderState2.distance;
                if (distanceDiff != 0) {
                    return distanceDiff;
                }
                return 0;
            case 8:
                // Kotlin's compareValues sorts a null key before any non-null key and otherwise
                // uses the key's compareTo.
                return ComparisonsKt.compareValues(((CountedKey) obj).key, ((CountedKey) obj2).key);
            case 9:
                return ComparisonsKt.compareValues(((CountedValue) obj).value, ((CountedValue) obj2).value);
            case 11:
                RankedEntry rankedEntry = (RankedEntry) obj;
                RankedEntry rankedEntry2 = (RankedEntry) obj2;
                return rankedEntry.rank - rankedEntry2.rank;
            case 12:
                FloatRankedEntry floatRankedEntry = (FloatRankedEntry) obj;
                FloatRankedEntry floatRankedEntry2 = (FloatRankedEntry) obj2;
                // The weight is unboxed from Float, so a null weight throws NullPointerException
                // and a non-Float weight throws ClassCastException.
                float floatValue = (Float) floatRankedEntry.weight;
                float floatValue2 = (Float) floatRankedEntry2.weight;
                // Descending by weight: 0.2 against 0.9 gives 1, so the heavier entry sorts first.
                // Equal or NaN weights give 0.
                if (floatValue2 > floatValue) {
                    return 1;
                }
                if (floatValue > floatValue2) {
                    return -1;
                }
                return 0;
            case 14:
                // Applies the same null-first rule to each item's sortKey(), which is called once
                // per argument on every comparison.
                return ComparisonsKt.compareValues(((SortKeyed) obj).sortKey(), ((SortKeyed) obj2).sortKey());
            // Kinds with no branch here, such as 6, 7, 10 and 13, treat every pair as equal, so a
            // stable sort leaves the input order unchanged.
            default:
                return 0;
        }
    }
}
