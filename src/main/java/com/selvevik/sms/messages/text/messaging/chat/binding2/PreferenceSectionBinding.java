/*
 * Holds a LinearLayoutCompat root with five PreferenceViewMsg views, a LinearLayout, an
 * AppCompatImageView and a MessagesTextViewMsg. All nine views are supplied through the
 * constructor and kept in final fields. There is no getRootView here, so callers get the root only
 * as a View through getRoot.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.PreferenceViewMsg;

public final class PreferenceSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final PreferenceViewMsg firstPreference;

    @NonNull
    public final PreferenceViewMsg secondPreference;

    @NonNull
    public final LinearLayout section;

    @NonNull
    public final PreferenceViewMsg thirdPreference;

    @NonNull
    public final PreferenceViewMsg fourthPreference;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final PreferenceViewMsg fifthPreference;

    @NonNull
    public final MessagesTextViewMsg summary;

    /**
     * The five PreferenceViewMsg parameters share a type and differ only by position. The section
     * LinearLayout and the icon come between them, which makes the argument list easy to misorder
     * without any compile error.
     */
    public PreferenceSectionBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull PreferenceViewMsg firstPreference,
            @NonNull PreferenceViewMsg secondPreference,
            @NonNull LinearLayout section,
            @NonNull PreferenceViewMsg thirdPreference,
            @NonNull PreferenceViewMsg fourthPreference,
            @NonNull AppCompatImageView icon,
            @NonNull PreferenceViewMsg fifthPreference,
            @NonNull MessagesTextViewMsg summary
    ) {
        this.rootView = rootView;
        this.firstPreference = firstPreference;
        this.secondPreference = secondPreference;
        this.section = section;
        this.thirdPreference = thirdPreference;
        this.fourthPreference = fourthPreference;
        this.icon = icon;
        this.fifthPreference = fifthPreference;
        this.summary = summary;
    }

    /**
     * This is the only way to get the root, and it returns a View. Callers that need
     * LinearLayoutCompat methods must cast it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
