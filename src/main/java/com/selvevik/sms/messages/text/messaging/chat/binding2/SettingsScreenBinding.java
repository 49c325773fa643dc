/*
 * Holds the views of a settings screen under a ConstraintLayout root. These are a run of
 * PreferenceViewMsg rows split by divider views, a section header and footer text, a container and
 * a nested HeaderBinding. The caller builds it directly by passing every view and the nested
 * binding to the constructor, since there is no inflate or bind method here. All fields are final
 * and public, so the object is a fixed snapshot of the views given at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.PreferenceViewMsg;

public final class SettingsScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final PreferenceViewMsg notificationsPref;

    public final PreferenceViewMsg soundPref;

    public final PreferenceViewMsg vibratePref;

    public final View sectionDivider1;

    public final MessagesTextViewMsg sectionHeader;

    public final FrameLayout containerLayout;

    public final PreferenceViewMsg privacyPref;

    public final PreferenceViewMsg backupPref;

    public final View sectionDivider2;

    public final PreferenceViewMsg themePref;

    public final PreferenceViewMsg fontPref;

    public final View sectionDivider3;

    public final PreferenceViewMsg languagePref;

    public final View sectionDivider4;

    public final PreferenceViewMsg aboutPref;

    public final MessagesTextViewMsg footerText;

    public final PreferenceViewMsg resetPref;

    public final View sectionDivider5;

    /**
     * A nested binding for an included header layout. It is passed in already bound, so the
     * header's own views are reached through this field rather than directly.
     */
    public final HeaderBinding headerBinding;

    public final PreferenceViewMsg deletePref;

    public final View sectionDivider6;

    public final PreferenceViewMsg archivePref;

    public final View bottomDivider;

    /**
     * Many parameters share a type: there are eleven PreferenceViewMsg rows and seven plain View
     * dividers. Swapping two of them in a call compiles without error and silently binds each
     * field to the other view, so callers must follow this exact order. Each argument is stored in
     * the field of the same name.
     */
    public SettingsScreenBinding(ConstraintLayout rootView,
            PreferenceViewMsg notificationsPref, PreferenceViewMsg soundPref,
            PreferenceViewMsg vibratePref, View sectionDivider1, MessagesTextViewMsg sectionHeader,
            FrameLayout containerLayout, PreferenceViewMsg privacyPref,
            PreferenceViewMsg backupPref, View sectionDivider2, PreferenceViewMsg themePref,
            PreferenceViewMsg fontPref, View sectionDivider3, PreferenceViewMsg languagePref,
            View sectionDivider4, PreferenceViewMsg aboutPref, MessagesTextViewMsg footerText,
            PreferenceViewMsg resetPref, View sectionDivider5,
            HeaderBinding headerBinding, PreferenceViewMsg deletePref,
            View sectionDivider6, PreferenceViewMsg archivePref, View bottomDivider) {
        this.rootView = rootView;
        this.notificationsPref = notificationsPref;
        this.soundPref = soundPref;
        this.vibratePref = vibratePref;
        this.sectionDivider1 = sectionDivider1;
        this.sectionHeader = sectionHeader;
        this.containerLayout = containerLayout;
        this.privacyPref = privacyPref;
        this.backupPref = backupPref;
        this.sectionDivider2 = sectionDivider2;
        this.themePref = themePref;
        this.fontPref = fontPref;
        this.sectionDivider3 = sectionDivider3;
        this.languagePref = languagePref;
        this.sectionDivider4 = sectionDivider4;
        this.aboutPref = aboutPref;
        this.footerText = footerText;
        this.resetPref = resetPref;
        this.sectionDivider5 = sectionDivider5;
        this.headerBinding = headerBinding;
        this.deletePref = deletePref;
        this.sectionDivider6 = sectionDivider6;
        this.archivePref = archivePref;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Both accessors return the one root instance, typed either as ConstraintLayout or as View.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public final View getRootView() {
        return rootView;
    }
}
