/*
 * Turns two boolean inputs into the player's active flag. Each invoke makes a fresh instance
 * holding the same VideoPlayerEngine, stores the two Boolean arguments in it, and runs
 * invokeSuspend at once, returning Unit. invokeSuspend sets playerState.active to true only when
 * both values are true, and otherwise to false. It mirrors the same value into the state
 * controller when one is present. VideoPlayerEngine uses this as the combining step of its
 * FlowCollection.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.MessageActionState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PlaybackMuteCollector extends SuspendLambda implements Function3 {
    public boolean inView;
    public boolean focused;
    public final VideoPlayerEngine player;


    public PlaybackMuteCollector(VideoPlayerEngine videoPlayer, Continuation continuation) {
            super(3, continuation);
            player = videoPlayer;
    }

        @Override
        public final Object invoke(Object param1, Object param2, Object param3) {
            // These are unboxing casts: a null argument throws NullPointerException and a
            // non-Boolean argument throws ClassCastException.
            boolean param11 = (Boolean) param1;
            boolean param21 = (Boolean) param2;
            Continuation param31 = (Continuation) param3;
            // A fresh instance per call keeps each pair of values in its own fields rather than
            // overwriting the receiver's.
            PlaybackMuteCollector turntableOutputSignal = new PlaybackMuteCollector(player, param31);
            turntableOutputSignal.inView = param11;
            turntableOutputSignal.focused = param21;
            Unit unit = Unit.INSTANCE;
            turntableOutputSignal.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if result carries a failure. invoke always passes Unit, so nothing is
            // thrown on that path.
            ResultKt.throwOnFailure(result);
            boolean inView = this.inView;
            boolean bool = this.focused;
            PlayerState playerState = player.playerState;

            // For example, inView true and focused false take the else branch, setting active to
            // false.
            if (inView && bool) {
                playerState.active = true;
                MessageActionState stateController = playerState.stateController;
                // With no controller, only the active flag on playerState changes.
                if (stateController != null) {
                    stateController.setActive(true);
                }

            }
            else {
                playerState.active = false;
                MessageActionState stateController = playerState.stateController;
                if (stateController != null) {
                    stateController.setActive(false);
                }
            }
            return Unit.INSTANCE;
        }

}
