/*
 * Static wrappers over API 33 typed platform calls: class-checked Parcelable extras,
 * PackageInfoFlags, listener-based reverse geocoding and back-callback registration. Each method
 * only forwards its arguments, so platform exceptions and nulls reach callers unchanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.window;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.net.Uri;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.inmobi.media.X6;
import com.selvevik.sms.messages.text.messaging.chat.helpers.BackNavigationCallback;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.GeocodeResultListener;

import java.util.ArrayList;

public abstract class IntentExtrasHelper {
    public static Object getTelemetryInfoExtra(Intent intent) {
        // Returns null when the extra is absent or not of the requested class.
        return intent.getParcelableExtra("lpTelemetryControlInfo", X6.class);
    }

    public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
        // Zero flags request package info with no optional fields.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static void reverseGeocode(Geocoder geocoder, double lat, double lon, GeocodeResultListener listener) {
        // Asks for at most one address; the result arrives asynchronously through the listener,
        // not as a return value.
        geocoder.getFromLocation(lat, lon, 1, listener);
    }

    public static Object getStreamExtra(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
    }

    public static ArrayList getStreamUris(Intent intent) {
        return intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class);
    }

    public static void registerBackNavigationCallback(OnBackInvokedDispatcher dispatcher, BackNavigationCallback callback) {
        // Overlay priority runs this callback ahead of callbacks registered at default priority
        // below.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static void registerDefaultBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static OnBackInvokedCallback castToBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
