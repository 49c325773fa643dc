/*
 * Coroutine body that applies a bookmark state to a TopicReelFragment. It stores the flag on the
 * fragment's reel data, then marks the avatar and name views selected or unselected to match. All
 * the work finishes in one pass of invokeSuspend and never suspends, so invoke can run it directly
 * and return Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding.ProfileItemBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import kotlinx.coroutines.CoroutineScope;

public final class BookmarkToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TopicReelFragment fragment;
    public final boolean isBookmarked;

    public BookmarkToggleCoroutine(TopicReelFragment topicReelFragment, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = topicReelFragment;
        this.isBookmarked = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each launch gets a fresh instance carrying the same fragment and flag; the scope
        // argument is not kept.
        return new BookmarkToggleCoroutine(this.fragment, this.isBookmarked, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BookmarkToggleCoroutine coroutine = (BookmarkToggleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result; on a normal start the value is Unit
        // and this does nothing.
        ResultKt.throwOnFailure(obj);
        TopicReelFragment topicReelFragment = this.fragment;
        ProcessedText reelData = topicReelFragment.getReelData();
        boolean bookmarked = this.isBookmarked;
        // With no reel data loaded the flag is not stored, but the views below are still updated.
        if (reelData != null) {
            reelData.setBookMarked(bookmarked);
        }
        ProfileItemBinding binding = topicReelFragment.getBinding();
        // The binding is null when the fragment has no view, and then the views are skipped.
        if (binding != null) {
            View avatarImage = binding.avatarImage;
            if (avatarImage != null) {
                avatarImage.setSelected(bookmarked);
            }
        }
        ProfileItemBinding binding2 = topicReelFragment.getBinding();
        if (binding2 != null) {
            View nameText = binding2.nameText;
            if (nameText != null) {
                nameText.setSelected(bookmarked);
            }
        }
        return Unit.INSTANCE;
    }
}
