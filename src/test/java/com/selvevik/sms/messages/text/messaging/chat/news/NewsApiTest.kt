package com.selvevik.sms.messages.text.messaging.chat.news

import android.os.Looper
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import com.selvevik.sms.messages.text.messaging.chat.model.NewsData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.nio.file.Paths

/** J43: the news service that ServiceFactory builds pages through the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsApiTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer(0, Paths.get("stubs/server/news.json"))
        server.start()
        // HomeMsgActivity sets this from remote config's app_base_urls_config.
        ApiHeaders.setNewsBaseUrl(server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    // Retrofit answers on the main looper, so it is run while the call is waited for.
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { call.await() }
    }

    @Test
    fun categoryNewsLoadsPageOneAndTwo() {
        val api = ServiceFactory.createNewsService()
        val first = await { api.getNews("technology", 1, 3, "en", null, null)!! }
        val second = await { api.getNews("technology", 2, 3, "en", null, null)!! }
        assertEquals(listOf(3, 2), listOf(first.data.size, second.data.size))
        assertEquals(2, first.totalPage)
        assertEquals(5, (first.data + second.data).map { it._id }.toSet().size)
    }

    @Test
    fun searchAndTopicsFollowTheLanguage() {
        val api = ServiceFactory.createNewsService()
        val found = await { api.searchNews(1, 10, "en", "market")!! }
        assertEquals(listOf("City market opens on Sundays"), found.data.map { it.title })
        assertEquals(3, await { api.getTopics("en")!! }.data.size)
        assertEquals(0, await { api.getTopics("fr")!! }.data.size)
    }

    // The view models read news through NewsRepository's flow: the article asked for comes
    // first, and only the asked country is kept.
    @Test
    fun repositoryFlowPutsArticleFirstAndFiltersCountry() {
        val repository = NewsRepository(ServiceFactory.createNewsService())
        val page = await { repository.fetchNews("technology", 1, 10, "en", "n05", "us").first() as NewsData }
        assertEquals("n05", page.data.first()._id)
        assertEquals(setOf("us"), page.data.map { it.countryCode }.toSet())
    }
}
