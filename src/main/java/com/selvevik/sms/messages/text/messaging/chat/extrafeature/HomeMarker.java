package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

/**
 * The home screen's dialog listener: the messenger panel (MessengerFragment) while it is attached
 * to the home activity, which hands it the results of the permission requests that the default-app
 * dialog starts.
 */
public interface HomeMarker {

    /** The notification permission request ended; granted tells whether it was allowed. */
    void onNotificationPermissionResult(boolean granted);

    /** The call permissions request ended; granted is false once any permission was denied. */
    void onCallPermissionResult(boolean granted);
}
