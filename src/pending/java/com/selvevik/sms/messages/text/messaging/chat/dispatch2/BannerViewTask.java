/*
 * Runnable that pairs a TestSuiteActivity with a LevelPlayBannerAdView and, when run, passes both
 * to a static qf method chosen by its kind code, so the step can be queued and executed later.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.qf;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

public final class BannerViewTask implements Runnable {
   public final TestSuiteActivity activity;
   public final LevelPlayBannerAdView bannerView;
   public final int kind;

   public BannerViewTask(final TestSuiteActivity activity,
                         final LevelPlayBannerAdView bannerView, final int i) {
      this.kind = i;
      this.activity = activity;
      this.bannerView = bannerView;
   }

   @Override
   public void run() {
      switch(this.kind) {
         // Any code but 0 goes to HISPj7KHQ7.
         default:
            qf.HISPj7KHQ7(this.activity, this.bannerView);
            return;
         case 0:
            qf.Wja3o2vx62(this.activity, this.bannerView);
      }
   }
}
