/*
 * Answers permission and role queries for one Context, most of them through
 * ContextCompat.checkSelfPermission. The overlay, notification and default-SMS checks depend
 * instead on the API level, the settings or a system service. Nothing is cached, so each call
 * reflects grants made after construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.permissions;

import android.app.role.RoleManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationManagerCompat;

import org.jetbrains.annotations.NotNull;

public final class ContextPermissionChecker implements PermissionChecker {
    @NotNull
    private final Context context;

    public ContextPermissionChecker(Context context) {
        // A null context throws here, so the later queries use the field without their own checks.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED; any other result, such as a denial, yields false.
     */
    public final boolean hasFineLocationPermission() {
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public final boolean hasReadContactsPermission() {
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0;
    }

    public final boolean hasReadCallLogPermission() {
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_CALL_LOG") == 0;
    }

    public final boolean hasSendSmsPermission() {
        return ContextCompat.checkSelfPermission(context, "android.permission.SEND_SMS") == 0;
    }

    public final boolean hasStoragePermissions() {
        // Both storage permissions must be granted, so either one missing gives false.
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    // Overlay permission is only reported on Android 6.0 (API 23) and above.
    public final boolean canDrawOverlays() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.canDrawOverlays(this.context) : false;
    }

    public final boolean isDefaultSmsApp() {
        // getSystemService returns null when the service is not available, and the null guard
        // turns that into false.
        RoleManager roleManager = this.context.getSystemService(RoleManager.class);
        return roleManager != null && roleManager.isRoleHeld("android.app.role.SMS");
    }

    public final boolean hasReadSmsPermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.READ_SMS") == 0;
    }

    public final boolean checkSystemState() {
        // This result comes from NotificationManagerCompat.areNotificationsEnabled; no permission is
        // checked here.
        return NotificationManagerCompat.from(this.context).areNotificationsEnabled();
    }

    // Notification permission is only required from Android 13 (API 33).
    public final boolean hasNotificationPermission() {
        // Example: on API 32 this returns true without any check; on API 33 it returns the real
        // POST_NOTIFICATIONS grant.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    /** The SMS set that the home panel's backup and schedule shortcuts ask for: read, receive and send SMS, receive MMS. */
    public final boolean hasSmsPermission() {
        // Reuses the read and send checks, then needs RECEIVE_SMS and RECEIVE_MMS too. The first
        // missing grant ends the chain with false.
        return hasReadSmsPermission() && hasSendSmsPermission()
                && ContextCompat.checkSelfPermission(this.context, "android.permission.RECEIVE_SMS") == 0
                && ContextCompat.checkSelfPermission(this.context, "android.permission.RECEIVE_MMS") == 0;
    }

    public final boolean hasCallPhonePermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.CALL_PHONE") == 0;
    }

    public final boolean hasReadPhoneStatePermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.READ_PHONE_STATE") == 0;
    }

    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == 0;
    }
}
