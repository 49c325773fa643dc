/*
 * Receives the result of a rewarded ad load request from the Google Mobile Ads SDK. On success it
 * stores the ad in the shared wrapper and then runs the success action. On failure it passes the
 * error to the failure function and logs the message.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.ads5.RewardedAdWrapper;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final RewardedAdWrapper holder;
    public final ActionInvoker onLoaded;
    public final DispatchingFunction onFailed;

    public RewardedAdLoadListener(RewardedAdWrapper holder, ActionInvoker onLoaded, DispatchingFunction onFailed) {
        this.holder = holder;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // The failure function gets the raw LoadAdError and runs before the log line.
        this.onFailed.invoke(adError);
        String message = adError.getMessage();
        Log.d("RewardedAd", "Ad failed to load: " + message);
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // This is set before onLoaded runs, so that action can already read the ad from the
        // wrapper.
        this.holder.wrapped = ad;
        this.onLoaded.invoke();
        Log.d("RewardedAd", "Ad loaded successfully.");
    }
}
