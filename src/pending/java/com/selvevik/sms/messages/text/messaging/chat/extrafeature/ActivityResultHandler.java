/*
 * Routes two callbacks to one fragment: a failed task's exception goes to the fragment's static
 * settings resolver, and a successful activity result requests the current location, then calls
 * toggleWeatherDrawer with false.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.OnFailureListener;
import androidx.activity.result.ActivityResultCallback;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;

/**
 * Serves the location flow twice over: a failed task goes to resolveLocationSettings, and an
 * activity result arrives in onResult.
 */
public final class ActivityResultHandler implements OnFailureListener, ActivityResultCallback {
   public final ExtraFeatureFragment fragment;

   public ActivityResultHandler(ExtraFeatureFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFailure(Exception exception) {
      ExtraFeatureFragment.resolveLocationSettings(this.fragment, exception);
   }

   @Override
   public void onActivityResult(Object result) {
      // The raw callback type delivers an Object, so this cast relies on the launcher using a
      // contract that yields ActivityResult.
      ActivityResult activityResult = (ActivityResult) result;
      int defaultValue = ExtraFeatureFragment.DEFAULT_VALUE;
      // -1 is Activity.RESULT_OK
      if (activityResult.getResultCode() == -1) {
         this.fragment.requestCurrentLocation();
         this.fragment.toggleWeatherDrawer(false);
      }

   }
}
