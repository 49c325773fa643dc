/*
 * Composable body for the fullscreen web ad screen, in two variants that nest. Variant 1 applies
 * the theme through ThemeProvider and composes a new variant 0 copy of itself inside it. Variant 0
 * remembers a state seeded from the canClose flow, launches an effect that holds a
 * CanCloseStateSync block, gets content from the load callback and renders AdBrowserScreen. Both
 * variants skip their work when the flags and the composer allow it. Every field is copied
 * unchanged into the inner instance.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.selvevik.sms.messages.text.messaging.chat.lambdas.ComposableLambdas;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.EffectHelper;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.EmptySentinel;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import com.selvevik.sms.messages.text.messaging.chat.progress.ProgressSource;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.functions.StateHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.ThemeProvider;

public final class FullscreenAdContent implements Function2 {
    // 0: the themed screen body, otherwise: the theme wrapper around it.
    public final int variant;
    /**
     * Variant 0 casts this to MutableStateFlow to read its current value, so a StateFlow of
     * another kind fails there with ClassCastException.
     */
    public final StateFlow scope;
    public final WebView webView;
    public final int displayMode;
    public final Function1 clickHandler;
    public final Function0 closeHandler;
    public final long timeoutMillis;
    public final Function2 loadCallback;
    public final AdRenderContext adModel;
    public final ProgressSource stateHolder;
    public final boolean allowClose;

    public FullscreenAdContent(StateFlow scope, WebView webView, int displayMode, Function1 clickHandler, Function0 closeHandler, long timeoutMillis, Function2 loadCallback, AdRenderContext adModel, ProgressSource stateHolder, boolean allowClose, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.webView = webView;
        this.displayMode = displayMode;
        this.clickHandler = clickHandler;
        this.closeHandler = closeHandler;
        this.timeoutMillis = timeoutMillis;
        this.loadCallback = loadCallback;
        this.adModel = adModel;
        this.stateHolder = stateHolder;
        this.allowClose = allowClose;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // Only the low two bits of the changed flags are tested; the value 2 together
                    // with a skipping composer ends the group early and keeps what was composed
                    // before.
                    int changedFlags = ((Number) p2).intValue() & 3;
                    Unit unit = Unit.INSTANCE;
                    if (changedFlags == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.skipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startGroup(1335678415);
                    // This slot keeps the state across recompositions: on first composition it
                    // holds the empty sentinel, so the flow's current value is wrapped once and
                    // stored, and later passes reuse that object.
                    Object remembered = impl.nextSlot();
                    Object empty = EmptySentinel.getEmpty();
                    StateFlow scope = this.scope;
                    if (remembered == empty) {
                        remembered = androidx.compose.runtime.Wja3o2vx62.eyd3OXAZgV(((MutableStateFlow) scope).getValue());
                        impl.updateSlot(remembered);
                    }
                    MutableState canCloseState = (MutableState) remembered;
                    impl.endGroup(false);
                    impl.startGroup(1335682252);
                    // The cached CanCloseStateSync block is replaced when the state object or the
                    // flow instance differs from the last composition, or when the slot is still
                    // empty.
                    boolean invalid = impl.changed(canCloseState) | impl.changed(scope);
                    Object effect = impl.nextSlot();
                    if (invalid || effect == EmptySentinel.getEmpty()) {
                        effect = new CanCloseStateSync(canCloseState, scope, null);
                        impl.updateSlot(effect);
                    }
                    Function2 effectBlock = (Function2) effect;
                    impl.endGroup(false);
                    // The effect is keyed on Unit, so launchEffect receives the same key on every
                    // composition.
                    EffectHelper.launchEffect(impl, effectBlock, unit);
                    Integer zero = 0;
                    // The load callback is invoked as a composable with changed flags 0, and its
                    // result is cast to StateHolder and passed to AdBrowserScreen as content.
                    StateHolder content = (StateHolder) this.loadCallback.invoke(impl, zero);
                    float progress = this.stateHolder.getFraction();
                    Function0 closeHandler = this.closeHandler;
                    boolean allowClose = this.allowClose;
                    WebViewAdScreenKt.AdBrowserScreen(this.webView, this.displayMode, canCloseState, this.clickHandler, closeHandler, null, this.timeoutMillis, content, this.adModel, progress, allowClose, impl, 384);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    ComposerImpl impl;
                    if ((((Number) p2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).skipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        Function2 loadCallback = this.loadCallback;
                        Function0 closeHandler = this.closeHandler;
                        ProgressSource stateHolder = this.stateHolder;
                        boolean allowClose = this.allowClose;
                        // Each composition of this branch creates a new variant 0 instance, wraps
                        // it with a fixed key and hands it to the theme as its content.
                        ThemeProvider.provideTheme(false, ComposableLambdas.composableLambda(composer, -126697744, new FullscreenAdContent(this.scope, this.webView, this.displayMode, this.clickHandler, closeHandler, this.timeoutMillis, loadCallback, this.adModel, stateHolder, allowClose, 0)), composer, 48);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
