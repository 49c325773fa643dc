/*
 * Read-only list iterator over the backing array of a TrackingConfig, moving forward and back
 * between a lower and an upper bound. One cursor serves both directions: next reads and then
 * advances, while previous steps back and then reads. Positions reported to callers are relative
 * to minIndex, and add, remove and set always throw UnsupportedOperationException.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions2;

import com.selvevik.sms.messages.text.messaging.chat.markers.MappedMarker;
import java.util.ListIterator;

public final class ReadOnlyListIterator
implements ListIterator,
MappedMarker {
    public final TrackingConfig list;
    private int index;
    /**
     * Exclusive upper bound; hasNext becomes false once the cursor reaches it.
     */
    private final int maxIndex;
    /**
     * Inclusive lower bound; hasPrevious becomes false at it.
     */
    private final int minIndex;

    public ReadOnlyListIterator(TrackingConfig trackingConfig, int index, int minIndex, int maxIndex) {
        this.list = trackingConfig;
        this.index = index;
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
    }

    // bit 0 of defaultsMask selects the default start index of 0
    public ReadOnlyListIterator(TrackingConfig trackingConfig, int index, int defaultsMask) {
        // With index 5, a mask of 1 starts at 0 and a mask of 0 starts at 5; either way the bounds
        // are 0 and the list size.
        this(trackingConfig, (defaultsMask & 1) != 0 ? 0 : index, 0, trackingConfig.size());
    }

    @Override
    public void add(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean hasNext() {
        return this.index < this.maxIndex;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > this.minIndex;
    }

    @Override
    public Object next() {
        // The cursor is not checked here, so callers call hasNext first.
        return TrackingConfig.getArray(this.list)[this.index++];
    }

    @Override
    public int nextIndex() {
        // With minIndex 2 and the cursor at 4, nextIndex is 2 and previousIndex is 1.
        return this.index - this.minIndex;
    }

    @Override
    public Object previous() {
        // Stepping back before reading means previous returns the element the last next returned.
        return TrackingConfig.getArray(this.list)[--this.index];
    }

    @Override
    public int previousIndex() {
        return this.index - this.minIndex - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
