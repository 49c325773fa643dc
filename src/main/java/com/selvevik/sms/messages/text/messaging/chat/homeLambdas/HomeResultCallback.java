/*
 * Acts as the activity-result callback for the home screen's launchers and also as a Kotlin
 * one-argument function, with the action number selecting the handler. In onActivityResult the
 * incoming object is cast to the type its launcher returns (Boolean, ActivityResult or Map) and
 * passed to a static HomeMsgActivity handler. Two cases are handled inline: an update flow result,
 * and a default-launcher result that logs an event. The same numbers mean different things when
 * the object is used through invoke, so each instance should be built with the id for the role it
 * is registered in.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import androidx.activity.result.ActivityResult;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter;
import androidx.activity.result.ActivityResultCallback;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import com.selvevik.sms.messages.text.messaging.chat.markers3.Marker;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

import java.util.Map;

public final class HomeResultCallback<O> implements ActivityResultCallback<O>, Marker, kotlin.jvm.functions.Function1<O, kotlin.Unit> {
    public final int action;
    public final HomeMsgActivity activity;

    public HomeResultCallback(HomeMsgActivity homeMsgActivity, int i) {
        this.action = i;
        this.activity = homeMsgActivity;
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.callbacks.ResultCallback
    public void onActivityResult(O obj) {
        HomeMsgActivity homeMsgActivity = this.activity;
        switch (this.action) {
            case 0:
                HomeMsgActivity.setMessengerDefaultDialog(homeMsgActivity, (Boolean) obj);
                return;
            case 1:
                HomeMsgActivity.onDefaultSmsResult(homeMsgActivity, (ActivityResult) obj);
                return;
            case 2:
                HomeMsgActivity.onPermissionResultApi31(homeMsgActivity, (ActivityResult) obj);
                return;
            case 3:
                HomeMsgActivity.onDefaultPermissionsResult(homeMsgActivity, (Map) obj);
                return;
            // Update flow result: -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other
            // code does nothing.
            case 5:
                ActivityResult result = (ActivityResult) obj;
                int i = HomeMsgActivity.DEFAULT_SENTINEL;
                // Throws if the result is null, before any result code is read.
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    AppUtils.showToast(homeMsgActivity, "Downloading started");
                    return;
                } else if (result.getResultCode() == 0 && RemoteConfigHelper.getBoolean("enable_immediate_update_forcefully")) {
                    homeMsgActivity.checkForAppUpdate();
                    return;
                } else {
                    return;
                }
            case 6:
                HomeMsgActivity.onNetworkStateResult(homeMsgActivity, (ActivityResult) obj);
                return;
            case 7:
                HomeMsgActivity.onComposeResult(homeMsgActivity, (ActivityResult) obj);
                return;
            case 8:
                HomeMsgActivity.handleManageCallPermission(homeMsgActivity, (Map) obj);
                return;
            case 9:
                HomeMsgActivity.handlePermissionResult(homeMsgActivity, (Map) obj);
                return;
            case 10:
                HomeMsgActivity.dispatchContactPermissionResult(homeMsgActivity, (Boolean) obj);
                return;
            // Action 4 has no case of its own and also lands here, as does any id above 10.
            default:
                // The outcome comes from isDefaultHomeApp on the activity, not from the result code.
                // The logged event therefore reflects the current default state.
                ActivityResult result2 = (ActivityResult) obj;
                int i2 = HomeMsgActivity.DEFAULT_SENTINEL;
                Intrinsics.checkNotNullParameter(result2, "it");
                if (!ActivityUtils.isDefaultHomeApp(homeMsgActivity)) {
                    AppUtils.logEvent(null, "app_drawer_launcher_default_set_cancel");
                    return;
                } else {
                    AppUtils.logEvent(null, "app_drawer_launcher_default_set_success");
                    return;
                }
        }
    }

    /**
     * As an observer or ad callback the ids are the home's value handlers, not its results: 6 the
     * API token state and 8 the home state go to HomeMsgEventHandler's cases of the same ids; 9, the
     * conversation list's native ad, is kept by the ad loader's cache, so the list redraws to show it.
     */
    @Override
    public kotlin.Unit invoke(O obj) {
        // Action 9 ignores the value passed in and only redraws the list.
        if (this.action == 9) {
            ConversationListAdapter adapter = HomeMsgActivity.getConversationAdapter(this.activity);
            // A null adapter skips the redraw.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // Every other id builds a new HomeMsgEventHandler with the same id for this one call
            // and passes the value through; nothing is kept between calls.
            new HomeMsgEventHandler(this.activity, this.action).invoke(obj);
        }
        return kotlin.Unit.INSTANCE;
    }
}
