/*
 * Adapts several unrelated callbacks to one Kotlin Function1, choosing the action by the mode
 * fixed at construction. Mode 0 passes a purchase list to BillingManager.buildInAppModels. Mode 1
 * reacts to an API Result by launching CurrentTimeCoroutine or reporting the failure message. Mode
 * 2 launches ContactsSyncCoroutine on the background scope with the received list, and any other
 * mode launches an app shortcut from a popup. Each mode casts the four Object fields, so the
 * caller must put every value in the slot its mode reads, or invoke fails with ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing2;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.widget.PopupWindow;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ReportClient;
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel;
import com.selvevik.sms.messages.text.messaging.chat.contactmsg.ContactClickHandler;
import com.selvevik.sms.messages.text.messaging.chat.contactmsg.ContactsSyncCoroutine;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.model.CurrentTime;
import com.selvevik.sms.messages.text.messaging.chat.model.CurrentTimeData;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.api.Result;
import com.selvevik.sms.messages.text.messaging.chat.api.Empty;
import com.selvevik.sms.messages.text.messaging.chat.api.Failure;
import com.selvevik.sms.messages.text.messaging.chat.api.Loading;
import com.selvevik.sms.messages.text.messaging.chat.api.Success;
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;
import com.selvevik.sms.messages.text.messaging.chat.timecheck.CurrentTimeCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import android.widget.Toast;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * A Function1 whose mode selects the action. The four fields hold the values captured for that
 * action and are cast per mode.
 */
public final class ActionInvoker implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Mode 1 constructor: the Function1 receives a failure message, and the ReportClient,
     * ApiViewmodel and Function0 go to CurrentTimeCoroutine on success.
     */
    public ActionInvoker(Function1 argCallback, ReportClient reportClient, ApiViewmodel apiViewmodel,
            Function0 noArgCallback) {
        this.mode = 1;
        this.first = argCallback;
        this.second = reportClient;
        this.third = apiViewmodel;
        this.fourth = noArgCallback;
    }

    /**
     * Stores the arguments rotated: o0 to second, o1 to third, o2 to fourth, o3 to first. For mode
     * 0 that is o0 BillingManager, o1 Context, o2 List, o3 Function1; for mode 2 o0
     * ContactMsgActivity, o1 ContactClickHandler, o2 and o3 ArrayLists; for the shortcut mode o0
     * MultiTargetHandler, o1 PopupWindow, o2 LauncherApps, o3 HomeMsgActivity.
     */
    public ActionInvoker(Object o0, Object o1, Object o2, Object o3, int mode) {
        this.mode = mode;
        this.second = o0; this.third = o1; this.fourth = o2; this.first = o3;
    }

    @Override
    public final Object invoke(Object o) {
        // Every mode returns this same Unit instance.
        Unit result = Unit.INSTANCE;
        // The locals follow the constructor's argument order rather than the field names: o2 is
        // third, o3 is second, o4 is fourth.
        Object callback = this.first;
        Object o2 = this.third;
        Object o3 = this.second;
        Object o4 = this.fourth;
        switch (this.mode) {
            case 0:
                List purchases = (List) o;
                // The incoming argument is the purchase list and is passed last, after the
                // captured Context, manager, callback and stored List.
                BillingManager.buildInAppModels((Context) o2, (BillingManager) o3, (Function1) callback, (List) o4, purchases);
                break;
            case 1:
                Result apiState = (Result) o;
                // Only a Success state launches the coroutine, on the main scope, with the
                // ReportClient, ApiViewmodel and Function0 captured at construction.
                if (!(apiState instanceof Loading) && (apiState instanceof Success)) {
                    CurrentTime currentTime = (CurrentTime) ((Success) apiState).getData();
                    CurrentTimeData currentTimeData = ((CurrentTime) ((Success) apiState).getData()).getData();
                    BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrentTimeCoroutine((ReportClient) o3, currentTimeData, currentTime, (ApiViewmodel) o2, (Function0) o4, null));
                } else if (apiState instanceof Failure) {
                    Failure failure = (Failure) apiState;
                    Intrinsics.checkNotNull("checkTokenExpiry: onFailure: " + failure.getError().getMessage(), "msg");
                    String message = failure.getError().getMessage();
                    // A Failure whose error has no message still reaches the callback, with an
                    // empty string, so the callback is not given null here.
                    if (message == null) {
                        message = "";
                    }
                    ((Function1) callback).invoke(message);
                } else if ((apiState instanceof Empty)) {
                }
                // Loading, Empty and any other Result reach this return without side effects.
                return result;
            case 2:
                List list = (List) o;
                int i = ContactMsgActivity.initialIndex;
                // The received list and both captured ArrayLists go to the coroutine with the
                // activity and click handler, and the work runs on the background scope.
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactsSyncCoroutine((ContactMsgActivity) o3, list, (ContactClickHandler) o2, (ArrayList) o4, (ArrayList) this.first, null));
                break;
            // Mode 3 (a recipient chip's delete) is in ActionInvokerLibraryCases: nothing creates it;
            // messageAdapters.RecipientChipAdapter's own delete listener does that job.
            // Any mode outside 0 to 3 lands here, and the argument must be a ShortcutInfo.
            default:
                MultiTargetHandler mireTixNotificationOpenHandler = (MultiTargetHandler) this.second;
                ShortcutInfo appShortcut = (ShortcutInfo) o;
                LauncherApps launcherApps = (LauncherApps) o4;
                PopupWindow popupWindow = (PopupWindow) o2;
                // A null argument fails here, before the touch state is reset or the popup
                // dismissed.
                Intrinsics.checkNotNull(appShortcut, "shortcut");
                mireTixNotificationOpenHandler.getClass();
                int homeIndex = HomeMsgActivity.DEFAULT_SENTINEL;
                ((HomeMsgActivity) mireTixNotificationOpenHandler.target).resetTouchState();
                // The popup is closed before the launch is tried, so it is gone whether or not the
                // shortcut starts.
                popupWindow.dismiss();
                try {
                    // Starts the shortcut by package and id for the current user, with an empty
                    // source Rect and no options Bundle.
                    launcherApps.startShortcut(appShortcut.getPackage(), appShortcut.getId(), new Rect(), null, android.os.Process.myUserHandle());
                    break;
                } catch (Exception e) {
                    // An exception from startShortcut becomes a short toast on the HomeMsgActivity
                    // stored in first, and invoke still returns Unit.
                    Toast.makeText((HomeMsgActivity) callback, "Failed to launch shortcut", Toast.LENGTH_SHORT).show();
                    break;
                }
        }
        return result;
    }
}
