// Stand-in for the Mintegral (MBridge) SDK's entry point (not served on Maven Central). No ad is
// served here. Only the members that the app calls.
package com.mbridge.msdk.out;

import com.mbridge.msdk.system.a;

public final class MBridgeSDKFactory {
    private static final a SDK = new a();

    private MBridgeSDKFactory() {
    }

    public static a getMBridgeSDK() {
        return SDK;
    }
}
