/*
 * Loads languages from the repository on the IO dispatcher, saves the advancing page counter and
 * records in hasFetched whether loading succeeded.
 */
package com.selvevik.sms.messages.text.messaging.chat.languageui

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.viewmodel.LanguageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

suspend fun LanguageViewModel.loadLanguages() {
    repository.getLanguages().flowOn(Dispatchers.IO).catch {
        hasFetched = false
    }.collect {
        // Each emitted value adds 8, so page 0 becomes 8, then 16.
        page += 8
        sharedPref.putInt2(page, "page")
        hasFetched = true
    }
}
