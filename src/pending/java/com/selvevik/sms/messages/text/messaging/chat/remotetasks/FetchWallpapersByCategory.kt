package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse

suspend inline fun FetchWallpapersByCategory(
    page: Int,
    wallPaperViewModel: WallPaperViewModel,
    selectedCategory: String
): AllWallpaperResponse{
    // Case-sensitive match: only exactly "All" loads the unfiltered page; "all" is sent as a
    // category.
    return if (selectedCategory == "All") {
        wallPaperViewModel.apiRepository.loadPage(page)
    } else {
        wallPaperViewModel.apiRepository.loadThread(page, selectedCategory)
    }
}
