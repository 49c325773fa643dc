/*
 * Feeds a RecyclerView with image previews, one row per string in paths, each drawn by
 * FeedbackImageViewHolder. Each holder loads its path into a preview view and shows either an add
 * view or a remove view, depending on whether the path is empty. The adapter stores two callbacks
 * and exposes them through getters: a no-argument one taken from FeedbackAction and a one-argument
 * one taken from EventHandler.
 */
package com.selvevik.sms.messages.text.messaging.chat.feedback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.databinding.ThreeImageBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.feedbackscreen.EventHandler;
import com.selvevik.sms.messages.text.messaging.chat.feedbackscreen.FeedbackAction;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FeedbackImageAdapter extends RecyclerView.Adapter {

    /**
     * Entries may be empty strings, and the holder treats a zero-length entry apart from a real
     * path. A list of two real paths followed by one empty string gives two preview rows and one
     * add row.
     */
    @NotNull
    private ArrayList<String> paths;

    /**
     * Not final, but nothing in this class reassigns it, so it keeps the FeedbackAction passed to
     * the constructor.
     */
    @NotNull
    private Function0 onClickListener;

    @NotNull
    private Function1 onRemoveListener;

    public FeedbackImageAdapter(ArrayList paths, FeedbackAction feedbackAction, EventHandler eventHandler) {
        super();
        Intrinsics.checkNotNullParameter(paths, "paths");
        this.paths = paths;
        this.onClickListener = feedbackAction;
        this.onRemoveListener = eventHandler;
    }

    public final Function0 getOnClickListener() {
        return this.onClickListener;
    }

    public final Function1 getOnRemoveListener() {
        return this.onRemoveListener;
    }

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast is valid because onCreateViewHolder only creates FeedbackImageViewHolder.
        FeedbackImageViewHolder feedbackImageViewHolder = (FeedbackImageViewHolder) holder;
        Intrinsics.checkNotNullParameter(feedbackImageViewHolder, "holder");
        Object obj = this.paths.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        feedbackImageViewHolder.bind(i, (String) obj);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View viewBsUTWEAMAI = UiUtils.inflateView(parent, R.layout.item_feedback_image_preview, parent, false);
        // i2 is updated before each lookup, so the exception message names the first required
        // child missing from item_feedback_image_preview.
        int i2 = R.id.addFeedback;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewBsUTWEAMAI, i2);
        if (appCompatImageView != null) {
            i2 = R.id.feedbackPreview;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewBsUTWEAMAI, i2);
            if (appCompatImageView2 != null) {
                i2 = R.id.previewRemove;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(viewBsUTWEAMAI, i2);
                if (appCompatImageView3 != null) {
                    // The binding receives addFeedback, feedbackPreview and previewRemove, in that
                    // order, after the root layout.
                    return new FeedbackImageViewHolder(this, new ThreeImageBinding((RelativeLayout) viewBsUTWEAMAI, appCompatImageView, appCompatImageView2, appCompatImageView3));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewBsUTWEAMAI.getResources().getResourceName(i2)));
    }
}
