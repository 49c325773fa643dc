/*
 * Shows a bottom sheet where the user picks a color, starting from the stored drawer background
 * color or the theme accent, and delivers the chosen color through a callback. createBinding
 * inflates the layout and checks its required views, onCreate loads the stored value into the
 * ColorPickerView and attaches the click actions, and onSelectClicked hands the picker's selected
 * color to the callback and dismisses the sheet. The binding comes from the base class and is used
 * only when it is not null.
 */
package com.selvevik.sms.messages.text.messaging.chat.picker;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ColorPickerRowBinding;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.colorpicker.ColorPickerView;
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.colorpicker.slider.LightnessSlider;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.bottomsheet.BottomSheetBase;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerActivity;
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.DrawerValueCallback;
import com.selvevik.sms.messages.text.messaging.chat.extensions.ContextColors;

import org.jetbrains.annotations.NotNull;

public final class ColorPickerBottomSheet extends BottomSheetBase {
    @NotNull
    private final android.content.Context context;

    @org.jetbrains.annotations.NotNull
    private Function1 callback;

    public ColorPickerBottomSheet(@NotNull SettingAppDrawerActivity context, @org.jetbrains.annotations.NotNull
    DrawerValueCallback callback) {
        super(context);
        // Kept for the preference and theme-color lookups in onCreate.
        this.context = context;
        this.callback = callback;
    }

    // Select button: hands the chosen color to the callback and closes the sheet.
    public static void onSelectClicked(ColorPickerBottomSheet sheet, ColorPickerRowBinding binding, View it) {
        // The color is read at click time, so it reflects the picker's state when the button is
        // pressed.
        sheet.callback.invoke(binding.colorPicker.getSelectedColor());
        sheet.dismiss();
    }

    @Override
    @NotNull
    public ViewBinding createBinding() {
        // Inflated with no parent and not attached; the returned binding's root is this inflated
        // ConstraintLayout.
        View inflate = getLayoutInflater().inflate(R.layout.color_picker_bottom_sheet, null, false);
        // i2 holds the id being checked, so a failed lookup names that view; if tv_select is
        // absent, the message ends with the resource name of R.id.tv_select.
        int i2 = R.id.buttons_layout;
        // buttons_layout and v_lightness_slider are only checked for presence; the binding keeps
        // the picker and the two text views.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.buttons_layout)) != null) {
            i2 = R.id.color_picker_view;
            ColorPickerView colorPickerView = (ColorPickerView) ViewBindings.findChildViewById(inflate, R.id.color_picker_view);
            if (colorPickerView != null) {
                i2 = R.id.tv_cancel;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_cancel);
                if (appCompatTextView != null) {
                    i2 = R.id.tv_select;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_select);
                    if (appCompatTextView2 != null) {
                        i2 = R.id.v_lightness_slider;
                        if (((LightnessSlider) ViewBindings.findChildViewById(inflate, R.id.v_lightness_slider)) != null) {
                            return new ColorPickerRowBinding((ConstraintLayout) inflate, colorPickerView, appCompatTextView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onCreate(@org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ColorPickerRowBinding colorPickerRowBinding = (ColorPickerRowBinding) getBinding();
        if (colorPickerRowBinding != null) {
            android.content.Context context = this.context;
            // -1 is the value returned when nothing is stored. It is then replaced by the theme's
            // default color.
            // A second read with another default tells a stored white apart from nothing stored.
            AppPreferences appPreferences = new AppPreferences(context);
            // With nothing stored the two reads give -1 and 0, so the accent is used; with -1
            // stored both give -1 and it stays.
            int drawerColor = appPreferences.getIntWithDefault(-1, "drawer_background_color");
            if (drawerColor == -1 && appPreferences.getIntWithDefault(0, "drawer_background_color") != -1) {
                drawerColor = ContextColors.getThemeAccentColor(context);
            }
            ColorPickerView colorPicker = colorPickerRowBinding.colorPicker;
            // After the color is set, updateColorWheel and invalidate redraw the wheel at the new
            // color.
            colorPicker.setColor(drawerColor, false);
            colorPicker.updateColorWheel();
            colorPicker.invalidate();
        }
        // Fetched again and null-checked on its own, so the click actions are skipped when no
        // binding exists.
        final ColorPickerRowBinding colorPickerRowBinding2 = (ColorPickerRowBinding) getBinding();
        if (colorPickerRowBinding2 != null) {
            ExtensionsKt.setOnClickAction(colorPickerRowBinding2.label, new AdCallback(this, 23));
            // This action receives both the sheet and the binding, so it can reach the picker when
            // clicked.
            ExtensionsKt.setOnClickAction(colorPickerRowBinding2.value, new ActionDispatcher(4, this, colorPickerRowBinding2));
        }
    }
}
