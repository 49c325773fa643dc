/*
 * Receives the results of a Geocoder lookup and uses the first address only. Through the fragment
 * it derives a locality name and a formatted address from it, then hands both to the UI thread via
 * the host activity. Empty results, or an address whose locality is empty, cause no update.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;

import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.MultiActionRunnable;

import java.util.List;
import java.util.Objects;

public final class GeocodeResultListener implements Geocoder.GeocodeListener {
   public final HomeMsgActivity activity;
   public final ExtraFeatureFragment fragment;

   public GeocodeResultListener(ExtraFeatureFragment fragment, HomeMsgActivity activity) {
      this.fragment = fragment;
      this.activity = activity;
   }

   @Override
   public final void onGeocode(List addresses) {
      ExtraFeatureFragment fragment = this.fragment;
      Activity activity = this.activity;
      int defaultValue = ExtraFeatureFragment.DEFAULT_VALUE;
      if (!addresses.isEmpty()) {
         Address address = (Address) addresses.get(0);
         Objects.requireNonNull(address);
         String locality = fragment.getLocalityName(address);
         String formattedAddress = fragment.formatAddress(address);
         if (locality.length() > 0) {
            // The runnable carries the fragment, both strings and action code 15, and is run on
            // the main thread because view changes must happen there.
            activity.runOnUiThread(new MultiActionRunnable(fragment, locality, 15, formattedAddress));
         }
      }

   }
}
