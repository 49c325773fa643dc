// Stand-in for an internal class of the AppLovin SDK (not served on Maven Central), under the R8 name
// that the app's merged touch listener (listeners2/TouchListener) calls. No AppLovin ad view exists
// here, so a touch on it is not consumed.
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class d1 {
    public static boolean HISPj7KHQ7(d1 owner, FrameLayout container, View view, MotionEvent event) {
        return false;
    }
}
