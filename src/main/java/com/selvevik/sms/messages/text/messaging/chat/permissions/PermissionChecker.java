package com.selvevik.sms.messages.text.messaging.chat.permissions;

/**
 * The permission and role queries that callers make; ContextPermissionChecker answers them for an Android Context.
 */
public interface PermissionChecker {
    boolean hasFineLocationPermission();
    boolean hasReadContactsPermission();
    boolean hasReadCallLogPermission();
    boolean hasSendSmsPermission();
    boolean hasStoragePermissions();
    boolean canDrawOverlays();
    boolean isDefaultSmsApp();
    boolean hasReadSmsPermission();
    boolean checkSystemState();
    boolean hasNotificationPermission();
    boolean hasCallPhonePermission();
    boolean hasReadPhoneStatePermission();
    boolean hasCameraPermission();
}
