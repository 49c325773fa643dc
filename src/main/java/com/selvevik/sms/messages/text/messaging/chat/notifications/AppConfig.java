/*
 * Holds process-wide settings in static fields, read and written through static accessors: a web
 * URL, an activity name, an app name, a notification icon and an intent factory hook. Each value
 * persists until overwritten, for the life of the process.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifications;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.ActivityIntentFactory;

import org.jetbrains.annotations.NotNull;

public abstract class AppConfig {
    /**
     * Stays null until something outside this class assigns it, so readers must handle null.
     */
    public static ActivityIntentFactory callbackForIntent = null;


    static public void setWebUrl (String str) {
        WEB_URL = str;
    }

    static public String getWebUrl () {
        return WEB_URL;
    }

    static public void setActivityName (String str) {
        ACTIVITY_NAME = str;
    }

    static public String getActivityName () {
        return ACTIVITY_NAME;
    }


    @NotNull
    private static String appName = "Application";

    public static void setAppName (String value) {
        appName = value;
    }

    public static String getAppName () {
        return appName;
    }


    private static int imageOfNotification = R.drawable.ic_notification;

    /**
     * Restores the default drawable; no setter here changes the icon, so the getter always returns
     * that default.
     */
    static public void resetNotificationIcon(){
        imageOfNotification = R.drawable.ic_notification;
    }

    static public int getNotificationIcon(){
        return imageOfNotification;
    }



    @NotNull
    private static String WEB_URL = "url";
    @NotNull
    private static String ACTIVITY_NAME = "activity_name";

}
