/*
 * Holds the views of one layout so callers reach each one through a public final field instead of
 * looking it up by id. The constructor takes the root ConstraintLayout, six more
 * ConstraintLayouts, a FrameLayout, one AppCompatImageView and twelve AppCompatTextViews, and
 * stores each reference as given without checking or copying it. getRootLayout and getRoot return
 * the same root object: getRootLayout types it as ConstraintLayout and getRoot types it as View
 * for the ViewBinding interface.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContactDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ConstraintLayout rightLayout;

    public final AppCompatTextView extraText;

    public final FrameLayout mediaContainer;

    public final ConstraintLayout bottomLayout;

    public final AppCompatTextView socialText;

    public final AppCompatTextView birthdayText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView companyText;

    public final AppCompatTextView addressText;

    public final ConstraintLayout footerLayout;

    public final AppCompatTextView anniversaryText;

    public final AppCompatTextView jobTitleText;

    public final ConstraintLayout leftLayout;

    public final ConstraintLayout topLayout;

    public final AppCompatImageView avatarImage;

    public final AppCompatTextView emailText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView websiteText;

    public final ConstraintLayout middleLayout;

    public final AppCompatTextView phoneText;

    /**
     * Arguments are matched by position, and twelve of them share the AppCompatTextView type.
     * Swapping, say, phoneText and emailText at the call site still compiles and binds each field
     * to the other view. The assignments below run in a different order from the field
     * declarations, which has no effect because each field is set exactly once.
     */
    public ContactDetailBinding(ConstraintLayout rootView, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout leftLayout, ConstraintLayout rightLayout, ConstraintLayout bottomLayout, ConstraintLayout footerLayout, FrameLayout mediaContainer, AppCompatImageView avatarImage, AppCompatTextView nameText, AppCompatTextView phoneText, AppCompatTextView emailText, AppCompatTextView addressText, AppCompatTextView noteText, AppCompatTextView companyText, AppCompatTextView jobTitleText, AppCompatTextView websiteText, AppCompatTextView birthdayText, AppCompatTextView anniversaryText, AppCompatTextView socialText, AppCompatTextView extraText) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.mediaContainer = mediaContainer;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.noteText = noteText;
        this.jobTitleText = jobTitleText;
        this.companyText = companyText;
        this.websiteText = websiteText;
        this.birthdayText = birthdayText;
        this.anniversaryText = anniversaryText;
        this.socialText = socialText;
        this.extraText = extraText;
    }

    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Returns the same object as getRootLayout, typed only as View so this class meets the
     * ViewBinding interface.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
