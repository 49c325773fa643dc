/*
 * Keeps a process-wide application context and provides two Compose and flow helpers.
 * getAppContext writes the application context of any non-null argument into the static
 * UrlUtils.appContext and reads it back, so a call with a non-null argument must come before any
 * call with null. renderSavedStateButton remembers a mutable SavedButtonState across compositions,
 * builds a remembered update callback around it, and passes a modifier carrying both to the
 * caller's contentRenderer. applyModifier buffers a flow, wraps it and moves it to a background
 * dispatcher.
 */
package com.moloco.sdk.internal.android_context;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.callbacks.AdListLoader;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.EmptySlot;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.FloatState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RecomposeScope;
import com.selvevik.sms.messages.text.messaging.chat.drawing.LayoutCallbacks;
import com.selvevik.sms.messages.text.messaging.chat.flow.Flow;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowBuilder;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowOperators;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.SwitchLambda;
import com.selvevik.sms.messages.text.messaging.chat.modifier.EmptyModifier;
import com.selvevik.sms.messages.text.messaging.chat.modifier.FlowScope;
import com.selvevik.sms.messages.text.messaging.chat.lifecycle2.EffectBlockFunction;
import com.selvevik.sms.messages.text.messaging.chat.notification2.Constants;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ContentKey;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventInfo;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.SavedButtonState;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.SessionInfo;

/**
 * Helpers around the stored application context, so that no activity context is kept.
 */
public abstract class AndroidContextUtils {

    /**
     * Returns the stored application context.
     *
     * @param context when not null, its application context is stored first.
     */
    public static final Context getAppContext(final Context context) {
        if (context != null) {
            UrlUtils.appContext = context.getApplicationContext();
        }
        Context appContext = UrlUtils.appContext;
        // Reached when no context was ever stored; the Kotlin intrinsic throws
        // UninitializedPropertyAccessException, so the throw below is never reached.
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("value");
            throw null;
        }
        return appContext;
    }

    /**
     * Bit 0 of defaultsFlags means the caller left out the modifier, so EmptyModifier is used in
     * its place.
     */
    public static final void renderSavedStateButton(
            FlowScope modifierInput,
            ContentKey contentKey,
            Function1 onButtonRendered,
            AdListLoader contentRenderer,
            Composer composerBase,
            int changed,
            int defaultsFlags
    ) {
        Intrinsics.checkNotNullParameter(onButtonRendered, "onButtonRendered");

        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1040306081);
        // Collect which arguments changed since the last composition
        int dirty = changed;
        if ((defaultsFlags & 1) != 0) {
            // With the default in use, the modifier's slot is set to 6 without any comparison; its
            // bit 1 counts as unchanged, so a default modifier never blocks skipping.
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.changed(modifierInput) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onButtonRendered) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contentRenderer) ? 2048 : 1024;
        }
        FlowScope resolvedModifier;
        // Mask 0x493 checks the four argument slots and the force bit; 1170 is 2+16+128+1024,
        // meaning all four arguments are unchanged.
        if ((dirty & 0x493) != 1170 || !composer.isSkipping()) {
            resolvedModifier = (defaultsFlags & 1) != 0 ? EmptyModifier.INSTANCE : modifierInput;

            composer.startReplaceableGroup(-334659178);
            Object holder = composer.rememberedValue();
            // The state is created only on the first composition, with contentKey and zeroed
            // SessionInfo and EventInfo; a later contentKey does not reset it, because the slot is
            // no longer empty.
            if (holder == EmptySlot.get()) {
                SavedButtonState initialButton = new SavedButtonState(
                        contentKey,
                        new SessionInfo(0.0f, 0.0f),
                        new EventInfo(0.0f, 0.0f)
                );
                holder = androidx.compose.runtime.Wja3o2vx62.eyd3OXAZgV(initialButton);
                composer.updateRememberedValue(holder);
            }
            FloatState buttonState = (MutableState) holder;
            composer.endGroup(false);

            SavedButtonState savedStateButton =
                    (SavedButtonState) buttonState.getValue();
            composer.startReplaceableGroup(-334654626);
            // The update callback is rebuilt when the state object or onButtonRendered changes, so
            // it never holds an old listener.
            boolean invalidation = composer.changed(buttonState) | composer.changed(onButtonRendered);
            Object updateFunction = composer.rememberedValue();
            if (invalidation || updateFunction == EmptySlot.get()) {
                updateFunction = new SwitchLambda(18, onButtonRendered, buttonState);
                composer.updateRememberedValue(updateFunction);
            }
            Function1 updateButtonState = (Function1) updateFunction;
            composer.endGroup(false);

            Intrinsics.checkNotNullParameter(resolvedModifier, "modifier");
            Intrinsics.checkNotNullParameter(savedStateButton, "savedStateButton");
            Intrinsics.checkNotNullParameter(updateButtonState, "updateButtonState");

            // The last argument moves contentRenderer's own change bits (10 to 12) into bits 4 to
            // 6, the second slot of the call.
            contentRenderer.invoke(LayoutCallbacks.attach(
                            resolvedModifier,
                            new SwitchLambda(17, savedStateButton, updateButtonState)
                    ),
                    composer,
                    Integer.valueOf(dirty >> 6 & 0x70)
            );
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the raw modifierInput is kept so the restart lambda gets
            // the same argument again.
            resolvedModifier = modifierInput;
        }

        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda receives resolvedModifier, so after a default was applied a
            // restart passes EmptyModifier explicitly, together with the original flag bits.
            scopeUpdate.updateScope(new EffectBlockFunction(
                    resolvedModifier,
                    contentKey,
                    onButtonRendered,
                    contentRenderer,
                    changed,
                    defaultsFlags
            ));
        }
    }

    /**
     * Buffers the flow with -1, wraps it, then applies flowOn with the BACKGROUND dispatcher, so
     * the steps before flowOn run on that dispatcher.
     */
    public static final Flow applyModifier(Flow response) {
        Flow result = FlowOperators.wrap(
                FlowBuilder.buffer(response, -1)
        );
        int defaultValue = Constants.DEFAULT;
        return FlowBuilder.flowOn(
                result,
                com.selvevik.sms.messages.text.messaging.chat.coroutines.Dispatchers.BACKGROUND
        );
    }
}
