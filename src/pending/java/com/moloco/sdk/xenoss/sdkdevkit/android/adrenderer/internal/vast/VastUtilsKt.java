/*
 * Collects static helpers for VAST ads that share no mutable state. The numeric helpers combine
 * nullable media values (a product difference, a fraction difference and a bitrate-based estimate)
 * and return null when inputs are missing. compareSignedMagnitude marks the smaller magnitude as a
 * pair of flags. Mapping helpers turn a creative resource into an int code and a media failure
 * into an AdLoadError. RenderAdComposable draws the ad through the composer, the tracking helpers
 * hand URLs to a VastTrackingSender, and createVastAdLoader builds a loader from service-locator
 * values.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.app.Activity;
import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import com.selvevik.sms.messages.text.messaging.chat.clickactions.DispatchFunction;
import com.selvevik.sms.messages.text.messaging.chat.content.AdIdResult;
import com.selvevik.sms.messages.text.messaging.chat.core.AdListLoader;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.EffectHelpers;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.GroupComposer;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RecomposeScope;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.RenderKey;
import com.selvevik.sms.messages.text.messaging.chat.dispatch3.DispatchingFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.ComposableLambdas;
import com.selvevik.sms.messages.text.messaging.chat.runtime.InlineSuccessListener;
import kotlin.Pair;
import com.moloco.sdk.internal.services.ConditionChecker;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.internal.utils.ComposeHelpersKt;
import com.moloco.sdk.service_locator.CoreServices;
import com.moloco.sdk.service_locator.PersistenceServices;
import com.moloco.sdk.service_locator.RenderServices;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdLoadError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFailure;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaResult;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.RenderEngine;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CompleteEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.HtmlResourceHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IFrameResourceHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.MediaFile;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingTarget;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.SessionInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KFunction;

public abstract class VastUtilsKt {
    public static final RenderKey PrimaryRenderKey = new RenderKey(24);
    public static final RenderKey SecondaryRenderKey = new RenderKey(25);

    /**
     * Returns factor1 * factor2 - factor3 * factor4, or null when any argument is null or zero.
     * Each int is widened to double before multiplying, so large values don't overflow; for
     * example 2, 3, 1, 4 give 6.0 - 4.0 = 2.0.
     */
    public static final Double productDifference(Integer factor1, Integer factor2, Integer factor3, Integer factor4) {
        if (factor1 != null && factor1.intValue() != 0 && factor2 != null && factor2.intValue() != 0 && factor3 != null && factor3.intValue() != 0 && factor4 != null && factor4.intValue() != 0) {
            return Double.valueOf((((double) factor1.intValue()) * ((double) factor2.intValue())) - (((double) factor3.intValue()) * ((double) factor4.intValue())));
        }
        return null;
    }

    /**
     * Computes bitrate / 8192 * (duration / 1000) and subtracts value. With bitrate 2000 and
     * duration 4096 that is 0.244140625 * 4.096 = 1.0, so value 0.25 gives 0.75. It returns null
     * when duration is null or no bitrate is found, and mediaFile must be non-null whenever
     * duration is set.
     */
    public static final Double computeProgressOffset(MediaFile mediaFile, double value, Long duration) {
        Double result = null;
        Double estimate = null;
        if (duration != null) {
            long longValue = duration.longValue();
            // Bitrate of the file, or the average of the two range values
            Double bitrate = null;
            if (mediaFile.bitrate != null) {
                bitrate = Double.valueOf((double) mediaFile.bitrate.intValue());
            } else if (!(mediaFile.minBitrate == null || mediaFile.maxBitrate == null)) {
                // The sum is taken in double; for example minBitrate 1000
                // and maxBitrate 3000 give (1000 + 3000) / 2 = 2000.0.
                bitrate = Double.valueOf((((double) mediaFile.minBitrate.intValue()) + ((double) mediaFile.maxBitrate.intValue())) / 2.0d);
            }
            // A zero bitrate still gives an estimate of 0.0, so the result is then -value rather
            // than null.
            if (bitrate != null) {
                estimate = Double.valueOf((bitrate.doubleValue() / 8192.0d) * (((double) longValue) / 1000.0d));
            }
            result = estimate;
        }
        if (result != null) {
            return Double.valueOf(result.doubleValue() - value);
        }
        return null;
    }

    /**
     * Marks with a pair of flags which side has the smaller absolute value. With nulls, only the
     * non-null sides are true: (null, 3.0) gives (false, true) and two nulls give (false, false).
     * Equal values, 0.0 and -0.0 included, give (true, true).
     */
    public static final Pair compareSignedMagnitude(Double first, Double second) {
        if (first == null || second == null) {
            return new Pair(Boolean.valueOf(first != null), Boolean.valueOf(second != null));
        } else if (first.doubleValue() == second.doubleValue()) {
            return new Pair(Boolean.TRUE, Boolean.TRUE);
        } else {
            // Same magnitude but opposite sign marks the negative side, so -2.0 and 2.0 give
            // (true, false).
            if (Math.abs(first.doubleValue()) == Math.abs(second.doubleValue())) {
                boolean secondNegative = false;
                Boolean firstNegative = Boolean.valueOf(first.doubleValue() < 0.0d);
                if (second.doubleValue() < 0.0d) {
                    secondNegative = true;
                }
                return new Pair(firstNegative, Boolean.valueOf(secondNegative));
            } else if (Double.compare(Math.abs(first.doubleValue()), Math.abs(second.doubleValue())) < 0) {
                return new Pair(Boolean.TRUE, Boolean.FALSE);
            } else {
                return new Pair(Boolean.FALSE, Boolean.TRUE);
            }
        }
    }

    /**
     * Returns numerator1 / denominator1 - numerator2 / denominator2 in double, or null when any
     * argument is null or zero, zero numerators included. For example 1/2 and 1/4 give 0.5 - 0.25
     * = 0.25.
     */
    public static final Double fractionDifference(Integer numerator1, Integer denominator1, Integer numerator2, Integer denominator2) {
        if (numerator1 != null && numerator1.intValue() != 0 && denominator1 != null && denominator1.intValue() != 0 && numerator2 != null && numerator2.intValue() != 0 && denominator2 != null && denominator2.intValue() != 0) {
            return Double.valueOf((((double) numerator1.intValue()) / ((double) denominator1.intValue())) - (((double) numerator2.intValue()) / ((double) denominator2.intValue())));
        }
        return null;
    }

    /**
     * HtmlResourceHolder gives 4, a CompleteEvent gives 3 when its creative type is JS and 2
     * otherwise, and IFrameResourceHolder gives 1. Any other type, and null, throws
     * NoWhenBranchMatchedException, so a new CreativeResource subtype needs a branch here.
     */
    public static final int resolveCreativeType(CreativeResource creativeResource) {
        if (creativeResource instanceof HtmlResourceHolder) {
            return 4;
        }
        if (creativeResource instanceof CompleteEvent) {
            if (((CompleteEvent) creativeResource).creative.type == CreativeType.JS) {
                return 3;
            }
            return 2;
        } else if (creativeResource instanceof IFrameResourceHolder) {
            return 1;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * changedFlags packs a 3-bit slot per parameter above bit 0: activity in bits 1 to 3,
     * adController in 4 to 6, function2 in 7 to 9 and adIdResult in 10 to 12. When a slot's low
     * two bits are zero, composer.changed decides, adding the shifted value 4 for changed or 2 for
     * unchanged. Either way, dirty also keeps the caller's own bits.
     */
    public static final void RenderAdComposable(Activity activity, AdController adController, Function2 function2, AdIdResult adIdResult, GroupComposer groupComposer, int changedFlags) {
        int dirty;
        ComposerImpl cancellableContinuation = (ComposerImpl) groupComposer;
        cancellableContinuation.startRestartGroup(1851234025);
        if ((changedFlags & 6) == 0) {
            if (cancellableContinuation.changed((Object) activity)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            if (cancellableContinuation.changed((Object) adController)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changedFlags & 384) == 0) {
            if (cancellableContinuation.changed((Object) function2)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= cancellableContinuation.changed((Object) adIdResult) ? 2048 : 1024;
        }
        // Skip the body when none of the parameters changed
        if ((dirty & 1171) == 1170 && cancellableContinuation.getSkipping()) {
            cancellableContinuation.skipToGroupEnd();
        } else {
            cancellableContinuation.skipDefaultBits();
            if ((changedFlags & 1) != 0 && !cancellableContinuation.getDefaultsInvalid()) {
                cancellableContinuation.skipToGroupEnd();
            }
            cancellableContinuation.endDefaults();
            // These replaceable groups must open and close in the same nesting on every pass,
            // since the composer keeps remembered values by position. This one closes at the
            // second endGroup after adIdResult is invoked.
            cancellableContinuation.startReplaceableGroup(1545874070);
            cancellableContinuation.startReplaceableGroup(1545872796);
            // The non-short-circuit | runs both changed calls every time, which keeps the
            // composer's slot reads in order. The DispatchingFunction is rebuilt only when
            // function2 or adController differs or nothing is cached yet.
            boolean changed = cancellableContinuation.changed((Object) function2) | cancellableContinuation.changed((Object) adController);
            Object rememberedValue = cancellableContinuation.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchingFunction(19, function2, adController);
                cancellableContinuation.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            cancellableContinuation.endGroup(false);
            EffectHelpers.launchedEffect(function1, null, null, cancellableContinuation, 0, 6);
            cancellableContinuation.startReplaceableGroup(1545874835);
            if (adIdResult != null) {
                // The flags pass adIdResult's slot from dirty (bits 10 to 12) into bits 4 to 6,
                // next to a fixed 6. If dirty holds 2048, that is 6 | 32 = 38. A null adIdResult
                // composes no content.
                adIdResult.invoke(ComposableLambdas.composableLambda(cancellableContinuation, 1040652088, new VastComposableContent(0)), cancellableContinuation, 6 | ((dirty >> 6) & 112));
            }
            cancellableContinuation.endGroup(false);
            cancellableContinuation.endGroup(false);
            cancellableContinuation.startReplaceableGroup(1545876759);
            boolean changed2 = cancellableContinuation.changed((Object) adController);
            Object rememberedValue2 = cancellableContinuation.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // A reference bound to adController.goNextAdPartOrDismissAd, cached until
                // adController changes, is handed to AdListLoader.BackHandler.
                DispatchFunction dispatchFunction = new DispatchFunction(0, adController, AdController.class, "goNextAdPartOrDismissAd", "goNextAdPartOrDismissAd()V", 0, 13);
                cancellableContinuation.updateRememberedValue(dispatchFunction);
                rememberedValue2 = dispatchFunction;
            }
            KFunction kFunction = (KFunction) rememberedValue2;
            cancellableContinuation.endGroup(false);
            AdListLoader.BackHandler(false, (Function0) kFunction, cancellableContinuation, 0);
            // dirty & 14 passes on only activity's slot.
            ComposeHelpersKt.TrackActivityState(activity, cancellableContinuation, dirty & 14);
        }
        // When a scope comes back, it gets an InlineSuccessListener holding all four arguments and
        // the caller's original changedFlags, not dirty, for rerunning this function.
        RecomposeScope endRestartGroup = cancellableContinuation.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new InlineSuccessListener(activity, adController, function2, adIdResult, changedFlags, 6));
        }
    }

    /**
     * Launches a ClickTrackingTask on vastTrackingSender.scope and returns without waiting for it.
     * An empty urls list launches nothing. Null urls, eventTracker or sessionInfo throws, using
     * the labels in the checks. vastTrackingSender is read only when urls is non-empty.
     */
    public static void sendClickTrackingUrls(VastTrackingSender vastTrackingSender, List urls, ArrayList arrayList, EventTracker eventTracker, SessionInfo sessionInfo) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(eventTracker, "customUserEventBuilderService");
        Intrinsics.checkNotNullParameter(sessionInfo, "lastClickPosition");
        if (!urls.isEmpty()) {
            ClickTrackingTask clickTrackingTask = new ClickTrackingTask(urls, eventTracker, sessionInfo, vastTrackingSender, arrayList, null, null, null, null);
            BuildersKt.launch(vastTrackingSender.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clickTrackingTask);
        }
    }

    /**
     * A mask bit of value 2 means trackingTarget was omitted, so it becomes null. For example,
     * mask 2 sends list with a null target, while mask 0 keeps the given one. The last two
     * sendUrls arguments are always null.
     */
    public static void dispatchTrackingUrls$default(VastTrackingSender vastTrackingSender, List list, TrackingTarget trackingTarget, int mask) {
        if ((mask & 2) != 0) {
            trackingTarget = null;
        }
        vastTrackingSender.sendUrls(list, trackingTarget, null, null);
    }

    /**
     * Builds a new VastAdLoader on every call from the parser, media repository, render engine,
     * condition checker and persistent store read through the service holders, plus TimeProvider's
     * instance and a new AppHelper around context. A null context throws first.
     */
    public static final VastAdLoader createVastAdLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new VastAdLoader((VastXmlParser) VastParsing.xmlParser.getValue(), RenderServices.getMediaRepository(), (RenderEngine) RenderServices.renderEngine.getValue(), TimeProvider.getInstance(), (ConditionChecker) CoreServices.conditionChecker.getValue(), PersistenceServices.getPersistentStore(), new AppHelper(context));
    }

    /**
     * Checks the failures with equals in order, and the first match wins. IO and SECURITY map to
     * the HTTP_DISK errors, apart from the FILE_NOT_CREATED_IO and FILE_NOT_CREATED_SECURITY
     * cases, and CUSTOM maps to the TIMEOUT error. Any unlisted result throws
     * NoWhenBranchMatchedException.
     */
    public static final AdLoadError mapMediaResultToError(MediaResult mediaResult) {
        Intrinsics.checkNotNullParameter(mediaResult, "mediaResult");
        if (mediaResult.equals(MediaFailure.TMP_FILE_NOT_RENAMED)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_TMP_FILE_NOT_RENAMED_DISK_ERROR;
        }
        if (mediaResult.equals(MediaFailure.FILE_NOT_CREATED)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_DISK_ERROR;
        }
        if (mediaResult.equals(MediaFailure.FILE_NOT_CREATED_IO)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_IO_DISK_ERROR;
        }
        if (mediaResult.equals(MediaFailure.FILE_NOT_CREATED_SECURITY)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_SECURITY_DISK_ERROR;
        }
        if (mediaResult.equals(MediaFailure.FILE_NOT_CREATED_UNKNOWN)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_UNKNOWN_DISK_ERROR;
        }
        if (mediaResult.equals(MediaFailure.IO)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_HTTP_DISK_IO_ERROR;
        }
        if (mediaResult.equals(MediaFailure.SECURITY)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_HTTP_DISK_SECURITY_ERROR;
        }
        if (mediaResult.equals(MediaFailure.OTHER)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_UNKNOWN_MEDIA_FETCH_ERROR;
        }
        if (mediaResult.equals(MediaFailure.CLIENT_HTTP)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_CLIENT_HTTP_ERROR;
        }
        if (mediaResult.equals(MediaFailure.SERVER_HTTP)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_SERVER_HTTP_ERROR;
        }
        if (mediaResult.equals(MediaFailure.NO_NETWORK)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_NO_NETWORK_HTTP_ERROR;
        }
        if (mediaResult.equals(MediaFailure.INVALID_URL)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_INVALID_URL_ERROR;
        }
        if (mediaResult.equals(MediaFailure.NOT_FOUND)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_NOT_FOUND_ERROR;
        }
        if (mediaResult.equals(MediaFailure.UNKNOWN_HOST)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_UNKNOWN_HOST_HTTP_ERROR;
        }
        if (mediaResult.equals(MediaFailure.SOCKET)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_SOCKET_HTTP_ERROR;
        }
        if (mediaResult.equals(MediaFailure.SSL_HANDSHAKE)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_HTTP_SSL_ERROR;
        }
        if (mediaResult.equals(MediaFailure.CUSTOM)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_FILE_TIMEOUT_ERROR;
        }
        if (mediaResult.equals(MediaFailure.NUMBER_FORMAT)) {
            return AdLoadError.VAST_AD_LOAD_MEDIA_NUMBER_PARSE_ERROR;
        }
        throw new NoWhenBranchMatchedException();
    }
}
