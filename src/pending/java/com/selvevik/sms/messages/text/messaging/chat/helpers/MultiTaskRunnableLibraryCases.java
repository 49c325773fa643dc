/*
 * Runs one of many deferred actions, chosen by index. Each action uses up to two stored objects,
 * first and second, cast to the types that action expects. The general constructor takes the index
 * directly. The other two constructors fix it: to 3, for applying a Rect to a View, and to 6, for
 * running a task and then scheduling the next one. run() performs exactly one case. If the index
 * and the object types do not match, the casts fail with ClassCastException at run time. Index 0
 * and any value outside 1–28 fall to the default case.
 */
package com.selvevik.sms.messages.text.messaging.chat.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DispatchQueue;
import androidx.work.impl.WorkDatabase;

import com.applovin.impl.adview.a;
import com.applovin.impl.c4;
import com.applovin.impl.d6;
import com.applovin.impl.d8;
import com.applovin.impl.f0;
import com.applovin.impl.h3;
import com.applovin.impl.i5;
import com.applovin.impl.i8;
import com.applovin.impl.j3;
import com.applovin.impl.k7;
import com.applovin.impl.m2;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.q2;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.selvevik.sms.messages.text.messaging.chat.adapter.ExecutorCallbackHolder;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.Operation;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.TransitionCoordinator;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.TransitionInfo;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ComponentCallback;
import com.selvevik.sms.messages.text.messaging.chat.core.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.core.ImageLoadTarget;
import com.selvevik.sms.messages.text.messaging.chat.fonts.TypefaceReceiver;
import com.selvevik.sms.messages.text.messaging.chat.lists.ListBinder;
import com.selvevik.sms.messages.text.messaging.chat.storage.IdListSource;
import com.selvevik.sms.messages.text.messaging.chat.viewstate.ViewStateHelper;
import com.selvevik.sms.messages.text.messaging.chat.workutils.TargetIdHandler;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

/**
 * The cases of the R8 group MultiTaskRunnable that are library runnables: ComponentActivity's and
 * FragmentManager's transition steps, a font and image callback, androidx.lifecycle's dispatch
 * queue, Room's and WorkManager's executor and id steps, and AppLovin's ad-view, postback and
 * click runnables. Nothing in the app creates them, so this piece stays out of the build (README);
 * MultiTaskRunnable keeps the app's case (the serial executor's task wrapper).
 */
public final class MultiTaskRunnableLibraryCases implements Runnable {
    /**
     * The roles of these fields depend on the index. In most cases first is the receiver and
     * second the argument. Case 3 keeps the View in first and the Rect in second, and case 6 keeps
     * the holder in first and the runnable in second.
     */
    public final Object first;
    public final Object second;
    public final int index;

    public MultiTaskRunnableLibraryCases(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The coordinator argument is not stored. Case 3 calls applyBounds statically, so only the
     * view and the rect are needed.
     */
    public MultiTaskRunnableLibraryCases(TransitionCoordinator coordinator, View view, Rect rect) {
        this.index = 3;
        this.first = view;
        this.second = rect;
    }

    /**
     * The order is reversed here: the runnable goes into second and the holder into first, which
     * is how case 6 reads them.
     */
    public MultiTaskRunnableLibraryCases(Runnable runnable, ExecutorCallbackHolder executorCallbackHolder) {
        this.index = 6;
        this.second = runnable;
        this.first = executorCallbackHolder;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 1:
                ComponentActivity.OooOOO0((ComponentActivity) this.first,
                        (ComponentCallback) this.second);
                return;
            case 2:
                ((TypefaceReceiver) this.first)
                        .onTypefaceRetrieved((Typeface) this.second);
                return;
            case 3:
                TransitionCoordinator.applyBounds((Rect) this.second, (View) this.first);
                return;
            case 4:
                TransitionInfo transitionInfo = (TransitionInfo) this.first;
                // Both captured values are null-checked before use. A null throws before
                // markCompleted runs, so the transition is left unmarked.
                Intrinsics.checkNotNullParameter(transitionInfo, "$transitionInfo");
                Operation operation = (Operation) this.second;
                Intrinsics.checkNotNullParameter(operation, "$operation");
                transitionInfo.markCompleted();
                // The log message is built only when the fragment logging check passes for level
                // 2, which is Log.VERBOSE. Both branches return after markCompleted, so completion
                // never depends on logging.
                if (androidx.fragment.app.OooO0o0.o000oOoO(2)) {
                    StringBuilder sb = new StringBuilder("Transition for operation ");
                    sb.append(operation);
                    sb.append(" has completed");
                    Log.v("FragmentManager", sb.toString());
                    return;
                }
                return;
            case 5:
                DispatchQueue.HISPj7KHQ7((DispatchQueue) this.first, (Runnable) this.second);
                return;
            case 6:
                Runnable runnable2 = (Runnable) this.second;
                ExecutorCallbackHolder executorCallbackHolder = (ExecutorCallbackHolder) this.first;
                // scheduleNext runs whether the task finishes or throws, so one failing task
                // cannot stall the chain. The exception is rethrown only after the next task has
                // been scheduled.
                try {
                    runnable2.run();
                    executorCallbackHolder.scheduleNext();
                    return;
                } catch (Throwable th2) {
                    executorCallbackHolder.scheduleNext();
                    throw th2;
                }
            case 7:
                ViewStateHelper.dispatch((ViewStateHelper) this.first, (AdCallback) this.second);
                return;
            case 8:
                ListBinder.bind((List) this.first, (ListBinder) this.second);
                return;
            case 9:
                // Each id from the database's id source is applied to the target in list order. An
                // empty list does nothing.
                for (String str : (List<String>) ((IdListSource) ((WorkDatabase) this.first).OooOoOO()).getIds()) {
                    TargetIdHandler.apply((ImageLoadTarget) this.second, str);
                }
                return;
            case 10:
                // The UUID is applied in its standard string form of five hyphen-separated hex
                // groups. The extra check guards against a null string.
                String uuid = ((UUID) this.second).toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                TargetIdHandler.apply((ImageLoadTarget) this.first, uuid);
                return;
            case 11:
                ImageViewUtils.HISPj7KHQ7((ImageView) this.first, (Bitmap) this.second);
                return;
            // Cases 12 through 29 only forward first and second to static methods of the imported
            // ad classes. The casts in each case decide which pair of types that index expects.
            case 12:
                a.SJowARcXwM((a) this.first, (AppLovinAd) this.second);
                return;
            case 13:
                a.HISPj7KHQ7((a) this.first, (MotionEvent) this.second);
                return;
            case 14:
                a.OooO0OO((a) this.first, (WebView) this.second);
                return;
            case 15:
                c4.BsUTWEAMAI((c4) this.first, (WebView) this.second);
                return;
            case 16:
                c4.Wja3o2vx62((c4) this.first, (String) this.second);
                return;
            case 17:
                d6.eyd3OXAZgV((d6) this.first, (MaxErrorImpl) this.second);
                return;
            case 18:
                d8.HISPj7KHQ7((d8) this.first, (WeakReference) this.second);
                return;
            case 19:
                f0.Wja3o2vx62((f0) this.first, (SensorEventListener) this.second);
                return;
            case 20:
                i5.Wja3o2vx62((i5) this.first, (h3) this.second);
                return;
            case 21:
                i8.BsUTWEAMAI((i8) this.first, (String) this.second);
                return;
            case 22:
                i8.Wja3o2vx62((i8) this.first, (WebView) this.second);
                return;
            case 23:
                j3.HISPj7KHQ7((j3) this.first, (Context) this.second);
                return;
            case 24:
                k7.HISPj7KHQ7((Context) this.first, (String) this.second);
                return;
            case 25:
                m2.R7N8DF4OVS((m2) this.first, (b) this.second);
                return;
            case 26:
                m2.HISPj7KHQ7((m2) this.first, (Context) this.second);
                return;
            case 27:
                m2.Wja3o2vx62((m2) this.first, (AppLovinAd) this.second);
                return;
            case 28:
                q2.SJowARcXwM((AppLovinAdClickListener) this.first, (AppLovinAd) this.second);
                return;
            // Besides index 29, this branch also catches 0, negative values and anything above 29,
            // and each of these is treated as a postback-listener call.
            default:
                q2.cWbN6pumKk((AppLovinPostbackListener) this.first, (String) this.second);
                return;
        }
    }
}
