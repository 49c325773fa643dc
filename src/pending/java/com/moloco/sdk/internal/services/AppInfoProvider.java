/*
 * Builds an AppInfo for the app behind the given Context from its PackageManager label and package
 * info. The first successful result is kept in cachedAppInfo, so later getAppInfo calls skip the
 * lookup. A Throwable thrown during the lookup is caught and turned into a failure value. When
 * that value is a ResultFailure, an AppInfo of three empty strings is returned instead, and it is
 * not cached, so the next call looks the app up again.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import com.selvevik.sms.messages.text.messaging.chat.core.ResultFailure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.window.IntentExtrasHelper;

/**
 * This provides access to local application information.
 */
public final class AppInfoProvider {
  public final Context context;
  public AppInfo cachedAppInfo;

  public AppInfoProvider(Context context) {
    this.context = context;
  }

  /**
   * This provides an application with immutable data about an app like package name and version.
   */
  public final AppInfo getAppInfo() {
    AppInfo appInfo = cachedAppInfo;
    // A lookup runs only while nothing is cached; a filled cache is returned as is.
    if (appInfo == null) {
      String applicationName;
      PackageInfo packageInfo;
      Object obj;
      Context context = this.context;
      try {
        applicationName = context.getPackageManager().getApplicationLabel(
                context.getApplicationInfo()).toString();
        // From API 33 on, getPackageInfo takes the flags from IntentExtrasHelper; older levels
        // pass 0 flags.
        if (Build.VERSION.SDK_INT >= 33) {
          packageInfo = context.getPackageManager().getPackageInfo(
                  context.getPackageName(), IntentExtrasHelper.getPackageInfoFlags());
          Intrinsics.checkNotNull(packageInfo);
        } else {
          packageInfo = context.getPackageManager()
                  .getPackageInfo(context.getPackageName(), 0);
          Intrinsics.checkNotNull(packageInfo);
        }
        String packageName = packageInfo.packageName;
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
        String versionName = packageInfo.versionName;
        // A null versionName throws here, inside the try, so it takes the failure path instead of
        // producing a partial AppInfo.
        Intrinsics.checkNotNullExpressionValue(versionName, "versionName");
        appInfo = new AppInfo(applicationName, packageName, versionName);
        this.cachedAppInfo = appInfo;
        obj = appInfo;
      } catch (Throwable th) {
        obj = ResultKt.createFailure(th);
      }
      // A captured failure becomes null so that the empty fallback below applies.
      if (obj instanceof ResultFailure) {
        obj = null;
      }
      appInfo = (AppInfo) obj;
      if (appInfo == null) {
        appInfo = new AppInfo("", "", "");
      }
    }
    return appInfo;
  }
}
