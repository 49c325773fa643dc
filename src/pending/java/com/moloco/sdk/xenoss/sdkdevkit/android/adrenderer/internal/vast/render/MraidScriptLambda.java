/*
 * Picks the ad markup to expose as an MRAID script and writes either that text or null into a
 * shared ValueRef. HTML and iframe resources keep their content when it mentions mraid.js,
 * ignoring case. A CompleteEvent keeps its static content only when the creative type is JS and
 * the content also mentions mraid.js. invoke takes a TaskScope that the body never reads. It
 * creates a fresh instance carrying the same ValueRef and resource, runs the body once and returns
 * Unit, so the outcome reaches callers only through the ValueRef.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.intrinsics.CoroutineMarker;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ValueRef;
import com.selvevik.sms.messages.text.messaging.chat.scopes.TaskScope;
import com.selvevik.sms.messages.text.messaging.chat.suspension.SuspendLambdaBase;
import com.selvevik.sms.messages.text.messaging.chat.textsearch.StringSearch;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CompleteEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.HtmlResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.HtmlResourceHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IFrameResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IFrameResourceHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.StaticResource;

public final class MraidScriptLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Output slot, whose element is replaced at the end of every run of invokeSuspend.
     */
    public final ValueRef renderState;
    public final CreativeResource adModel;

    public MraidScriptLambda(ValueRef valueRef, CreativeResource creativeResource, Continuation continuation) {
        super(2, continuation);
        this.renderState = valueRef;
        this.adModel = creativeResource;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        MraidScriptLambda lambda = (MraidScriptLambda) create((TaskScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MraidScriptLambda(this.renderState, this.adModel, continuation);
    }

    // Keeps the ad markup only when it references mraid.js.
    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineMarker coroutineMarker = CoroutineMarker.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CreativeResource creativeResource = this.adModel;
        Intrinsics.checkNotNullParameter(creativeResource, "<this>");
        // str2 starts as null, so markup without the marker leaves str as null.
        String str2 = null;
        if (creativeResource instanceof HtmlResourceHolder) {
            HtmlResource htmlResource = ((HtmlResourceHolder) creativeResource).resource;
            String str3 = htmlResource.content;
            Intrinsics.checkNotNullParameter(str3, "adm");
            // The third argument true makes the match case-insensitive, so MRAID.JS also counts.
            // For example, content holding <script src="mraid.js"> is kept in full, while a plain
            // <div> stores null.
            if (StringSearch.contains(str3, "mraid.js", true)) {
                str2 = htmlResource.content;
            }
            str = str2;
        } else if (creativeResource instanceof IFrameResourceHolder) {
            IFrameResource iFrameResource = ((IFrameResourceHolder) creativeResource).resource;
            String str4 = iFrameResource.content;
            Intrinsics.checkNotNullParameter(str4, "adm");
            if (StringSearch.contains(str4, "mraid.js", true)) {
                str2 = iFrameResource.content;
            }
            str = str2;
        } else if (creativeResource instanceof CompleteEvent) {
            StaticResource staticResource = ((CompleteEvent) creativeResource).resource;
            // Static resources of any other creative type store null without any search.
            if (staticResource.creativeType == CreativeType.JS) {
                str = staticResource.content;
                Intrinsics.checkNotNullParameter(str, "adm");
                if (!StringSearch.contains(str, "mraid.js", true)) {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            // Any other CreativeResource subtype throws here, so a new subtype needs its own
            // branch.
            throw new NoWhenBranchMatchedException();
        }
        // This write happens on every run, null included, so a value from an earlier run does not
        // survive a run on a non-matching resource.
        this.renderState.element = str;
        return Unit.INSTANCE;
    }
}
