/*
 * Drives the per-field gesture settings of SettingGestureActivity. Kinds 6 and above are click
 * handlers: each reads two text views of the contact-detail binding and opens the gesture picker,
 * passing a fresh handler of a kind from 0 to 5 as its result callback. When the user picks, that
 * inner handler hands the GestureModel to the matching static apply method of the activity. Outer
 * and inner handlers share the same binding and activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ContactDetailBinding;
import com.selvevik.sms.messages.text.messaging.chat.models.GestureModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingGestureActivity;

public final class GestureClickHandler implements Function1 {
    /**
     * Kinds 0 to 5 apply a picked gesture; 6 to 10, and any larger value, open the picker; the
     * pairing is set case by case in invoke.
     */
    public final int kind;
    public final SettingGestureActivity activity;
    public final ContactDetailBinding binding;

    /**
     * The two constructors differ only in argument order and build identical handlers; the picker
     * callbacks below use the binding-first one.
     */
    public GestureClickHandler(SettingGestureActivity settingGestureActivity, ContactDetailBinding contactDetailBinding, int i) {
        this.kind = i;
        this.activity = settingGestureActivity;
        this.binding = contactDetailBinding;
    }

    public GestureClickHandler(ContactDetailBinding contactDetailBinding, SettingGestureActivity settingGestureActivity, int i) {
        this.kind = i;
        this.binding = contactDetailBinding;
        this.activity = settingGestureActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SettingGestureActivity settingGestureActivity = this.activity;
        ContactDetailBinding contactDetailBinding = this.binding;
        // Kinds 0 to 5 receive a GestureModel from the picker; any other argument type throws
        // ClassCastException.
        switch (i) {
            case 0:
                SettingGestureActivity.applyNoteGesture(contactDetailBinding, settingGestureActivity, (GestureModel) obj);
                return unit;
            case 1:
                SettingGestureActivity.applyJobTitleGesture(contactDetailBinding, settingGestureActivity, (GestureModel) obj);
                return unit;
            case 2:
                SettingGestureActivity.applyAnniversaryGesture(contactDetailBinding, settingGestureActivity, (GestureModel) obj);
                return unit;
            case 3:
                SettingGestureActivity.applyExtraGesture(contactDetailBinding, settingGestureActivity, (GestureModel) obj);
                return unit;
            case 4:
                SettingGestureActivity.applyBirthdayGesture(contactDetailBinding, settingGestureActivity, (GestureModel) obj);
                return unit;
            case 5:
                SettingGestureActivity.applyEmailGesture(contactDetailBinding, settingGestureActivity, (GestureModel) obj);
                return unit;
            case 6:
                // Kinds 6 and above receive the clicked View; a null view throws from
                // checkNotNullParameter before the picker opens.
                View view = (View) obj;
                int i2 = SettingGestureActivity.STATE_FLAGS;
                Intrinsics.checkNotNullParameter(view, "it");
                // Both texts are read at click time, so the picker gets the row's current labels.
                // Kind 6 pairs with apply kind 5, applyEmailGesture.
                String obj2 = contactDetailBinding.emailText.getText().toString();
                String obj3 = contactDetailBinding.phoneText.getText().toString();
                settingGestureActivity.showGesturePicker(new GestureClickHandler(contactDetailBinding, settingGestureActivity, 5), obj2, obj3);
                return unit;
            case 7:
                View view2 = (View) obj;
                int i3 = SettingGestureActivity.STATE_FLAGS;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Kind 7 pairs with apply kind 2, applyAnniversaryGesture.
                String obj4 = contactDetailBinding.anniversaryText.getText().toString();
                String obj5 = contactDetailBinding.socialText.getText().toString();
                settingGestureActivity.showGesturePicker(new GestureClickHandler(contactDetailBinding, settingGestureActivity, 2), obj4, obj5);
                return unit;
            case 8:
                View view3 = (View) obj;
                int i4 = SettingGestureActivity.STATE_FLAGS;
                Intrinsics.checkNotNullParameter(view3, "it");
                // Kind 8 pairs with apply kind 0, applyNoteGesture.
                String obj6 = contactDetailBinding.noteText.getText().toString();
                String obj7 = contactDetailBinding.addressText.getText().toString();
                settingGestureActivity.showGesturePicker(new GestureClickHandler(contactDetailBinding, settingGestureActivity, 0), obj6, obj7);
                return unit;
            case 9:
                View view4 = (View) obj;
                int i5 = SettingGestureActivity.STATE_FLAGS;
                Intrinsics.checkNotNullParameter(view4, "it");
                // Kind 9 pairs with apply kind 3, applyExtraGesture.
                String obj8 = contactDetailBinding.extraText.getText().toString();
                String obj9 = contactDetailBinding.nameText.getText().toString();
                settingGestureActivity.showGesturePicker(new GestureClickHandler(contactDetailBinding, settingGestureActivity, 3), obj8, obj9);
                return unit;
            case 10:
                View view5 = (View) obj;
                int i6 = SettingGestureActivity.STATE_FLAGS;
                Intrinsics.checkNotNullParameter(view5, "it");
                // Kind 10 pairs with apply kind 1, applyJobTitleGesture.
                String obj10 = contactDetailBinding.jobTitleText.getText().toString();
                String obj11 = contactDetailBinding.companyText.getText().toString();
                settingGestureActivity.showGesturePicker(new GestureClickHandler(contactDetailBinding, settingGestureActivity, 1), obj10, obj11);
                return unit;
            default:
                // Every kind above 10 lands here and pairs with apply kind 4,
                // applyBirthdayGesture.
                View view6 = (View) obj;
                int i7 = SettingGestureActivity.STATE_FLAGS;
                Intrinsics.checkNotNullParameter(view6, "it");
                String obj12 = contactDetailBinding.birthdayText.getText().toString();
                String obj13 = contactDetailBinding.websiteText.getText().toString();
                settingGestureActivity.showGesturePicker(new GestureClickHandler(contactDetailBinding, settingGestureActivity, 4), obj12, obj13);
                return unit;
        }
    }
}
