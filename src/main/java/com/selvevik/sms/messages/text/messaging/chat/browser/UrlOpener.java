/*
 * Opens a URL from an activity, preferring a browser that supports Custom Tabs and otherwise using
 * AppUtils.openLink. openUrl sets the shared isNewRequest flag again, checks connectivity and the
 * URL, then binds a CustomTabsOpener to that browser package; the connection callback does the
 * actual launch and clears the flag. A missing connection, or an error while binding, ends in a
 * toast.
 */
package com.selvevik.sms.messages.text.messaging.chat.browser;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.webkit.URLUtil;

import androidx.browser.customtabs.CustomTabsClient;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;

public abstract class UrlOpener {
    // Set on each openUrl call, cleared once the custom tab has been launched.
    private static boolean isNewRequest = true;

    public static final boolean isNewRequest() {
        return isNewRequest;
    }

    public static final void clearNewRequest() {
        isNewRequest = false;
    }

    public static final void openUrl(Activity activity, String str) {
        if (activity == null) {
            return;
        }
        // The flag is set before the network check, so it stays set even when the request stops
        // here.
        isNewRequest = true;
        if (NetworkChecks.isAvailable(activity)) {
            try {
                // A null, blank or malformed URL does nothing at all and shows no toast.
                if (str != null && !StringUtils2.isBlankText(str) && URLUtil.isValidUrl(str)) {
                    CustomTabsOpener customTabsOpener = new CustomTabsOpener(activity, str);
                    // A null result means no browser offering Custom Tabs was found, so the link
                    // opener is used instead.
                    String packageName = CustomTabsClient.getPackageName(activity, null);
                    if (packageName != null) {
                        // Binding only starts the connection; the launch happens later in
                        // CustomTabsOpener's callback, so errors there are not caught here.
                        CustomTabsClient.bindCustomTabsService(activity, packageName, customTabsOpener);
                    } else {
                        AppUtils.openLink(activity, str);
                    }
                }
            } catch (ActivityNotFoundException unused) {
                try {
                    AppUtils.openLink(activity, str);
                } catch (Exception unused2) {
                    UiUtils.showStringToast(activity, R.string.something_went_wrong, "getString(...)", activity);
                }
            } catch (Exception unused3) {
                UiUtils.showStringToast(activity, R.string.something_went_wrong, "getString(...)", activity);
            }
        } else {
            UiUtils.showStringToast(activity, R.string.error_no_internet_connection, "getString(...)", activity);
        }
    }
}
