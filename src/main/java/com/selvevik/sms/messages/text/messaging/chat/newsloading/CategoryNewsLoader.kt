package com.selvevik.sms.messages.text.messaging.chat.newsloading

import android.util.Log
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun NewsViewModel.fetchCategoryNews(topic: String, language: String, country: String, category: String?){

   Log.d("TAG", "lang $language")
    // currentPage and perPage are read once, when the flow is built; exceptions from
    // newsItemsCollector bypass catch and reach the caller.
    getNewsApiHelperImpl().fetchNews(topic, currentPage, perPage, language, category, country)
        .flowOn(Dispatchers.IO)
        .catch(NewsErrorContinuation(this, null, 1) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .collect(NewsDataCollector(this, 1))
}

/** The coroutine body that Java launches as `new CategoryNewsLoader(lang, viewModel, category, subCategory, country, null)`:
 * runs [fetchCategoryNews] with the category as its topic and the article id (subCategory) as its category. */
class CategoryNewsLoader(
    private val language: String,
    private val viewModel: NewsViewModel,
    private val topic: String,
    private val category: String?,
    private val country: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.fetchCategoryNews(topic, language, country, category)
}
