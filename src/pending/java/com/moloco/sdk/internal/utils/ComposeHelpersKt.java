/*
 * Two helpers: one runs a suspending block under a mutex that the same coroutine may enter again,
 * the other is a compiled composable that starts a remembered effect for an activity.
 * withReentrantMutex tells nested use from first use by looking up a ReentrantMutexKey in the
 * coroutine context. TrackActivityState keeps Compose's group start and end calls paired and
 * rebuilds its effect only when its inputs change.
 */
package com.moloco.sdk.internal.utils;

import android.app.Activity;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ComposeDriver;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ScopeUpdate;
import com.selvevik.sms.messages.text.messaging.chat.functions3.LocalProvider;
import com.selvevik.sms.messages.text.messaging.chat.functions3.LocalValue;
import com.selvevik.sms.messages.text.messaging.chat.functions3.ValueHolder;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.sync.ResultConsumer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ActivityFlagSetter;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ReportErrorCoroutine;

public abstract class ComposeHelpersKt {
    /**
     * Returns either the block's result from the direct call or whatever withContext returns,
     * which for a suspending call may be the suspension marker.
     */
    public static final Object withReentrantMutex(final ResultConsumer mutex, final Function1 block,  ContinuationImpl completion) {
        // Keys compare by their mutex, so this key matches any key made earlier for the same
        // mutex.
        final ReentrantMutexKey key = new ReentrantMutexKey(mutex);
        // The mutex is already held by this coroutine: run the block directly.
        if (completion.getContext().get(key) != null) {
            return block.invoke(completion);
        } else {
            // Otherwise the block runs inside withContext, with a ReentrantMutexElement built from
            // the same key added to the context; SuspendInvokeContinuation is given the mutex and
            // the block.
            return BuildersKt.withContext(new ReentrantMutexElement(key), new SuspendInvokeContinuation(mutex, block, null), completion);
        }
    }

    public static final void TrackActivityState( Activity activity,  Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-726701488);
        int dirty = changed;
        // With bits 6 clear the caller gave no information about activity, so its instance is
        // compared here: 4 if it changed, 2 if not. With changed = 0 and the same activity, dirty
        // becomes 2.
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changedInstance(activity) ? 4 : 2;
        }

        // Skip when nothing changed and the composer allows skipping.
        if (((dirty & 3) == 2) && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean enabled = ((LocalValue) (ValueHolder)composerImpl.consume(LocalProvider.getLocal())).isEnabled();
            final Boolean enabledKey = enabled;
            composerImpl.startReplaceGroup(-1598618285);
            // A new effect is built if the enabled flag or the activity instance differs from the
            // last composition, or if nothing is remembered in this slot yet.
            boolean invalid = composerImpl.changed(enabled) | composerImpl.changedInstance(activity);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ReportErrorCoroutine(enabled, activity, null);
                composerImpl.updateRememberedValue(remembered);
            }

            Function2   effect = (Function2) remembered;
            composerImpl.endGroup(false);
            // The effect is keyed by the enabled flag as a boxed Boolean.
            ComposeDriver.launchedEffect(composerImpl, effect, enabledKey);
        }

        // endRestartGroup pairs with startRestartGroup above; a non-null scope receives an
        // ActivityFlagSetter holding the activity and the original changed value rather than
        // dirty.
        final ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActivityFlagSetter(activity, changed));
        }
    }

}
