/*
 * Builds an AlertDialog whose content holds a list, a title, a subtitle and two text buttons, and
 * lets the caller fill and reveal each part. The constructor inflates dialog_msg and binds its
 * five child views, failing if one is missing. showDefaultTitle, setSubtitle, showAlwaysButton,
 * showOnceButton and setAdapter then fill and show the parts. Button clicks go through
 * ButtonClickListener to onPositiveClick or onNegativeClick, which run the caller's listener if
 * one was set and otherwise dismiss the dialog.
 */
package com.selvevik.sms.messages.text.messaging.chat.numberpicker;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.bubbleActions.CancelListener;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationListBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.contactlist.PhoneNumberAdapter;
import com.selvevik.sms.messages.text.messaging.chat.model.ContactItem;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RememberChoiceDialog extends AlertDialog {
    @NotNull
    private final Activity context;
    @Nullable
    private PhoneNumberAdapter adapter;
    @Nullable
    private ContactItem contact;
    @Nullable
    private Function0 cancelListener;
    @NotNull
    private final ConversationListBinding binding;
    @Nullable
    private Integer positiveButton;
    @Nullable
    private Function0 positiveButtonListener;
    @Nullable
    private Integer negativeButton;
    @Nullable
    private Function0 negativeButtonListener;
    @Nullable
    private Integer titleRes;
    @Nullable
    private String title;
    @Nullable
    private String subtitle;

    /**
     * Looks the views up in a fixed order (list, negative button, positive button, subtitle,
     * title) and stops at the first missing one. If R.id.subtitle is absent, i holds R.id.subtitle
     * when the throw is reached.
     */
    public RememberChoiceDialog(@NotNull Activity activity) {
        // With theme id 0, AlertDialog takes its theme from the activity's alertDialogTheme
        // attribute.
        super(activity, 0);
        this.context = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_msg, null, false);
        // Tracks the id of the view being looked up, for the error message
        int i = R.id.list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView != null) {
            i = R.id.negativeButton;
            MessagesTextViewMsg negativeButtonView = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.negativeButton);
            if (negativeButtonView != null) {
                i = R.id.positiveButton;
                MessagesTextViewMsg positiveButtonView = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.positiveButton);
                if (positiveButtonView != null) {
                    i = R.id.subtitle;
                    MessagesTextViewMsg subtitleView = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.subtitle);
                    if (subtitleView != null) {
                        i = R.id.title;
                        MessagesTextViewMsg titleView = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.title);
                        if (titleView != null) {
                            // Reached only when all five views exist, so the final binding field
                            // is assigned on this path alone.
                            this.binding = new ConversationListBinding((ConstraintLayout) view, recyclerView, negativeButtonView,
                                    positiveButtonView, subtitleView, titleView);
                            ConstraintLayout layout = this.binding.getRoot();
                            setView(layout);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Puts the compose_number_picker_title string into binding.fourth and keeps the text and its
     * resource id in fields. The view is shown (0, View.VISIBLE) unless the string is null or
     * blank, in which case it is hidden (8, View.GONE).
     */
    public final void showDefaultTitle() {
        this.titleRes = Integer.valueOf(R.string.compose_number_picker_title);
        Activity activity = this.context;
        String str = activity.getString(R.string.compose_number_picker_title);
        this.title = str;
        this.binding.fourth.setText(str);
        this.binding.fourth.setVisibility(str != null && !StringUtils2.isBlankText(str) ? 0 : 8);
    }

    /**
     * A negative listener, once set, replaces the default dismiss entirely, so that listener must
     * close the dialog itself if it should close.
     */
    public static void onNegativeClick(RememberChoiceDialog phoneSelectionDialog) {
        Function0 negativeButtonListener = phoneSelectionDialog.negativeButtonListener;
        if (negativeButtonListener != null) {
            negativeButtonListener.invoke();
        } else {
            phoneSelectionDialog.dismiss();
        }
    }

    /**
     * Follows the same rule as onNegativeClick: with no positive listener, the click only
     * dismisses.
     */
    public static void onPositiveClick(RememberChoiceDialog phoneSelectionDialog) {
        Function0 function0 = phoneSelectionDialog.positiveButtonListener;
        if (function0 != null) {
            function0.invoke();
        } else {
            phoneSelectionDialog.dismiss();
        }
    }

    /**
     * Shows the compose_number_picker_always text on binding.second in the theme color and routes
     * its click, through action 0, to onPositiveClick.
     */
    public final void showAlwaysButton() {
        this.positiveButton = Integer.valueOf(R.string.compose_number_picker_always);
        this.binding.second.setText(R.string.compose_number_picker_always);
        this.binding.second.setTextColor(this.context.getColor(R.color.color_app_theme));
        this.binding.second.setVisibility(0);
        this.binding.second.setOnClickListener(new ButtonClickListener(this, 0));
    }

    @Nullable
    public final ContactItem getContact() {
        return this.contact;
    }

    /**
     * Attaches the adapter to the list and makes the list visible (0, View.VISIBLE); the dialog
     * also keeps its own reference to the adapter.
     */
    public final void setAdapter(@NotNull PhoneNumberAdapter phoneNumberAdapter) {
        this.adapter = phoneNumberAdapter;
        this.binding.recyclerView.setVisibility(0);
        this.binding.recyclerView.setAdapter(phoneNumberAdapter);
    }

    public final void setContact(@Nullable ContactItem contactItem) {
        this.contact = contactItem;
    }

    /**
     * Stores the function and registers a CancelListener built from it, with code 1, as the
     * dialog's cancel listener, replacing any earlier one.
     */
    public final void setCancelListener(@Nullable Function0 function0) {
        this.cancelListener = function0;
        setOnCancelListener(new CancelListener(function0, 1));
    }

    /**
     * Does for binding.first what showAlwaysButton does for binding.second: it shows the
     * compose_number_picker_once text, and a click reaches onNegativeClick through action 1.
     */
    public final void showOnceButton() {
        this.negativeButton = Integer.valueOf(R.string.compose_number_picker_once);
        this.binding.first.setText(R.string.compose_number_picker_once);
        this.binding.first.setTextColor(this.context.getColor(R.color.color_app_theme));
        this.binding.first.setVisibility(0);
        this.binding.first.setOnClickListener(new ButtonClickListener(this, 1));
    }

    /**
     * Read at click time by onNegativeClick; passing null brings back the plain dismiss.
     */
    public final void setNegativeButtonListener(@Nullable Function0 function0) {
        this.negativeButtonListener = function0;
    }

    public final void setPositiveButtonListener(@Nullable Function0 function0) {
        this.positiveButtonListener = function0;
    }

    /**
     * Null or blank text hides binding.third with View.GONE (8), so an empty subtitle takes no
     * space; any non-blank string shows it.
     */
    public final void setSubtitle(@Nullable String str) {
        this.subtitle = str;
        this.binding.third.setText(str);
        MessagesTextViewMsg messagesTextViewMsg = this.binding.third;
        messagesTextViewMsg.setVisibility(!(str == null || StringUtils2.isBlankText(str)) ? 0 : 8);
    }
}
