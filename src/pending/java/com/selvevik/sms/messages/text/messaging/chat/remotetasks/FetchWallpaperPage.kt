package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel

/**
 * Loads the given page through loadMessages using the encrypted token.
 */
suspend inline fun FetchWallpaperPage(wallPaperViewModel: WallPaperViewModel, page: Int, encApiToken: String) =
    wallPaperViewModel.apiRepository.loadMessages(page, encApiToken)
