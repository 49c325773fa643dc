/*
 * Immutable record of one VAST tracking entry: the event it fires on, the URL to call and an
 * optional icon offset, compared by value across all three fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class Tracking {
    public final TrackingEvent event;
    public final String url;
    public final IconOffset offset;

    /**
     * offset alone is optional; event and url pass through Intrinsics.checkNotNullParameter.
     */
    public Tracking(TrackingEvent event, String url, IconOffset offset) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(url, "url");
        this.event = event;
        this.url = url;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tracking)) {
            return false;
        }
        Tracking other = (Tracking) o;
        TrackingEvent otherEvent = other.event;
        // event is compared by reference identity, not through Intrinsics.areEqual like url and
        // offset.
        if (this.event != otherEvent) {
            return false;
        }
        // url cannot be null after the constructor's check, but offset may be null on either side,
        // and areEqual treats two null offsets as equal.
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offset, other.offset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from event.hashCode() times 31 and passes it, with 31 and url, to
        // StringFormatter.combineHash; the offset hash is then added to that result.
        int hash = StringFormatter.combineHash(this.event.hashCode() * 31, 31, this.url);
        IconOffset offsetValue = this.offset;
        // A null offset adds 0, so an entry without an offset hashes to the combined event and url
        // value alone.
        return hash + (offsetValue == null ? 0 : offsetValue.hashCode());
    }

    @Override
    public final String toString() {
        return "Tracking(event=" + this.event + ", url=" + this.url + ", offset=" + this.offset + ")";
    }
}
