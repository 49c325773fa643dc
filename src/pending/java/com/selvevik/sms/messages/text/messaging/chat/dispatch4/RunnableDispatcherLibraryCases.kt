/*
 * Runs one integer-carrying action on a captured target, picked by opcode, so a single Runnable
 * class can be posted for many callers. Most opcodes hand the target and argument straight to a
 * library static method. Opcode 5 reads the argument as an Android audio-focus change code and
 * drives the player's focus and playback states. Opcode 12 sends a pending payload when a
 * preference check passes.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch4

import android.media.AudioManager
import com.applovin.impl.adview.a
import com.applovin.impl.m2
import com.applovin.impl.sdk.i
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.sidesheet.SideSheetBehavior
import com.inmobi.media.A
import com.inmobi.media.B6
import com.inmobi.media.I1
import com.inmobi.media.T1
import com.inmobi.media.s6
import com.miretix.Payload
import com.miretix.PreferenceUtil
import com.selvevik.sms.messages.text.messaging.chat.ads4.AdMediationState
import com.selvevik.sms.messages.text.messaging.chat.logging.LogUtil
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.AudioFocusOwner

/**
 * The opcodes of the R8 group RunnableDispatcher that are library lambdas, not the app's: a font
 * callback, AppLovin's ad view, placer and SDK internals, an audio-focus manager, Material's side
 * sheet, InMobi's internals and the push SDK's payload send. Only those libraries create them;
 * they stay out of the build (README, "Classes that stay out"). RunnableDispatcher keeps the app's
 * opcodes.
 */
class RunnableDispatcherLibraryCases(val opcode: Int, val argument: Int, val target: Any) : Runnable {
    /**
     * Opcodes with no branch fall through the when and do nothing.
     */
    override fun run() {
        when (opcode) {
            0 -> (target as TypefaceCallback).applyTypeface(argument)
            1 -> a.OooO00o(target as a, argument)
            2 -> m2.eyd3OXAZgV(target as m2, argument)
            3 -> i.HISPj7KHQ7(target as i.a, argument)
            4 -> MaxAdPlacer.HISPj7KHQ7(target as MaxAdPlacer, argument)
            5 -> {
                val audioFocusOwner = target as AudioFocusOwner
                val playerImpl = audioFocusOwner.handler
                // argument is an AudioManager focus-change code here. Codes with no branch of
                // their own, such as AUDIOFOCUS_GAIN_TRANSIENT (2), are only logged.
                when (argument) {
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        // Only a can-duck loss on a player that does not allow ducking sets focus
                        // state 3. A plain transient loss, or a can-duck loss where ducking is
                        // allowed, sets playback 0 and focus state 2.
                        if (argument != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT &&
                            !playerImpl.isDuckingAllowed()) {
                            playerImpl.setFocusState(3)
                        } else {
                            playerImpl.setPlaybackState(0)
                            playerImpl.setFocusState(2)
                        }
                    }

                    AudioManager.AUDIOFOCUS_LOSS -> {
                        // Playback is set to -1 before focus is abandoned.
                        playerImpl.setPlaybackState(-1)
                        playerImpl.abandonFocus()
                    }

                    AudioManager.AUDIOFOCUS_GAIN -> {
                        // Focus state is set before playback, the reverse of the order used in the
                        // transient-loss branch.
                        playerImpl.setFocusState(1)
                        playerImpl.setPlaybackState(1)
                    }

                    else -> LogUtil.logFormatted(argument, "Unknown focus change type: ",
                        "AudioFocusManager")
                }
            }
            6 -> SideSheetBehavior.OooOOO(target as SideSheetBehavior, argument)
            8 -> A.b(argument, target as I1)
            9 -> B6.a(target as B6, argument)
            10 -> T1.Wja3o2vx62(target as T1, argument)
            11 -> s6.a(target as s6, argument)
            12 -> {
                val prefs = target as PreferenceUtil
                // Sends only when the preference check for "Send" passes. The entry at argument in
                // pendingPayloads is cast to Payload, so a missing entry throws. argument is also
                // passed as the send call's third value.
                if (prefs.HISPj7KHQ7("Send")) {
                    AdMediationState.sendPayload(
                        AdMediationState.pendingPayloads[argument] as Payload, 5, argument
                    )
                }
            }
        }
    }
}
