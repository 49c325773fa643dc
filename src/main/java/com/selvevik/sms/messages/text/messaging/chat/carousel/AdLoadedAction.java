/*
 * Reports one carousel ad's load result. When invoked it either marks the model loaded, makes the
 * frame VISIBLE and passes the model to the adapter's onAdLoad callback, or passes the model to
 * onAdFailedToLoad and sets the frame to GONE.
 */
package com.selvevik.sms.messages.text.messaging.chat.carousel;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AdLoadedAction implements Function0  {

    public final int mode;
    public final CarouselAdModel adModel;
    public final FrameLayout layout;
    public final CarouselAdapter adapter;

    /**
     * Argument order picks the outcome: this overload sets mode 1, the failure path, and the
     * adModel-first overload sets mode 0, the success path.
     */
    public AdLoadedAction(CarouselAdapter adapter, CarouselAdModel adModel, FrameLayout frameLayout) {
    	this.mode = 1;
        this.adapter = adapter;
        this.adModel = adModel;
        this.layout = frameLayout;
    }

	public AdLoadedAction(CarouselAdModel adModel, FrameLayout frameLayout, CarouselAdapter adapter) {
		this.mode = 0;
        this.adModel = adModel;
        this.layout = frameLayout;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
    	
        // mode 0 shows the loaded ad; any other mode reports the failure and hides the layout
        switch (mode) {
            case 0: {
	            	CarouselAdModel adModel = this.adModel;
		            // Marked before the callback runs, so onAdLoad receives a model that already
		            // reports itself as loaded.
		            adModel.markAdLoaded();
		            this.layout.setVisibility(0);
		            CarouselAdapter.getOnAdLoad(this.adapter).invoke(adModel);
		            return Unit.INSTANCE;
            	}
            default:
                CarouselAdapter.getOnAdFailedToLoad(this.adapter).invoke(this.adModel);
	            this.layout.setVisibility(8);
	            return Unit.INSTANCE;
        }
        
    }    
}
