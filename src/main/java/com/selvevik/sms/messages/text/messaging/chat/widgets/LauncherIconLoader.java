/*
 * A coroutine body that looks up the launcher activities a package exposes for the current user
 * and returns the icon of the first one, sized for the current screen density. Lookup errors and
 * packages without launcher activities both yield null, so callers cannot tell these cases apart.
 * The body never suspends, so the icon or null comes straight back from invokeSuspend.
 */
package com.selvevik.sms.messages.text.messaging.chat.widgets;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

public final class LauncherIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String packageName;

    /**
     * The argument order puts the continuation between the context and the package name, and
     * create keeps that order.
     */
    public LauncherIconLoader(Context context, Continuation completion, String packageName) {
        super(2, completion);
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LauncherIconLoader(this.context, completion, this.packageName);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LauncherIconLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns the icon of the package's first launcher activity, or null
    @Override
    public final Object invokeSuspend(Object result) {
        Context context = this.context;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AdaptiveIconDrawable adaptiveIcon = null;
        try {
            // Process.myUserHandle() limits the lookup to the user the process runs as.
            List activityList = DisplayUtilsKt.getLauncherApps(context).getActivityList(this.packageName, Process.myUserHandle());
            List activities = activityList;
            if (!(activities == null || activities.isEmpty())) {
                Drawable icon = ((LauncherActivityInfo) activityList.get(0)).getIcon(context.getResources().getConfiguration().densityDpi);
                if (icon instanceof AdaptiveIconDrawable) {
                    adaptiveIcon = (AdaptiveIconDrawable) icon;
                }
                return adaptiveIcon != null ? adaptiveIcon : icon;
            }
        } catch (Exception e) {
        }
        return null;
    }
}
