/*
 * Starts loading another page when a RecyclerView is scrolled to its bottom. Each scroll callback
 * that finds no further downward scrolling launches a PulseLaunchTask coroutine in the loader's
 * scope on the load dispatcher. The task receives the progress bar, the page callback and the
 * loader.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AppDispatchers;
import com.selvevik.sms.messages.text.messaging.chat.scheduler.SchedulerConfig;
import com.selvevik.sms.messages.text.messaging.chat.scope.ChatScope;
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;
import kotlinx.coroutines.CoroutineStart;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final PageLoader presenter;
    public final ProgressBar progressBar;
    public final MultiTargetHandler pageCallback;


    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Reached the end of the list: load more
        if (!recyclerView.canScrollVertically(1)) {
            PageLoader loader = this.presenter;
            ChatScope scope = loader.scope;
            int schedulerState = SchedulerConfig.initState;
            BuildersKt.launch(scope, AppDispatchers.loadDispatcher, CoroutineStart.DEFAULT, new PulseLaunchTask(this.progressBar, this.pageCallback, loader, null));
        }

    }

    public LoadMoreScrollListener(PageLoader presenter, ProgressBar progressBar, MultiTargetHandler pageCallback) {
        this.presenter = presenter;
        this.progressBar = progressBar;
        this.pageCallback = pageCallback;
    }




}
