/*
 * Binds the paywall layout through a table rather than one local per view: IDS lists the eighteen
 * child ids, bind looks each one up under the root in that order, and the private constructor
 * reads the found views back by index and casts each to its field type. The view at index 10 is
 * not cast but handed to ItemPlanDetailsMsgBinding.bind, giving a nested binding. IDS and the
 * constructor must stay in step, since nothing ties a slot to a field except its position.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvevik.sms.messages.text.messaging.chat.R;

/** Binding for activity_paywall_msg (presenterMsg.paywallMsg.activity.PaywallMsgActivity): the views it uses, found by id. */
public final class ActivityPaywallMsgBinding implements ViewBinding {
    /**
     * Positions are the contract with the constructor: index 0 is mainGroup and index 17 is
     * tvSubDescription. Adding, removing or reordering an entry without the matching constructor
     * line puts a view in the wrong field or fails a cast with ClassCastException.
     */
    private static final int[] IDS = {R.id.mainGroup, R.id.ivSubClose, R.id.ivSubProIcon, R.id.tvMainTitle, R.id.tvSubTitle,
            R.id.rvSubBenefits, R.id.cvPlanDetails, R.id.rvPlanDetails, R.id.clProgress, R.id.cvNoInternet, R.id.noPlanView,
            R.id.refreshButton, R.id.clTryFree, R.id.tvSubTryForFree, R.id.ivSubTermsPrivacy, R.id.tvSubTermsPrivacy,
            R.id.tvSubPaywallNote, R.id.tvSubDescription};

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout mainGroup;
    @NonNull
    public final AppCompatImageView ivSubClose;
    @NonNull
    public final AppCompatImageView ivSubProIcon;
    @NonNull
    public final AppCompatTextView tvMainTitle;
    @NonNull
    public final AppCompatTextView tvSubTitle;
    @NonNull
    public final RecyclerView rvSubBenefits;
    @NonNull
    public final CardView cvPlanDetails;
    @NonNull
    public final RecyclerView rvPlanDetails;
    @NonNull
    public final ConstraintLayout clProgress;
    @NonNull
    public final CardView cvNoInternet;
    /**
     * Filled from the view found under the noPlanView id, which is bound as an
     * ItemPlanDetailsMsgBinding rather than cast.
     */
    @NonNull
    public final ItemPlanDetailsMsgBinding noPlanView;
    @NonNull
    public final AppCompatButton refreshButton;
    @NonNull
    public final ConstraintLayout clTryFree;
    @NonNull
    public final AppCompatTextView tvSubTryForFree;
    @NonNull
    public final AppCompatImageView ivSubTermsPrivacy;
    @NonNull
    public final AppCompatTextView tvSubTermsPrivacy;
    @NonNull
    public final AppCompatTextView tvSubPaywallNote;
    @NonNull
    public final AppCompatTextView tvSubDescription;

    /**
     * Expects v to hold IDS.length non-null views in IDS order; bind ensures that, and any other
     * caller would have to as well.
     */
    private ActivityPaywallMsgBinding(ConstraintLayout rootView, View[] v) {
        this.rootView = rootView;
        this.mainGroup = (ConstraintLayout) v[0];
        this.ivSubClose = (AppCompatImageView) v[1];
        this.ivSubProIcon = (AppCompatImageView) v[2];
        this.tvMainTitle = (AppCompatTextView) v[3];
        this.tvSubTitle = (AppCompatTextView) v[4];
        this.rvSubBenefits = (RecyclerView) v[5];
        this.cvPlanDetails = (CardView) v[6];
        this.rvPlanDetails = (RecyclerView) v[7];
        this.clProgress = (ConstraintLayout) v[8];
        this.cvNoInternet = (CardView) v[9];
        // The nested binding is built during construction, so any exception thrown by
        // ItemPlanDetailsMsgBinding.bind comes out of this constructor.
        this.noPlanView = ItemPlanDetailsMsgBinding.bind(v[10]);
        this.refreshButton = (AppCompatButton) v[11];
        this.clTryFree = (ConstraintLayout) v[12];
        this.tvSubTryForFree = (AppCompatTextView) v[13];
        this.ivSubTermsPrivacy = (AppCompatImageView) v[14];
        this.tvSubTermsPrivacy = (AppCompatTextView) v[15];
        this.tvSubPaywallNote = (AppCompatTextView) v[16];
        this.tvSubDescription = (AppCompatTextView) v[17];
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaywallMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays unattached and its layout_ attributes give it no
        // LayoutParams.
        return bind(inflater.inflate(R.layout.activity_paywall_msg, null, false));
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static ActivityPaywallMsgBinding bind(@NonNull View rootView) {
        // One slot per id, and each found view goes to the same index as its id.
        View[] views = new View[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, IDS[i]);
            // Stops at the first null in IDS order: with two views missing, the message names the
            // one listed earlier and later ids are never looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IDS[i]));
            }
        }
        // Reached only when all eighteen slots are filled; a root that is not a ConstraintLayout
        // then throws ClassCastException.
        return new ActivityPaywallMsgBinding((ConstraintLayout) rootView, views);
    }
}
