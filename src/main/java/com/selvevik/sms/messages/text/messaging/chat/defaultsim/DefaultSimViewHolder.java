/*
 * Paints one SIM card row as selected or unselected and fills in its number and operator text. The
 * adapter's stored preference decides which row is selected. On each bind it attaches a
 * SimClickListener built from the SIM, the adapter and the row position.
 */
package com.selvevik.sms.messages.text.messaging.chat.defaultsim;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.CardItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.siminfo.SimClickListener;
import com.selvevik.sms.messages.text.messaging.chat.model.SimInfo;

import org.jetbrains.annotations.NotNull;

public final class DefaultSimViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final CardItemBinding binding;
    public final DefaultSimAdapter adapter;

    public DefaultSimViewHolder(final DefaultSimAdapter defaultSimAdapter, final CardItemBinding binding) {
        super(binding.getRoot());
        this.adapter = defaultSimAdapter;
        this.binding = binding;
    }

    public final void bind(final SimInfo simInfo, final int n) {
        // The stored selected_sim is one-based, so it is compared with the position plus one. A
        // stored 2 highlights position 1. The default -1 gives -2, which matches no position, so
        // no row is highlighted.
        if (n == DefaultSimAdapter.getAppPrefs(this.adapter).getIntWithDefault(-1, "selected_sim") - 1) {
            // Both branches set every property (activated state, background, tint and text
            // colour), because recycled rows would otherwise keep the look of an earlier binding.
            this.binding.iconLeft.setActivated(true);
            this.binding.card.setBackgroundResource(R.drawable.sim_select_msg);
            ExtensionsKt.setImageTint(this.binding.iconRight, DefaultSimAdapter.getContext(this.adapter).getColor(R.color.color_sim_select));
            ExtensionsKt.setTextColorRes(this.binding.primaryText, R.color.whiteOnlyColor);
        } else {
            this.binding.iconLeft.setActivated(false);
            this.binding.card.setBackgroundResource(R.drawable.sim_un_select_msg);
            ExtensionsKt.setTextColorRes(this.binding.primaryText, R.color.color_sim_num);
            ExtensionsKt.setImageTint(this.binding.iconRight, DefaultSimAdapter.getContext(this.adapter).getColor(R.color.color_sim_un_select));
        }
        this.binding.primaryText.setText(simInfo.getSimIndex());
        final TextView operatorText = this.binding.secondaryText;
        String operator = simInfo.getOperator();
        // Show the operator name with its first letter in upper case
        if (operator.length() > 0) {
            // For example, "telenor" becomes "Telenor". An empty name skips this step and is shown
            // empty.
            final char firstChar = Character.toUpperCase(operator.charAt(0));
            final String rest = operator.substring(1);
            operator = firstChar + rest;
        }
        operatorText.setText(operator);
        // The listener is replaced on every bind so a recycled card reports its current SIM and
        // position.
        this.binding.card.setOnClickListener(new SimClickListener(simInfo, this.adapter, n));
    }
}
