/*
 * Holds the MMS connection settings (agent, mmsc, proxy and port, user-agent profile tag and URL,
 * and a Unicode-stripping flag) as mutable fields with plain getters and setters that do no
 * checking.
 */
package com.selvevik.sms.messages.text.messaging.chat.mms.settings;

import org.jetbrains.annotations.Nullable;

public final class MmsSettings {
    /**
     * Each string field starts with a non-null default but is marked nullable, because the setters
     * take any value, null included, and store it unchanged.
     */
    @Nullable
    private String agent = "";
    @Nullable
    private String mmsc = "";
    /**
     * The port is kept as a string with default "0", not as a number, so nothing here ensures it
     * parses as an integer.
     */
    @Nullable
    private String port = "0";
    @Nullable
    private String proxy = "";
    /**
     * Starts false; the flag changes only through setStripUnicode.
     */
    private boolean stripUnicode = false;
    @Nullable
    private String uaProfTagName = "";
    @Nullable
    private String userProfileUrl = "";

    public final String getAgent() {
        return this.agent;
    }

    public final String getMmsc() {
        return this.mmsc;
    }

    public final String getPort() {
        return this.port;
    }

    public final String getProxy() {
        return this.proxy;
    }

    public final String getUaProfTagName() {
        return this.uaProfTagName;
    }

    public final String getUserProfileUrl() {
        return this.userProfileUrl;
    }

    public final void setAgent(String agent) {
        this.agent = agent;
    }

    public final void setMmsc(String mmsc) {
        this.mmsc = mmsc;
    }

    public final void setPort(String port) {
        this.port = port;
    }

    public final void setProxy(String proxy) {
        this.proxy = proxy;
    }

    public final void setStripUnicode(boolean stripUnicode) {
        this.stripUnicode = stripUnicode;
    }

    public final void setUaProfTagName(String uaProfTagName) {
        this.uaProfTagName = uaProfTagName;
    }

    public final void setUserProfileUrl(String userProfileUrl) {
        this.userProfileUrl = userProfileUrl;
    }
}
