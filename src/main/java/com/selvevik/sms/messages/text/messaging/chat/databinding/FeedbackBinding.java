/*
 * Holds direct references to the views of the feedback screen so code can reach them as fields
 * instead of looking them up, and getRoot hands back the outer RelativeLayout that contains them.
 * The screen code uses these fields to toggle the progress overlay, the backup row, the two
 * category lists and their labels, and it reads the message input and submit button from them.
 * Every field is final and set once in the constructor, so a binding describes one fixed set of
 * views for its whole lifetime.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selrabex.common.utilities.feedback.custom.CustomEditText;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import androidx.viewbinding.ViewBinding;

public final class FeedbackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    public final LinearLayoutCompat backupContainer;
    public final CheckBox checkBox;
    public final LinearLayoutCompat categoryContainer;
    public final RecyclerView categoryList;
    public final CustomTextView emptyText;
    public final LinearLayoutCompat formContainer;
    public final CustomTextView footerText;
    public final AppCompatImageView icon;
    public final CustomTextView headerText;
    public final CustomEditText messageInput;
    public final RelativeLayout progressLayout;
    public final RecyclerView subCategoryList;
    public final CustomTextView titleText;
    public final MaterialButton submitButton;
    public final CustomTextView subtitleText;

    /**
     * Arguments are matched by position, and their order differs from the field declarations: icon
     * comes second, submitButton third and messageInput last. A caller must follow this parameter
     * list rather than the field list. No argument is checked here, so a null is stored and fails
     * only when that field is used.
     */
    public FeedbackBinding(RelativeLayout rootView,
                           AppCompatImageView icon,
                           MaterialButton submitButton,
                           CheckBox checkBox,
                           CustomTextView titleText,
                           RecyclerView categoryList,
                           CustomTextView emptyText,
                           RecyclerView subCategoryList,
                           LinearLayoutCompat categoryContainer,
                           LinearLayoutCompat backupContainer,
                           CustomTextView headerText,
                           RelativeLayout progressLayout,
                           CustomTextView subtitleText,
                           CustomTextView footerText,
                           LinearLayoutCompat formContainer,
                           CustomEditText messageInput) {
        this.rootView = rootView;
        this.icon = icon;
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.categoryList = categoryList;
        this.emptyText = emptyText;
        this.subCategoryList = subCategoryList;
        this.categoryContainer = categoryContainer;
        this.backupContainer = backupContainer;
        this.headerText = headerText;
        this.progressLayout = progressLayout;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.formContainer = formContainer;
        this.messageInput = messageInput;
    }

    /**
     * getRoot is the only member ViewBinding requires, and it always returns the layout passed to
     * the constructor.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
