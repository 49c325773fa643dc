/*
 * Inflates the activity_pay_wall layout and collects its views into one object. The inflate method
 * passes each required id through the require helper, which either returns the found child or
 * throws naming the missing id. The constructor then stores the results in fields whose names
 * differ from the ids they come from, pairing them by position only.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvevik.sms.messages.text.messaging.chat.R;

public final class InfoPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout actionsLayout;

    public final RecyclerView detailList;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelFive;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    /**
     * Fields are assigned in argument order. In inflate, R.id.paywallOfflinePanel becomes
     * contentLayout, paywallCloseIcon becomes iconImage, paywallActions becomes actionsLayout,
     * paywallPlanList becomes detailList, and paywallNote through paywallTerms become labelOne
     * through labelFive. The five divider ids then fill divider1 through divider5 in the same
     * order.
     */
    public InfoPanelBinding(ConstraintLayout rootView,
            ConstraintLayout contentLayout, AppCompatImageView iconImage,
            ConstraintLayout actionsLayout, RecyclerView detailList, AppCompatTextView labelOne,
            AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
            AppCompatTextView labelFive, View divider1, View divider2, View divider3,
            View divider4, View divider5) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.actionsLayout = actionsLayout;
        this.detailList = detailList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public final View getRootView() {
        return rootView;
    }

    /**
     * Inflates the paywall screen's layout without a parent; every view that the binding keeps must be there.
     */
    @NonNull
    public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root has no layout params from a
        // container. The caller must place it, for example with setContentView.
        View root = inflater.inflate(R.layout.activity_pay_wall, null, false);
        // Java evaluates arguments left to right. The root cast to ConstraintLayout is checked
        // first, then each require call runs in turn. When several views are missing, the first in
        // this list (paywallOfflinePanel before paywallCloseIcon, and so on) is the one reported.
        return new InfoPanelBinding((ConstraintLayout) root,
                require(root, R.id.paywallOfflinePanel), require(root, R.id.paywallCloseIcon),
                require(root, R.id.paywallActions), require(root, R.id.paywallPlanList),
                require(root, R.id.paywallNote), require(root, R.id.paywallTitle),
                require(root, R.id.paywallPrivacy), require(root, R.id.paywallSubtitle),
                require(root, R.id.paywallTerms), require(root, R.id.paywallDividerTop),
                require(root, R.id.paywallOfflineDivider), require(root, R.id.paywallDividerNote),
                require(root, R.id.paywallDividerLinks), require(root, R.id.paywallDividerBottom));
    }

    /**
     * The unchecked cast erases to View inside this method, so a view of the wrong class is not
     * caught here. The ClassCastException appears at the call in inflate, where the result is
     * passed as the concrete parameter type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // The message carries the full resource name in "package:id/name" form. An id not
            // known to the Resources would throw Resources.NotFoundException from getResourceName
            // instead.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) child;
    }
}
