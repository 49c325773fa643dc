/*
 * Wraps a media timeline and forwards each window and period query to it. It then sets the
 * placeholder flag on the object the caller passed in and returns that same object.
 */
package com.selvevik.sms.messages.text.messaging.chat.store;

import com.selvevik.sms.messages.text.messaging.chat.mediaitem.MediaTimeline;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.TimelinePeriod;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.TimelineWindow;

/** A timeline that marks every window and period as a placeholder. */
public final class PlaceholderTimeline extends ForwardingTimeline {

  public PlaceholderTimeline(MediaTimeline timeline) {
    super(timeline);
  }

  @Override
  public final TimelineWindow getWindow(
      int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
    // The forwarded call fills the window first, so setting the flag afterwards overrides any
    // value it wrote.
    super.getWindow(windowIndex, window, defaultPositionProjectionUs);
    window.isPlaceholder = true;
    return window;
  }

  @Override
  public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
    // Same order as getWindow: fill from the wrapped timeline, then force the flag.
    super.getPeriod(periodIndex, period, setIds);
    period.isPlaceholder = true;
    return period;
  }
}
