// Stand-in for the push-engagement SDK whose classes the code names com.miretix: one push's content. No
// engagement server reaches this machine, so a payload holds only what the app puts in it: every field starts
// empty. The getters carry the obfuscated names the app's files call. README, "Stand-ins".
package com.miretix;

public final class Payload {
    public String channelJson = "";
    public String channelId = "";
    public String ledColor = "";
    public String vibration = "";
    public String sound = "";
    public String requiredInteraction = "";
    public String campaignId = "";
    public int importance;
    public int lockScreenVisibility;
    public int badge;

    /** The custom channel's settings as JSON. */
    public String OooOO0() {
        return channelJson;
    }

    /** The channel id. */
    public String Oooo0O0() {
        return channelId;
    }

    /** The LED colour, "default" or "off". */
    public String OooOoo() {
        return ledColor;
    }

    /** The vibration pattern (a JSON array), "default" or "off". */
    public String Ooooo00() {
        return vibration;
    }

    /** The sound's name, "default" or "off". */
    public String OoooOO0() {
        return sound;
    }

    /** "1" when the push must stay until the user acts, "2" for a delayed dismissal. */
    public String Oooo000() {
        return requiredInteraction;
    }

    /** The campaign's id; its first digit tells the campaign kind. */
    public String OoooO0() {
        return campaignId;
    }

    /** 1 to 3 for min, low and default importance. */
    public int Oooo0o0() {
        return importance;
    }

    /** The lock-screen visibility. */
    public int OooOooo() {
        return lockScreenVisibility;
    }

    /** 0 for no choice, 1 to show a badge, other values to hide it. */
    public int OooO0OO() {
        return badge;
    }
}
