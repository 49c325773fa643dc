/*
 * Writes a formatted timestamp into the media screen's subtitle, then shows or hides the subtitle.
 * A null timestamp sets null text instead of formatting. Visibility is decided from the title's
 * text, not the subtitle's: the subtitle shows only when the title is not blank. Each read of the
 * binding or the formatter throws if that activity property is not yet set. This must therefore
 * run after the activity has set both up, and on the thread allowed to touch its views.
 */
package com.selvevik.sms.messages.text.messaging.chat.mmsmedia;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.PagerScreenBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg.MMSMediaMsgActivity;

public final class UpdateSubtitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MMSMediaMsgActivity $this_apply;
    /**
     * May be null, in which case the subtitle text is cleared rather than formatted.
     */
    public final Long $timestamp;

    public UpdateSubtitleCoroutine(MMSMediaMsgActivity mMSMediaMsgActivity, Long l, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = mMSMediaMsgActivity;
        this.$timestamp = l;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSubtitleCoroutine(this.$this_apply, this.$timestamp, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UpdateSubtitleCoroutine updateSubtitleCoroutine = (UpdateSubtitleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateSubtitleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MMSMediaMsgActivity mMSMediaMsgActivity = this.$this_apply;
        PagerScreenBinding binding = MMSMediaMsgActivity.getBinding(mMSMediaMsgActivity);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Long l = this.$timestamp;
        if (l != null) {
            // The formatter is read from the activity's accountSession field and throws if that
            // field is unassigned.
            DateFormatter dateFormatter = mMSMediaMsgActivity.accountSession;
            if (dateFormatter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountSession");
                throw null;
            }
            str = dateFormatter.format(l.longValue());
        } else {
            str = null;
        }
        binding.subtitleText.setText(str);
        // The binding is read again before each use, and each read repeats the uninitialized
        // check.
        PagerScreenBinding subtitleBinding = MMSMediaMsgActivity.getBinding(mMSMediaMsgActivity);
        if (subtitleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = subtitleBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(view2, "toolbarSubtitle");
        PagerScreenBinding titleBinding = MMSMediaMsgActivity.getBinding(mMSMediaMsgActivity);
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence text = titleBinding.titleText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // isBlankText ^ true means "not blank". 0 is View.VISIBLE and 8 is View.GONE, so a title
        // of "Photos" shows the subtitle, while a title of "   " hides it and removes it from the
        // layout.
        view2.setVisibility(StringUtils2.isBlankText(text) ^ true ? 0 : 8);
        return Unit.INSTANCE;
    }
}
