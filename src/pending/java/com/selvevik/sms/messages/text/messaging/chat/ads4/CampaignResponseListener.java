/*
 * A callback built on ViewFinder that hands each outcome of a campaign request to the activity's
 * UI thread. Both overrides call the superclass handler first, then post a Runnable with
 * runOnUiThread, so views are touched only on that thread. Success posts a response-based
 * CampaignLoadTask, whose run returns without doing anything. Failure posts a
 * DispatchTaskLibraryCases with both progress bars and the list containers. The index is used only
 * on success, and loadingBar only on failure.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.tasks2.DispatchTaskLibraryCases;
import com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder;

public final class CampaignResponseListener extends ViewFinder {
    public final Activity activity;
    public final int index;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;
    public final ProgressBar loadingBar;

    public CampaignResponseListener(Activity activity, int index, ProgressBar progressBar, RecyclerView recyclerView,
            NestedScrollView scrollView, LinearLayout contentLayout, ProgressBar loadingBar) {
        this.activity = activity;
        this.index = index;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
    }

    @Override
    public final void onFailure(int code, String message, Throwable error) {
        super.onFailure(code, message, error);
        Activity activity = this.activity;
        NestedScrollView scrollView = this.scrollView;
        LinearLayout contentLayout = this.contentLayout;
        ProgressBar loadingBar = this.loadingBar;
        ProgressBar progressBar = this.progressBar;
        RecyclerView recyclerView = this.recyclerView;
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise; code, message and error are not passed on.
        activity.runOnUiThread(new DispatchTaskLibraryCases(loadingBar, progressBar, activity, recyclerView, scrollView,
                contentLayout));
    }

    @Override
    public final void onSuccess(String response) {
        super.onSuccess(response);
        Activity activity = this.activity;
        NestedScrollView scrollView = this.scrollView;
        LinearLayout contentLayout = this.contentLayout;
        int index = this.index;
        ProgressBar progressBar = this.progressBar;
        RecyclerView recyclerView = this.recyclerView;
        // The argument order follows CampaignLoadTask's first constructor, which stores the bar in
        // hostActivity and the activity in items.
        activity.runOnUiThread(new CampaignLoadTask(response, index, progressBar, activity, recyclerView, scrollView,
                contentLayout));
    }
}
