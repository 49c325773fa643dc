package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse

suspend inline fun FetchWallpapersByCategoryLower(
    page: Int,
    wallPaperViewModel: WallPaperViewModel,
    selectedCategory: String
): AllWallpaperResponse{
    // Case-sensitive match: only exactly "all" loads the unfiltered page; "All" is sent as a
    // category.
    return if (selectedCategory == "all") {
        wallPaperViewModel.apiRepository.loadPage(page)
    } else {
        wallPaperViewModel.apiRepository.loadThread(page, selectedCategory)
    }
}
