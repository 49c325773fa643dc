package com.selvevik.sms.messages.text.messaging.chat.store;

import com.selvevik.sms.messages.text.messaging.chat.mediaitem.MediaTimeline;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.TimelinePeriod;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.TimelineWindow;

import java.util.Map;

/** A timeline whose period durations are replaced by custom values. */
public final class ClippedTimeline extends ForwardingTimeline {

  /**
   * Start as the wrapped timeline's window durations; the constructor then shrinks each window by
   * how much its periods were clipped.
   */
  private final long[] windowDurationsUs;
  private final long[] periodDurationsUs;

  /**
   * Creates a new clipping timeline for the given timeline.
   *
   * @param timeline The timeline.
   * @param customDurationsUs The custom period durations to use in microseconds, keyed by period uid.
   */
  public ClippedTimeline(MediaTimeline timeline, Map customDurationsUs) {
    super(timeline);
    int windowCount = timeline.getWindowCount();
    windowDurationsUs = new long[timeline.getWindowCount()];
    TimelineWindow window = new TimelineWindow();
    for (int i = 0; i < windowCount; i++) {
      windowDurationsUs[i] = timeline.getWindow(i, window, 0L).durationUs;
    }
    int periodCount = timeline.getPeriodCount();
    periodDurationsUs = new long[periodCount];
    TimelinePeriod period = new TimelinePeriod();
    for (int i = 0; i < periodCount; i++) {
      timeline.getPeriod(i, period, true);
      // Every period uid must map to a Long; a missing key returns null and unboxing it throws
      // NullPointerException.
      long customDurationUs = (Long) customDurationsUs.get(period.uid);
      // Long.MIN_VALUE means "until the end of the source": keep the original period duration.
      periodDurationsUs[i] = customDurationUs == Long.MIN_VALUE ? period.durationUs : customDurationUs;
      // -9223372036854775807L marks an unset duration.
      if (period.durationUs != -9223372036854775807L) {
        // The window loses the period's change in length, e.g. a 10 s window whose 10 s period is
        // clipped to 4 s becomes 4 s.
        windowDurationsUs[period.windowIndex] -= period.durationUs - periodDurationsUs[i];
      }
    }
  }

  @Override
  public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
    super.getWindow(windowIndex, window, defaultPositionProjectionUs);
    window.durationUs = windowDurationsUs[windowIndex];
    if (window.durationUs != -9223372036854775807L && window.defaultPositionUs != -9223372036854775807L) {
      // Keeps the default position inside the clipped window, but only when both values are set.
      window.defaultPositionUs = Math.min(window.defaultPositionUs, window.durationUs);
    }
    return window;
  }

  @Override
  public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
    super.getPeriod(periodIndex, period, setIds);
    period.durationUs = periodDurationsUs[periodIndex];
    return period;
  }
}
