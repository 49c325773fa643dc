/*
 * Waits for the consent form to be dismissed and then hands the stored cmp manager, sdk and
 * callback, together with the form error, to one static method of a.
 */
package com.selvevik.sms.messages.text.messaging.chat.consent;

import com.applovin.impl.k0;
import com.applovin.impl.privacy.cmp.a;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final a cmpManager;
    public final k0 sdk;
    public final a.a_2 callback;

    public ConsentDismissListener(a cmpManager, k0 sdk, a.a_2 callback) {
        this.cmpManager = cmpManager;
        this.sdk = sdk;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The arguments go out in a different order from the constructor's: sdk first, then
        // callback, then the cmp manager.
        a.R7N8DF4OVS(sdk, callback, cmpManager, formError);
    }
}
