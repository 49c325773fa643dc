/*
 * Inflates the item_home_sections layout and wraps its root ConstraintLayout together with the
 * RecyclerView found under the rv_home_section ID. inflate throws a NullPointerException naming
 * that ID if the list is absent, so a binding it returns never holds a null sectionList.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeSectionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final RecyclerView sectionList;

    public HomeSectionsBinding(ConstraintLayout rootView, RecyclerView sectionList) {
        this.rootView = rootView;
        this.sectionList = sectionList;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static HomeSectionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The root is inflated without attaching to parent; parent only guides layout params, and
        // the caller must add the view.
        View root = inflater.inflate(R.layout.item_home_sections, parent, false);
        int id_sectionList = R.id.rv_home_section;
        RecyclerView rv_home_section = (RecyclerView) ViewBindings.findChildViewById(root, id_sectionList);

        if (rv_home_section == null) {
            String missingId = root.getResources().getResourceName(id_sectionList);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
        return new HomeSectionsBinding((ConstraintLayout) root, rv_home_section);
    }
}
