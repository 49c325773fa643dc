/*
 * Handles clicks and results from the app-scan screen as a one-argument Kotlin callback, with the
 * branch chosen by the code fixed at construction. Code 0 starts SplashMsgActivity and leaves the
 * scan screen open. Code 1 passes the chosen app info to a UI-thread task. Code 2 hands the view
 * to the activity. Every other code opens AppScanSettingActivity and closes the scan screen.
 */
package com.selvevik.sms.messages.text.messaging.chat.appscan;

import android.content.Intent;
import android.view.View;

import com.selrabex.systemlauncher.redirection.RedirectionUtilsKt;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads4.TaskRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.AppScanningActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.CustomApplicationInfo;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanSettingMsg.AppScanSettingActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;

/**
 * The argument type depends on the action code: CustomApplicationInfo for 1 and a View for every
 * other code. Each case returns Unit.
 */
public final class AppScanResultHandler implements Function1 {
    public final int action;
    public final AppScanningActivity activity;


    public AppScanResultHandler(AppScanningActivity appScanningActivity, int i) {
        this.action = i;
        this.activity = appScanningActivity;
    }


    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AppScanningActivity appScanningActivity = this.activity;
        switch (this.action) {
            case 0:
                View it = (View) obj;
                // A null view throws here, before any intent is built.
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent = new Intent(appScanningActivity, SplashMsgActivity.class);
                // The intent is passed to markAsApplicationRedirect with a key read from string
                // resources before startActivity hands it over.
                RedirectionUtilsKt.markAsApplicationRedirect(appScanningActivity, intent, appScanningActivity.getString(R.string.key_redirect_message));
                appScanningActivity.startActivity(intent, null);
                return unit;
            case 1:
                CustomApplicationInfo it2 = (CustomApplicationInfo) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The app info is handed to a TaskRunnable with code 18 through runOnUiThread, so
                // the callback itself may be invoked from any thread.
                appScanningActivity.runOnUiThread(new TaskRunnable(18, (Object) appScanningActivity, (Object) it2));
                return unit;
            case 2:
                // Unlike the other view cases, this one does not check for null; the view goes to
                // onAppItemClicked as given.
                AppScanningActivity.onAppItemClicked(appScanningActivity, (View) obj);
                return unit;
            default:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                Intent intent2 = new Intent(appScanningActivity, AppScanSettingActivity.class);
                intent2.putExtra("isFromCallSetting", false);
                appScanningActivity.startActivity(intent2);
                // Finishing right after starting settings removes the scan screen from the back
                // stack.
                appScanningActivity.finish();
                return unit;
        }
    }
}
