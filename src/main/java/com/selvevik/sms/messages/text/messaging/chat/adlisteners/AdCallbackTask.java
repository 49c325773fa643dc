/*
 * Runs one of two deferred ad steps as a Kotlin Function0, chosen by the kind its constructor
 * sets. Kind 0 asks a fresh AdsCacheController for the native backup ids and starts a native
 * preload for each one. Each preload gets a new kind-0 task built from the same context, key, flag
 * and callback, so that task can run the same backup pass again. Kind 1 either moves on to the
 * next action, or hides its container and then reports completion.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdsCacheController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.Unit;

import java.util.List;

/**
 * One task class with two behaviours picked by kind (R8 also merged a Moloco renderer lambda into
 * it, which stays out with the Moloco SDK). participant, payload and callback hold
 * different types depending on the constructor, so the casts in invoke only hold for the matching
 * kind.
 */
public final class AdCallbackTask implements Function0 {
    /**
     * 0 selects the backup preload pass and 1 the continue-or-hide step; any other value would
     * also fall to the default branch, but only 0 and 1 are ever set here.
     */
    public final int kind;

    public final Object participant;
    public final Object payload;
    public final boolean condition;
    public final Function callback;

    public AdCallbackTask(Context context, String placementKey, boolean isPreloaded,
                          Function1 onReload) {

        this.kind = 0;
        this.participant = context;
        this.payload = placementKey;
        this.condition = isPreloaded;
        this.callback = onReload;
    }

    public AdCallbackTask(boolean isLoading, Function0 nextAction,
                          FrameLayout container, Function0 onComplete) {

        this.kind = 1;
        this.condition = isLoading;
        this.participant = nextAction;
        this.payload = container;
        this.callback = onComplete;
    }


    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) participant;
                Intrinsics.checkNotNullParameter(context, "context");
                String key = (String) payload;
                Function1 callback = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(callback, "callback");

                AdsCacheController controller = new AdsCacheController();
                List<AdIdDataModel> backups = controller.getAdmobBackUpIDCallEnd("native");

                // An empty backup list starts no preload and still returns Unit.
                for (AdIdDataModel backup : backups) {
                    String fromKey = backup.getKeyFrom();
                    int timeout = backup.getVolume();

                    // "condition" is the preload flag from the kind-0 constructor; the three fixed
                    // flags and each backup's volume value are passed through unchanged.
                    AdLoaderKt.preloadNativeAd(context, key, backup.getAdid(), fromKey,
                            condition, true, false, timeout,
                            new AdCallbackTask(context, key, condition, callback),
                            callback);
                }
                return Unit.INSTANCE;
            }

            default:
                FrameLayout box = (FrameLayout) payload;

                // In kind 1, condition is the loading flag: true hands control on and leaves the
                // container alone, while false removes the container from layout before onComplete
                // runs.
                if (condition) {
                    ((Function0) participant).invoke();
                } else {
                    box.setVisibility(View.GONE);
                    ((Function0) callback).invoke();
                }
                // Returns a boxed -1 rather than Unit, so callers of a kind-1 task get an Integer
                // back.
                return -1;

        }
    }
}
