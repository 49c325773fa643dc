/*
 * Re-registers alarms for every scheduled message and sends any whose time has already passed
 * right away. It reads the list from the repository in ScheduleDependencies, sets an alarm for
 * each message through the alarm helper and gathers id/date pairs. Those pairs are filtered
 * against the current time, and each overdue id is passed to the scheduler's scheduleSend. The
 * work runs in one pass without suspending, so an empty list means nothing is set or sent.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduled;

import android.util.Log;

import com.selvevik.sms.messages.text.messaging.chat.alarm.ScheduledMessageAlarm;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class UpdateScheduledAlarms extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ScheduleDependencies $scheduleDeps;

   public UpdateScheduledAlarms(ScheduleDependencies scheduleDeps, Continuation completion) {
      super(2, completion);
      this.$scheduleDeps = scheduleDeps;
   }

   @Override
   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
      return new UpdateScheduledAlarms(this.$scheduleDeps, completion);
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull Object p1, @Nullable Object p2) {
      return ((UpdateScheduledAlarms)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Iterable source = ScheduleDependencies.getScheduleMessageRepository(this.$scheduleDeps).getScheduledMessageList();
      // Presized to the source size when the list is a Collection, otherwise to 10.
      Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         ScheduledMessage it = (ScheduledMessage)iterator.next();
         Log.e("SCHEDULE_MESSAGE", "updateScheduledAlarms: ---------" + it);
         ((ScheduledMessageAlarm) ScheduleDependencies.getAlarmManager(this.$scheduleDeps)).setAlarm(it.getDate(), ((ScheduledMessageAlarm) ScheduleDependencies.getAlarmManager(this.$scheduleDeps)).getScheduledMessageIntent(it.getId()));
         destination.add(new Pair(it.getId(), it.getDate()));
      }

      // Keep only the messages whose scheduled time has already passed
      source = destination;
      destination = new ArrayList();
      iterator = source.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         Pair it = (Pair)element;
         // The clock is read for each element and the test is strict: with the clock at 3000, a
         // message dated 1000 is kept, while one dated 3000 or 5000 is not.
         if (((Number)it.getSecond()).longValue() < System.currentTimeMillis()) {
            destination.add(element);
         }
      }

      // Send the overdue messages right away
      source = destination;
      destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
      iterator = source.iterator();

      while(iterator.hasNext()) {
         Pair it = (Pair)iterator.next();
         long messageId = ((Number)it.getFirst()).longValue();
         // If scheduleSend throws, later overdue messages are not sent, although all alarms were
         // already set above.
         ScheduleDependencies.getSendScheduleMessage(this.$scheduleDeps).scheduleSend(messageId);
         destination.add(new Integer(Log.e("SCHEDULE_MESSAGE", "updateScheduledAlarms: 2---------" + messageId)));
      }

      return Unit.INSTANCE;
   }
}
