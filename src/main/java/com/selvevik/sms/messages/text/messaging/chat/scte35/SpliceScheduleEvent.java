package com.selvevik.sms.messages.text.messaging.chat.scte35;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents an event to be spliced from the associated stream.
 */
public final class SpliceScheduleEvent {

  /** The splice event identifier. */
  public final long eventId;
  /** Whether the splice event was cancelled; the remaining fields then hold defaults. */
  public final boolean outOfNetwork;
  /** Indicates whether the splice event is for network (true) or local use (false). */
  public final boolean programSplice;
  /** Indicates whether the splice event is for program (true) or component (false) splices. */
  public final boolean durationFlag;
  /** The splice components. */
  public final List<ComponentTimestamp> components;
  /** The UTC splice time of a program splice, or -9223372036854775807L if unset. */
  public final long breakDuration;
  /** Indicates whether the break is auto-returning (true) or manual-returning (false). */
  public final boolean autoReturn;
  /** The break duration, in microseconds, or -9223372036854775807L if unset. */
  public final long utcSpliceTime;
  /** A program identifier for the splice. */
  public final int uniqueProgramId;
  /** Part of a unique identifier for the splice in conjunction with {@link #availsExpected}. */
  public final int availNum;
  /** Part of a unique identifier for the splice in conjunction with {@link #availNum}. */
  public final int availsExpected;

  /**
   * Stores each argument in the field at the same position. The list is wrapped as an unmodifiable
   * view, not copied, so later changes to the passed list still show through components.
   */
  public SpliceScheduleEvent(
      long eventId,
      boolean outOfNetwork,
      boolean programSplice,
      boolean durationFlag,
      ArrayList<ComponentTimestamp> components,
      long breakDuration,
      boolean autoReturn,
      long utcSpliceTime,
      int uniqueProgramId,
      int availNum,
      int availsExpected) {
    this.eventId = eventId;
    this.outOfNetwork = outOfNetwork;
    this.programSplice = programSplice;
    this.durationFlag = durationFlag;
    this.components = Collections.unmodifiableList(components);
    this.breakDuration = breakDuration;
    this.autoReturn = autoReturn;
    this.utcSpliceTime = utcSpliceTime;
    this.uniqueProgramId = uniqueProgramId;
    this.availNum = availNum;
    this.availsExpected = availsExpected;
  }

  /**
   * Reads fields in a fixed order and width. Whatever writes the parcel must use the same order,
   * with each boolean as one byte.
   */
  public SpliceScheduleEvent(Parcel in) {
    this.eventId = in.readLong();
    // Only a byte equal to 1 reads as true; any other value gives false.
    this.outOfNetwork = in.readByte() == 1;
    this.programSplice = in.readByte() == 1;
    this.durationFlag = in.readByte() == 1;
    // Each component is read as an int tag followed by a long time. A negative count makes the
    // ArrayList constructor throw.
    int componentCount = in.readInt();
    ArrayList<ComponentTimestamp> components = new ArrayList<>(componentCount);
    for (int i = 0; i < componentCount; i++) {
      components.add(new ComponentTimestamp(in.readInt(), in.readLong()));
    }
    this.components = Collections.unmodifiableList(components);
    this.breakDuration = in.readLong();
    this.autoReturn = in.readByte() == 1;
    this.utcSpliceTime = in.readLong();
    this.uniqueProgramId = in.readInt();
    this.availNum = in.readInt();
    this.availsExpected = in.readInt();
  }

}
