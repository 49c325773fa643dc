/*
 * Location listener that reverse-geocodes the first location update it receives for an
 * ExtraFeatureFragment and then unregisters itself. On API 33 and newer it uses Geocoder's
 * callback form, asking for one address and reporting to a GeocodeResultListener. On older
 * versions it hands the work to a ReverseGeocoder on the background scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.app.Activity;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;

import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OneShotLocationListener implements LocationListener {
    public final ExtraFeatureFragment fragment;

    public OneShotLocationListener(ExtraFeatureFragment extraFeatureFragment) {
        this.fragment = extraFeatureFragment;
    }

    @Override
    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        int i = ExtraFeatureFragment.DEFAULT_VALUE;

        ExtraFeatureFragment extraFeatureFragment = this.fragment;
        Activity activity = extraFeatureFragment.getActivity();
        // With no activity there is no context for a Geocoder, so the lookup is skipped, but the
        // listener is still removed below.
        if (activity != null) {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // runOnUiThread runs the lambda at once when already on the UI thread and
                // otherwise posts it, so it may run after removeUpdates; the activity must be a
                // HomeMsgActivity or the cast throws.
                activity.runOnUiThread(() -> geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1,
                        new GeocodeResultListener(extraFeatureFragment, (HomeMsgActivity) activity)));
            } else {
                new ReverseGeocoder(geocoder, location, extraFeatureFragment).launch(AppScopes.getBackgroundScope());
            }
        }

        // Remove listener after update
        LocationManager locationManager = ExtraFeatureFragment.getLocationManager(extraFeatureFragment);
        // A null manager skips removal.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }
}
