/*
 * Builds and holds typed references to a caller dialog layout. inflate inflates the layout without
 * a parent, looks up four text views by id, and passes them with the root to the constructor.
 * getRoot and getRootLayout return the same root object, one typed as View for the ViewBinding
 * interface and one as LinearLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView negativeButton;
    @NonNull
    public final TextView positiveButton;
    @NonNull
    public final TextView titleText;

    public CallerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionText,
                            @NonNull TextView negativeButton, @NonNull TextView positiveButton,
                            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CallerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached, and
        // the caller must add getRoot to a window or parent itself.
        View root = inflater.inflate(R.layout.dialog_layout_caller, null, false);
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id; if the negative button is missing, for example, the message names
        // R.id.negativeButton.
        int id = R.id.descriptionTextView;
        TextView descriptionText = (TextView) ViewBindings.findChildViewById(root, id);
        if (descriptionText != null) {
            id = R.id.negativeButton;
            TextView negativeButton = (TextView) ViewBindings.findChildViewById(root, id);
            if (negativeButton != null) {
                id = R.id.positiveButton;
                TextView positiveButton = (TextView) ViewBindings.findChildViewById(root, id);
                if (positiveButton != null) {
                    id = R.id.titleTextView;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
                    if (titleText != null) {
                        // The root is cast to LinearLayout, so a layout whose root is another type
                        // fails here with ClassCastException.
                        return new CallerDialogBinding((LinearLayout) root, descriptionText, negativeButton,
                                positiveButton, titleText);
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
