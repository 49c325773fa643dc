/*
 * Shows a SetHomeAppHintDialog over a full-screen window as soon as the activity is created. The
 * dialog closes on back or on an outside tap. Its dismissal is passed to a DismissDispatcher built
 * with this activity and 3.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg;

import android.app.Activity;
import android.os.Bundle;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.permissionguide.SetHomeAppHintDialog;
import com.selvevik.sms.messages.text.messaging.chat.listeners.DismissDispatcher;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class SetHomeAppHintActivity extends Activity {
    public static final int DEFAULT_HINT_TYPE = 0;

    /**
     * Assigned once in onCreate and never cleared, so each null check that follows in onCreate
     * passes.
     */
    @Nullable
    private SetHomeAppHintDialog hintDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_set_home_app_hint);

        // 1024 = WindowManager.LayoutParams.FLAG_FULLSCREEN
        getWindow().setFlags(1024, 1024);

        this.hintDialog = new SetHomeAppHintDialog(this);

        SetHomeAppHintDialog appHintDialog = this.hintDialog;
        Objects.requireNonNull(appHintDialog);
        appHintDialog.setCanceledOnTouchOutside(true);

        SetHomeAppHintDialog appHintDialog2 = this.hintDialog;
        if (appHintDialog2 != null) {
            appHintDialog2.setCancelable(true);
        }

        SetHomeAppHintDialog appHintDialog3 = this.hintDialog;
        if (appHintDialog3 != null) {
            // The listener is attached before show, so even a dismissal right after display
            // reaches the DismissDispatcher.
            appHintDialog3.setOnDismissListener(new DismissDispatcher(this, 3));
        }

        SetHomeAppHintDialog appHintDialog4 = this.hintDialog;
        if (appHintDialog4 != null) {
            appHintDialog4.show();
        }
    }
}
