/*
 * Renders a VAST video player inside Compose and wires it to the caller's playback controls. On
 * first composition, or when the context, autoPlay or lifecycle changes, it builds a
 * VideoPlayerEngine from a PlayerController and the shared media config. It then remembers a
 * coroutine scope and saved progress and error states, and registers a disposable effect plus
 * launched effects that react to the engine, uri, seek, play and muted inputs. Finally it hosts
 * the controller's player view, if one exists. A restart scope re-runs the whole call with the
 * same arguments when it is invalidated.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;

import androidx.compose.runtime.Wja3o2vx62;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.selvevik.sms.messages.text.messaging.chat.ads5.VideoCallbacks;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.EmptyContext;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ComposerDefaults;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CompositionScopeHolder;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Effects;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RestartScope;
import com.selvevik.sms.messages.text.messaging.chat.flow2.SwitchLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.notification2.ScopeConstants;
import com.selvevik.sms.messages.text.messaging.chat.saveable.RememberSaveable;
import com.selvevik.sms.messages.text.messaging.chat.spantext.PlayerView2;
import androidx.compose.ui.Modifier;
import com.selvevik.sms.messages.text.messaging.chat.viewinterop.ViewHost;
import com.moloco.sdk.service_locator.RenderServices;
import com.moloco.sdk.service_locator.ServiceFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.PlayerController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerEngine;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class VastVideoComposables {

    /**
     * Set once in the static initializer to EmptyContext.INSTANCE and passed to
     * Effects.createCompositionCoroutineScope when the player's scope is first remembered.
     */
    public static final CoroutineContext scopeContext;

    static {
        int i = ScopeConstants.VALUE;
        scopeContext = EmptyContext.INSTANCE;
    }

    /**
     * The changed argument carries the caller's change bits, with a three-bit slot for each of the
     * first ten parameters starting at bit 1. The composer must be a ComposerImpl, or the cast
     * below throws ClassCastException.
     */
    public static final void VastVideoPlayer(final String uri, boolean autoPlay,
            final ValueHolder play,
            final ValueHolder seekToMillis, boolean muted,
            final Function1 isPlaying,
            final Function1 isVisible,
            final VideoCallbacks callbacks,
            final Function1 onProgressChanged,
            final Function1 onError,
            Modifier modifier, Composer composer, final int changed) {
        int i2;
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(play, "play");
        Intrinsics.checkNotNullParameter(seekToMillis, "seekToMillis");
        Intrinsics.checkNotNullParameter(isPlaying, "isPlaying");
        Intrinsics.checkNotNullParameter(isVisible, "isVisible");
        Intrinsics.checkNotNullParameter(onProgressChanged, "onProgressChanged");
        Intrinsics.checkNotNullParameter(onError, "onError");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(32444032);
        // Each slot the caller left at zero is filled in by asking the composer. The higher value
        // means changed and the lower means same: uri gives 4 or 2, autoPlay gives 32 or 16, and
        // so on up to onError at 536870912 or 268435456.
        int i = changed & 6;
        int i3 = 2;
        if (i == 0) {
            i2 = (composerImpl.changed(uri) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composerImpl.changedBoolean(autoPlay) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composerImpl.changed(play) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composerImpl.changed(seekToMillis) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i2 |= composerImpl.changedBoolean(muted) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i2 |= composerImpl.changed(isPlaying) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i2 |= composerImpl.changed(isVisible) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            i2 |= composerImpl.changed(callbacks) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            i2 |= composerImpl.changed(onProgressChanged) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            i2 |= composerImpl.changed(onError) ? 536870912 : 268435456;
        }
        // The ten slots fill the changed int, so modifier's slot is tracked separately in i3. It
        // starts at 2 (same) and becomes 4 when the composer reports a change.
        if (composerImpl.changed(modifier)) {
            i3 = 4;
        }
        // Skipped only when no argument changed and the composer allows skipping.
        if ((i2 & 306783379) != 306783378 || (i3 & 3) != 2 || !composerImpl.getSkipping()) {
            // Context and lifecycle come from composition locals and act as keys for the cached
            // engine.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.DxDJysLV5r());
            Lifecycle lifecycle = ((LifecycleOwner) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()))
                    .getLifecycle();
            composerImpl.startReplaceableGroup(-794104450);
            // Only context, autoPlay and lifecycle key this cache, and the media config is read
            // only while building. A new callbacks argument therefore keeps the engine built
            // earlier, while uri, play, seek and muted reach that engine through the effects
            // further down.
            boolean OooO0OO2 = composerImpl.changed(context) | composerImpl.changedBoolean(autoPlay) | composerImpl.changed(lifecycle);
            Object o00ooo = composerImpl.rememberedValue();
            if (OooO0OO2 || o00ooo == ComposerDefaults.empty()) {
                PlayerController playerState = new PlayerController(context, autoPlay,
                        (MediaConfig) RenderServices.mediaConfig.getValue(), lifecycle);
                o00ooo = new VideoPlayerEngine(playerState, callbacks);
                composerImpl.updateRememberedValue(o00ooo);
            }
            final VideoPlayerEngine videoPlayerEngine = (VideoPlayerEngine) o00ooo;
            composerImpl.end(false);
            // The inner group remembers a scope with no keys, so it is created once for this call
            // site and stored inside a CompositionScopeHolder. The two end calls close the inner
            // group and then the outer one, in that order.
            composerImpl.startReplaceableGroup(773894976);
            composerImpl.startReplaceableGroup(-492369756);
            Object o00ooo2 = composerImpl.rememberedValue();
            if (o00ooo2 == ComposerDefaults.empty()) {
                Object composition = new CompositionScopeHolder(Effects.createCompositionCoroutineScope(scopeContext, composerImpl));
                composerImpl.updateRememberedValue(composition);
                o00ooo2 = composition;
            }
            composerImpl.end(false);
            CoroutineScope coroutineScope = ((CompositionScopeHolder) o00ooo2).getCoroutineScope();
            composerImpl.end(false);
            final MutableState isPlayingState = Wja3o2vx62.DxDJysLV5r(isPlaying, composerImpl);
            final MutableState isVisibleState = Wja3o2vx62.DxDJysLV5r(isVisible, composerImpl);
            Object[] objArr = new Object[0];
            composerImpl.startReplaceableGroup(-794074476);
            Object obj2 = composerImpl.rememberedValue();
            // The factory object is cached once, so rememberSaveable receives the same Function0
            // instance on every pass. The empty input array gives it nothing that could re-key the
            // saved progress value.
            if (obj2 == ComposerDefaults.empty()) {
                Object obj3 = new ServiceFactory(25);
                composerImpl.updateRememberedValue(obj3);
                obj2 = obj3;
            }
            Function0 function0 = (Function0) obj2;
            composerImpl.end(false);
            final MutableState progressState = (MutableState) RememberSaveable.rememberSaveable(objArr, function0, composerImpl);
            Object[] objArr2 = new Object[0];
            composerImpl.startReplaceableGroup(-794071564);
            Object o00ooo4 = composerImpl.rememberedValue();
            // Same pattern as the progress factory, this time for the saved error state.
            if (o00ooo4 == ComposerDefaults.empty()) {
                Object obj4 = new ServiceFactory(26);
                composerImpl.updateRememberedValue(obj4);
                o00ooo4 = obj4;
            }
            Function0 function02 = (Function0) o00ooo4;
            composerImpl.end(false);
            final MutableState errorState = (MutableState) RememberSaveable.rememberSaveable(objArr2, function02, composerImpl);
            MutableState isVisibleState2 = Wja3o2vx62.DxDJysLV5r(onProgressChanged, composerImpl);
            MutableState onErrorState = Wja3o2vx62.DxDJysLV5r(onError, composerImpl);
            composerImpl.startReplaceableGroup(-794063918);
            // The VastRenderEffect object is rebuilt whenever the engine, the scope or any of the
            // six state objects changes. disposableEffect, however, is handed only the engine as
            // its key.
            boolean effect = composerImpl.changed(videoPlayerEngine) | composerImpl.changed(isPlayingState) | composerImpl.changed(errorState) | composerImpl.changed(progressState) | composerImpl.changed(isVisibleState) | composerImpl.changed(coroutineScope) | composerImpl.changed(isVisibleState2) | composerImpl.changed(onErrorState);
            Object o00ooo5 = composerImpl.rememberedValue();
            if (effect || o00ooo5 == ComposerDefaults.empty()) {
                Object obj5 = new VastRenderEffect(videoPlayerEngine, coroutineScope, errorState, progressState, isPlayingState, isVisibleState, isVisibleState2, onErrorState);
                composerImpl.updateRememberedValue(obj5);
                o00ooo5 = obj5;
            }
            Function1 function1 = (Function1) o00ooo5;
            composerImpl.end(false);
            Effects.disposableEffect(videoPlayerEngine, function1, composerImpl);
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceableGroup(-794027148);
            boolean OooO0OO3 = composerImpl.changed(videoPlayerEngine);
            Object o00ooo6 = composerImpl.rememberedValue();
            if (OooO0OO3 || o00ooo6 == ComposerDefaults.empty()) {
                o00ooo6 = new VideoViewVisibilityCoroutine(videoPlayerEngine, null);
                composerImpl.updateRememberedValue(o00ooo6);
            }
            composerImpl.end(false);
            // The key is the engine, and the remembered lambda is rebuilt only when the engine
            // changes.
            Effects.launchedEffect(composerImpl, (Function2) o00ooo6, videoPlayerEngine);
            composerImpl.startReplaceableGroup(-794015629);
            // The render job captures the engine, uri, seek holder and play holder. It is rebuilt
            // when any of the four changes, and launchedEffect3 is given the engine, uri and seek
            // holder as keys.
            boolean OooO0OO4 = composerImpl.changed(videoPlayerEngine) | composerImpl.changed(uri) | composerImpl.changed(seekToMillis) | composerImpl.changed(play);
            Object o00ooo7 = composerImpl.rememberedValue();
            if (OooO0OO4 || o00ooo7 == ComposerDefaults.empty()) {
                o00ooo7 = new ComposeRenderJob(videoPlayerEngine, uri, seekToMillis, play, null);
                composerImpl.updateRememberedValue((Object) o00ooo7);
            }
            Function2 function2 = (Function2) o00ooo7;
            composerImpl.end(false);
            Effects.launchedEffect3(videoPlayerEngine, uri, seekToMillis, function2, composerImpl);
            composerImpl.startReplaceableGroup(-793998962);
            // The overlay job is rebuilt, and launched with engine and play as keys, only when one
            // of those two changes.
            boolean OooO0OO5 = composerImpl.changed(videoPlayerEngine) | composerImpl.changed(play);
            Object o00ooo8 = composerImpl.rememberedValue();
            if (OooO0OO5 || o00ooo8 == ComposerDefaults.empty()) {
                o00ooo8 = new ComposeOverlayJob(videoPlayerEngine, play, null);
                composerImpl.updateRememberedValue(o00ooo8);
            }
            Function2 function22 = (Function2) o00ooo8;
            composerImpl.end(false);
            Effects.launchedEffect2(videoPlayerEngine, play, function22, composerImpl);
            // muted is boxed so it can serve as an Object key. MutedStateEffect is recreated when
            // either the engine or the flag changes.
            Boolean valueOf = Boolean.valueOf(muted);
            composerImpl.startReplaceableGroup(-793993338);
            boolean OooO0OO6 = composerImpl.changed(videoPlayerEngine) | composerImpl.changedBoolean(muted);
            Object o00ooo9 = composerImpl.rememberedValue();
            if (OooO0OO6 || o00ooo9 == ComposerDefaults.empty()) {
                o00ooo9 = new MutedStateEffect(videoPlayerEngine, muted, null);
                composerImpl.updateRememberedValue(o00ooo9);
            }
            Function2 function23 = (Function2) o00ooo9;
            composerImpl.end(false);
            Effects.launchedEffect2(videoPlayerEngine, valueOf, function23, composerImpl);
            // The view is hosted only when the controller already holds one. If it is null, this
            // pass composes nothing for it, and the check runs again on the next recomposition.
            PlayerView2 playerView = videoPlayerEngine.playerState.playerView;
            if (playerView != null) {
                composerImpl.startReplaceableGroup(-1928433433);
                boolean OooO0OO7 = composerImpl.changed(playerView);
                Object o00ooo10 = composerImpl.rememberedValue();
                if (OooO0OO7 || o00ooo10 == ComposerDefaults.empty()) {
                    // The view factory is cached per playerView instance and rebuilt only when the
                    // view object itself changes.
                    o00ooo10 = new SwitchLambda(playerView, 27);
                    composerImpl.updateRememberedValue((Object) o00ooo10);
                }
                Function1 factory = (Function1) o00ooo10;
                composerImpl.end(false);
                // (i3 << 3) & 112 moves modifier's change bits into hostView's second slot. For
                // example, a changed modifier (4) becomes 32 and an unchanged one (2) becomes 16.
                ViewHost.hostView(factory, modifier, null, composerImpl, (i3 << 3) & 112, 4);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null restart scope gets a VastRenderLambda holding every argument and the original
        // changed value, so an invalidation re-runs this call unchanged.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new VastRenderLambda(uri, autoPlay, play, seekToMillis, muted, isPlaying, isVisible, callbacks, onProgressChanged, onError, modifier, changed));
        }
    }
}
