/*
 * Wraps a ThreeIconItemBinding for one navigation menu row and uses the binding's root view as the
 * item view, so NavMenuAdapter can reach the row's icons and texts when binding.
 */
package com.selvevik.sms.messages.text.messaging.chat.clicklisteners;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ThreeIconItemBinding;

import org.jetbrains.annotations.NotNull;

public final class NavItemViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ThreeIconItemBinding binding;

    public NavItemViewHolder(@NotNull ThreeIconItemBinding viewBinding) {
        super(viewBinding.getRootView());
        this.binding = viewBinding;
    }

    @NotNull
    public final ThreeIconItemBinding getBinding() {
        return this.binding;
    }
}
