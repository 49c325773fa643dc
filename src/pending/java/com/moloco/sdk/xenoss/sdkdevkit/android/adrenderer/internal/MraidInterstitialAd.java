/*
 * Runs an MRAID renderer fixed to interstitial placement and keeps a Boolean flow supplied by its
 * creator. On onLoaded it returns an expanded ad to the default MRAID state and writes false to
 * that flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.o00O00OO.Oooo0o0;
import com.selvevik.sms.messages.text.messaging.chat.helper.OyIbF7L6XB;
import com.selvevik.sms.messages.text.messaging.chat.ads4.Ooooo00;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.selvevik.sms.messages.text.messaging.chat.oO0oOOO0.OooO0oO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidPlacement;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidState;

public final class MraidInterstitialAd extends MraidRenderer {
    public final MutableStateFlow loadedState;

    public MraidInterstitialAd(Context context, OyIbF7L6XB pulseHandler, Ooooo00 pulseState, MutableStateFlow mutableStateFlow, String adm) {
        // Placement, the two new helper objects and the false flag are the same for every
        // instance; only context, markup and the pulse objects vary.
        super(context, adm, MraidPlacement.Interstitial, new Oooo0o0(17), new OooO0oO(19), pulseHandler, false, pulseState);
        // The flow reference is shared with the creator, so values written here are visible to
        // that owner.
        this.loadedState = mutableStateFlow;
    }

    @Override
    public final void onLoaded() {
        // Only Expanded is moved back to Default; any other state is left unchanged.
        if (this.state == MraidState.Expanded) {
            setState(MraidState.Default);
        }
        Object obj = Boolean.FALSE;
        MutableStateFlow mutableStateFlow = this.loadedState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(obj);
    }
}
