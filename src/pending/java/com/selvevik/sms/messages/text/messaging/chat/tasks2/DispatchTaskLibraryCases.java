/*
 * A Runnable that holds a kind tag and six untyped argument slots, and on run casts the slots back
 * and forwards them to one static SDK entry point chosen by the kind, or for kind 5 fills a list
 * screen. Each constructor fixes which slot holds which value, and run's casts must match those
 * slots, so a mismatch only surfaces as a ClassCastException when the task runs. Kinds 0, 3 and 4
 * can only be built through the general seven-argument constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.b5;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.ads.a;
import com.applovin.impl.mediation.h;
import com.applovin.impl.q4;
import com.applovin.impl.sdk.k;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.ironsource.B3;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.l;
import com.ironsource.mediationsdk.q;
import com.selvevik.sms.messages.text.messaging.chat.ads4.NewsHubPage;

import java.util.ArrayList;

/**
 * The kinds of the R8 group DispatchTask that are not the app's: AppLovin's mediation and
 * fullscreen-ad steps and IronSource's banner load (kinds 0 to 4), and the push SDK's News Hub list
 * fill (kind 5, posted by its own CampaignResponseListener). Only those SDKs create them; they stay
 * out of the build (README, "Classes that stay out"). DispatchTask keeps the home grid's item placement.
 */
public final class DispatchTaskLibraryCases implements Runnable {
   /**
    * Selects the branch in run; a value outside 0 to 5 makes run do nothing, since the switch has
    * no default.
    */
   public final int kind;
   /**
    * The slots have no fixed meaning; each kind's constructor and its case in run agree on what
    * each slot holds.
    */
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;
   public final Object arg5;
   public final Object arg6;

   /**
    * Slot order differs from parameter order: format goes to arg1 and adUnitId to arg2, which is
    * where case 1 reads them.
    */
   public DispatchTaskLibraryCases(String adUnitId, String placement, MaxAdFormat format, String customData, k sdk, String extra) {
      this.kind = 1;
      this.arg2 = adUnitId;
      this.arg3 = placement;
      this.arg1 = format;
      this.arg4 = customData;
      this.arg5 = sdk;
      this.arg6 = extra;
   }

   /**
    * Activity goes to arg4 and parameters to arg5, matching the order case 2 passes them to
    * eyd3OXAZgV.
    */
   public DispatchTaskLibraryCases(MediationServiceImpl service, q4 q4Value, h handler, MaxAdapterParametersImpl parameters, b5 b5Value, Activity activity) {
      this.kind = 2;
      this.arg1 = service;
      this.arg2 = q4Value;
      this.arg3 = handler;
      this.arg5 = parameters;
      this.arg6 = b5Value;
      this.arg4 = activity;
   }

   /**
    * Kind comes last, so callers of this form supply slots in the order their case in run reads
    * them.
    */
   public DispatchTaskLibraryCases(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int kind) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
      this.arg6 = arg6;
   }

   /**
    * RecyclerView lands in arg3 and the activity in arg4, which case 5 relies on.
    */
   public DispatchTaskLibraryCases(ProgressBar progressBar, ProgressBar secondProgressBar, Activity activity, RecyclerView recyclerView, NestedScrollView scrollView, LinearLayout emptyLayout) {
      this.kind = 5;
      this.arg1 = progressBar;
      this.arg2 = secondProgressBar;
      this.arg4 = activity;
      this.arg3 = recyclerView;
      this.arg5 = scrollView;
      this.arg6 = emptyLayout;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            String placement = (String)this.arg3;
            Activity showActivity = (Activity)this.arg4;
            // Case 0 passes arg2 and arg3 as strings, arg4 as the showing activity, arg5 as a
            // container and arg6 as a lifecycle.
            MaxFullscreenAdImpl.R7N8DF4OVS((MaxFullscreenAdImpl)this.arg1, (String)this.arg2, placement, showActivity, (ViewGroup)this.arg5, (Lifecycle)this.arg6);
            break;
         case 1:
            MaxAdFormat format = (MaxAdFormat)this.arg1;
            String customData = (String)this.arg4;
            a.HISPj7KHQ7((String)this.arg2, (String)this.arg3, format, customData, (k)this.arg5, (String)this.arg6);
            break;
         case 2:
            q4 q4Value = (q4)this.arg2;
            h handler = (h)this.arg3;
            MaxAdapterParametersImpl parameters = (MaxAdapterParametersImpl)this.arg5;
            MediationServiceImpl.eyd3OXAZgV((MediationServiceImpl)this.arg1, q4Value, handler, parameters, (b5)this.arg6, (Activity)this.arg4);
            break;
         case 3:
            MaxAdapterSignalCollectionParameters signalParameters = (MaxAdapterSignalCollectionParameters)this.arg3;
            Activity signalActivity = (Activity)this.arg4;
            h.OooO0oO((h)this.arg1, (MaxSignalProvider)this.arg2, signalParameters, signalActivity, (b5)this.arg5, (q4)this.arg6);
            break;
         case 4:
            ISBannerSize bannerSize = (ISBannerSize)this.arg3;
            Context context = (Context)this.arg4;
            l.HISPj7KHQ7((q)this.arg1, (View)this.arg2, bannerSize, context, (FrameLayout.LayoutParams)this.arg5, (B3)this.arg6);
            break;
         case 5:
            // Show the loaded list, or the empty layout when nothing was loaded.
            if (NewsHubPage.tracker.getItems() != null && NewsHubPage.tracker.getItems().size() > 0) {
               // A null list and an empty list both take the else branch. For example, zero items
               // hides the scroll view and shows the empty layout. Otherwise the list is copied
               // into the shared static NewsHubPage.items.
               NewsHubPage.items = NewsHubPage.tracker.getItems();
               ((ProgressBar) this.arg1).setVisibility(8);
               ((ProgressBar) this.arg2).setVisibility(8);
               // The tracker's list is used as the adapter's backing data directly, without a
               // copy.
               ArrayList list = NewsHubPage.items;
               Activity activity = (Activity) this.arg4;
               // The adapter is kept in a static field so other code reaching NewsHubPage can use
               // the same instance.
               com.miretix.Wja3o2vx62 adapter = new com.miretix.Wja3o2vx62(activity, list);
               NewsHubPage.miretix = adapter;
               LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
               RecyclerView recyclerView = (RecyclerView) this.arg3;
               // Because this branch changes views, the task must run on the main thread.
               recyclerView.setLayoutManager(layoutManager);
               recyclerView.setAdapter(NewsHubPage.miretix);
            } else {
               ((NestedScrollView) this.arg5).setVisibility(8);
               ((LinearLayout) this.arg6).setVisibility(0);
            }
            break;
      }

   }
}
