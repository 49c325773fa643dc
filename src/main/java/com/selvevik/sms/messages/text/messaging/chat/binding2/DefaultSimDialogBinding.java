/*
 * Binds a dialog layout whose root is a CardView. inflate requires both choose_sim_title and
 * rv_sim to be found beneath that root, and returns a binding that exposes the list as simList. If
 * either is missing, it throws with the name of the first view it could not find.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefaultSimDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView simList;

    public DefaultSimDialogBinding(@NonNull CardView rootView, @NonNull RecyclerView simList) {
        this.rootView = rootView;
        this.simList = simList;
    }

    @NonNull
    public final CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultSimDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root gets no layout
        // parameters from a parent and stays detached until the caller places it.
        View root = inflater.inflate(R.layout.default_sim_dialog_msg, null, false);
        int id;
        id = R.id.choose_sim_title;
        AppCompatTextView chooseSimTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (chooseSimTitle != null) {
            id = R.id.rv_sim;
            RecyclerView rvSim = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvSim != null) {
                return new DefaultSimDialogBinding((CardView) root, rvSim);
            }
        }
        // id still holds the last id tried, so the reported name is the first absent view; if only
        // rv_sim is missing, id is R.id.rv_sim here.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
