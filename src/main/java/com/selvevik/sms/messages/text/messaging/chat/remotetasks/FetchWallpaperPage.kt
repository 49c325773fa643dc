/*
 * Loads one page of wallpapers through the WallPaperViewModel's repository. It also wraps that
 * call in a class that works as a suspend coroutine body taking a CoroutineScope.
 */
package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The nullable encApiToken is passed to loadMessages unchanged.
 */
suspend fun FetchWallpaperPage(wallPaperViewModel: WallPaperViewModel, page: Int, encApiToken: String?): AllWallpaperResponse =
    WallPaperViewModel.getApiRepository(wallPaperViewModel).loadMessages(page, encApiToken)

/** The coroutine body that Java hands on as `new FetchWallpaperPage(page, viewModel, null, imageId)`. */
class FetchWallpaperPage(
    private val page: Int,
    private val viewModel: WallPaperViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val imageId: String?,
) : suspend (CoroutineScope) -> AllWallpaperResponse {
    // Three arguments match no constructor, so this calls the top-level function; imageId is
    // passed as its encApiToken, and the scope is ignored.
    override suspend fun invoke(p1: CoroutineScope) = FetchWallpaperPage(viewModel, page, imageId)
}
