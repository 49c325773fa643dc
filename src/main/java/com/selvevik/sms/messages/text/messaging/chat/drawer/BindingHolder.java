/*
 * Wraps any view binding in a RecyclerView view holder, using the binding's root as the item view
 * and keeping the binding so callers can reach its views through getBinding.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BindingHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ViewBinding mBinding;

    public BindingHolder(ViewBinding mBinding) {
        // The null check runs inside a static helper because the call to super must be the
        // constructor's first statement.
        super(rootOf(mBinding));
        this.mBinding = mBinding;
    }

    // Intrinsics the binding before its root view is handed to the holder
    private static View rootOf(ViewBinding mBinding) {
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        return mBinding.getRoot();
    }

    @NotNull
    public final ViewBinding getBinding() {
        return this.mBinding;
    }
}
