package com.selvevik.sms.messages.text.messaging.chat.scansetting;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.RadioButton;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanSettingMsg.AppScanSettingActivity;

/**
 * One three-argument callback whose behaviour is chosen by kind. Kind 0 tints a radio button for
 * its checked state.
 */
public final class AppScanFunction implements Function3 {
    public final int kind;

    public AppScanFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast according to kind. Kind 0 needs (RadioButton, Context, Boolean). A
        // mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                RadioButton btn = (RadioButton) obj;
                Context cxt = (Context) obj2;
                // The Boolean is unboxed, so passing null here throws NullPointerException.
                boolean isChecked = ((Boolean) obj3).booleanValue();
                int i = AppScanSettingActivity.initMarker;
                Intrinsics.checkNotNullParameter(btn, "btn");
                Intrinsics.checkNotNullParameter(cxt, "cxt");
                // Checked buttons take the theme colour, unchecked ones the neutral colour
                if (isChecked) {
                    ColorStateList valueOf = ColorStateList.valueOf(cxt.getColor(R.color.color_app_theme));
                    Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
                    btn.setButtonTintList(valueOf);
                } else {
                    btn.setButtonTintList(ColorStateList.valueOf(cxt.getColor(R.color.rb_unselect_color)));
                }
                return Unit.INSTANCE;
            default:
                // The HTTP client's retry condition (any other kind) stays out, in the group's
                // LibraryCases file; nothing in the app creates that kind.
                return Unit.INSTANCE;
        }
    }
}
