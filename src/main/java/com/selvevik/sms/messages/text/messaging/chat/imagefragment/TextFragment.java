/*
 * Fragment that inflates a layout with a shimmer placeholder and a text view, showing the shimmer
 * while no topic is set and the topic text otherwise. The topic is read only in onCreateView, so
 * setTopic must run before the view is created to take effect; later calls do not update the shown
 * text.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding.ShimmerItemBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class TextFragment extends NullCheckedViewFragment {
    @Nullable
    private ShimmerItemBinding binding;
    @NotNull
    private String topic = "";

    @Nullable
    public final ShimmerItemBinding getBinding() {
        return this.binding;
    }

    public final void setTopic(@NotNull String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.topic = str;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_text, viewGroup, false);
        // i holds the ID of the view being looked up, so the exception below names whichever view
        // was missing first.
        int i = R.id.shimmer_layout;
        ShimmerFrameLayout localShimmerFrameLayoutMsg = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer_layout);
        if (localShimmerFrameLayoutMsg != null) {
            i = R.id.textView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textView);
            if (appCompatTextView != null) {
                this.binding = new ShimmerItemBinding((ConstraintLayout) inflate, localShimmerFrameLayoutMsg, appCompatTextView);
                // An empty topic, the default value, counts as still loading.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.topic, "")) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so only one of the shimmer and the
                    // text occupies space at a time.
                    localShimmerFrameLayoutMsg.setVisibility(0);
                    appCompatTextView.setVisibility(8);
                } else {
                    localShimmerFrameLayoutMsg.setVisibility(8);
                    appCompatTextView.setVisibility(0);
                    appCompatTextView.setText(this.topic);
                }
                ShimmerItemBinding shimmerItemBinding = this.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(shimmerItemBinding);
                ConstraintLayout root = shimmerItemBinding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        // Reached when either child view is missing from the inflated layout; getResourceName
        // turns the stored ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
