/*
 * Shows one image inside a card, with a shimmer placeholder while no image is present. A URL must
 * be set with setImageURL before the view exists. onCreateView then builds the binding, starts in
 * shimmer state, and for a non-empty URL switches to content and asks ThumbnailLoader for a 500 by
 * 500 thumbnail scoped to the fragment's lifecycle. setBitmap toggles the state from a result, and
 * invokeImageClicked notifies the listener given to setImageClickedListener.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.imageflow.ThumbnailLoader;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

@AndroidEntryPoint
public final class ImageFragment extends ImageFragmentBase {
    @Nullable
    private com.selvevik.sms.messages.text.messaging.chat.binding.CardShimmerBinding binding;
    /**
     * When null, invokeImageClicked does nothing.
     */
    @Nullable
    private NewsLoadListener imageClicked;
    /**
     * Read only in onCreateView, so a later change has no effect on a created view. The empty
     * default means no thumbnail request is made.
     */
    @NotNull
    private String imageURL = "";
    /**
     * Must be assigned before onCreateView runs with a non-empty URL, or view creation throws
     * UninitializedPropertyAccessException.
     */
    public ThumbnailLoader dataStore;

    /**
     * A non-null bitmap shows the content row before being drawn into the image; a null bitmap
     * brings the shimmer back, so an empty result leaves the placeholder showing. Before the view
     * is created, both branches do nothing.
     */
    public static void setBitmap(ImageFragment imageFragment, Bitmap bitmap) {
        if (bitmap != null) {
            imageFragment.showLoading(true);
            com.selvevik.sms.messages.text.messaging.chat.binding.CardShimmerBinding binding = imageFragment.binding;
            if (binding != null) {
                binding.image.setImageBitmap(bitmap);
            }
        } else {
            imageFragment.showLoading(false);
        }
    }

    public static void invokeImageClicked(ImageFragment imageFragment) {
        NewsLoadListener imageClicked = imageFragment.imageClicked;
        if (imageClicked != null) {
            imageClicked.onDataReady();
        }
    }

    // true shows the content and stops the shimmer, false shows the shimmer instead
    public final void showLoading(boolean showContent) {
        // Does nothing until onCreateView has built the binding.
        com.selvevik.sms.messages.text.messaging.chat.binding.CardShimmerBinding binding = this.binding;
        if (binding != null) {
            View view = binding.contentRow;
            ShimmerFrameLayout localShimmerFrameLayoutMsg = binding.shimmerView;
            if (showContent) {
                view.setVisibility(View.VISIBLE);
                localShimmerFrameLayoutMsg.setVisibility(View.GONE);
                localShimmerFrameLayoutMsg.stopShimmer();
                return;
            }
            view.setVisibility(View.GONE);
            localShimmerFrameLayoutMsg.setVisibility(View.VISIBLE);
            localShimmerFrameLayoutMsg.startShimmer();
        }
    }

    @Nullable
    public final com.selvevik.sms.messages.text.messaging.chat.binding.CardShimmerBinding getBinding() {
        return this.binding;
    }

    public final void setImageURL(@NotNull String imageURL) {
        this.imageURL = imageURL;
    }

    public final void setImageClickedListener(@Nullable NewsLoadListener imageClicked) {
        this.imageClicked = imageClicked;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates with the fragment's own inflater and no parent, ignoring the passed container;
        // the returned root is attached by the framework.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_image, null, false);
        // missingId always holds the id being looked up, so the final exception names the first
        // absent child; for example, a layout without the main layout reports the resource name of
        // R.id.mainLayout.
        int missingId = R.id.imageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
        if (appCompatImageView != null) {
            missingId = R.id.mainLayout;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.mainLayout);
            if (linearLayoutCompat != null) {
                missingId = R.id.shimmerLayout;
                ShimmerFrameLayout localShimmerFrameLayoutMsg = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmerLayout);
                if (localShimmerFrameLayoutMsg != null) {
                    // The root is cast to CardView, so the layout's top element must be one.
                    this.binding = new com.selvevik.sms.messages.text.messaging.chat.binding.CardShimmerBinding((CardView) inflate, appCompatImageView, linearLayoutCompat, localShimmerFrameLayoutMsg);
                    CardView root = this.binding.getRoot();
                    Log.e("ImageFragment", "onCreateView: called");
                    // Starts in shimmer state; with an empty URL it stays there until setBitmap
                    // receives a non-null bitmap.
                    showLoading(false);
                    if (!Intrinsics.areEqual(this.imageURL, "")) {
                        com.selvevik.sms.messages.text.messaging.chat.binding.CardShimmerBinding binding = this.binding;
                        if (binding != null) {
                            binding.contentRow.setVisibility(View.VISIBLE);
                            ShimmerFrameLayout localShimmerFrameLayoutMsg2 = binding.shimmerView;
                            localShimmerFrameLayoutMsg2.setVisibility(View.GONE);
                            localShimmerFrameLayoutMsg2.stopShimmer();
                            if (this.dataStore == null) {
                                throw new UninitializedPropertyAccessException("lateinit property dataStore has not been initialized");
                            }
                            Context requireContext = requireContext();
                            // Runs in the fragment's lifecycle scope, so the request is cancelled
                            // when the fragment is destroyed, not when only its view goes away.
                            ThumbnailLoader.loadThumbnail(requireContext, this.imageURL, LifecycleOwnerKt.getLifecycleScope(this), new Size(500, 500), new CallbackDispatcher(this, 9));
                        }
                    }
                    com.selvevik.sms.messages.text.messaging.chat.binding.CardShimmerBinding binding2 = this.binding;
                    if (binding2 != null) {
                        binding2.image.setOnClickListener(new ClickDispatcher(this, 21));
                    }
                    return root;
                }
            }
        }
        // Reached only when one of the three child lookups returns null.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
