/*
 * Turns the incoming transaction message row layout into one object holding its views. inflate
 * builds the layout without attaching it, then looks up eighteen child ids in a fixed order. The
 * first id that is absent stops the lookups and raises a NullPointerException that names it. If
 * every id is found, the views go to the constructor, which keeps fifteen of them in public final
 * fields next to the root. Callers then read those fields directly, and getRoot or getRootView
 * give back the same root LinearLayoutCompat.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBindings;

public final class InTransMsgItemBinding implements ViewBinding {
    /**
     * Holds the view with id body. The view with id body1 goes into secondaryBody instead.
     */
    public final MessagesTextViewMsg body;

    public final ConstraintLayout constraintBody;

    /**
     * Holds the view with id flSim. The image with id sim must exist, but no field keeps it.
     */
    public final FrameLayout simFrame;

    public final AppCompatImageView starIcon;

    /**
     * Holds the inflated root after inflate casts it to LinearLayoutCompat. getRoot and
     * getRootView both return this same object.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Holds the view with id lnrBody. There is no bodyFrame id.
     */
    public final FrameLayout bodyFrame;

    public final MessagesTextViewMsg secondaryBody;

    public final MessagesTextViewMsg simIndex;

    public final MessagesTextViewMsg status;

    public final MessagesTextViewMsg timestamp;

    public final View lineView;

    public final AppCompatImageView transArrow;

    public final MessagesTextViewMsg transAction;

    public final MessagesTextViewMsg transAmount;

    public final MessagesTextViewMsg transType;

    /**
     * Holds the view with id viewTransColor.
     */
    public final View transColorView;

    /**
     * Stores each reference just as it is given. inflate calls this only after every lookup has
     * succeeded, so bindings that inflate builds have no null fields.
     */
    public InTransMsgItemBinding(
    @NonNull
    LinearLayoutCompat rootView,
    MessagesTextViewMsg body,
    MessagesTextViewMsg secondaryBody,
    ConstraintLayout constraintBody,
    FrameLayout simFrame,
    AppCompatImageView starIcon,
    FrameLayout bodyFrame,
    MessagesTextViewMsg simIndex,
    MessagesTextViewMsg status,
    MessagesTextViewMsg timestamp,
    AppCompatImageView transArrow,
    MessagesTextViewMsg transAction,
    MessagesTextViewMsg transAmount,
    MessagesTextViewMsg transType,
    View lineView,
    View transColorView
    ) {
        this.rootView = rootView;
        this.body = body;
        this.secondaryBody = secondaryBody;
        this.constraintBody = constraintBody;
        this.simFrame = simFrame;
        this.starIcon = starIcon;
        this.bodyFrame = bodyFrame;
        this.simIndex = simIndex;
        this.status = status;
        this.timestamp = timestamp;
        this.transArrow = transArrow;
        this.transAction = transAction;
        this.transAmount = transAmount;
        this.transType = transType;
        this.lineView = lineView;
        this.transColorView = transColorView;
    }

    /**
     * Returns the root with the narrower type LinearLayoutCompat, which still meets the View
     * return type of ViewBinding.getRoot.
     */
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

    /**
     * Passes false for attachToRoot, so parent only supplies layout parameters. The caller must
     * add the returned root to a parent itself.
     */
    @NonNull
    public static InTransMsgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.message_list_item_in_trans_msg, parent, false);

        // Every required child must be present; otherwise the missing id is reported.
        int id;
        // Each step writes its resource id into id before the lookup. A break therefore leaves id
        // holding the first absent view in this order. The block ends in a return, so the code
        // after it runs only through a break.
        missingId: {
            id = R.id.body;
            MessagesTextViewMsg body = ViewBindings.findChildViewById(rootView, R.id.body);
            if (body == null) {
                break missingId;
            }

            id = R.id.body1;
            MessagesTextViewMsg secondaryBody = ViewBindings.findChildViewById(rootView, R.id.body1);
            if (secondaryBody == null) {
                break missingId;
            }

            // bodyLay, lnrTransDetails and sim are checked but never stored. Taking any of them
            // out of the layout still makes inflate throw.
            id = R.id.bodyLay;
            LinearLayoutCompat bodyLay = ViewBindings.findChildViewById(rootView, R.id.bodyLay);
            if (bodyLay == null) {
                break missingId;
            }

            id = R.id.constBody;
            ConstraintLayout constraintBody = ViewBindings.findChildViewById(rootView, R.id.constBody);
            if (constraintBody == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // LinearLayoutCompat. The cast comes before the flSim lookup, so a wrong root type is
            // reported before any missing id further on.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;

            id = R.id.flSim;
            FrameLayout simFrame = ViewBindings.findChildViewById(rootView, R.id.flSim);
            if (simFrame == null) {
                break missingId;
            }

            id = R.id.ivStar;
            AppCompatImageView starIcon = ViewBindings.findChildViewById(rootView, R.id.ivStar);
            if (starIcon == null) {
                break missingId;
            }

            id = R.id.lnrBody;
            FrameLayout bodyFrame = ViewBindings.findChildViewById(rootView, R.id.lnrBody);
            if (bodyFrame == null) {
                break missingId;
            }

            id = R.id.lnrTransDetails;
            LinearLayout lnrTransDetails = ViewBindings.findChildViewById(rootView, R.id.lnrTransDetails);
            if (lnrTransDetails == null) {
                break missingId;
            }

            id = R.id.sim;
            AppCompatImageView sim = ViewBindings.findChildViewById(rootView, R.id.sim);
            if (sim == null) {
                break missingId;
            }

            id = R.id.simIndex;
            MessagesTextViewMsg simIndex = ViewBindings.findChildViewById(rootView, R.id.simIndex);
            if (simIndex == null) {
                break missingId;
            }

            id = R.id.status;
            MessagesTextViewMsg status = ViewBindings.findChildViewById(rootView, R.id.status);
            if (status == null) {
                break missingId;
            }

            id = R.id.timestamp;
            MessagesTextViewMsg timestamp = ViewBindings.findChildViewById(rootView, R.id.timestamp);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.transArrow;
            AppCompatImageView transArrow = ViewBindings.findChildViewById(rootView, R.id.transArrow);
            if (transArrow == null) {
                break missingId;
            }

            id = R.id.tvTransAc;
            MessagesTextViewMsg transAction = ViewBindings.findChildViewById(rootView, R.id.tvTransAc);
            if (transAction == null) {
                break missingId;
            }

            id = R.id.tvTransAmount;
            MessagesTextViewMsg transAmount = ViewBindings.findChildViewById(rootView, R.id.tvTransAmount);
            if (transAmount == null) {
                break missingId;
            }

            id = R.id.tvTransType;
            MessagesTextViewMsg transType = ViewBindings.findChildViewById(rootView, R.id.tvTransType);
            if (transType == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View lineView = ViewBindings.findChildViewById(rootView, R.id.viewLine);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.viewTransColor;
            View viewTransColor = ViewBindings.findChildViewById(rootView, R.id.viewTransColor);
            if (viewTransColor == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many of them share the type
            // MessagesTextViewMsg, so swapping two would still compile and bind the wrong views.
            return new InTransMsgItemBinding(
                    root,
                    body,
                    secondaryBody,
                    constraintBody,
                    simFrame,
                    starIcon,
                    bodyFrame,
                    simIndex,
                    status,
                    timestamp,
                    transArrow,
                    transAction,
                    transAmount,
                    transType,
                    lineView,
                    viewTransColor
                    );
        }
        // Turns the numeric id into its full resource name for the message, in the form
        // package:id/name. For example, a missing status view is reported with a name ending in
        // id/status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
