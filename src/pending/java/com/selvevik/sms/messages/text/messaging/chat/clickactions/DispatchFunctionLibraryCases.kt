/*
 * Runs one no-argument action on a bound receiver chosen by an integer functionId. It is a
 * function reference whose invoke casts the receiver to the type that id expects, then calls a
 * method on it or sets one of its held values, and always returns Unit. The actions include
 * flipping flags, clearing or destroying views, firing an optional click callback before opening a
 * link, and building and attaching a video player on first use. A receiver of the wrong type for
 * its id throws ClassCastException only when invoked.
 */
package com.selvevik.sms.messages.text.messaging.chat.clickactions

import android.os.Looper
import com.selvevik.sms.messages.text.messaging.chat.adapter.CacheWorker
import androidx.room.RoomDatabase
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.MessageActionState
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.PlayerBuilder
import com.selvevik.sms.messages.text.messaging.chat.checks.Preconditions2
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper
import kotlin.jvm.internal.FunctionReferenceImpl
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooO0o0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooOo0O
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o00oO0o
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o0OoOo0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.oo000o
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOO0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOO0O
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO0Oo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO0o
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOOo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOo0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOoo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOo00
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Wja3o2vx62
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.BsUTWEAMAI
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * The ids of the R8 group DispatchFunction that are library function references: the Moloco ad
 * renderer's (VAST, MRAID, static and native ad controllers, its ExoPlayer wrapper), Room's cache
 * and transaction steps and a component callback. Only the Moloco SDK creates them, so this piece
 * stays out of the build (README); DispatchFunction keeps the app's ids (the home grid's).
 */
class DispatchFunctionLibraryCases(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val functionId: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    // Runs the receiver's function selected by functionId.
    override fun invoke(): Any? {
        // Ids 4 and 5 have no branch, so like any id above 24 they fall to the else branch and
        // need an o00oO0o receiver.
        when (this.functionId) {
            // Ids 0 and 1 do the same thing on the same receiver type.
            0 -> (this.receiver as ComponentCallback).onAction()

            1 -> (this.receiver as ComponentCallback).onAction()

            2 -> CacheWorker.flush(this.receiver as CacheWorker)

            3 -> RoomDatabase.trim(this.receiver as RoomDatabase)

            6 -> {
                (this.receiver as com.moloco.sdk.internal.publisher.nativead.eyd3OXAZgV).handleGeneralAdClick()
            }
            7 -> {
                // Sets the held value to false directly rather than calling a method on the
                // receiver.
                val loadState = (this.receiver as OooO0o0).OooOoOO
                loadState.value = false
            }
            8 -> {
                val receiver = this.receiver as OooOo0O
                // Two held values change together, the first becoming true and the second false.
                receiver.OooOoo0.value = true
                receiver.OooOoO.value = false
            }
            9 -> {
                val receiver = this.receiver as OooOO0
                val action = OooOO0O.SkipOrClose
                // Builds the suspend block with the SkipOrClose action and a null continuation,
                // then launches it in the receiver's coroutine scope; invoke does not wait for the
                // block to finish.
                val flowJob = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooO0oo(receiver, action, null)
                receiver.OooOo0O.launch(block = flowJob as suspend CoroutineScope.() -> Unit)
            }
            10 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.eyd3OXAZgV.Wja3o2vx62(
                    this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.eyd3OXAZgV
                )
            }
            11 -> {
                ((this.receiver as OooOOOo) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo).R7N8DF4OVS()
            }
            12 -> {
                (this.receiver as o0OoOo0).DxDJysLV5r()
            }
            13 -> {
                (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo).R7N8DF4OVS()
            }
            14 -> {
                // The callback field is nullable, so nothing happens when it is unset.
                val action = (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.eyd3OXAZgV).OooOooO.OooOoO as BsUTWEAMAI?
                if (action != null) action.invoke()
            }
            15 -> {
                val session = (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.eyd3OXAZgV).OooOooO
                // Ids 15 and 17 share this sequence: with no token nothing runs, and with one the
                // optional callback fires first and then a custom tab opens on the token.
                val token = session.OooOo0
                if (token != null) {
                    val action =
                        session.OooOoO0 as BsUTWEAMAI?
                    if (action != null) action.invoke()
                    (session.OooOo as AppHelper).openCustomTab(token)
                }
            }
            16 -> {
                // Same as id 14, but the session is read from a different receiver type.
                val action =
                    (this.receiver as SJowARcXwM).Oooo0OO.OooOoO as BsUTWEAMAI?
                if (action != null) action.invoke()
            }
            17 -> {
                val session = (this.receiver as SJowARcXwM).Oooo0OO
                val token = session.OooOo0
                if (token != null) {
                    val action =
                        session.OooOoO0 as BsUTWEAMAI?
                    if (action != null) action.invoke()
                    (session.OooOo as AppHelper).openCustomTab(token)
                }
            }
            18 -> {
                val receiver =
                    (this.receiver as OooOOOo) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo
                receiver.HISPj7KHQ7()
                receiver.eyd3OXAZgV(Wja3o2vx62.R7N8DF4OVS)
            }
            19 -> {
                // Branches on the current state's type: two types forward an argument to their
                // inner object, two others and a null state only log a warning, and any other
                // non-null state throws NoWhenBranchMatchedException.
                val adState =
                    ((this.receiver as OooOOOo) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo).OooOo_2.value
                if (adState is OooOOo0) {
                    adState.HISPj7KHQ7.Wja3o2vx62(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.OyIbF7L6XB.HISPj7KHQ7)
                } else if (adState is OooOOoo) {
                    adState.HISPj7KHQ7.Wja3o2vx62(true, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.OyIbF7L6XB.HISPj7KHQ7)
                } else if (adState is OooOOo) {
                    MolocoLogger.warn(
                        "AdController", "Empty CTA DEC playlist item reached"
                    )
                } else if (adState is OooOo00) {
                    MolocoLogger.warn(
                        "AdController", "Empty CTA Mraid playlist item reached"
                    )
                } else if (adState != null) {
                    throw NoWhenBranchMatchedException()
                } else {
                    MolocoLogger.warn(
                        "AdController", "Empty CTA playlist item reached"
                    )
                }
            }
            20 -> {
                val receiver = this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OyIbF7L6XB
                MolocoLogger.info(
                    "SimplifiedExoPlayer", "Init exo player"
                )
                val playerView = receiver.OooOooo_2
                // Without a player view nothing happens, not even the show call.
                if (playerView != null) {
                    // The player is built only when none is stored yet, so later invokes only show
                    // the view again.
                    if (receiver.Oooo0_2 == null) {
                        val playerBuilder = PlayerBuilder(receiver.OooOo0)
                        // Each builder setter is guarded by checkState, so setting a field once
                        // built is true would throw; built is set only after the looper and lazy
                        // preparation are set.
                        Preconditions2.checkState(!playerBuilder.built)
                        val looper = receiver.Oooo00o as Looper
                        playerBuilder.looper = looper
                        Preconditions2.checkState(!playerBuilder.built)
                        playerBuilder.lazyPreparation = true
                        Preconditions2.checkState(!playerBuilder.built)
                        playerBuilder.built = true
                        val player = MessageActionState(playerBuilder)
                        playerView.setPlayer(player)
                        receiver.Oooo0_2 = player
                        player.setPlayWhenReady(false)
                        player.setRepeatMode(receiver.Oooo0o0)
                        // Muted maps to volume 0, and otherwise the volume is 1.
                        player.setVolume((if (receiver.Oooo00O) 0.0f else 1.0f))
                        receiver.HISPj7KHQ7(
                            player, receiver.Oooo000
                        )
                        player.setAudioMode(5, receiver.Oooo0oO)
                        // Play-when-ready is first forced false and then set from the flag, only
                        // after repeat mode, volume and audio settings are applied.
                        if (receiver.Oooo0OO) {
                            player.setPlayWhenReady(true)
                        } else {
                            player.setPlayWhenReady(false)
                        }
                        // Only when the current state equals OooO0Oo.HISPj7KHQ7 is it replaced
                        // with a state built from the new player's durationMillis value.
                        if (receiver.OooOoO.value == OooO0Oo.HISPj7KHQ7) {
                            val durationMillis = player.durationMillis()
                            val preparingState = OooO0o(durationMillis)
                            receiver.OooOoO0.value = preparingState
                        }
                    }
                    playerView.show()
                }
            }
            21 -> {
                (this.receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OyIbF7L6XB).Wja3o2vx62()
            }
            // Ids 22 and 23 act on the same receiver type: 22 clears its ad view, and 23 calls
            // another of its methods.
            22 -> (this.receiver as oo000o).setAdView(null)
            23 -> (this.receiver as oo000o).Wja3o2vx62()
            24 -> (this.receiver as o00oO0o).destroy()
            else -> (this.receiver as o00oO0o).Oooo00O.value = true

        }
        // Every id returns Unit, so callers get no result from the branch that ran.
        return Unit
    }

}
