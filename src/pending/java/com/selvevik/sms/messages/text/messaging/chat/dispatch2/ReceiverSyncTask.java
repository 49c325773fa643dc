/*
 * Runnable with two modes fixed by which constructor is used. The P1 constructor sets kind 0, and
 * run forwards the P1, time, two lists and a P1.d to P1$c.Wja3o2vx62. The receiver constructor
 * sets kind 1, and run launches a NotificationReplyJob on the background scope, finishing the
 * broadcast's PendingResult when that job completes or when launching throws. The four Object
 * fields are shared by both modes, so their meaning depends on kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.ironsource.P1;
import com.ironsource.P1$c;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.RemoteMessagingReceiver;
import com.selvevik.sms.messages.text.messaging.chat.jobs.NotificationReplyJob;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ReceiverSyncTask implements Runnable {
   public final Object primary;
   public final long time;
   public final Object secondary;
   public final Object fallback;
   public final Object extra;
   public final int kind;

   //Receiver
   public ReceiverSyncTask(final BroadcastReceiver.PendingResult pendingResult,
                           final RemoteMessagingReceiver remoteMessagingReceiverv,
                           final long time, final String s, final Context context) {
      // Kind 1 selects the default branch in run, which treats primary as the PendingResult,
      // secondary as the receiver, fallback as the String and extra as the Context.
      this.kind = 1;
      this.primary = pendingResult;
      this.secondary = remoteMessagingReceiverv;
      this.time = time;
      this.fallback = s;
      this.extra = context;
   }

   //IronSource
   public ReceiverSyncTask(final P1 p1,
                           final long time, final List firstList, final List secondList, final P1.d callback) {
      this.kind = 0;
      this.primary = p1;
      this.time = time;
      this.secondary = firstList;
      this.fallback = secondList;
      this.extra = callback;
   }

   @Override
   public void run() {
      switch (this.kind) {
         case 0:
            P1$c.Wja3o2vx62((P1) this.primary, this.time, (List) this.secondary, (List) this.fallback, (P1.d) this.extra);
            return;
         default:
            BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.primary;
            RemoteMessagingReceiver receiver = (RemoteMessagingReceiver) this.secondary;

            try {
               // The broadcast stays open until the reply job ends, then its result is finished.
               BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationReplyJob(receiver, this.time, (String) this.fallback, (Context) this.extra, null)).invokeOnCompletion(cause -> {
                  pendingResult.finish();
                  return Unit.INSTANCE;
               });
            } catch (RuntimeException e) {
               pendingResult.finish();
               throw e;
            }
      }
   }
}
