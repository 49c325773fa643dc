/*
 * Looks up the timestamp of the message that owns the media part at a given pager position, then
 * hands the timestamp on to update the subtitle. The lookup runs in whatever context this
 * coroutine was launched with. The subtitle write is launched separately as an
 * UpdateSubtitleCoroutine in the scope from AppScopes.getMainScope. This body returns without
 * waiting for that write to finish.
 */
package com.selvevik.sms.messages.text.messaging.chat.mmsmedia;

import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg.MMSMediaMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.viewmodelMsg.GalleryViewMsgModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoadPartTimestampCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MMSMediaMsgActivity this$0;
    /**
     * Index into the activity's parts list. It must be within the list's bounds when the body
     * runs, or the get call throws.
     */
    public final int $position;

    public LoadPartTimestampCoroutine(MMSMediaMsgActivity mMSMediaMsgActivity, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mMSMediaMsgActivity;
        this.$position = i;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPartTimestampCoroutine(this.this$0, this.$position, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LoadPartTimestampCoroutine loadPartTimestampCoroutine = (LoadPartTimestampCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadPartTimestampCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MMSMediaMsgActivity mMSMediaMsgActivity = this.this$0;
        GalleryViewMsgModel galleryViewMsgModel = mMSMediaMsgActivity.galleryViewMsgModel;
        // Throws if the activity's galleryViewMsgModel property has not been assigned yet.
        if (galleryViewMsgModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryViewMsgModel");
            throw null;
        }
        // The part at the position supplies a message id, and the model maps that id to a Long
        // timestamp. The timestamp may be null and is passed on unchanged.
        Long timestamp = galleryViewMsgModel.getTimestamp(((MmsPart) MMSMediaMsgActivity.getParts(mMSMediaMsgActivity).get(this.$position)).getMessageId());
        // With the DEFAULT start mode, launch schedules the subtitle update right away and returns
        // at once. The null continuation is fine because launch supplies its own.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSubtitleCoroutine(mMSMediaMsgActivity, timestamp, null));
        return Unit.INSTANCE;
    }
}
