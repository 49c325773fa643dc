/*
 * Loads wallpapers either unfiltered or for one category, choosing by the category name. It also
 * wraps that choice in a class that works as a suspend coroutine body.
 */
package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend inline fun FetchWallpapersByCategory(
    page: Int,
    wallPaperViewModel: WallPaperViewModel,
    selectedCategory: String
): AllWallpaperResponse{
    // The match is exact and case-sensitive: "All" calls loadPage(page), while "all" or "ALL" go
    // to loadThread as a category name.
    return if (selectedCategory == "All") {
        WallPaperViewModel.getApiRepository(wallPaperViewModel).loadPage(page)
    } else {
        WallPaperViewModel.getApiRepository(wallPaperViewModel).loadThread(page, selectedCategory)
    }
}

/** The coroutine body that Java hands on as `new FetchWallpapersByCategory(page, viewModel, null, category)`. */
class FetchWallpapersByCategory(
    private val page: Int,
    private val viewModel: WallPaperViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val selectedCategory: String,
) : suspend (CoroutineScope) -> AllWallpaperResponse {
    /**
     * Three arguments match no constructor, so this calls the top-level function with the stored
     * page, view model and category; the scope and the completion are never used.
     */
    override suspend fun invoke(p1: CoroutineScope) = FetchWallpapersByCategory(page, viewModel, selectedCategory)
}
