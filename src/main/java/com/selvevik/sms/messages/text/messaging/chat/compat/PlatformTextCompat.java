/*
 * Gathers stateless static wrappers around newer Android APIs for text layout, package lookup and
 * geocoding, so callers reach them through one class. The flags built by getMetaDataFlags are the
 * kind that getAndroidPackageInfo takes.
 */
package com.selvevik.sms.messages.text.messaging.chat.compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.location.Geocoder;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.selvevik.sms.messages.text.messaging.chat.weather.lookup.GeocodeResultListener;

public abstract class PlatformTextCompat {

  public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
    return new LineBreakConfig.Builder();
  }

  public static PackageInfo getAndroidPackageInfo(PackageManager packageManager,
      PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
    // Looks up the system package named "android" and throws NameNotFoundException when the lookup
    // fails.
    return packageManager.getPackageInfo("android", flags);
  }

  public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude,
      GeocodeResultListener listener) {
    // Asks for at most one address, and results reach the listener through a callback rather than
    // a return value.
    geocoder.getFromLocation(latitude, longitude, 1, listener);
  }

  public static void applyLineBreakConfig(StaticLayout.Builder layoutBuilder,
      LineBreakConfig lineBreakConfig) {
    layoutBuilder.setLineBreakConfig(lineBreakConfig);
  }

  public static BoringLayout createBoringLayout(CharSequence source, TextPaint paint, int width,
      Layout.Alignment alignment, float spacingMultiplier, float spacingAddition,
      BoringLayout.Metrics metrics, boolean includePadding, boolean useFallbackLineSpacing,
      TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
    // The constructor takes useFallbackLineSpacing last, after ellipsize and ellipsizedWidth, so
    // the arguments are reordered here.
    return new BoringLayout(source, paint, width, alignment, spacingMultiplier, spacingAddition,
            metrics, includePadding, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
  }

  public static PackageManager.PackageInfoFlags getMetaDataFlags() {
    return PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA);
  }

  public static BoringLayout.Metrics measureBoringMetrics(
      CharSequence source, TextPaint paint, TextDirectionHeuristic textDir) {
    // Passes true for fallback line spacing and null metrics, so a fresh Metrics object is filled;
    // the call returns null when the text needs a full layout.
    return BoringLayout.isBoring(source, paint, textDir, true, null);
  }
}
