/*
 * Adapts an AdCarousel handler to a one-argument callback: given a CarouselAdModel, it calls
 * AdCarousel.showAdUnit when built with mode 0, calls AdCarousel.onAdLoaded for any other mode,
 * and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.carousel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CarouselAdCallback implements Function1  {

    public final int mode;
    public final AdCarousel updater;

    public CarouselAdCallback(AdCarousel carousel, int i) {
        this.mode = i;
        this.updater = carousel;
    }
    
    @Override
    public final Object invoke(Object p1) {
        int i = mode;
        AdCarousel carousel = updater;
        // An argument that is not a CarouselAdModel fails this cast with a ClassCastException.
        CarouselAdModel adModel = (CarouselAdModel) p1;

        // mode selects which carousel handler receives the ad model
        switch (i) {
            case 0:
                AdCarousel.showAdUnit(carousel, adModel);
                return Unit.INSTANCE;
            default:
                AdCarousel.onAdLoaded(carousel, adModel);
                return Unit.INSTANCE;
        }
    }
    
}
