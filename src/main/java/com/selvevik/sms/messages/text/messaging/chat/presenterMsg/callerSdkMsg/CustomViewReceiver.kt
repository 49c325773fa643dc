/*
 * Handles the Calldorado SEARCH and phone-state broadcasts after a call. Each onReceive registers
 * with the default EventBus on entry and unregisters on exit. For a matching action it reads two
 * native-ad configs from one remote value. If the user is not ads-free and the active network is
 * validated for internet, it preloads call-end ads once, through one of two dispatch paths. It
 * then launches CallerListLauncher on the background scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.google.android.gms.ads.MobileAds
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.initAdController
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.selvevik.sms.messages.text.messaging.chat.caller2.CallerPreference
import com.selvevik.sms.messages.text.messaging.chat.callend.AdsInitListener
import com.selvevik.sms.messages.text.messaging.chat.callend.CallerListLauncher
import com.selvevik.sms.messages.text.messaging.chat.calllog.ConversationListAdapter
import com.selvevik.sms.messages.text.messaging.chat.callend.InjectableReceiver
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository
import com.selvevik.sms.messages.text.messaging.chat.dispatch.SwitchTask
import com.selvevik.sms.messages.text.messaging.chat.event.CallStateEvent
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CustomViewReceiver : InjectableReceiver() {
    /**
     * Returned by getAdapter; it stays null until something assigns it.
     */
    private var conversationMsgAdapter: ConversationListAdapter? = null

    lateinit var configProvider: SmsRepository

    lateinit var callerSdkHelper: CallerPreference
    /**
     * Guards callerSdkHelper so each receiver instance builds its CallerPreference on the first
     * onReceive and reuses it afterwards.
     */
    private var isCallerPreferenceInitialized = false

    lateinit var adSettings: DateFormatter

    /**
     * Because the subscription is sticky, registering in onReceive delivers the latest sticky
     * CallStateEvent on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun handleEvents(event: CallStateEvent) {
    }


    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val eventHub = EventBus.getDefault()
        // EventBus throws if a subscriber is registered twice, so registration is checked first.
        if (!eventHub.isRegistered(this)) {
            eventHub.register(this)
        }
        if (!isCallerPreferenceInitialized) {
            isCallerPreferenceInitialized = true
            callerSdkHelper = CallerPreference(context)
        }

        // Any other action skips ad work and the caller-list launch, and only does the EventBus
        // register and unregister.
        if (intent.action == "com.calldorado.android.intent.SEARCH"
            || intent.action == "android.intent.action.PHONE_STATE"
        ) {
            ActivityUtils.setAlamPermission(true)
            initAdController(context, FunctionDispatcher(8))

            // Both configs parse the same "ad_type_controller" remote value, keyed "call_end" and
            // "call_end_top". Only each pair's second element reaches the task.
            val adResultCallEnd =
                AppUtils.parseNativeBannerAdConfig(
                    RemoteDefaults.getRemoteValue("ad_type_controller"),
                    "call_end",
                    "call_end"
                )

            val adResultCallEndTop = AppUtils.parseNativeBannerAdConfig(
                RemoteDefaults.getRemoteValue("ad_type_controller"),
                "call_end_top",
                "call_end_top"
            )

            val displaySettings = AppDisplaySettings(context)
            if(!displaySettings.isAdsFree()) {
                val netwokRequest =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetwork is null when there is no default network, and then nothing is
                // preloaded.
                val currentNetwork: Network? = netwokRequest.activeNetwork
                if (currentNetwork != null) {
                    val currentNetworkCapabilities = netwokRequest.getNetworkCapabilities(currentNetwork)

                    // Preload the call-end native ads only on a validated internet connection
                    if (currentNetworkCapabilities != null && currentNetworkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && currentNetworkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        // The flag is set before the task is dispatched, so another broadcast
                        // arriving mid-load does not start a second preload.
                        if(!AppUtils.isCallEndNativeAdPreloaded()) {
                            AppUtils.setCallEndNativeAdPreloaded(true)

                            // The lazy wrappers defer reading the parsed values until the task
                            // asks for them.
                            val task =
                                SwitchTask(first = lazy { adResultCallEnd.second }, kind = 9, second = context, third = lazy { adResultCallEndTop.second })

                            // Low-end devices initialize the Mobile Ads SDK first and hand the
                            // task and start time to AdsInitListener. Ads-free status is checked
                            // again here on a fresh AppDisplaySettings.
                            if (AppUtils.isLowEndDevice(context) && !AppDisplaySettings(context).isAdsFree()) {
                                // nanoTime is monotonic, so differences from it measure elapsed
                                // time, not wall-clock time.
                                val startTime = System.nanoTime()
                                MobileAds.initialize(
                                        context,
                                        AdsInitListener(this, startTime, task)
                                )
                            } else {
                                // Other devices hand the task straight to AppUtils.runTask.
                                AppUtils.runTask(TaskDispatcher(task, 2))
                            }
                        }
                    }
                }
            }

            // This runs for both matching actions, whether or not ads were preloaded or the device
            // is online.
            AppScopes.getBackgroundScope().launch(
                block = CallerListLauncher(
                    this, context, null
                )
            )
        }

        // Unregistering here limits the EventBus subscription to this single onReceive call.
        if (eventHub.isRegistered(this)) {
            eventHub.unregister(this)
        }
    }

    companion object {
        const val defaultIndex = 0

        /** The caller list's adapter, once the list has been launched. */
        @JvmStatic
        fun getAdapter(receiver: CustomViewReceiver): ConversationListAdapter? = receiver.conversationMsgAdapter
    }
}
