package com.selvevik.sms.messages.text.messaging.chat.consentflow;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.selvevik.sms.messages.text.messaging.chat.billing2.ChatCallbacks;
import com.selvevik.sms.messages.text.messaging.chat.consent2.ConsentFormDismissListener;
import com.selvevik.sms.messages.text.messaging.chat.consent2.ConsentManager;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;

/**
 * Continues the splash consent flow once UMP has the consent information: the consent form is
 * loaded and shown when UMP requires it, and its dismissal (ConsentFormDismissListener, mode 0)
 * hands the result back to the splash screen.
 */
public final class ConsentInfoUpdateHandler implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final SplashMsgActivity activity;
    private final ChatCallbacks callbacks;

    public ConsentInfoUpdateHandler(AppPreferences prefs, ConsentManager consentManager, SplashMsgActivity activity, ChatCallbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(callbacks, 0));
    }
}
