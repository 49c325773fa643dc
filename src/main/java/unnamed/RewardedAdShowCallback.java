/*
 * Logs when a full-screen rewarded ad is dismissed or fails to show, under the "RewardedAd" tag.
 * It only logs and changes no state.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedAdShowCallback extends FullScreenContentCallback {

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("RewardedAd", "Ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The show error's message is written to the debug log.
        String message = adError.getMessage();
        Log.d("RewardedAd", "Ad failed to show: " + message);
    }
}
