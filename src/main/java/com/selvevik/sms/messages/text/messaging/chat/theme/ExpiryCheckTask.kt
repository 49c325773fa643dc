package com.selvevik.sms.messages.text.messaging.chat.theme

import com.selvevik.sms.messages.text.messaging.chat.composeTasks.ComposeTask
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores a launched package's last-opened time in the launcher database; PackageThemeApplier
 * launches it on its IO scope.
 */
class ExpiryCheckTask(
    private val store: DbAction,
    private val key: String,
    private val scope: ComposeTask
) : suspend (CoroutineScope) -> Unit {

    /** The form that Java launches: completion is the coroutine it was created for (none). */
    constructor(store: DbAction, key: String, scope: ComposeTask, completion: Continuation<*>?) : this(store, key, scope)

    override suspend fun invoke(p1: CoroutineScope) = execute()

    suspend fun execute() {
        (store as AppLauncherDaoImpl).updateLastOpened(key, System.currentTimeMillis())
    }
}
