/*
 * Shows a list of feature strings in a RecyclerView, one text row per string. onCreateViewHolder
 * inflates the item_sub_feature row, checks that its tv_feature_name text view exists, and wraps
 * the row in a SimpleTextBinding held by a BindingViewHolder. onBindViewHolder casts each holder
 * back to that type and writes the string at the given position into the text view.
 */
package com.selvevik.sms.messages.text.messaging.chat.paywall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;
import com.selvevik.sms.messages.text.messaging.chat.binding2.SimpleTextBinding;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FeatureAdapter extends RecyclerView.Adapter {

    @NotNull
    private final List<String> features;

    public FeatureAdapter(@NotNull List<String> features) {
        this.features = features;
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds only for holders made by onCreateViewHolder below.
        MessagesTextViewMsg nameText = ((BindingViewHolder) holder).getBinding().text;
        nameText.setText(features.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, "parent", R.layout.item_sub_feature, parent, false);
        MessagesTextViewMsg nameText = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.tv_feature_name);
        // A row layout without this id fails here, at creation, with the resource name in the
        // message.
        if (nameText == null) {
            String resourceName = view.getResources().getResourceName(R.id.tv_feature_name);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The row's root view must be a LinearLayout for this cast to succeed.
        SimpleTextBinding binding = new SimpleTextBinding((LinearLayout) view, nameText);
        return new BindingViewHolder(binding);
    }
}
