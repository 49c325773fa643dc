// Stand-in for an internal class of the AppLovin SDK (not served on Maven Central), under the R8 name
// that the app's merged click handler (listeners2/DialogClickHandler) calls. No AppLovin ad is served
// here, so no dialog of it opens a link.
package com.applovin.impl;

import android.content.DialogInterface;
import android.net.Uri;

public class t0 {
    public static void eyd3OXAZgV(Uri uri, DialogInterface dialog, int which) {
    }
}
