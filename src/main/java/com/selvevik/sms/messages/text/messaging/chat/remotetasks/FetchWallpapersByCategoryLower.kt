/*
 * Chooses between loading all wallpapers and one category's wallpapers by name, like
 * FetchWallpapersByCategory but keyed on lowercase "all". It also wraps that choice in a suspend
 * coroutine body class.
 */
package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend inline fun FetchWallpapersByCategoryLower(
    page: Int,
    wallPaperViewModel: WallPaperViewModel,
    selectedCategory: String
): AllWallpaperResponse{
    // Only exact lowercase "all" calls loadPage; "All" goes to loadThread as a category name.
    return if (selectedCategory == "all") {
        WallPaperViewModel.getApiRepository(wallPaperViewModel).loadPage(page)
    } else {
        WallPaperViewModel.getApiRepository(wallPaperViewModel).loadThread(page, selectedCategory)
    }
}

/** The coroutine body that Java hands on as `new FetchWallpapersByCategoryLower(page, viewModel, null, category)`. */
class FetchWallpapersByCategoryLower(
    private val page: Int,
    private val viewModel: WallPaperViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val selectedCategory: String,
) : suspend (CoroutineScope) -> AllWallpaperResponse {
    /**
     * Three arguments match no constructor, so this calls the top-level function; the scope is
     * ignored.
     */
    override suspend fun invoke(p1: CoroutineScope) = FetchWallpapersByCategoryLower(page, viewModel, selectedCategory)
}
