package com.selvevik.sms.messages.text.messaging.chat.swipe;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.selvevik.sms.messages.text.messaging.chat.streams.ObjectInputStreamProvider;
import com.selvevik.sms.messages.text.messaging.chat.streams.ObjectStreams;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.moloco.sdk.publisher.MolocoSamplesKt;
import com.vungle.ads.internal.ui.AdActivity;

import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * The roles of the R8 group SwipeCallbacks that are library code, not the app's: Vungle's ad
 * activity insets (index 8), Moloco's bid-token listener and an object-stream provider. Nothing in
 * the app creates them; they stay out of the build (README, "Classes that stay out").
 * SwipeCallbacks keeps the app's inset and activity-result roles.
 */
public final class SwipeCallbacksLibraryCases implements OnApplyWindowInsetsListener, ObjectInputStreamProvider, MolocoBidTokenListener {
    public final int index;

    public SwipeCallbacksLibraryCases(int i) {
        this.index = i;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.index) {
            // Index 8 hands the whole inset handling to AdActivity.HISPj7KHQ7 and applies no
            // padding here.
            case 8:
                return AdActivity.HISPj7KHQ7(view, windowInsetsCompat);
            default:
                return windowInsetsCompat;
        }
    }

    /**
     * The token and error type are passed through unchanged, whatever the index.
     */
    @Override // com.moloco.sdk.publisher.MolocoBidTokenListener
    public void onBidTokenResult(String bidToken, MolocoAdError.ErrorType errorType) {
        MolocoSamplesKt.R7N8DF4OVS(bidToken, errorType);
    }

    /**
     * Same for every index; the stream is built by ObjectStreams from the given input.
     */
    @Override // com.selvevik.sms.messages.text.messaging.chat.streams.ObjectInputStreamProvider
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        return ObjectStreams.createObjectInputStream(inputStream);
    }
}
