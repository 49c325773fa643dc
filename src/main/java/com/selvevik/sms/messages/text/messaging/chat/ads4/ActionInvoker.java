/*
 * Runs one of many small no-argument actions through a single Kotlin Function0, picking the action
 * by the integer given to the constructor. Each call to invoke runs the switch case for that id.
 * Most cases log, send an analytics event, change ad capping state, post an EventBus event or do
 * nothing, and then return Unit. A few return an object instead: a new DefaultState, the Firebase
 * Analytics instance, or an API service from ServiceFactory.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.LoadMoreEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.news.ServiceFactory;

public final class ActionInvoker implements Function0 {
    /**
     * Set once at construction and never changed, so one instance always runs the same case; ids
     * outside 0 to 28 fall to the default and act like the empty cases.
     */
    public final int actionId;

    public ActionInvoker(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        // Kotlin callers of a Function0 that has no real result expect Unit, so the side-effect
        // cases return this shared instance.
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                return new DefaultState();
            case 1:
                Log.d("MainActivity", "Ad loaded successfully.");
                return unit;
            case 2:
                Log.d("MainActivity", "Ad was dismissed.");
                return unit;
            case 3:
                AdLoaderKt.resetCappingTime();
                return unit;
            case 4:
                AdLoaderKt.updateCappingTime();
                return unit;
            case 5:
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("button", "call");
                    // Both catch blocks only print the stack trace, so a failure to log never
                    // reaches the caller and the case still returns Unit.
                    AnalyticsLogger.logEvent2(bundle, "noti_button_click");
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            case 10:
                AnalyticsLogger.logEvent2(null, "launcher_drawer_search");
                return unit;
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                System.exit(1);
                // Runs only if System.exit returns; it also ends this case, since Java needs every
                // path through invoke to return or throw.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 14:
                AnalyticsLogger.logEvent2(null, "rateus_dialog_dismiss");
                return unit;
            case 15:
                return ServiceFactory.createApiService();
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                return unit;
            case 25:
                return unit;
            case 26:
                EventBus.getDefault().post(new LoadMoreEvent());
                return unit;
            case 27:
                return unit;
            case 28:
                RemoteConfigHelper.resetInitialized();
                return unit;
            default:
                return unit;
        }
    }
}
