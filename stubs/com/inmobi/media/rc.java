// Stand-in for an internal class of the InMobi SDK (not served on Maven Central), under the R8 name
// that the app's merged key listener (runnables/KeyListenerDispatcher) calls. No InMobi ad view exists
// here, so a key event on it is not consumed.
package com.inmobi.media;

import android.view.KeyEvent;
import android.view.View;

public class rc {
    public static boolean a(yc owner, rc view, View target, int keyCode, KeyEvent event) {
        return false;
    }
}
