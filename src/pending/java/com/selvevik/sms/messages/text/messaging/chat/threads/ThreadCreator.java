/*
 * A ThreadFactory whose newThread hands the runnable to one of three static SDK factory methods,
 * picked by the type fixed at construction, and returns that method's thread directly.
 */
package com.selvevik.sms.messages.text.messaging.chat.threads;

import com.applovin.impl.communicator.MessagingServiceImpl;
import com.inmobi.media.U4;

import java.util.concurrent.ThreadFactory;

// Delegates thread creation to one of the SDK factories, chosen by type.
public final class ThreadCreator implements ThreadFactory {
   public final int type;

   public ThreadCreator(int type) {
      this.type = type;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      switch(this.type) {
         case 0:
            return MessagingServiceImpl.Wja3o2vx62(runnable);
         case 1:
            return com.inmobi.media.U4.a(runnable);
         // Any type other than 0 or 1 ends up here.
         default:
            return com.inmobi.media.U4.b(runnable);
      }
   }
}
