// Stand-in for an internal class of the AppLovin SDK (not served on Maven Central), under the R8 name
// that the app's merged touch listener and click dispatcher (listeners2/TouchListener, ClickDispatcher)
// call. No AppLovin ad view exists here, so a touch on it is not consumed and a click does nothing.
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class d1 {
    public static boolean HISPj7KHQ7(d1 owner, FrameLayout container, View view, MotionEvent event) {
        return false;
    }

    public static void BsUTWEAMAI(d1 owner, View view) {
    }
}
