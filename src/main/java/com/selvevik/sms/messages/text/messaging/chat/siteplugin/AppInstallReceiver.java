/*
 * Handles package added, changed, removed and replaced broadcasts. It reads the package name from
 * a "package:" data URI, or else from the PACKAGE_NAME extra. For every one of these four actions
 * it posts a PackageNameEvent on the default EventBus. For added and removed packages it can also
 * post a PackageActionEvent, but only when the broadcast is not part of a replace and the
 * "wantToShowAppScanningScreen" remote flag is on. The added and removed branches check the
 * "iuScreenAlwaysOn" preference (default true) and the "enable_iu_sdk" flag in different ways.
 */
package com.selvevik.sms.messages.text.messaging.chat.siteplugin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.caller2.CallerPreference;
import com.selvevik.sms.messages.text.messaging.chat.callend.BaseCallReceiver;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.PackageActionEvent;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.PackageNameEvent;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;

import sms.app.messages.app.message.box.message.me.appcomman.models.PackageActions;

public final class AppInstallReceiver extends BaseCallReceiver {
    public static void notifyPackageChanged(Context context, String packageName) {
        // The intent is only built; listeners are notified through the event bus
        Intent intent = new Intent(context.getString(R.string.ACTION_REFRESH_APP_LIST));
        if (packageName != null) {
            intent.putExtra("packageName", packageName);
        }
        // packageName may be null here, and the event is posted with that null.
        EventBus.getDefault().post(new PackageNameEvent(packageName));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        new CallerPreference(context);
        Uri data = intent.getData();
        String string = null;
        // For data "package:com.example.app", the scheme-specific part gives "com.example.app".
        if (Intrinsics.areEqual(data != null ? data.getScheme() : null, "package")) {
            Uri data2 = intent.getData();
            if (data2 != null) {
                string = data2.getSchemeSpecificPart();
            }
        } else {
            // Used when the data is missing or has another scheme. The result stays null if the
            // extra is absent too.
            string = intent.getStringExtra("android.intent.extra.PACKAGE_NAME");
        }
        // REPLACING is true when a remove or add is part of an update. It defaults to false, so a
        // broadcast without it counts as a fresh install or removal.
        boolean booleanExtra = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "android.intent.action.PACKAGE_ADDED":
                    notifyPackageChanged(context, string);
                    // An added package goes on when the preference is true or the SDK flag is off.
                    // Otherwise it returns early, which has the same effect as break because
                    // nothing follows the switch.
                    if (new AppPreferences(context).getBooleanWithDefault("iuScreenAlwaysOn",
                            true) || !RemoteConfigHelper.isFlagEnabled("enable_iu_sdk")) {
                        if (!booleanExtra && RemoteConfigHelper.isFlagEnabled("wantToShowAppScanningScreen")) {
                            EventBus.getDefault().post(new PackageActionEvent(PackageActions.ACTION_ADDED, string));
                        }
                        break;
                    } else {
                        return;
                    }
                case "android.intent.action.PACKAGE_CHANGED":
                    notifyPackageChanged(context, string);
                    break;
                case "android.intent.action.PACKAGE_REMOVED":
                    notifyPackageChanged(context, string);
                    // Unlike the added case, a removed package goes on only when the preference is
                    // true and the SDK flag is on.
                    if (new AppPreferences(context).getBooleanWithDefault("iuScreenAlwaysOn",
                            true) && RemoteConfigHelper.isFlagEnabled("enable_iu_sdk")) {
                        if (!booleanExtra && RemoteConfigHelper.isFlagEnabled("wantToShowAppScanningScreen")) {
                            EventBus.getDefault().post(new PackageActionEvent(PackageActions.ACTION_REMOVED, string));
                        }
                        break;
                    } else {
                        return;
                    }
                // A replaced package only refreshes the list. No PackageActionEvent is posted,
                // whatever the flags say.
                case "android.intent.action.PACKAGE_REPLACED":
                    notifyPackageChanged(context, string);
                    break;
            }
        }
    }
}
