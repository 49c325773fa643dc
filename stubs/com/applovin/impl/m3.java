// Stand-in for an internal class of the AppLovin SDK (not served on Maven Central), under the R8 name
// that the app's merged click handler (listeners2/DialogClickHandler) calls. No AppLovin ad is served
// here, so none of its dialogs opens and the button handler has nothing to do.
package com.applovin.impl;

import android.content.DialogInterface;

public class m3 {
    public static void HISPj7KHQ7(m3 owner, DialogInterface dialog, int which) {
    }
}
