package com.selvevik.sms.messages.text.messaging.chat.scansetting;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.RadioButton;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.flow2.OoooOoo;
import com.selvevik.sms.messages.text.messaging.chat.o0ooooO0.Wja3o2vx62;
import com.selvevik.sms.messages.text.messaging.chat.o0ooooOo.eyd3OXAZgV;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanSettingMsg.AppScanSettingActivity;

/**
 * One three-argument callback whose behaviour is chosen by kind. Kind 0 tints a radio button for
 * its checked state. Any other value decides from a response whether to retry.
 */
public final class AppScanFunction implements Function3 {
    public final int kind;

    public AppScanFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast according to kind. Kind 0 needs (RadioButton, Context, Boolean), and
        // every other kind needs (OoooOoo, Wja3o2vx62, eyd3OXAZgV). A mismatch throws
        // ClassCastException.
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
                OoooOoo retryIf = (OoooOoo) obj;
                Wja3o2vx62 request = (Wja3o2vx62) obj2;
                eyd3OXAZgV response = (eyd3OXAZgV) obj3;
                Intrinsics.checkNotNullParameter(retryIf, "$this$retryIf");
                Intrinsics.checkNotNullParameter(request, "<unused var>");
                Intrinsics.checkNotNullParameter(response, "response");
                // Retry only on 5xx server errors
                int code = response.R7N8DF4OVS().OooO0o();
                // The upper bound is exclusive, so 500 and 599 retry while 499 and 600 do not.
                return Boolean.valueOf(500 <= code && code < 600);
        }
    }
}
