/*
 * Inflates the caller settings screen and, in the constructor, pulls nine views from the root by
 * id: one image, three text views and five switches. inflate is the only public way to build the
 * binding, and getRoot returns the inflated LinearLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.selvevik.sms.messages.text.messaging.chat.R;

/** View binding of activity_caller_setting (the after-call settings, CallerSettingActivity). */
public final class ActivityCallerSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView allCallsButton;
    @NonNull
    public final SwitchCompat missCallSwitch;
    @NonNull
    public final SwitchCompat completedCallSwitch;
    @NonNull
    public final SwitchCompat noAnswerCallSwitch;
    @NonNull
    public final SwitchCompat unknownCallSwitch;
    @NonNull
    public final SwitchCompat reminderSwitch;
    @NonNull
    public final TextView permissionsButton;

    /**
     * Each lookup uses findViewById with no null check, so an id missing from the layout leaves
     * its field null despite the annotation. The failure then appears only when that field is
     * first used, not here.
     */
    private ActivityCallerSettingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.backButton);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.allCallsButton = rootView.findViewById(R.id.allCallsButton);
        this.missCallSwitch = rootView.findViewById(R.id.missCallSwitch);
        this.completedCallSwitch = rootView.findViewById(R.id.completedCallSwitch);
        this.noAnswerCallSwitch = rootView.findViewById(R.id.noAnswerCallSwitch);
        this.unknownCallSwitch = rootView.findViewById(R.id.unknownCallSwitch);
        this.reminderSwitch = rootView.findViewById(R.id.reminderSwitch);
        this.permissionsButton = rootView.findViewById(R.id.permissionsButton);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallerSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have no parent to build params from, so
        // whoever attaches the view supplies them. The cast throws ClassCastException if the
        // layout's root is not a LinearLayout.
        return new ActivityCallerSettingBinding((LinearLayout) inflater.inflate(R.layout.activity_caller_setting, null, false));
    }
}
