/*
 * Inflates a menu layout that has a CardView at its root. It checks that eight child ids exist,
 * one after another, and throws on the first one that is missing. It then keeps two divider views
 * and three LinearLayout items in final fields. inflate is the normal way to get an instance; the
 * public constructor only stores views that were already found.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBindings;

public final class ContextMenuBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final LinearLayout forwardItem;

    @NonNull
    public final LinearLayout shareItem;

    @NonNull
    public final LinearLayout viewDetailsItem;

    public ContextMenuBinding(
            @NonNull CardView rootView,
            @NonNull View dividerOne,
            @NonNull View dividerTwo,
            @NonNull LinearLayout forwardItem,
            @NonNull LinearLayout shareItem,
            @NonNull LinearLayout viewDetailsItem
    ) {
        this.rootView = rootView;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.forwardItem = forwardItem;
        this.shareItem = shareItem;
        this.viewDetailsItem = viewDetailsItem;
    }

    /**
     * Returns a binding that is not attached to any parent. The caller decides where the returned
     * root goes, for example into a popup or a container.
     */
    @NonNull
    public static ContextMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is created on its own. Layout
        // parameters on the root element are not resolved against any parent at this point.
        View rootView = inflater.inflate(R.layout.compose_screen_custom_menu_msg, null, false);
        // id is set to each id just before that id is searched for. When a search fails, id still
        // holds the id that failed, and the error message uses it.
        int id;
        // A null result breaks out of the block. Control then skips the return statement and
        // reaches the code that builds the error.
        missingId: {
            id = R.id.dvd1;
            View dividerOne = ViewBindings.findChildViewById(rootView, R.id.dvd1);
            if (dividerOne == null) {
                break missingId;
            }

            id = R.id.dvd2;
            View dividerTwo = ViewBindings.findChildViewById(rootView, R.id.dvd2);
            if (dividerTwo == null) {
                break missingId;
            }

            id = R.id.menu_forward;
            LinearLayout forwardItem = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.menu_forward);
            if (forwardItem == null) {
                break missingId;
            }

            id = R.id.menu_share;
            LinearLayout shareItem = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.menu_share);
            if (shareItem == null) {
                break missingId;
            }

            id = R.id.menu_view_details;
            LinearLayout viewDetailsItem = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.menu_view_details);
            if (viewDetailsItem == null) {
                break missingId;
            }

            // These three text views must also be present, or inflate throws for them just as it
            // does for the other ids.
            id = R.id.tvArchivedMenu;
            MessagesTextViewMsg tvArchivedMenu = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, R.id.tvArchivedMenu);
            if (tvArchivedMenu == null) {
                break missingId;
            }

            id = R.id.tvGameMenu;
            MessagesTextViewMsg tvGameMenu = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, R.id.tvGameMenu);
            if (tvGameMenu == null) {
                break missingId;
            }

            id = R.id.tvMarkAllAsRead;
            MessagesTextViewMsg tvMarkAllAsRead = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, R.id.tvMarkAllAsRead);
            if (tvMarkAllAsRead == null) {
                break missingId;
            }

            // The root is cast to CardView, so a layout whose root element is any other type
            // throws ClassCastException here.
            return new ContextMenuBinding((CardView) rootView, dividerOne, dividerTwo, forwardItem, shareItem,
                    viewDetailsItem);
        }
        // For example, if menu_share is missing, id is R.id.menu_share and the message ends with
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This is the same object as getRoot, but typed as CardView so card properties can be set
     * without a cast.
     */
    @NonNull
    public CardView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
