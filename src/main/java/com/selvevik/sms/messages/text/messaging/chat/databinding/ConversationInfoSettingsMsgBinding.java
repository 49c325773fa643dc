/*
 * Binds the conversation settings section, which has a LinearLayout root holding preference rows,
 * a contact block with a copy icon, and a more-options label. There is only a bind method and no
 * inflate, so the view tree must already exist, made by the caller. bind looks up the eight
 * children in field order, throws at the first missing one, and otherwise passes them all to the
 * private constructor, which stores them.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.PreferenceViewMsg;

/** Binding for conversation_info_settings_msg: the views its callers use, found by id. */
public final class ConversationInfoSettingsMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like address, notifications, archive and delete, this is a PreferenceViewMsg; the code here
     * only finds and stores these views.
     */
    @NonNull
    public final PreferenceViewMsg groupName;

    @NonNull
    public final LinearLayout contactLayout;

    @NonNull
    public final PreferenceViewMsg address;

    @NonNull
    public final AppCompatImageView ivCopy;

    @NonNull
    public final PreferenceViewMsg notifications;

    @NonNull
    public final PreferenceViewMsg archive;

    @NonNull
    public final PreferenceViewMsg delete;

    @NonNull
    public final MessagesTextViewMsg tvMoreOption;

    /**
     * Parameters match fields by position; groupName, address, notifications, archive and delete
     * share one type, so two of them passed in swapped order would not be caught by the compiler.
     */
    private ConversationInfoSettingsMsgBinding(@NonNull LinearLayout rootView, @NonNull PreferenceViewMsg groupName, @NonNull LinearLayout contactLayout, @NonNull PreferenceViewMsg address, @NonNull AppCompatImageView ivCopy, @NonNull PreferenceViewMsg notifications, @NonNull PreferenceViewMsg archive, @NonNull PreferenceViewMsg delete, @NonNull MessagesTextViewMsg tvMoreOption) {
        this.rootView = rootView;
        this.groupName = groupName;
        this.contactLayout = contactLayout;
        this.address = address;
        this.ivCopy = ivCopy;
        this.notifications = notifications;
        this.archive = archive;
        this.delete = delete;
        this.tvMoreOption = tvMoreOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static ConversationInfoSettingsMsgBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup its id is stored, so a break carries the missing id to the throw
        // below.
        missingId: {
            id = R.id.groupName;
            PreferenceViewMsg groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }
            id = R.id.contactLayout;
            LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactLayout == null) {
                break missingId;
            }
            id = R.id.address;
            PreferenceViewMsg address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }
            // Found anywhere beneath the root, so ivCopy need not be a direct child; nesting it
            // inside contactLayout still works.
            id = R.id.ivCopy;
            AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }
            id = R.id.notifications;
            PreferenceViewMsg notifications = ViewBindings.findChildViewById(rootView, id);
            if (notifications == null) {
                break missingId;
            }
            id = R.id.archive;
            PreferenceViewMsg archive = ViewBindings.findChildViewById(rootView, id);
            if (archive == null) {
                break missingId;
            }
            id = R.id.delete;
            PreferenceViewMsg delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            id = R.id.tvMoreOption;
            MessagesTextViewMsg tvMoreOption = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreOption == null) {
                break missingId;
            }
            // Reached only with all eight views found; a root that is not a LinearLayout then
            // throws ClassCastException.
            return new ConversationInfoSettingsMsgBinding((LinearLayout) rootView, groupName, contactLayout, address, ivCopy, notifications, archive, delete, tvMoreOption);
        }
        // Resolves the numeric id to its resource name so the message names the view, for example
        // one ending in id/tvMoreOption.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
