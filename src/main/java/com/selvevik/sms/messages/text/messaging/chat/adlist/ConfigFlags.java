/*
 * Holds static app-wide flags shared by every caller: a config-change flag with a setter and
 * getter, a logging flag exposed only through a getter, and a fully opaque dark grey ARGB color.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

public abstract class ConfigFlags
{
    private static final int DARK_GREY = 0xff333333;
    private static boolean isConfigChange;
    private static boolean isLogsAreEnabled;

    public static final void setConfigChange(boolean isConfigChange) {
        ConfigFlags.isConfigChange = isConfigChange;
    }

    public static final int getDarkGrey() {
        return DARK_GREY;
    }

    public static final boolean getConfigChange() {
        return isConfigChange;
    }

    public static final boolean getLogsAreEnabled() {
        return isLogsAreEnabled;
    }
}
