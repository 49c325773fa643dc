/*
 * Decodes one SCTE-35 splice information section per parseMetadata call into a Metadata holding at
 * most one splice command. Two cursors over the same bytes share the work: a bit reader pulls the
 * header fields, and a byte reader skips past them and then decodes the command body chosen by the
 * command type. A TimestampAdjuster kept across calls supplies adjusted splice times. It is
 * rebuilt whenever the buffer's time offset changes, so that check runs before any command is
 * parsed.
 */
package com.selvevik.sms.messages.text.messaging.chat.scte35;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.selvevik.sms.messages.text.messaging.chat.decoder.MetadataInputBuffer;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.ParsableBitArray;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.ParsableByteArray;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.TimestampAdjuster;
import com.selvevik.sms.messages.text.messaging.chat.metadata.MathUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Decoder for splice information section. */
public final class SpliceInfoParser extends MathUtils {

  /**
   * Codes matched against the 8-bit command type from the header; any other code yields an empty
   * Metadata.
   */
  private static final int TYPE_SPLICE_NULL = 0x00;
  private static final int TYPE_SPLICE_SCHEDULE = 0x04;
  private static final int TYPE_SPLICE_INSERT = 0x05;
  private static final int TYPE_TIME_SIGNAL = 0x06;
  private static final int TYPE_PRIVATE_COMMAND = 0xFF;

  /** Marks a time that is not set. */
  private static final long TIME_UNSET = -9223372036854775807L;

  private final ParsableByteArray sectionData;
  /**
   * The header needs a bit cursor because its fields do not fall on byte boundaries.
   */
  private final ParsableBitArray sectionHeader;

  /**
   * Null until the first parse, then kept across calls while the time offset stays the same.
   */
  private TimestampAdjuster timestampAdjuster;

  /** The time offset that the current timestampAdjuster was created for. */
  private long timestampAdjusterOffsetUs;

  /** Creates a new SCTE-35 parser. */
  public SpliceInfoParser() {
    sectionData = new ParsableByteArray();
    sectionHeader = new ParsableBitArray();
  }

  @Override
  public final Metadata parseMetadata(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
    // This runs before any reading because the insert and time-signal cases call adjustTimestamp
    // and need a non-null adjuster.
    if (timestampAdjuster == null
        || inputBuffer.timeOffsetUs != timestampAdjusterOffsetUs) {
      // Throw away older data if a new adjustment was made.
      timestampAdjuster = new TimestampAdjuster(inputBuffer.timestampUs);
      // Stored so that a later call with the same offset keeps this adjuster instead of rebuilding
      // it.
      timestampAdjusterOffsetUs = inputBuffer.timeOffsetUs;
      timestampAdjuster.setFirstSampleTimestamp(inputBuffer.timestampUs - inputBuffer.timeOffsetUs);
    }
    // Both cursors read the backing array from index 0 up to limit, ignoring position and
    // arrayOffset.
    byte[] data = buffer.array();
    int size = buffer.limit();
    sectionData.reset(data, size);
    sectionHeader.reset(data, size);
    // Header fields before the PTS adjustment.
    sectionHeader.skipBits(39);
    // The 33-bit PTS adjustment is one high bit followed by 32 low bits; e.g. high bit 1 and low
    // word 0x00000010 give 0x100000010, which is 4294967312.
    long ptsAdjustment = sectionHeader.readBits(1);
    ptsAdjustment = (ptsAdjustment << 32) | sectionHeader.readBits(32);
    sectionHeader.skipBits(20);
    // This is the command body length in bytes, and only the private command uses it, to size its
    // payload.
    int sectionLength = sectionHeader.readBits(12);
    int commandType = sectionHeader.readBits(8);
    // Header bits consumed total 39 + 33 + 20 + 12 + 8 = 112, which is 14 bytes, so this skip puts
    // the byte cursor at the first byte of the command body.
    sectionData.skipBytes(14);
    SpliceCommand command;
    switch (commandType) {
      case TYPE_SPLICE_NULL:
        command = new SpliceNullCommand();
        break;
      case TYPE_SPLICE_INSERT: {
        long spliceEventId = sectionData.readUnsignedInt();
        // A set top bit cancels the event; no further event fields follow then.
        boolean spliceEventCancelIndicator = (sectionData.readUnsignedByte() & 0x80) != 0;
        // Stays empty for a cancelled event or a program splice, since component entries are read
        // only for component splices.
        List componentSplices = Collections.emptyList();
        boolean outOfNetworkIndicator;
        boolean programSpliceFlag;
        boolean spliceImmediateFlag;
        long programSplicePts;
        boolean autoReturn;
        long breakDurationUs = TIME_UNSET;
        int uniqueProgramId;
        int availNum;
        int availsExpected;
        if (!spliceEventCancelIndicator) {
          // In the flag byte, 0x80 marks out of network, 0x40 a program splice, 0x20 a duration
          // present and 0x10 an immediate splice; e.g. 0xE0 gives a timed program splice with a
          // duration.
          int flags = sectionData.readUnsignedByte();
          outOfNetworkIndicator = (flags & 0x80) != 0;
          programSpliceFlag = (flags & 0x40) != 0;
          boolean durationFlag = (flags & 0x20) != 0;
          spliceImmediateFlag = (flags & 0x10) != 0;
          // A program splice time is read only when the splice is not immediate; otherwise no time
          // field follows and the value is TIME_UNSET.
          programSplicePts = programSpliceFlag && !spliceImmediateFlag
              ? TimeSignalCommand.HISPj7KHQ7(ptsAdjustment, sectionData)
              : TIME_UNSET;
          if (!programSpliceFlag) {
            int componentCount = sectionData.readUnsignedByte();
            ArrayList components = new ArrayList<>(componentCount);
            for (int i = 0; i < componentCount; i++) {
              int componentTag = sectionData.readUnsignedByte();
              // Component times follow the same immediate rule, and each component also records
              // its adjusted time from the shared adjuster.
              long componentSplicePts = !spliceImmediateFlag
                  ? TimeSignalCommand.HISPj7KHQ7(ptsAdjustment, sectionData)
                  : TIME_UNSET;
              components.add(new SpliceComponent(componentTag, componentSplicePts,
                  timestampAdjuster.adjustTimestamp(componentSplicePts)));
            }
            componentSplices = components;
          }
          if (durationFlag) {
            // The top bit of this byte is the auto-return flag and bit 0 is the duration's high
            // bit; e.g. 2700000 ticks give 2700000 * 1000 / 90 = 30000000 µs, and multiplying
            // before dividing keeps the division's remainder from being lost.
            long firstByte = sectionData.readUnsignedByte();
            autoReturn = (firstByte & 0x80L) != 0L;
            // 33-bit duration in 90 kHz ticks, converted to microseconds.
            breakDurationUs = ((firstByte & 1L) << 32 | sectionData.readUnsignedInt()) * 1000L / 90L;
          } else {
            autoReturn = false;
          }
          // These three fields come after the optional duration bytes, so those bytes must be
          // consumed first.
          uniqueProgramId = sectionData.readUnsignedShort();
          availNum = sectionData.readUnsignedByte();
          availsExpected = sectionData.readUnsignedByte();
        } else {
          // A cancelled event carries no further fields, so the remaining values are fixed
          // defaults and the cursor does not move.
          programSplicePts = TIME_UNSET;
          breakDurationUs = TIME_UNSET;
          outOfNetworkIndicator = false;
          programSpliceFlag = false;
          spliceImmediateFlag = false;
          autoReturn = false;
          uniqueProgramId = 0;
          availNum = 0;
          availsExpected = 0;
        }
        // The arguments bind by position to SpliceInsertCommand's constructor, and adjustTimestamp
        // runs here even when programSplicePts is TIME_UNSET.
        command = new SpliceInsertCommand(spliceEventId, spliceEventCancelIndicator,
            outOfNetworkIndicator, programSpliceFlag, spliceImmediateFlag, programSplicePts,
            timestampAdjuster.adjustTimestamp(programSplicePts), componentSplices, autoReturn,
            breakDurationUs, uniqueProgramId, availNum, availsExpected);
        break;
      }
      case TYPE_SPLICE_SCHEDULE: {
        // The count is 8-bit, so a schedule has at most 255 events, and a count of zero gives a
        // command with an empty event list.
        int spliceCount = sectionData.readUnsignedByte();
        ArrayList events = new ArrayList<>(spliceCount);
        for (int i = 0; i < spliceCount; i++) {
          long spliceEventId = sectionData.readUnsignedInt();
          // A set top bit cancels the event; no further event fields follow then.
          boolean spliceEventCancelIndicator = (sectionData.readUnsignedByte() & 0x80) != 0;
          ArrayList<ComponentTimestamp> componentSplices = new ArrayList<>();
          long breakDurationUs;
          boolean autoReturn;
          boolean outOfNetworkIndicator;
          boolean programSpliceFlag;
          long utcSpliceTime;
          int uniqueProgramId;
          int availNum;
          int availsExpected;
          if (!spliceEventCancelIndicator) {
            int flags = sectionData.readUnsignedByte();
            outOfNetworkIndicator = (flags & 0x80) != 0;
            programSpliceFlag = (flags & 0x40) != 0;
            boolean durationFlag = (flags & 0x20) != 0;
            // Schedule events carry a 32-bit UTC time instead of a PTS and have no immediate flag,
            // so a program splice always reads four bytes here.
            utcSpliceTime = programSpliceFlag ? sectionData.readUnsignedInt() : TIME_UNSET;
            if (!programSpliceFlag) {
              int componentCount = sectionData.readUnsignedByte();
              componentSplices = new ArrayList<>(componentCount);
              for (int j = 0; j < componentCount; j++) {
                int componentTag = sectionData.readUnsignedByte();
                // Component times are raw 32-bit UTC values with no adjuster applied.
                long componentUtcSpliceTime = sectionData.readUnsignedInt();
                componentSplices.add(new ComponentTimestamp(componentTag, componentUtcSpliceTime));
              }
            }
            if (durationFlag) {
              long firstByte = sectionData.readUnsignedByte();
              autoReturn = (firstByte & 0x80L) != 0L;
              // 33-bit duration in 90 kHz ticks, converted to microseconds.
              breakDurationUs =
                  ((firstByte & 1L) << 32 | sectionData.readUnsignedInt()) * 1000L / 90L;
            } else {
              // This variable starts unassigned, unlike in the insert case, so both branches must
              // set it.
              breakDurationUs = TIME_UNSET;
              autoReturn = false;
            }
            uniqueProgramId = sectionData.readUnsignedShort();
            availNum = sectionData.readUnsignedByte();
            availsExpected = sectionData.readUnsignedByte();
          } else {
            utcSpliceTime = TIME_UNSET;
            breakDurationUs = TIME_UNSET;
            outOfNetworkIndicator = false;
            programSpliceFlag = false;
            autoReturn = false;
            uniqueProgramId = 0;
            availNum = 0;
            availsExpected = 0;
          }
          // Arguments bind by position. The cancel flag fills the field named outOfNetwork, the
          // out-of-network flag fills programSplice, and the program flag fills durationFlag.
          // utcSpliceTime fills breakDuration, and breakDurationUs fills utcSpliceTime. Reordering
          // either side changes what each field holds.
          events.add(new SpliceScheduleEvent(spliceEventId, spliceEventCancelIndicator,
              outOfNetworkIndicator, programSpliceFlag, componentSplices, utcSpliceTime, autoReturn,
              breakDurationUs, uniqueProgramId, availNum, availsExpected));
        }
        command = new SpliceScheduleCommand(events);
        break;
      }
      case TYPE_TIME_SIGNAL: {
        // A time signal carries only a splice time, passed on together with its adjusted playback
        // position from the shared adjuster.
        long ptsTime = TimeSignalCommand.HISPj7KHQ7(ptsAdjustment, sectionData);
        long playbackPositionUs = timestampAdjuster.adjustTimestamp(ptsTime);
        command = new TimeSignalCommand(ptsTime, playbackPositionUs);
        break;
      }
      case TYPE_PRIVATE_COMMAND: {
        long identifier = sectionData.readUnsignedInt();
        // The 4-byte identifier just read counts toward sectionLength, so the payload is the rest;
        // e.g. a sectionLength of 10 leaves 6 private bytes.
        int privateByteCount = sectionLength - 4;
        byte[] privateBytes = new byte[privateByteCount];
        sectionData.readBytes(privateBytes, 0, privateByteCount);
        command = new PrivateCommand(identifier, privateBytes, ptsAdjustment);
        break;
      }
      default:
        // Unknown command types produce no command rather than an exception.
        command = null;
    }
    // An empty Metadata means the section held no recognized command.
    return command == null ? new Metadata() : new Metadata(command);
  }
}
