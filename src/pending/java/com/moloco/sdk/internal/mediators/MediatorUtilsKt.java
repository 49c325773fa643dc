/*
 * Picks per-mediator timeouts and builds the skip button and countdown parts of an ad UI. The two
 * timeout lookups map a mediator name to a duration and fall back to 60 seconds. The Compose
 * builders fill in defaults for each parameter whose bit is set in the mask argument.
 * createAdContainer feeds a fully defaulted button from createSkipButton into
 * NativeAdUiKt.countdownButton. createCountdownFlow turns a starting count into a state flow held
 * in the caller's scope.
 */
package com.moloco.sdk.internal.mediators;

import com.selvevik.sms.messages.text.messaging.chat.layout.AlignmentLine;
import com.selvevik.sms.messages.text.messaging.chat.graphics.ColorValue;
import com.selvevik.sms.messages.text.messaging.chat.material.ContentColorValue;
import com.selvevik.sms.messages.text.messaging.chat.material.LocalContentColor;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.checks.CountingState;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowSource;
import com.selvevik.sms.messages.text.messaging.chat.flow.ReadOnlyStateFlow;
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowBuilder;
import com.selvevik.sms.messages.text.messaging.chat.flow.DispatcherProvider;
import com.selvevik.sms.messages.text.messaging.chat.core.Flag;
import com.selvevik.sms.messages.text.messaging.chat.painter.ExecutionContext;
import com.selvevik.sms.messages.text.messaging.chat.resources.PainterResources;
import com.selvevik.sms.messages.text.messaging.chat.state.FlowState;
import com.selvevik.sms.messages.text.messaging.chat.state.FlowStates;
import com.selvevik.sms.messages.text.messaging.chat.time.DurationUnit;
import com.selvevik.sms.messages.text.messaging.chat.time.Duration;
import com.moloco.sdk.internal.ortb.model.TextStyleConfig;
import com.moloco.sdk.internal.publisher.NativeAdUiKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdLoadContinuation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PainterButtonPart;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.UiDefaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceType;

public abstract class MediatorUtilsKt {
    public static final long getSkipTimeout(String str) {
        if (str != null) {
            // Switches on the string's hash, then confirms with equals, so another string with the
            // same hash falls through to the default. The three recognised names all get 26
            // seconds, while null or a name like "Foo" gets 60.
            int hashCode = str.hashCode();
            if (hashCode != 76100) {
                if (hashCode != 63085501) {
                    if (hashCode == 347625656 && str.equals("LevelPlay")) {
                        return Duration.toDuration(26, DurationUnit.SECONDS);
                    }
                } else if (str.equals("AdMob")) {
                    return Duration.toDuration(26, DurationUnit.SECONDS);
                }
            } else if (str.equals("MAX")) {
                return Duration.toDuration(26, DurationUnit.SECONDS);
            }
        }
        return Duration.toDuration(60, DurationUnit.SECONDS);
    }

    // Bits of i mark parameters that take their default value.
    public static final PainterButtonPart createSkipButton(ExecutionContext executionContext, long j, long j2, Composer composer, int i) {
        // The cast requires a ComposerImpl, and the startGroup here must be matched by the
        // endGroup before the method returns.
        ComposerImpl cancellableContinuation = (ComposerImpl) composer;
        cancellableContinuation.startGroup(-571269297);
        if ((i & 1) != 0) {
            executionContext = PainterResources.painterResource(R.drawable.ic_round_skip_next_24, cancellableContinuation);
        }
        if ((i & 2) != 0) {
            j = UiDefaults.DefaultSize;
        }
        // No mask bit is checked for color, so it is always the default whatever the 4 bit holds.
        ColorValue colorValue = UiDefaults.DefaultColor;
        if ((i & 8) != 0) {
            j2 = UiDefaults.DefaultMargin;
        }
        // Example: i = 1 swaps in only the skip-next drawable and keeps the caller's size j and
        // margin j2.
        PainterButtonPart painterButtonPart = new PainterButtonPart(executionContext, "Skip", j, colorValue, j2);
        cancellableContinuation.endGroup(false);
        return painterButtonPart;
    }

    /**
     * Uses the same lookup as getSkipTimeout, but the three recognised names get 8 seconds; null
     * or any other name still gets 60.
     */
    public static final long getShortTimeout(String str) {
        if (str != null) {
            int hashCode = str.hashCode();
            if (hashCode != 76100) {
                if (hashCode != 63085501) {
                    if (hashCode == 347625656 && str.equals("LevelPlay")) {
                        return Duration.toDuration(8, DurationUnit.SECONDS);
                    }
                } else if (str.equals("AdMob")) {
                    return Duration.toDuration(8, DurationUnit.SECONDS);
                }
            } else if (str.equals("MAX")) {
                return Duration.toDuration(8, DurationUnit.SECONDS);
            }
        }
        return Duration.toDuration(60, DurationUnit.SECONDS);
    }

    /**
     * Mask bits 1, 2, 4, 8, 16, 32 and 128 default, in that order, the state, padding, content
     * color, size, timeout, skip button and text style; i = 0 uses every argument as passed.
     */
    public static final AdListLoader createAdContainer(FlowState flowState, AlignmentLine alignmentLine, long j, long j2, long j3, PainterButtonPart painterButtonPart, TextStyleConfig textStyleConfig, Composer composer, int i) {
        ComposerImpl cancellableContinuation = (ComposerImpl) composer;
        cancellableContinuation.startGroup(-78614409);
        if ((i & 1) != 0) {
            flowState = FlowStates.defaultState();
        }
        if ((i & 2) != 0) {
            float f = UiDefaults.DefaultPadding;
            // The one UiDefaults.DefaultPadding value is passed for all four arguments.
            alignmentLine = new AlignmentLine(f, f, f, f);
        }
        if ((i & 4) != 0) {
            // Reads the content color from the enclosing composition, so this default depends on
            // where the call is made.
            j = ((ContentColorValue) cancellableContinuation.consume(LocalContentColor.getCurrent())).getValue();
        }
        if ((i & 8) != 0) {
            j2 = UiDefaults.DefaultSize;
        }
        if ((i & 16) != 0) {
            j3 = UiDefaults.DefaultTimeout;
        }
        if ((i & 32) != 0) {
            // Mask 15 sets bits 1, 2, 4 and 8, so the null painter and the 0L size and margin are
            // all replaced by defaults.
            painterButtonPart = createSkipButton(null, 0L, 0L, cancellableContinuation, 15);
        }
        if ((i & 128) != 0) {
            textStyleConfig = null;
        }
        // ServiceType.SKIP is always passed, with null for the argument before the text style.
        AdListLoader countdownButton = NativeAdUiKt.countdownButton(flowState, alignmentLine, j, j2, j3, painterButtonPart, ServiceType.SKIP, null, textStyleConfig, cancellableContinuation);
        cancellableContinuation.endGroup(false);
        return countdownButton;
    }

    /**
     * The count i is used twice: it seeds the CountingState inside the AdLoadContinuation that
     * produces values, and it builds the Flag used as the initial value, so readers see i before
     * any emission.
     */
    public static final ReadOnlyStateFlow createCountdownFlow(int i, CoroutineScope coroutineScope) {
        // A null scope throws before any state is built.
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        CountingState countingState = new CountingState();
        countingState.count = i;
        AdLoadContinuation adLoadContinuation = new AdLoadContinuation(countingState, null);
        return FlowBuilder.stateIn(new FlowSource(adLoadContinuation), coroutineScope, DispatcherProvider.defaultDispatcher(), new Flag(i));
    }
}
