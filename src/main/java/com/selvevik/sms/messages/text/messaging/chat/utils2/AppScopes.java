/*
 * Builds two process-wide coroutine scopes once, in the static initializer: one runs on the IO
 * dispatcher and one on the Main dispatcher. It also has helpers that read the device's ANDROID_ID
 * setting and check whether a string holds usable text. The class never cancels either scope, so
 * their work runs until each coroutine's own job ends.
 */
package com.selvevik.sms.messages.text.messaging.chat.utils2;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public abstract class AppScopes {

    public static final int defaultCode = 0;

    @NotNull
    private static final CoroutineScope backgroundScope;

    @NotNull
    private static final CoroutineScope mainScope;

    static {
        // A supervisor job each: one failing coroutine does not cancel the shared scope's later work.
        backgroundScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));
        // Dispatchers.Main needs the platform's main-thread dispatcher, so coroutines in this
        // scope run on the UI thread.
        mainScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
    }

    public static final CoroutineScope getBackgroundScope() {
        return backgroundScope;
    }

    public static final CoroutineScope getMainScope() {
        return mainScope;
    }

    public static final String getAndroidId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // Throws NullPointerException if the setting returns null.
        Intrinsics.checkNotNullExpressionValue(androidId, "getString(...)");
        return androidId;
    }

    public static final boolean isValidString(String str) {
        // Returns false for null, for text that is empty after StringUtils2.trim and for text that
        // trims to the literal "null"; "abc" returns true.
        return (str == null || Intrinsics.areEqual(StringUtils2.trim(str).toString(), "null") || StringUtils2.trim(str).toString().length() == 0) ? false : true;
    }
}
