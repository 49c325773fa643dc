/*
 * Builds a value chosen by serviceId each time invoke is called and returns it as Any?, so callers
 * must cast it to the type they expect. Ids 0 to 4 and 27 only read a member of another class and
 * return Unit. The other listed ids construct collections, enum and field serializers, HTTP
 * clients and ad-model objects. Any id without its own case falls to the else branch, which
 * assembles the bid-token service from an HTTP client, a token cache, device parameters, a
 * background scope and a filled ServiceHolder.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks

import android.os.Build
import com.selvevik.sms.messages.text.messaging.chat.adlist.AdListScreen
import com.selvevik.sms.messages.text.messaging.chat.attributes.AttributeKeys
import kotlin.Unit
import com.selvevik.sms.messages.text.messaging.chat.bidding.BidTokenApi
import com.selvevik.sms.messages.text.messaging.chat.clientconfig.ClientDefaults
import com.selvevik.sms.messages.text.messaging.chat.contexts.ContextOps
import com.selvevik.sms.messages.text.messaging.chat.coroutinecore.CoroutineConstants
import com.selvevik.sms.messages.text.messaging.chat.coroutinecore.ScopeFactory
import com.selvevik.sms.messages.text.messaging.chat.dates.MonthValue
import com.selvevik.sms.messages.text.messaging.chat.dates.WeekDayValue
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatcherHolder
import com.selvevik.sms.messages.text.messaging.chat.enumserial.EnumSerializers
import com.selvevik.sms.messages.text.messaging.chat.enumserial.EnumValueSerializer
import com.selvevik.sms.messages.text.messaging.chat.handlers.ScopeHandler
import com.selvevik.sms.messages.text.messaging.chat.holders.ServiceHolder
import com.selvevik.sms.messages.text.messaging.chat.httpclient.HttpClientFactory
import com.selvevik.sms.messages.text.messaging.chat.jobs.JobFactory
import com.selvevik.sms.messages.text.messaging.chat.jsonserial.BooleanFieldSerializer
import com.selvevik.sms.messages.text.messaging.chat.jsonserial.FloatFieldSerializer
import com.selvevik.sms.messages.text.messaging.chat.jsonserial.IntFieldSerializer
import com.selvevik.sms.messages.text.messaging.chat.jsonserial.JsonBuilders
import com.selvevik.sms.messages.text.messaging.chat.jsonserial.JsonFormat
import com.selvevik.sms.messages.text.messaging.chat.jsonserial.LongFieldSerializer
import com.selvevik.sms.messages.text.messaging.chat.jsonserial.StringFieldSerializer
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PayWallActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.LauncherPermissionActivity
import com.selvevik.sms.messages.text.messaging.chat.providers.ProviderFactory
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity
import com.moloco.sdk.internal.MolocoLogger
import java.util.Locale

/**
 * Provider whose [serviceId] selects the value that [invoke] builds.
 */
class ServiceFactoryLibraryCases(val serviceId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val unit = Unit
        return when (serviceId) {
            // The value read here is discarded, so the caller receives Unit and these cases matter
            // only for the read itself.
            0 -> {
                ComposeMsgActivity.stableFlag
                unit
            }
            1 -> {
                PayWallActivity.stableFlag
                unit
            }
            2 -> {
                AdListScreen.stableFlag
                unit
            }
            3 -> {
                LauncherPermissionActivity.stableFlag
                unit
            }
            4 -> {
                WeatherDetailsActivity.stableFlag
                unit
            }
            // Case 5 (views.HomeScreenGrid's grid task) is in ServiceFactory.kt.
            6 -> ClientDefaults()
            // The key is created under the given name string.
            7 -> AttributeKeys.create("io.ktor.client.plugins.SaveBody")
            // Cases 8, 9 and 10 return a new empty container on each call, so no two callers share
            // one.
            8 -> LinkedHashMap<Any?, Any?>()
            9 -> ArrayList<Any?>()
            10 -> ArrayList<Any?>()
            11 -> {
                // The serializer is given the type name together with the enum constants in
                // declaration order.
                val weekDays = WeekDayValue.values()
                EnumValueSerializer("io.ktor.util.date.WeekDay", weekDays)
            }
            12 -> {
                val months = MonthValue.values()
                EnumValueSerializer("io.ktor.util.date.Month", months)
            }
            // Cases 13 to 17 return the descriptor of each primitive field serializer.
            13 -> StringFieldSerializer.descriptor
            14 -> IntFieldSerializer.descriptor
            15 -> LongFieldSerializer.descriptor
            16 -> BooleanFieldSerializer.descriptor
            17 -> FloatFieldSerializer.descriptor
            // Both arguments are members of HISPj7KHQ7 and are passed as they stand.
            18 -> com.moloco.sdk.acm.http.BsUTWEAMAI(
                com.moloco.sdk.acm.http.HISPj7KHQ7.HISPj7KHQ7,
                com.moloco.sdk.acm.http.HISPj7KHQ7.Wja3o2vx62
            )
            // The new client is configured by ScopeHandler(11); case 28 passes ScopeHandler(16) to
            // JsonBuilders in the same way.
            19 -> HttpClientFactory.create(ScopeHandler(11))
            20 -> {
                com.moloco.sdk.internal.ortb.model.Oooo.Companion
                com.moloco.sdk.internal.ortb.model.OooOoO.Companion
                com.moloco.sdk.internal.ortb.model.eyd3OXAZgV.Companion
                val defaultValue = com.moloco.sdk.internal.OooO0O0.eyd3OXAZgV_2
                // All three parts are built from the same default value. The first is passed twice
                // to the final constructor, together with a fresh BsUTWEAMAI.
                val first = com.moloco.sdk.internal.ortb.model.Oooo(defaultValue)
                val second = com.moloco.sdk.internal.ortb.model.Oooo0O0(defaultValue)
                val third = com.moloco.sdk.internal.ortb.model.Oooo000(defaultValue)
                val fourth = com.moloco.sdk.internal.ortb.model.BsUTWEAMAI()
                com.moloco.sdk.internal.ortb.model.Oooo00o(first, first, second, third, fourth)
            }
            21 -> com.moloco.sdk.internal.OooO0OO(com.moloco.sdk.service_locator.OooO00o.Wja3o2vx62())
            22 -> {
                // The held value must be a JsonFormat, or the cast throws ClassCastException.
                val format = com.moloco.sdk.internal.OooOOO0.HISPj7KHQ7.value as JsonFormat
                com.moloco.sdk.internal.ortb.Wja3o2vx62(format)
            }
            // The serial names are listed in the same order as the constants passed with them,
            // with one null annotation slot per name: three for this type and five for case 24.
            23 -> EnumSerializers.createAnnotated(
                "com.moloco.sdk.internal.ortb.model.VerticalAlignment",
                com.moloco.sdk.internal.ortb.model.eyd3OXAZgV.values(),
                arrayOf("top", "center", "bottom"),
                arrayOf<Array<Annotation>?>(null, null, null)
            )
            24 -> EnumSerializers.createAnnotated(
                "com.moloco.sdk.internal.ortb.model.HorizontalAlignment",
                com.moloco.sdk.internal.ortb.model.OooOoO.values(),
                arrayOf("start", "center", "end", "left", "right"),
                arrayOf<Array<Annotation>?>(null, null, null, null, null)
            )
            // Case 25 passes one ServiceFactory(27) and two nulls; case 26 passes three separate
            // ServiceFactory(27) instances.
            25 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooO(ServiceFactory(27), null, null)
            26 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooO(
                ServiceFactory(27),
                ServiceFactory(27),
                ServiceFactory(27)
            )
            27 -> {
                com.moloco.sdk.internal.OooOO0o.HISPj7KHQ7
                unit
            }
            28 -> JsonBuilders.buildJson(ScopeHandler(16))
            else -> {
                // Each call of this branch builds a complete new service graph; nothing is reused
                // between calls.
                MolocoLogger.info("ServerBidTokenService", "Creating BidTokenService instance")
                val appService = com.moloco.sdk.service_locator.BsUTWEAMAI.HISPj7KHQ7().HISPj7KHQ7()
                val deviceService = com.moloco.sdk.service_locator.BsUTWEAMAI.Wja3o2vx62().HISPj7KHQ7()
                val client = HttpClientFactory.create(com.moloco.sdk.internal.http.HISPj7KHQ7(appService, deviceService, 0))
                val tokenCache = com.moloco.sdk.internal.services.bidtoken.OooO0OO()
                val language = Locale.getDefault().language
                val release = Build.VERSION.RELEASE
                // The three Build fields are replaced by empty strings when null, so deviceParams
                // never receives null for them; RELEASE is passed without that substitution.
                val manufacturer = Build.MANUFACTURER ?: ""
                val model = Build.MODEL ?: ""
                val hardware = Build.HARDWARE ?: ""
                val deviceParams = com.moloco.sdk.internal.services.bidtoken.SJowARcXwM(language, release, manufacturer, model, hardware)
                val tokenApi = BidTokenApi(client, 16, tokenCache, deviceParams)
                val job = JobFactory.newJob()
                CoroutineConstants.FLAG
                // A fresh Job combined with the background dispatcher gives the service its own
                // scope, so its coroutines run off the main thread and can be cancelled together
                // through that job.
                val scope = ScopeFactory.create(ContextOps.combine(job, DispatcherHolder.background))
                val provider = ProviderFactory(16)
                val settings = com.moloco.sdk.internal.services.OooO0Oo()
                // The holder's provider, service and tokenState are all set before it is passed
                // on.
                val holder = ServiceHolder()
                holder.provider = provider
                holder.service = settings
                val tokenState = com.moloco.sdk.internal.services.bidtoken.R7N8DF4OVS.HISPj7KHQ7
                holder.tokenState = com.moloco.sdk.internal.services.bidtoken.OooO0Oo("", "", tokenState)
                // This object, built from the token API, the scope and the holder, is the value
                // returned for the else branch.
                com.moloco.sdk.internal.services.bidtoken.OooOo0(tokenApi, scope, holder)
            }
        }
    }
}
