// Stand-in for the Mintegral (MBridge) SDK object, under the name the app's code uses (not served on
// Maven Central). It keeps the consent values it is given. Only the members that the app calls.
package com.mbridge.msdk.system;

import android.content.Context;

public class a {
    private int consentStatus = -1;
    private boolean doNotTrack;

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public void setDoNotTrackStatus(Context context, boolean status) {
        doNotTrack = status;
    }
}
