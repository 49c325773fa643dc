/*
 * Runs one of 29 calls, chosen by the mode fixed at construction, against the single stored
 * target. Modes 0 through 28 each cast the target to the type their call needs and then return at
 * once, so each run makes at most one call. The cast happens only inside run, so a target whose
 * type doesn't match its mode throws ClassCastException when the runnable runs, not when it is
 * created. Modes outside 0 to 28 do nothing. The instance holds no other state, so running it
 * again repeats the same call on the same target.
 */
package com.selvevik.sms.messages.text.messaging.chat.sdkutils;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.l;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Streams;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.io.CharSource;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;
import com.selvevik.sms.messages.text.messaging.chat.tasks.TaskHandler;
import com.selvevik.sms.messages.text.messaging.chat.response.ResponseHandler;
import com.selvevik.sms.messages.text.messaging.chat.channel.ChannelHolder;
import com.selvevik.sms.messages.text.messaging.chat.subscription.SubscriptionManager2;
import com.selvevik.sms.messages.text.messaging.chat.toggle.ToggleController;
import com.selvevik.sms.messages.text.messaging.chat.loading.LoadController;
import com.selvevik.sms.messages.text.messaging.chat.controllers.ScrollController;
import com.selvevik.sms.messages.text.messaging.chat.controllers.VisibilityController;
import com.selvevik.sms.messages.text.messaging.chat.jobs.BackgroundJob;
import com.selvevik.sms.messages.text.messaging.chat.media.ResourceCloser;
import java.io.BufferedReader;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

/**
 * The jobs of the R8 group CloseableRunnable that are library code (AppLovin, ExoPlayer, Java
 * streams, Material, Firebase internals). The libraries keep their own copies and nothing in the
 * app creates these modes, so this piece stays out of the build (README).
 */
public final class CloseableRunnableLibraryCases implements Runnable {
    /**
     * Both fields are final, so one instance is bound to a single job for its whole life.
     */
    public final int mode;
    /**
     * The target is kept as a plain Object because its real type depends on the mode. Modes 10 to
     * 14 and 25 expect JDK stream or reader types rather than app or SDK objects.
     */
    public final Object target;

    /**
     * The target comes first and the mode second. Nothing here checks that the target fits the
     * mode, so a mismatch surfaces only later, in run.
     */
    public CloseableRunnableLibraryCases(Object targetValue, int i) {
        this.mode = i;
        this.target = targetValue;
    }

    /**
     * Any thread that runs this gets the same single call. Nothing here records whether it already
     * ran, so repeated runs repeat the call.
     */
    @Override
    public final void run() {
        // Every branch ends in return, so no mode falls through into the next one.
        switch (mode) {
            case 0:
                l.eyd3OXAZgV((l) target);
                return;
            case 1:
                AppLovinNativeAdImpl.Wja3o2vx62((AppLovinNativeAdImpl) target);
                return;
            case 2:
                MaxNativeAdView.Wja3o2vx62((MaxNativeAdView) target);
                return;
            case 3:
                MaxAdPlacer.eyd3OXAZgV((MaxAdPlacer) target);
                return;
            case 4:
                AppLovinFullscreenActivity.HISPj7KHQ7((AppLovinFullscreenActivity) target);
                return;
            case 5:
                TaskHandler.process((TaskHandler) target);
                return;
            case 6:
                ResponseHandler.handleResponse((ResponseHandler) target);
                return;
            case 7:
                ChannelHolder.refresh((ChannelHolder) target);
                return;
            // Mode 8 passes a literal null to the target's method instead of any value of its own.
            case 8:
                ((com.google.android.exoplayer2.drm.HISPj7KHQ7) target).eyd3OXAZgV(null);
                return;
            case 9:
                ResourceCloser.closeResource((ResourceCloser) target);
                return;
            // Modes 10, 11, 12 and 14 close a stream, which runs any close handlers registered on
            // its pipeline.
            case 10:
                ((DoubleStream) target).close();
                return;
            case 11:
                ((IntStream) target).close();
                return;
            case 12:
                ((Stream) target).close();
                return;
            case 13:
                // Mode 13 expects an array of streams rather than a single stream.
                Streams.HISPj7KHQ7((Stream[]) target);
                return;
            case 14:
                ((LongStream) target).close();
                return;
            case 15:
                SubscriptionManager2.sync((SubscriptionManager2) target);
                return;
            case 16:
                MaterialButton.HISPj7KHQ7((MaterialButton) target);
                return;
            // Modes 18 and 22 each pass the constant true, so the target's own state doesn't
            // decide that argument.
            case 17:
                ((CarouselLayoutManager) target).OooOOOo();
                return;
            case 18:
                ((ToggleController) target).setActive(true);
                return;
            case 19:
                BackgroundJob.execute((BackgroundJob) target);
                return;
            case 20:
                com.google.android.material.timepicker.R7N8DF4OVS.eyd3OXAZgV((com.google.android.material.timepicker.R7N8DF4OVS) target);
                return;
            case 21:
                ((LoadController) target).load();
                return;
            case 22:
                ((ScrollController) target).updateScroll(true);
                return;
            case 23:
                VisibilityController.updateVisibility((VisibilityController) target);
                return;
            // Mode 24 requests layout on a field of the TextInputLayout, not on the layout itself.
            // If that field is null, this throws NullPointerException.
            case 24:
                ((TextInputLayout) target).OooOo0.requestLayout();
                return;
            case 25:
                // Mode 25 expects a BufferedReader even though the call lives on CharSource.
                CharSource.HISPj7KHQ7((BufferedReader) target);
                return;
            case 26:
                UserMetadata.HISPj7KHQ7((UserMetadata) target);
                return;
            case 27:
                FirebaseInstallations.DxDJysLV5r((FirebaseInstallations) target);
                return;
            case 28:
                ForegroundNotifier.HISPj7KHQ7((ForegroundNotifier) target);
                return;
            // A mode below 0 or above 28 returns without reading the target, so even a null target
            // passes here without error.
            default:
                return;
        }
    }
}
