/*
 * Wraps a LinearLayoutCompat root with a MaterialButton and a MessagesTextViewMsg. Instances come
 * either from the constructor or from bind. bind searches an existing view tree for the two
 * children and fails with an exception that names the first id it cannot find.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBindings;

public final class OptionRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton optionButton;

    @NonNull
    public final MessagesTextViewMsg title;

    /**
     * This does no checks. bind is the route that checks the ids.
     */
    public OptionRowBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton optionButton,
            @NonNull MessagesTextViewMsg title
    ) {
        this.rootView = rootView;
        this.optionButton = optionButton;
        this.title = title;
    }

    @NonNull
    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    /**
     * rootView must already contain both children. This method only searches for them and does not
     * inflate anything.
     */
    @NonNull
    public static OptionRowBinding bind(@NonNull View rootView) {
        // id records the id currently being searched for, so the error below reports the first
        // lookup that returned null.
        int id;
        missingId: {
            // The view with id optionIcon is stored in the optionButton field and cast to
            // MaterialButton. A view of another type there throws ClassCastException, not the
            // missing-view error.
            id = R.id.optionIcon;
            MaterialButton optionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.optionIcon);
            if (optionButton == null) {
                break missingId;
            }

            id = R.id.title;
            MessagesTextViewMsg title = (MessagesTextViewMsg) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat, so binding a view tree whose root is any
            // other type throws ClassCastException.
            return new OptionRowBinding((LinearLayoutCompat) rootView, optionButton, title);
        }
        // This line is reached only through a break. For example, if optionIcon is found but title
        // is not, id is R.id.title and the message names title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
