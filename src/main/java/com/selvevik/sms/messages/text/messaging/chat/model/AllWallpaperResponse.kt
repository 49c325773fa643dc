package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep

/**
 * One page of the backend's wallpaper list: the wallpapers of the page and the store's categories.
 * totalPage bounds the paging; the screens pass it through Gson between fragments.
 */
@Keep
data class AllWallpaperResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var data: WallpaperAndCategory? = null,
    var currentPage: Int? = 1,
    var totalPage: Int? = 1
) {
    @Keep
    data class WallpaperAndCategory(
        var wallpapers: ArrayList<Wallpaper>? = arrayListOf(),
        var category: ArrayList<Category>? = arrayListOf()
    ) {
        @Keep
        data class Wallpaper(
            var id: String? = "",
            var name: String? = "",
            var wallPaperBigPreview: String? = ""
        )

        @Keep
        data class Category(
            var id: String? = "",
            var tagCategory: String? = ""
        )
    }
}
