/*
 * Coroutine body that applies one bookmark flag to a ReelFragment: it writes the flag into the
 * fragment's reel data and mirrors it as the selected state of two views in the fragment's
 * binding. create copies the flag and fragment into a new instance for each Continuation, invoke
 * runs that copy, and invokeSuspend does all the work in a single step without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding.ListItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;

public final class BookmarkStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Flag captured at construction; every instance built by create carries the same value, so
     * nothing during a run can change it.
     */
    public final boolean $bookmarked;
    public final ReelFragment this$0;

    public BookmarkStateUpdater(ReelFragment reelFragment, boolean z,
            kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$bookmarked = z;
        this.this$0 = reelFragment;
    }

    /**
     * Always builds a new instance with the same flag and fragment for the given Continuation,
     * instead of reusing this one.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj,
            kotlin.coroutines.Continuation continuation2) {
        ReelFragment reelFragment = this.this$0;
        return new BookmarkStateUpdater(reelFragment, this.$bookmarked, continuation2);
    }

    /**
     * Runs the body on a fresh instance from create. It always returns the kotlin.Unit.INSTANCE
     * value, whatever invokeSuspend gives back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BookmarkStateUpdater bookmarkStateUpdater = (BookmarkStateUpdater) create(obj,
                (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        bookmarkStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any model or view state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        ReelFragment reelFragment = this.this$0;
        ProcessedText reelData = reelFragment.getReelData();
        boolean z = this.$bookmarked;
        // With no reel data loaded, the model update is skipped, but the views below are still
        // updated.
        if (reelData != null) {
            reelData.setBookMarked(z);
        }
        ListItemBinding binding = reelFragment.getBinding();

        if (binding != null) {
            View view = binding.avatarImage;
            if (view != null) {
                view.setSelected(z);
            }
        }
        // The binding is read again rather than reused, and each read is null-checked, so a
        // fragment whose view is gone leaves both views untouched without throwing.
        ListItemBinding binding2 = reelFragment.getBinding();
        if (binding2 != null) {
            View view2 = binding2.nameText;
            if (view2 != null) {
                view2.setSelected(z);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
