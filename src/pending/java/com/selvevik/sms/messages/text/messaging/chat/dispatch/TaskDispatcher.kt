package com.selvevik.sms.messages.text.messaging.chat.dispatch

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.example.demoapp.caller.receiver.CallerSetupCallerCardReceiver
import com.google.gson.JsonObject
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.ApiViewModelAction
import com.selvevik.sms.messages.text.messaging.chat.apicalls.TokenRequest
import com.selvevik.sms.messages.text.messaging.chat.adapters.ListLoader
import com.selvevik.sms.messages.text.messaging.chat.caller.CallerCardState
import com.selvevik.sms.messages.text.messaging.chat.collection.MutablePackedSet
import com.selvevik.sms.messages.text.messaging.chat.collection.PackedSet
import com.selvevik.sms.messages.text.messaging.chat.collections.CollectionUtils
import com.selvevik.sms.messages.text.messaging.chat.collections.EmptyContactMap
import com.selvevik.sms.messages.text.messaging.chat.databinding.ActivityWebSearchBinding
import com.selvevik.sms.messages.text.messaging.chat.databinding.RestoreProgressBinding
import com.selvevik.sms.messages.text.messaging.chat.details.MessageDetailsBuilder
import com.selvevik.sms.messages.text.messaging.chat.events.EventSource
import com.selvevik.sms.messages.text.messaging.chat.events.SourceListener
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.conversation.NewMessageHandler
import com.selvevik.sms.messages.text.messaging.chat.json.AlternativeNames
import com.selvevik.sms.messages.text.messaging.chat.json.JsonFormat
import com.selvevik.sms.messages.text.messaging.chat.jsonnames.JsonNameMapping
import com.selvevik.sms.messages.text.messaging.chat.kinds.EnumKind
import com.selvevik.sms.messages.text.messaging.chat.lookup.TextLookup
import com.selvevik.sms.messages.text.messaging.chat.model.BackupFile
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.network.NetworkCallbacks
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.selvevik.sms.messages.text.messaging.chat.observers.LifecycleWatcher
import androidx.core.content.ContextCompat
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.serviceMsg.RestoreBackupMsgService
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity
import com.selvevik.sms.messages.text.messaging.chat.requests.RequestRunner
import com.selvevik.sms.messages.text.messaging.chat.runnables.TaskRunnable
import com.selvevik.sms.messages.text.messaging.chat.startup.StartupTask
import com.selvevik.sms.messages.text.messaging.chat.tasks.WorkTask
import com.selvevik.sms.messages.text.messaging.chat.text.StringChecks
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.values.ValueFactory
import com.selvevik.sms.messages.text.messaging.chat.view.AttachStateListener
import com.selvevik.sms.messages.text.messaging.chat.wallpaper.WallpaperScreen
import com.selvevik.sms.messages.text.messaging.chat.wallpaperactions.WallpaperTask
import com.selvevik.sms.messages.text.messaging.chat.work.WorkController
import com.selvevik.sms.messages.text.messaging.chat.work.WorkScheduling
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import kotlinx.serialization.descriptors.SerialDescriptor
import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID

/**
 * opcode picks one branch, and target and payload are cast to the types that branch expects; a
 * mismatched type throws ClassCastException. Any opcode not listed, not just 27, falls to the else
 * branch. Side-effect branches return Unit.
 */
class TaskDispatcher(val opcode: Int, val target: Any?, val payload: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (opcode) {
            0 -> {
                val set: PackedSet = target as MutablePackedSet
                val elements = set.elements
                val metadata = set.metadata
                // The final metadata word is never scanned; with fewer than two words the loop
                // does not run and nothing is handled.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    // Each metadata word packs eight slot bytes; a byte below 0x80 marks an occupied slot
                    while (true) {
                        var slots = metadata[group]
                        // The constant is 0x8080808080808080. Per byte, the top bit of the result
                        // is set only for the byte 0x80, so the group is skipped only when all
                        // eight bytes equal 0x80; any other byte sends it into the slot loop.
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // group never exceeds lastIndex, so group - lastIndex is zero or
                            // negative. Inverted and shifted by 31 it gives 0 for earlier groups
                            // and 1 for the last one. Example: lastIndex 3 gives 8 slots for
                            // groups 0 to 2 and 7 for group 3.
                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 0x80L) {
                                    (payload as ElementHandler).handle(elements[(group shl 3) + slot])
                                }
                                // Only the low byte is tested, so the sign bits brought in by the
                                // arithmetic shift never matter.
                                slots = slots shr 8
                            }
                            // Only the last group yields fewer than 8 slots, so this ends the scan
                            // after it has been read.
                            if (slotCount != 8) break
                        }
                        if (group == lastIndex) break
                        group++
                    }
                }
                Unit
            }
            1 -> ValueFactory.create(target as ValueFactory, payload)
            2 -> StartupTask.create(target as Context, payload as StartupTask)
            // Mode 0 is Context.MODE_PRIVATE.
            3 -> (target as Context).getSharedPreferences(payload as String, 0)
            4 -> {
                NetworkCallbacks.unregister(target as NetworkObserver, payload as ConnectivityManager)
                Unit
            }
            5 -> {
                EventSource.getListeners(target as EventSource).removeListener(payload as SourceListener)
                Unit
            }
            6 -> {
                val controller = target as WorkController
                val workDatabase = controller.getWorkDatabase()
                val task = WorkTask(10, controller, payload as UUID)
                // The work database changes run inside one transaction. Scheduling is called only
                // after it returns, using a freshly fetched database handle.
                workDatabase.runInTransaction(TaskRunnable(task, 9))
                WorkScheduling.schedule(controller.getConfiguration(), controller.getWorkDatabase(), controller.getSchedulers())
                Unit
            }
            7 -> {
                val context = target as Context
                // A locked screen gets a notification that opens the call-end screen when tapped.
                // An unlocked screen gets the caller card after a delay.
                val keyguardManager = context.getSystemService("keyguard") as KeyguardManager
                if (keyguardManager.isKeyguardLocked) {
                    val intent = Intent("com.selvevik.sms.messages.text.messaging.chat.OPEN_CALL_END_SCREEN")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val pendingIntent = PendingIntent.getActivity(
                        context, 0, intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    val sdkInt = Build.VERSION.SDK_INT
                    val channel = NotificationChannel(
                        "CALLER_CARD_CHANNEL_ID",
                        "Caller Card Channel",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.description = "Notifications for call information"
                    // Creating a channel that already exists does not reset its importance, so
                    // user changes to it survive.
                    context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
                    val builder = NotificationCompat.Builder(context, "CALLER_CARD_CHANNEL_ID")
                    builder.setSmallIcon(R.drawable.ic_app_icon)
                    builder.setContentTitle("Call Ended")
                    builder.setContentText("See call information")
                    builder.setPriority(1)
                    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    builder.setContentIntent(pendingIntent)
                    builder.setAutoCancel(true)
                    if (sdkInt < Build.VERSION_CODES.TIRAMISU ||
                        ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") ==
                        ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS")
                    ) {
                        NotificationManagerCompat.from(context).notify(129, builder.build())
                    }
                } else if (!CallerCardState.isShown()) {
                    CallerCardState.setShown(true)
                    val handler = Handler(Looper.getMainLooper())
                    val receiver = payload as CallerSetupCallerCardReceiver
                    handler.postDelayed({ CallerSetupCallerCardReceiver.openCallEndScreen(receiver, context) }, 2500L)
                }
                Unit
            }
            8 -> {
                NewMessageHandler.onMessageSynced(target as NewMessageHandler, payload as Message)
                Unit
            }
            9 -> {
                val message = target as Message
                val contact = payload as Conversation
                // The order of these checks matters: types 1 to 3 win over the contact check. A
                // recipient with a null contact or null or empty name does not count as personal.
                val category = when {
                    message.messageCatType == 1 -> "transaction"
                    message.messageCatType == 2 -> "otps"
                    message.messageCatType == 3 -> "offers"
                    contact.recipients.any { it.contact?.name?.isNotEmpty() == true } -> "personal"
                    else -> "all"
                }
                val params = Bundle().apply { putString("category", category) }
                AppUtils.logAnalyticsEvent(params, "message_received")
                // This is copied onto the conversation only after the event has been logged.
                contact.messageCatType = message.messageCatType
            }
            10 -> (target as MessengerFragment).run {
                // A missing token is sent as an empty string rather than skipping the request.
                val token = appPrefs.getStringOrEmpty("encApiToken") ?: ""
                RequestRunner.execute(
                    context!!,
                    TokenRequest(apiViewmodel, token, payload as JsonObject, null),
                    ApiViewModelAction(apiViewmodel, 4)
                )
                Unit
            }
            11 -> {
                val conversationIds = payload as List<Long?>
                val fragment = target as MessengerFragment
                val activity = fragment.activity as HomeMsgActivity?
                fragment.homeViewJpModel.markConversationsRead(activity!!, conversationIds, true)
                fragment.conversationList.forEach { conversation ->
                    if (conversationIds.contains(conversation.id)) {
                        conversation.unread = true
                    }
                }
                // The list is re-filtered after the flags change so the shown list reflects them.
                fragment.filterConversations()
            }
            12 -> {
                val backupFile = payload as BackupFile
                val backupActivity = target as BackupMsgActivity
                backupActivity.startService(
                    Intent(backupActivity, RestoreBackupMsgService::class.java).apply {
                        this.action = "com.selvevik.sms.messages.text.messaging.chat.ACTION_START"
                        // The service receives the backup file only through this extra path, not
                        // the object itself.
                        putExtra("com.selvevik.sms.messages.text.messaging.chat.EXTRA_FILE_PATH", backupFile.path)
                    }
                )
                Unit
            }

            13 -> {
                AppUtils.logAnalyticsEvent(null, "bckup_rest_restore_cancel")
                val binding = payload as RestoreProgressBinding
                val backupActivity = target as BackupMsgActivity
                // The restore is cancelled before the progress layout is hidden.
                backupActivity.viewModel.cancelRestore()
                binding.progressLayout.visibility = View.GONE
            }

            14 -> MessageDetailsBuilder.getMultimediaPdu(target as MessageDetailsBuilder, payload as Message)
            15 -> {
                val activityBinding = payload as ActivityWebSearchBinding
                val suggestionItem = SitePlugSuggestionItem(
                    activityBinding.searchInput.editableText.toString(),
                    "",
                    activityBinding.searchInput.editableText.toString(),
                    suggestionType = SuggestionType.GOOGLE
                )
                (target as WebSearchActivity).handleSuggestionClick(suggestionItem)
                Unit
            }
            16 -> (target as WallpaperScreen).run {
                // The choice is stored before runWithInterstitial is called.
                appPref.putString2("appliedWallpaper", payload as String)
                runWithInterstitial(WallpaperTask(this, 21))
                Unit
            }
            17 -> ListLoader.load(target as ArrayList<*>, payload as ListLoader)
            18 -> {
                AppUtils.logAnalyticsEvent(null, "conver_info_phone_number_copy")
                val data = payload as String
                val infoActivity = target as ComposeInfoMsgActivity
                ActivityUtils.copyToClipboard(infoActivity, data)
                // From Android 13 the system shows its own copy confirmation, so the toast is
                // shown only on older versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    AppUtils.showToast(infoActivity, infoActivity.resources.getString(R.string.info_copied_address))
                }
                Unit
            }
            19 -> TextLookup.resolve(target as TextLookup, payload as String)
            20 -> {
                val namesMap = LinkedHashMap<String, Int>()
                val schemaInfo = payload as JsonFormat
                val descriptor = target as SerialDescriptor
                // Lowercasing applies only when the configuration ignores enum case and the
                // descriptor is an enum. Locale.ROOT keeps the result the same under every default
                // locale.
                val isCaseInsensitive = schemaInfo.configuration().ignoresEnumCase() && descriptor.kind == EnumKind
                JsonNameMapping.namingStrategyFor(schemaInfo, descriptor)
                for (elementIndex in 0 until descriptor.elementsCount) {
                    // singleOrNull yields null for zero matching annotations and also for two or
                    // more, so alternative names are only read when exactly one is present.
                    descriptor.getElementAnnotations(elementIndex).filterIsInstance(AlternativeNames::class.java).singleOrNull()?.names?.forEach { name ->
                        JsonNameMapping.addName(namesMap, descriptor, if (isCaseInsensitive) name.lowercase(Locale.ROOT) else name, elementIndex)
                    }
                    // The element's own name is added only in the case-insensitive mode.
                    val elementName = if (isCaseInsensitive) descriptor.getElementName(elementIndex).lowercase(Locale.ROOT) else null
                    elementName?.let { JsonNameMapping.addName(namesMap, descriptor, it, elementIndex) }
                }
                // An empty result is replaced by the shared EmptyContactMap instance.
                if (namesMap.isEmpty()) EmptyContactMap else namesMap
            }
            21 -> {
                val layout = target as FrameLayout
                val adView = payload as com.moloco.sdk.internal.eyd3OXAZgV
                // An attached layout is handled at once; otherwise the same work is deferred to an
                // attach-state listener added to it.
                if (layout.isAttachedToWindow) {
                    com.moloco.sdk.internal.eyd3OXAZgV.HISPj7KHQ7(adView, layout)
                } else {
                    layout.addOnAttachStateChangeListener(com.moloco.sdk.internal.Wja3o2vx62(layout, adView, layout))
                }
                Unit
            }
            22 -> (target as MolocoInitializationListener).onMolocoInitializationStatus(payload as MolocoInitStatus)
            23 -> (target as View).removeOnAttachStateChangeListener(payload as AttachStateListener)
            24 -> (target as Lifecycle).removeObserver((payload as LifecycleWatcher))
            25 -> {
                val webViewContainer = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.eyd3OXAZgV
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.Wja3o2vx62(
                    target as String,
                    webViewContainer.OooOo0,
                    webViewContainer.OooOo0o
                )
            }
            26 -> {
                (target as Function1<String, Unit>)(payload as String)
                Unit
            }
            else -> {
                // All five lists are built even when payload is null, so the result is then made
                // from empty lists.
                val prebidEvents = ArrayList<Any>()
                val errorUrls = ArrayList<Any>()
                val vastEventMap = ArrayList<Any>()
                val eventCatalog = ArrayList<Any>()
                val resourceCatalog = ArrayList<Any>()
                val wrappers = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooO00o?
                if (wrappers != null) {
                    // One vastEvents list and one mediaUrls list are added per wrapper, even when
                    // empty, so eventCatalog and resourceCatalog keep the same length and order as
                    // the wrappers.
                    for (wrapper in wrappers.eyd3OXAZgV) {
                        val vastEvents = ArrayList<Any>()
                        val mediaUrls = ArrayList<Any>()
                        val screenShots = ArrayList<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooO00o>()
                        // Only creatives without a usable value in this field are processed
                        for (creativeEntry in wrapper as List<*>) {
                            val creative = creativeEntry as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooO00o
                            val value = creative.DxDJysLV5r
                            if (value == null || StringChecks.isBlank(value)) {
                                screenShots.add(creative)
                            }
                        }
                        for (creativeEntry in screenShots) {
                            // Children of any other type add nothing.
                            when (val child = creativeEntry.BsUTWEAMAI) {
                                is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooO0OO -> {
                                    val details = child.HISPj7KHQ7
                                    CollectionUtils.appendAll(prebidEvents, details.DxDJysLV5r)
                                    val document = details.BsUTWEAMAI
                                    // When this is null, errorUrls and vastEventMap are left
                                    // unchanged for this creative.
                                    if (document != null) {
                                        CollectionUtils.appendAll(errorUrls, document.Wja3o2vx62)
                                        CollectionUtils.appendAll(vastEventMap, document.eyd3OXAZgV)
                                    }
                                    CollectionUtils.appendAll(vastEvents, details.R7N8DF4OVS)
                                }
                                is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooO0O0 -> {
                                    CollectionUtils.appendAll(mediaUrls, child.HISPj7KHQ7)
                                }
                            }
                        }
                        eventCatalog.add(vastEvents)
                        resourceCatalog.add(mediaUrls)
                    }
                }
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooO0O0(
                    prebidEvents,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.HISPj7KHQ7(null, errorUrls, vastEventMap),
                    eventCatalog,
                    resourceCatalog
                )
            }
        }
    }
}
