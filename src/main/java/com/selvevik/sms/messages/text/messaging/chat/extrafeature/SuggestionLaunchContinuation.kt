package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragment
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Checks whether the launcher is already placed on the home screen, then hands the result on to the main scope.
internal suspend fun suggestionLaunchContinuation(
    fragment: AllAppsFragment,
    launcher: AppLauncher,
    x: Float,
    y: Float,
) {
    // If the fragment is detached or no marker is available, contains stays false and the launch
    // still goes ahead.
    val activity = fragment.activity
    var contains = false
    if (activity != null) {
        val databaseMarker = activity.homeViewModel.getDatabase()
        if (databaseMarker != null && databaseMarker.hasGridItemByKey(launcher.packageName)) {
            contains = true
        }
    }
    // Only the check runs in the caller's context; handleAppLaunch always runs on the main scope.
    AppScopes.getMainScope().launch {
        handleAppLaunch(contains, fragment, x, y, launcher)
    }
}

/** The coroutine body that Java launches as `new SuggestionLaunchContinuation(...)`: runs [suggestionLaunchContinuation]. */
class SuggestionLaunchContinuation(
    private val fragment: AllAppsFragment,
    private val launcher: AppLauncher,
    private val x: Float,
    private val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = suggestionLaunchContinuation(fragment, launcher, x, y)
}

/**
 * The drop of one of the app's own items (settings, tools, browser, contacts...), which the home
 * grid holds once: it is placed like any app unless it is already there.
 */
internal fun handleAppLaunch(contains: Boolean, fragment: AllAppsFragment, x: Float, y: Float, launcher: AppLauncher) {
    if (!contains) {
        fragment.activity?.dropItemAt(x, y, AllAppsFragment.toGridItem(launcher), true)
    }
}
