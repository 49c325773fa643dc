/*
 * Binds the preference_list layout: both inflate overloads build the view tree and hand its root
 * to bind. bind looks up every child by id and passes the results, in order, into the constructor,
 * which stores them in public final fields. The bound views are twenty-five
 * SettingsPreferenceViewMsg rows, seven numbered dividers plus topDivider, a FrameLayout, a
 * NestedScrollView, a CardView, a RecyclerView, a ProgressBar, two text views and a nested
 * ToolbarBinding. The one-argument inflate delegates to the three-argument one, which ends in
 * bind, so both inflate paths perform the same lookups.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.widgetMsg.SettingsPreferenceViewMsg;

public final class PreferenceListBinding implements ViewBinding {
    /**
     * Set from the view given to bind, which casts it to ConstraintLayout. getRootLayout and
     * getRoot both return this field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    public final SettingsPreferenceViewMsg ninthPreference;

    public final SettingsPreferenceViewMsg fifteenthPreference;

    public final FrameLayout container;

    public final RecyclerView recyclerView;

    public final SettingsPreferenceViewMsg twentyFourthPreference;

    public final SettingsPreferenceViewMsg eleventhPreference;

    public final SettingsPreferenceViewMsg twelfthPreference;

    public final SettingsPreferenceViewMsg twentyThirdPreference;

    public final SettingsPreferenceViewMsg thirdPreference;

    /**
     * Typed CardView, so the view bind finds under R.id.cardView must be a CardView or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    public final CardView cardView;

    public final NestedScrollView scrollView;

    public final SettingsPreferenceViewMsg twentyFirstPreference;

    public final SettingsPreferenceViewMsg sixteenthPreference;

    public final ProgressBar progressBar;

    public final SettingsPreferenceViewMsg sixthPreference;

    public final View divider3;

    public final SettingsPreferenceViewMsg eighteenthPreference;

    /**
     * A separate row from fifteenthPreference, looked up under its own id
     * R.id.fifteenthPreference1. The two are adjacent constructor parameters of the same type, so
     * a swap at the call site compiles without warning.
     */
    public final SettingsPreferenceViewMsg fifteenthPreference1;

    public final SettingsPreferenceViewMsg eighthPreference;

    public final View divider4;

    /**
     * Typed MaterialTextView, while messageText below is MessagesTextViewMsg. Each id must resolve
     * to its own class, or bind fails with ClassCastException when the looked-up view is passed.
     */
    public final MaterialTextView titleText;

    public final SettingsPreferenceViewMsg twentySecondPreference;

    public final MessagesTextViewMsg messageText;

    public final SettingsPreferenceViewMsg fourteenthPreference;

    public final SettingsPreferenceViewMsg seventhPreference;

    public final View divider5;

    public final SettingsPreferenceViewMsg tenthPreference;

    /**
     * Like the other dividers, this is typed as a plain View, so any view class found under its id
     * is accepted without a type check.
     */
    public final View divider;

    public final SettingsPreferenceViewMsg firstPreference;

    public final SettingsPreferenceViewMsg secondPreference;

    public final SettingsPreferenceViewMsg thirteenthPreference;

    public final SettingsPreferenceViewMsg seventeenthPreference;

    public final SettingsPreferenceViewMsg fifthPreference;

    public final View divider1;

    public final SettingsPreferenceViewMsg nineteenthPreference;

    public final View topDivider;

    public final View divider2;

    public final View divider6;

    public final SettingsPreferenceViewMsg twentiethPreference;

    /**
     * Built in bind by calling ToolbarBinding.bind on the view with id R.id.includedBinding. The
     * views that binding covers are reached through this object, not through fields of this class.
     */
    public final ToolbarBinding includedBinding;

    public final SettingsPreferenceViewMsg fourthPreference;

    /**
     * Takes forty-two arguments in a fixed order that bind reproduces line for line. Thirty-three
     * of them are SettingsPreferenceViewMsg or View, so reordering parameters here without
     * reordering bind still compiles but binds rows and dividers to the wrong fields.
     */
    public PreferenceListBinding(ConstraintLayout rootView, SettingsPreferenceViewMsg firstPreference, FrameLayout container, SettingsPreferenceViewMsg secondPreference, SettingsPreferenceViewMsg thirdPreference, MaterialTextView titleText, SettingsPreferenceViewMsg fourthPreference, View topDivider, SettingsPreferenceViewMsg fifthPreference, NestedScrollView scrollView, CardView cardView, SettingsPreferenceViewMsg sixthPreference, SettingsPreferenceViewMsg seventhPreference, SettingsPreferenceViewMsg eighthPreference, View divider, View divider1, View divider2, View divider3, View divider4, View divider5, SettingsPreferenceViewMsg ninthPreference, SettingsPreferenceViewMsg tenthPreference, View divider6, SettingsPreferenceViewMsg eleventhPreference, SettingsPreferenceViewMsg twelfthPreference, SettingsPreferenceViewMsg thirteenthPreference, MessagesTextViewMsg messageText, SettingsPreferenceViewMsg fourteenthPreference, SettingsPreferenceViewMsg fifteenthPreference, SettingsPreferenceViewMsg fifteenthPreference1, SettingsPreferenceViewMsg sixteenthPreference, RecyclerView recyclerView, SettingsPreferenceViewMsg seventeenthPreference, SettingsPreferenceViewMsg eighteenthPreference, SettingsPreferenceViewMsg nineteenthPreference, SettingsPreferenceViewMsg twentiethPreference, ProgressBar progressBar, SettingsPreferenceViewMsg twentyFirstPreference, SettingsPreferenceViewMsg twentySecondPreference, SettingsPreferenceViewMsg twentyThirdPreference, ToolbarBinding includedBinding, SettingsPreferenceViewMsg twentyFourthPreference) {
        this.rootView = rootView;
        this.firstPreference = firstPreference;
        this.container = container;
        this.secondPreference = secondPreference;
        this.thirdPreference = thirdPreference;
        this.titleText = titleText;
        this.fourthPreference = fourthPreference;
        this.topDivider = topDivider;
        this.fifthPreference = fifthPreference;
        this.scrollView = scrollView;
        this.cardView = cardView;
        this.sixthPreference = sixthPreference;
        this.seventhPreference = seventhPreference;
        this.eighthPreference = eighthPreference;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.ninthPreference = ninthPreference;
        this.tenthPreference = tenthPreference;
        this.divider6 = divider6;
        this.eleventhPreference = eleventhPreference;
        this.twelfthPreference = twelfthPreference;
        this.thirteenthPreference = thirteenthPreference;
        this.messageText = messageText;
        this.fourteenthPreference = fourteenthPreference;
        this.fifteenthPreference = fifteenthPreference;
        this.fifteenthPreference1 = fifteenthPreference1;
        this.sixteenthPreference = sixteenthPreference;
        this.recyclerView = recyclerView;
        this.seventeenthPreference = seventeenthPreference;
        this.eighteenthPreference = eighteenthPreference;
        this.nineteenthPreference = nineteenthPreference;
        this.twentiethPreference = twentiethPreference;
        this.progressBar = progressBar;
        this.twentyFirstPreference = twentyFirstPreference;
        this.twentySecondPreference = twentySecondPreference;
        this.twentyThirdPreference = twentyThirdPreference;
        this.includedBinding = includedBinding;
        this.twentyFourthPreference = twentyFourthPreference;
    }

    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
    /** Inflates layout/preference_list. */
    @NonNull
    public static PreferenceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated with no parent. LayoutInflater
        // then gives the root no layout params from a container, and the caller has to add the
        // returned root to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true. The parent is still
        // used to build layout params for the root, and the add happens separately below, after
        // inflation has returned.
        View root = inflater.inflate(R.layout.preference_list, parent, false);
        // attachToParent true requires a non-null parent, because parent.addView on a null parent
        // throws NullPointerException. The root is added before bind runs, so an exception thrown
        // in bind leaves the root already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the freshly inflated root whether or not it was attached, so the binding's
        // fields are the same either way.
        return bind(root);
    }

    /**
     * Casts rootView to ConstraintLayout first, so a root of any other type throws
     * ClassCastException before any lookup runs. Each findViewById searches the root and its
     * descendants and returns null for an absent id, and the constructor stores that null as it
     * is. A view found with the wrong class fails the implicit cast to a typed parameter. Lookups
     * follow the constructor's parameter order: for example, the fifteenth argument, R.id.divider,
     * fills the fifteenth parameter, divider.
     */
    @NonNull
    public static PreferenceListBinding bind(@NonNull View rootView) {
        return new PreferenceListBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.firstPreference),
                rootView.findViewById(R.id.container),
                rootView.findViewById(R.id.secondPreference),
                rootView.findViewById(R.id.thirdPreference),
                rootView.findViewById(R.id.titleText),
                rootView.findViewById(R.id.fourthPreference),
                rootView.findViewById(R.id.topDivider),
                rootView.findViewById(R.id.fifthPreference),
                rootView.findViewById(R.id.scrollView),
                rootView.findViewById(R.id.cardView),
                rootView.findViewById(R.id.sixthPreference),
                rootView.findViewById(R.id.seventhPreference),
                rootView.findViewById(R.id.eighthPreference),
                rootView.findViewById(R.id.divider),
                rootView.findViewById(R.id.divider1),
                rootView.findViewById(R.id.divider2),
                rootView.findViewById(R.id.divider3),
                rootView.findViewById(R.id.divider4),
                rootView.findViewById(R.id.divider5),
                rootView.findViewById(R.id.ninthPreference),
                rootView.findViewById(R.id.tenthPreference),
                rootView.findViewById(R.id.divider6),
                rootView.findViewById(R.id.eleventhPreference),
                rootView.findViewById(R.id.twelfthPreference),
                rootView.findViewById(R.id.thirteenthPreference),
                rootView.findViewById(R.id.messageText),
                rootView.findViewById(R.id.fourteenthPreference),
                rootView.findViewById(R.id.fifteenthPreference),
                rootView.findViewById(R.id.fifteenthPreference1),
                rootView.findViewById(R.id.sixteenthPreference),
                rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.seventeenthPreference),
                rootView.findViewById(R.id.eighteenthPreference),
                rootView.findViewById(R.id.nineteenthPreference),
                rootView.findViewById(R.id.twentiethPreference),
                rootView.findViewById(R.id.progressBar),
                rootView.findViewById(R.id.twentyFirstPreference),
                rootView.findViewById(R.id.twentySecondPreference),
                rootView.findViewById(R.id.twentyThirdPreference),
                ToolbarBinding.bind(rootView.findViewById(R.id.includedBinding)),
                rootView.findViewById(R.id.twentyFourthPreference));
    }
}
