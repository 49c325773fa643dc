package com.selvevik.sms.messages.text.messaging.chat.dispatch3

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.conversationinfo.ConversationInfoAdapter
import com.selvevik.sms.messages.text.messaging.chat.binding2.PreferenceSectionBinding
import com.selvevik.sms.messages.text.messaging.chat.api.Result
import com.selvevik.sms.messages.text.messaging.chat.api.Failure
import com.selvevik.sms.messages.text.messaging.chat.api.Loading
import com.selvevik.sms.messages.text.messaging.chat.api.Success
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse
import com.selvevik.sms.messages.text.messaging.chat.optiondialog.CoroutineScopeRef
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity
import com.selvevik.sms.messages.text.messaging.chat.weather.lookup.ShowWeatherJob
import com.selvevik.sms.messages.text.messaging.chat.weatherlookup.UpdateWeatherJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Single function object that runs one of several callbacks, chosen by [caseId],
 * using the two captured values [firstArg] and [secondArg].
 */
class DispatchingFunction(
    @JvmField val caseId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function1<Any?, Any?> {
    /**
     * Each caseId expects fixed runtime types for arg, firstArg and secondArg, and a mismatch
     * throws ClassCastException. Cases return Unit. Case ids 4 up were library lambdas that R8
     * merged in (an error relay, WorkManager's Room inserts and updates, the Moloco SDK's reward,
     * VAST load, mute-button size and view-factory callbacks); they are kept, unbuilt, in the
     * companion LibraryCases file (README, "Classes that stay out") and do nothing here.
     */
    override fun invoke(arg: Any?): Any? {
        val first = firstArg
        val second  = secondArg
        return when(caseId){
             0 -> {
                val overrideItemPosition = arg as CoroutineScopeRef
                ScheduleMsgActivity.handleScheduledMessage(
                    first as ScheduleMsgActivity,
                    second as ScheduledMessage,
                    overrideItemPosition
                )
                Unit
             }

             1  -> {
                val result : Result = arg as Result
                 // Loading results are ignored. Only Success and Failure lead to any work, and any
                 // other Result does nothing.
                 if (result !is Loading) {
                     if (result is Success) {
                         val response : WeatherDetailsResponse = result.data as WeatherDetailsResponse
                         val webView = first as WeatherDetailsActivity
                         val query = second as String
                         // The forecast list must hold at least two days, index 0 and index 1, or
                         // this throws IndexOutOfBoundsException.
                         WeatherDetailsActivity.showTodayForecast(
                             webView,
                             response.forecast.forecastday[0]
                         )
                         WeatherDetailsActivity.showTomorrowForecast(
                             webView,
                             response.forecast.forecastday[1]
                         )
                         // The update job runs in the background scope. The failure path below
                         // uses the main scope instead.
                         AppScopes.getBackgroundScope().launch(block = UpdateWeatherJob(webView, response, query, null) as suspend CoroutineScope.() -> Unit)
                         WeatherDetailsActivity.bindWeatherDetails(webView, response, query)
                     } else {
                         if (result is Failure) {
                             val webView1 : WeatherDetailsActivity = first as WeatherDetailsActivity
                             val query = second as String
                             // On Failure, the forecast views are left as they are, and only the
                             // job carrying the activity and the query is launched.
                             AppScopes.getMainScope().launch(block = ShowWeatherJob(webView1, query, null) as suspend CoroutineScope.() -> Unit)
                         }
                     }
                 }
                 Unit
             }

             2  ->{
                 val drawable = arg as Drawable
                 val item = first as HomeScreenGridItem
                 // The drawable is set on the item before redrawGrid, so the redraw draws the new
                 // image.
                 item.drawable = drawable

                 val grid = second as HomeScreenGrid
                 val mode : Int = HomeScreenGrid.gridMode
                 grid.redrawGrid()
                 Unit
             }

             3 ->{
                 val view = arg as View
                 val adapter = first  as ConversationInfoAdapter
                 val binding = second as PreferenceSectionBinding

                 ConversationInfoAdapter.onSectionClicked(
                     adapter,
                     binding,
                     view
                 )
                 Unit
             }

            else -> Unit
        }
    }
}
