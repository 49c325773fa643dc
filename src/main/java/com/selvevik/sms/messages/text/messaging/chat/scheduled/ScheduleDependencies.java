/*
 * Bundles the three collaborators the scheduled-message coroutines need: the repository, the alarm
 * helper and the sender. It exposes them through static accessors that take the instance as a
 * parameter, which UpdateScheduledAlarms uses when it reads the list, sets alarms and sends.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduled;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.alarm.EmojiMarker;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.ScheduledMessageScheduler;

import org.jetbrains.annotations.NotNull;

public final class ScheduleDependencies {
   @NotNull
   private final ScheduledMessageRepository scheduleMessageRepository;
   @NotNull
   private final EmojiMarker alarmManager;
   @NotNull
   private final ScheduledMessageScheduler sendScheduleMessage;

   public ScheduleDependencies(@NotNull ScheduledMessageRepository scheduleMessageRepository, @NotNull EmojiMarker alarmManager, @NotNull ScheduledMessageScheduler sendScheduleMessage) {
      // Only the repository and the alarm helper are checked here; a null argument throws before
      // any field is set.
      Intrinsics.checkNotNullParameter(scheduleMessageRepository, "scheduleMessageRepository");
      Intrinsics.checkNotNullParameter(alarmManager, "alarmManager");
      this.scheduleMessageRepository = scheduleMessageRepository;
      this.alarmManager = alarmManager;
      this.sendScheduleMessage = sendScheduleMessage;
   }

   /**
    * Each accessor returns its field unchanged.
    */
   @NotNull
   public static final EmojiMarker getAlarmManager(ScheduleDependencies $this) {
      return $this.alarmManager;
   }

   @NotNull
   public static final ScheduledMessageRepository getScheduleMessageRepository(ScheduleDependencies $this) {
      return $this.scheduleMessageRepository;
   }

   @NotNull
   public static final ScheduledMessageScheduler getSendScheduleMessage(ScheduleDependencies $this) {
      return $this.sendScheduleMessage;
   }
}
