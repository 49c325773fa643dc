/*
 * Kotlin Function0 task with two behaviours chosen by kind. Kind 0 hands a placement ID, an
 * activity, two unit IDs and a muted flag to AdModuleController.OooO0o and returns its result;
 * kind 1 flips a mute mode kept in a MutableState and notifies callbacks. The two constructors
 * reuse the same Object fields for different values, so each field's type depends on which
 * constructor ran.
 */
package com.selvevik.sms.messages.text.messaging.chat.adinit;

import android.app.Activity;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.SJowARcXwM;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.cWbN6pumKk;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.eyd3OXAZgV;

public final class AdMuteTask implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object target;
    public final Object muteState;
    public final boolean muted;
    public final Object stateHolder;

    /**
     * For kind 1: target is the boolean callback, stateHolder the two-argument listener, callback
     * the optional completion, muteState the shared state.
     */
    public AdMuteTask(Function1 callback, boolean muted, Function2 stateHolder, Function0 onComplete, MutableState muteState) {
        this.kind = 1;
        this.target = callback;
        this.muted = muted;
        this.stateHolder = stateHolder;
        this.callback = onComplete;
        this.muteState = muteState;
    }

    /**
     * For kind 0: target is the activity, stateHolder the placement ID, callback and muteState the
     * two unit IDs.
     */
    public AdMuteTask(String placementId, Activity context, String unit1, String unit2, boolean muted) {
        this.kind = 0;
        this.target = context;
        this.stateHolder = placementId;
        this.callback = unit1;
        this.muteState = unit2;
        this.muted = muted;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String firstUnit = (String) this.callback;
                String secondUnit = (String) this.muteState;
                Activity activity = (Activity) this.target;
                return AdModuleController.OooO0o((String) this.stateHolder, activity, firstUnit, secondUnit, this.muted);
            }
            default: {
                boolean muted = this.muted;
                ((Function1) this.target).invoke(!muted);
                // Stores the new mode and hands the opposite mode to the listener.
                eyd3OXAZgV mode = muted ? eyd3OXAZgV.MUTE : eyd3OXAZgV.UNMUTE;
                MutableState state = (MutableState) this.muteState;
                // The other two parts of the current value are read before it is replaced, so the
                // new object keeps them and changes only the mode.
                cWbN6pumKk session = ((DxDJysLV5r) state.getValue()).Wja3o2vx62;
                SJowARcXwM event = ((DxDJysLV5r) state.getValue()).eyd3OXAZgV;
                state.setValue(new DxDJysLV5r(mode, session, event));
                // Re-reads the state so the listener gets exactly the object now stored. Example
                // with muted true: target receives false, the stored mode becomes MUTE, and the
                // listener gets that value with UNMUTE.
                DxDJysLV5r updated = (DxDJysLV5r) state.getValue();
                eyd3OXAZgV previousMode = muted ? eyd3OXAZgV.UNMUTE : eyd3OXAZgV.MUTE;
                ((Function2) this.stateHolder).invoke(updated, previousMode);
                Function0 onComplete = (Function0) this.callback;
                // The completion is optional and runs last, after the state update and the
                // listener.
                if (onComplete != null) {
                    onComplete.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
