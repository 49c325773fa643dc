/*
 * Binds the plan card by holding its root ConstraintLayout, two nested layouts and two text views.
 * bind finds the four children through a loop over an id table and either returns a binding with
 * all of them set or throws on the first one that is missing.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvevik.sms.messages.text.messaging.chat.R;

/** Binding for item_plan_details_msg (its root is the view that includes it), the plan card that PaywallMsgActivity's no-plan state (noPlanView) shows. */
public final class ItemPlanDetailsMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clPlanOffer;
    @NonNull
    public final ConstraintLayout clPlanBg;
    @NonNull
    public final AppCompatTextView tvPlanTitle;
    @NonNull
    public final AppCompatTextView tvPlanDetails;

    /**
     * Takes its values only from bind, which has already checked each one for null and cast it to
     * its type.
     */
    private ItemPlanDetailsMsgBinding(ConstraintLayout rootView, ConstraintLayout clPlanOffer, ConstraintLayout clPlanBg,
            AppCompatTextView tvPlanTitle, AppCompatTextView tvPlanDetails) {
        this.rootView = rootView;
        this.clPlanOffer = clPlanOffer;
        this.clPlanBg = clPlanBg;
        this.tvPlanTitle = tvPlanTitle;
        this.tvPlanDetails = tvPlanDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static ItemPlanDetailsMsgBinding bind(@NonNull View rootView) {
        // The array's order is the contract with the casts at the return: indexes 0 and 1 become
        // ConstraintLayout and indexes 2 and 3 become AppCompatTextView. Reordering the ids
        // without the casts throws ClassCastException.
        int[] ids = {R.id.clPlanOffer, R.id.clPlanBg, R.id.tvPlanTitle, R.id.tvPlanDetails};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first null, so when views at indexes 1 and 3 are both
                // missing, only the id at index 1 is named.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new ItemPlanDetailsMsgBinding((ConstraintLayout) rootView, (ConstraintLayout) views[0], (ConstraintLayout) views[1],
                (AppCompatTextView) views[2], (AppCompatTextView) views[3]);
    }
}
