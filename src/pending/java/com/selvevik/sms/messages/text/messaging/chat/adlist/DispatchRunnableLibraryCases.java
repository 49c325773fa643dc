package com.selvevik.sms.messages.text.messaging.chat.adlist;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.selvevik.sms.messages.text.messaging.chat.deferred.DeferredTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.observer.ObserverHolder;
import com.selvevik.sms.messages.text.messaging.chat.pending.PendingTask;
import com.selvevik.sms.messages.text.messaging.chat.reward.Dismissable;
import com.selvevik.sms.messages.text.messaging.chat.reward.ResolvedTarget;
import com.selvevik.sms.messages.text.messaging.chat.reward.RewardSettings;
import com.selvevik.sms.messages.text.messaging.chat.reward.TargetAction;
import com.selvevik.sms.messages.text.messaging.chat.reward.TargetHolder;
import com.selvevik.sms.messages.text.messaging.chat.reward.TargetRef;
import com.selvevik.sms.messages.text.messaging.chat.session.Session;
import com.selvevik.sms.messages.text.messaging.chat.tasks.TaskHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooO;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The cases of the R8 group DispatchRunnable that are library runnables, not the app's: ad SDK
 * deferred, pending, observer, session and reward tasks, an IronSource LevelPlay native ad, Moloco's event
 * processor and ad destroy. Nothing in the app creates them; they stay out of the build (README, "Classes
 * that stay out"). DispatchRunnable keeps the app's cases.
 */
public final class DispatchRunnableLibraryCases implements Runnable {
    public final int type;
    public final Object payload;

    public DispatchRunnableLibraryCases(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        // Starts at 1 so "People" keeps index 1 without its own assignment.
        int i = 1;
        Object obj = this.payload;
        switch (this.type) {
            case 9:
                DeferredTask.run$lambda$0((DeferredTask) obj);
                return;
            case 10:
                TaskHolder.execute((TaskHolder) obj);
                return;
            case 11:
                PendingTask.runPending((PendingTask) obj);
                return;
            case 12:
                LevelPlayNativeAd.Wja3o2vx62((LevelPlayNativeAd) obj);
                return;
            case 13:
                ObserverHolder.notifyChanged$lambda$0((ObserverHolder) obj);
                return;
            case 14:
                Session.SessionListener.dispatchClose$lambda$0((Session.SessionListener) obj);
                return;
            case 15:
                RewardSettings.grantReward$lambda$0((RewardSettings) obj);
                return;
            case 16:
                ((Dismissable) obj).dismiss();
                return;
            case 17:
                // The action is built from the ref, not the holder. The resolved target must be a
                // RewardSettings, or the cast fails.
                TargetRef targetRef = ((TargetHolder) obj).target;
                ResolvedTarget resolvedTarget = TargetRef.getResolved(targetRef);
                TargetAction targetAction = new TargetAction(targetRef, 14);
                ((RewardSettings) resolvedTarget).submit(targetAction);
                return;
            case 18:
                com.moloco.sdk.acm.eventprocessing.OooO0Oo eventProcessor = (com.moloco.sdk.acm.eventprocessing.OooO0Oo) obj;
                BuildersKt.launch((CoroutineScope) eventProcessor.DxDJysLV5r_2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new com.moloco.sdk.acm.eventprocessing.OooO0O0(eventProcessor, null));
                return;
            default:
                ((OooO) obj).destroy();
                return;
        }
    }
}
