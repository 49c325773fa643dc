/*
 * Checks NativeAdLoadedHandler when the ad SDK reports a loaded native ad. With a slot, the ad
 * goes into the slot and its request bookkeeping is reset before the list-row callback runs, and
 * the caller's listener hears last. Without a slot, both callbacks still run in the same order.
 * Both fakes write to one shared events list, so a single comparison checks what ran and in which
 * order.
 */
package com.selvevik.sms.messages.text.messaging.chat.nativeads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.moloco.sdk.internal.publisher.OooOoO0;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;

public class NativeAdLoadedHandlerTest {

    /** A loaded native ad as the SDK would hand it over; the handler reads none of its assets. */
    private static final class LoadedNativeAd extends NativeAd {
        @Override public String getHeadline() { return "Headline"; }
        @Override public String getBody() { return null; }
        @Override public String getCallToAction() { return null; }
        @Override public Image getIcon() { return null; }
        @Override public String getStore() { return null; }
        @Override public String getPrice() { return null; }
        @Override public Double getStarRating() { return null; }
        @Override public String getAdvertiser() { return null; }
        @Override public AdChoicesInfo getAdChoicesInfo() { return null; }
        @Override public ResponseInfo getResponseInfo() { return null; }
        @Override public void setOnPaidEventListener(OnPaidEventListener listener) { }
        @Override public void destroy() { }
    }

    /**
     * JUnit creates a fresh instance for each test method, so each test starts with an empty log.
     */
    private final List<String> events = new ArrayList<>();

    private final CommonAdModelListener rows = new CommonAdModelListener() {
        @Override
        public Unit onLoadData(AdDataModel slot, int position) {
            // Records, when called, whether the slot already holds the ad and is still marked
            // loading, so the entry shows the slot was updated before the row was told.
            events.add("row " + position + (slot == null ? " without slot"
                    : " filled=" + (slot.getMNativeAd() != null) + " loading=" + slot.isAdLoading()));
            return Unit.INSTANCE;
        }
    };

    private final NativeAdListener listener = new NativeAdListener() {
        @Override
        public void onAdLoad() {
            events.add("loaded");
        }
    };

    @Test
    public void aLoadedNativeAdFillsItsSlotBeforeTheListRowAndThenTheCallerHear() {
        AdDataModel slot = new AdDataModel();
        // The slot starts as a request in flight, with a current screen name and a callback, all
        // of which the handler is expected to change.
        slot.setAdLoading(true);
        slot.setCurrentActName("requesting screen");
        slot.setCallback(() -> Unit.INSTANCE);
        NativeAd ad = new LoadedNativeAd();

        // Arguments: the slot, the screen name "home", the row listener, list position 3 and the
        // caller's listener.
        new NativeAdLoadedHandler(slot, "home", rows, 3, listener).onNativeAdLoaded(ad);

        assertEquals(Arrays.asList("row 3 filled=true loading=false", "loaded"), events);
        assertSame(ad, slot.getMNativeAd());
        // The screen name given to the handler becomes the slot's old name, while the current name
        // and the callback are cleared.
        assertEquals("home", slot.getOldActName());
        assertNull(slot.getCurrentActName());
        assertNull(slot.getCallback());
        // The load time starts the slot's expiry window: a fresh ad is within a one-hour expiry.
        assertTrue(OooOoO0.oo0o0Oo(slot.getLoadedTime(), 1));
    }

    @Test
    public void withoutASlotTheListenersStillHearOfTheAd() {
        // Position 0 with a null slot: the row callback receives null and logs "without slot".
        new NativeAdLoadedHandler(null, "home", rows, 0, listener).onNativeAdLoaded(new LoadedNativeAd());

        assertEquals(Arrays.asList("row 0 without slot", "loaded"), events);
    }
}
