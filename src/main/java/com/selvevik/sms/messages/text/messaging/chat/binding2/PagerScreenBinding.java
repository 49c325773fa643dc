/*
 * Builds a typed holder for the activity_mms_media_msg layout, which has a ViewPager2, a toolbar
 * and title and subtitle texts under a ConstraintLayout root. inflate creates the layout and, if
 * asked, adds it to a parent, then hands the root to bind. bind looks up the four children in
 * fixed order and returns a binding only when all are present; otherwise it throws naming the
 * first missing one.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class PagerScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ViewPager2 pager;

    public final Toolbar toolbar;

    public final MessagesTextViewMsg titleText;

    public final MessagesTextViewMsg subtitleText;

    public PagerScreenBinding(ConstraintLayout rootView,
            ViewPager2 pager, Toolbar toolbar, MessagesTextViewMsg titleText,
            MessagesTextViewMsg subtitleText) {
        this.rootView = rootView;
        this.pager = pager;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public final View getRootView() {
        return rootView;
    }

    @NonNull
    public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller owns placing the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, because inflating with attach true would return the parent
        // instead of this layout's root, which bind needs. The parent still supplies layout params
        // when it is non-null.
        View root = inflater.inflate(R.layout.activity_mms_media_msg, parent, false);
        // attachToParent true needs a non-null parent; with null, addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static PagerScreenBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the code after the block knows which view was
        // absent.
        int id;
        // A break from any null check skips the return and goes to the throw. Since pager is
        // checked first, a layout missing both pager and subtitleText reports only pager.
        missingId: {
            id = R.id.pager;
            // The result type is inferred from the variable. An id bound to a view of another
            // class raises ClassCastException here, not the missing-view message.
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.titleText;
            MessagesTextViewMsg titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            MessagesTextViewMsg subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or the cast throws ClassCastException. This is
            // checked only after all four children are found.
            return new PagerScreenBinding((ConstraintLayout) rootView, pager, toolbar, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Callers handling an incomplete layout must catch NullPointerException; the text ends
        // with the full "package:id/name" of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
