/*
 * Binds a Toolbar root and its title text view. bind treats the supplied view itself as the
 * toolbar and searches inside it for the title. It throws with the title's resource name if the
 * title is absent.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * This refers to the same instance as the private rootView when the binding comes from bind,
     * so using the field is the same as using the root.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MessagesTextViewMsg title;

    public ToolbarBinding(
            @NonNull Toolbar rootView,
            @NonNull Toolbar toolbar,
            @NonNull MessagesTextViewMsg title
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.title = title;
    }

    /**
     * rootView must itself be a Toolbar. It is cast without a check, so any other view type throws
     * ClassCastException before the title lookup runs.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        Toolbar toolbar = (Toolbar) rootView;
        MessagesTextViewMsg title = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbarTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The same Toolbar is passed as both the root and the toolbar, so getRoot and the toolbar
        // field return one object.
        return new ToolbarBinding(toolbar, toolbar, title);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
