package com.selvevik.sms.messages.text.messaging.chat.scte35;

/**
 * A splice component of a splice insert command.
 */
public final class SpliceComponent {

  /**
   * Read from an unsigned byte by the parser, so 0 to 255.
   */
  public final int componentTag;
  /** The component splice time, or -9223372036854775807L if unset. */
  public final long pts;
  /** The component splice time after timestamp adjustment. */
  public final long adjustedPts;

  /**
   * Both times are given by the caller; adjustedPts is not derived here.
   */
  public SpliceComponent(int componentTag, long pts, long adjustedPts) {
    this.componentTag = componentTag;
    this.pts = pts;
    this.adjustedPts = adjustedPts;
  }

}
