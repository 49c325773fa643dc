/*
 * A single Runnable type is shared by six unrelated deferred calls, each identified by mode: an
 * SDK call, a task executor submission, an adapter error report, a notification-block request, a
 * view finder report and a remote config failure call. Four constructors fill the same five
 * fields, with target, extra and detail reused as untyped slots. run() casts those slots back per
 * mode, so every mode must be paired with the argument types its branch expects.
 */
package com.selvevik.sms.messages.text.messaging.chat.sdkutils;

import android.content.Context;

import com.applovin.impl.sdk.l;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.ironsource.z;
import com.miretix.NotificationPermission;
import com.miretix.PreferenceUtil;
import com.selvevik.sms.messages.text.messaging.chat.utils.AdUnitHolder;
import com.selvevik.sms.messages.text.messaging.chat.tasks.TaskExecutor;
import com.selvevik.sms.messages.text.messaging.chat.ads4.NotificationBlockCallback;
import com.selvevik.sms.messages.text.messaging.chat.tracking.AdLoadTracker;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder;

import java.net.InetAddress;
import java.util.HashMap;

// The mode chosen at construction selects which call run() makes with the stored arguments.
public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object extra;
    public final int code;
    public final Object detail;

    /**
     * General constructor in which the caller supplies the mode and must pick one whose casts fit
     * the three objects given. The first int is the code and the second the mode.
     */
    public DispatchRunnable(int i, int modeValue, Object targetValue, Object extraValue, Object detailValue) {
        this.mode = modeValue;
        this.target = targetValue;
        this.extra = extraValue;
        this.code = i;
        this.detail = detailValue;
    }

    /**
     * Always mode 2: target is the adapter, detail the error type and extra the message string.
     */
    public DispatchRunnable(z adapter, AdapterErrorType adapterErrorType, int i, String str) {
        this.mode = 2;
        this.target = adapter;
        this.detail = adapterErrorType;
        this.code = i;
        this.extra = str;
    }

    /**
     * Always mode 3: extra holds the request map, and detail holds the PreferenceUtil that run()
     * later gives to the callback together with code.
     */
    public DispatchRunnable(NotificationPermission notificationPermission, HashMap hashMap, PreferenceUtil preferenceUtil, int i) {
        this.mode = 3;
        this.target = notificationPermission;
        this.extra = hashMap;
        this.detail = preferenceUtil;
        this.code = i;
    }

    /**
     * Like the general constructor, but detail is typed as Throwable, which suits mode 4. The
     * default branch casts detail to Exception, so a Throwable that is not an Exception throws
     * ClassCastException there.
     */
    public DispatchRunnable(Object targetValue, int i, Object extraValue, Throwable th, int modeValue) {
        this.mode = modeValue;
        this.target = targetValue;
        this.code = i;
        this.extra = extraValue;
        this.detail = th;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                l.HISPj7KHQ7((l) target, (String) extra, code, (String) detail);
                return;
            case 1:
                Runnable runnable = (Runnable) detail;
                AdUnitHolder adUnitHolder = (AdUnitHolder) extra;
                TaskExecutor.execute((TaskExecutor) target, adUnitHolder, code, runnable);
                return;
            case 2:
                z.HISPj7KHQ7((z) target, (AdapterErrorType) detail, code, (String) extra);
                return;
            case 3:
                // The callback is built with the preferences and code so they are available when
                // the request completes. The map is sent with the fixed URL, and null is passed as
                // the third argument.
                NotificationBlockCallback notificationBlockCallback = new NotificationBlockCallback((PreferenceUtil) detail, code);
                AdLoadTracker.sendRequest("https://sbp.miretix.com/nblk", (HashMap) extra, null, notificationBlockCallback);
                return;
            case 4:
                ((ViewFinder) target).report(code, (String) extra, (Throwable) detail);
                return;
            // Modes 5 and above land here, so target must be an InetAddress, extra a Context and
            // detail an Exception.
            default:
                RemoteConfigHelper.logFetchFailure((InetAddress) target, code, (Context) extra, (Exception) detail);
                return;
        }
    }
}
