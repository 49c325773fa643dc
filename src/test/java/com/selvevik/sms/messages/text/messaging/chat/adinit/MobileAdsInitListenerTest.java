package com.selvevik.sms.messages.text.messaging.chat.adinit;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MobileAdsInitListenerTest {

    @Test
    public void adStartReportsWhetherAnyAdNetworkCameUp() {
        List<Object> reports = new ArrayList<>();
        MobileAdsInitListener listener = new MobileAdsInitListener(ready -> {
            reports.add(ready);
            return Unit.INSTANCE;
        });

        // As AdsInitCoroutine starts the SDK: the SDK reports its own entry, so the start reports true.
        MobileAds.initialize(RuntimeEnvironment.getApplication(), listener);
        ShadowLooper.idleMainLooper();
        // With no adapter status at all, it reports false.
        listener.onInitializationComplete(() -> Collections.<String, AdapterStatus>emptyMap());

        assertEquals(List.of(true, false), reports);
    }
}
