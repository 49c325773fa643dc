/*
 * Starts an ExpiryCheckTask for a package on a process-wide coroutine scope backed by the IO
 * dispatcher. The call returns immediately without waiting for the task.
 */
package com.selvevik.sms.messages.text.messaging.chat.theme;

import com.selvevik.sms.messages.text.messaging.chat.composeTasks.ComposeTask;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class PackageThemeApplier {
    @NotNull
    private static Job job = JobKt.Job(null);
    @NotNull
    private static final CoroutineScope databaseScope;

    static {
        databaseScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job));
    }

    /**
     * Only packageName is checked for null; dbAction and serviceTask are passed on to the task as
     * given.
     */
    public static void applyPackageTheme(DbAction dbAction, String packageName, ComposeTask serviceTask) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        BuildersKt.launch(
                databaseScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ExpiryCheckTask(dbAction, packageName, serviceTask, null));
    }
}
