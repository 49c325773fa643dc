/*
 * Click listener that works on a list item's binding through its ReelFragment: kind 0 calls
 * toggleBookmark right away on the click's thread, and any other kind launches a BookmarkToggleJob
 * in the fragment's lifecycleScope with the default context and start mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.selvevik.sms.messages.text.messaging.chat.binding.ListItemBinding;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ClickLaunchListener implements View.OnClickListener {
    public final int kind;
    public final ReelFragment presenter;
    public final ListItemBinding item;

    public ClickLaunchListener(ReelFragment reelFragment, ListItemBinding listItemBinding, int i) {
        this.kind = i;
        this.presenter = reelFragment;
        this.item = listItemBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.presenter.toggleBookmark(this.item);
                return;
            default:
                ReelFragment reelFragment = this.presenter;
                // lifecycleScope cancels the job when the fragment's lifecycle is destroyed, so a
                // toggle still running at that point is dropped.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(reelFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookmarkToggleJob(reelFragment, this.item, null));
                return;
        }
    }
}
