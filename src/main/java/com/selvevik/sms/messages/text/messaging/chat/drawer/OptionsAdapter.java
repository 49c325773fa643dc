/*
 * Lists grid options as radio-style rows and holds the callback for a chosen option.
 * onCreateViewHolder inflates item_grid_option and assembles an ImageTextBinding from its radio
 * image and label, and onBindViewHolder hands the option at each position to OptionHolder.bind,
 * which attaches the click listener.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ImageTextBinding;
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.browser.GridOption;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    private final Function1 onOptionSelected;
    @NotNull
    private List<GridOption> options;

    /**
     * The callback arrives as a DispatchingCallback but is stored as a plain Function1, and the
     * options list is kept as passed rather than copied.
     */
    public OptionsAdapter(List options, DispatchingCallback onOptionSelected) {
        this.options = options;
        this.onOptionSelected = onOptionSelected;
    }

    /**
     * Static accessor for the selection callback that takes the adapter as an argument.
     */
    public static final Function1 getOnOptionSelected(OptionsAdapter adapter) {
        return adapter.onOptionSelected;
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((OptionHolder) holder).bind(this.options.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = ViewInflater.inflate(viewGroup, "parent", R.layout.item_grid_option, viewGroup, false);
        // missingId always holds the id about to be looked up, so if either lookup returns null
        // the exception names that view; a layout with ivRadioButton but no tvGridOption fails
        // with tvGridOption's name.
        int missingId = R.id.ivRadioButton;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivRadioButton);
        if (appCompatImageView != null) {
            missingId = R.id.tvGridOption;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvGridOption);
            if (textView != null) {
                // The root is cast to ConstraintLayout, so the layout's top view must be one.
                ImageTextBinding imageTextBinding = new ImageTextBinding((ConstraintLayout) inflate, appCompatImageView, textView);
                return new OptionHolder(this, imageTextBinding);
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
