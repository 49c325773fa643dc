/*
 * Runs one deferred action chosen by an integer opcode, so a single Function0 class can stand in
 * for many small callbacks across messaging, backup, caller-card, wallpaper and web-search
 * screens. Each instance holds only its opcode, target and payload, and nothing happens until
 * invoke() is called, which casts target and payload to the types the chosen branch expects.
 * Branches 3 and 14 return a value to the caller, while the rest act through the passed objects.
 * The caller-card branch also reads and sets the shared CallerCardState flag so the end-of-call
 * screen is scheduled once.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.example.demoapp.caller.receiver.CallerSetupCallerCardReceiver
import com.google.gson.JsonObject
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.ApiViewModelAction
import com.selvevik.sms.messages.text.messaging.chat.remotetasks.ApiRequestJsonCall
import com.selvevik.sms.messages.text.messaging.chat.caller.CallerCardState
import com.selvevik.sms.messages.text.messaging.chat.databinding.ActivityWebSearchBinding
import com.selvevik.sms.messages.text.messaging.chat.databinding.RestoreProgressBinding
import com.selvevik.sms.messages.text.messaging.chat.details.MessageDetailsBuilder
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.conversation.NewMessageHandler
import com.selvevik.sms.messages.text.messaging.chat.model.BackupFile
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.serviceMsg.RestoreBackupMsgService
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity
import com.selvevik.sms.messages.text.messaging.chat.helpers.fetchWallpapers
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.wallpaper2.FullWallpaperFragment as WallpaperScreen
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher as WallpaperTask
import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType

/**
 * opcode picks one branch, and target and payload are cast to the types that branch expects; a
 * mismatched type throws ClassCastException. Side-effect branches return Unit. Opcodes 0 to 2, 4 to
 * 6, 17, 19 to 25 and 27 were library lambdas that R8 merged in (collection scans, WorkManager,
 * kotlinx.serialization's enum names, the Moloco SDK's renderer, init and VAST callbacks); they are
 * kept, unbuilt, in the companion LibraryCases file (README, "Classes that stay out") and do nothing
 * here.
 */
class TaskDispatcher(val opcode: Int, val target: Any?, val payload: Any?) : Function0<Any?> {
    /**
     * Each call runs the branch again, so invoking the same instance twice repeats its side
     * effects unless the branch guards itself, as opcode 7's unlocked path does.
     */
    override fun invoke(): Any? {
        return when (opcode) {
            // Mode 0 is Context.MODE_PRIVATE. The payload names the preferences file, and the
            // SharedPreferences object is returned.
            3 -> (target as Context).getSharedPreferences(payload as String, 0)
            7 -> {
                val context = target as Context
                // Locked and unlocked devices take different paths: a locked device gets a
                // notification whose tap opens the end-of-call screen, and an unlocked one has the
                // screen scheduled directly.
                val keyguardManager = context.getSystemService("keyguard") as KeyguardManager
                if (keyguardManager.isKeyguardLocked) {
                    val intent = Intent("com.selvevik.sms.messages.text.messaging.chat.OPEN_CALL_END_SCREEN")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // With request code 0 and FLAG_UPDATE_CURRENT, every call reuses one
                    // PendingIntent. FLAG_IMMUTABLE is required for PendingIntents on Android 12
                    // and later.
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
                    // Creating a channel whose id already exists does not add a second one, so
                    // repeating this on every call leaves a single channel.
                    context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
                    val builder = NotificationCompat.Builder(context, "CALLER_CARD_CHANNEL_ID")
                    builder.setSmallIcon(R.drawable.ic_app_icon)
                    builder.setContentTitle("Call Ended")
                    builder.setContentText("See call information")
                    // Priority 1 is NotificationCompat.PRIORITY_HIGH, which sets prominence before
                    // Android 8. From Android 8 on, the channel importance applies instead.
                    builder.setPriority(1)
                    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    builder.setContentIntent(pendingIntent)
                    builder.setAutoCancel(true)
                    // Android 13 (TIRAMISU) added the runtime POST_NOTIFICATIONS permission.
                    // Without it the notification is skipped silently, and no request is made
                    // here.
                    if (sdkInt < Build.VERSION_CODES.TIRAMISU ||
                        ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        // Because the id 129 is fixed, a later call replaces the earlier
                        // notification instead of stacking a new one.
                        NotificationManagerCompat.from(context).notify(129, builder.build())
                    }
                } else if (!CallerCardState.isShown()) {
                    // The flag is set before the delay, so a second invocation within the 2.5
                    // seconds finds it set and schedules nothing.
                    CallerCardState.setShown(true)
                    val handler = Handler(Looper.getMainLooper())
                    // The payload is cast only on this path, so on the locked path it can be of
                    // any type without failing.
                    val receiver = payload as CallerSetupCallerCardReceiver
                    // The task runs on the main looper, so openCallEndScreen executes on the UI
                    // thread 2500 ms later and keeps the context referenced until then.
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
                // The first match wins. Types 1 to 3 map directly, so a type-2 message from a
                // named contact is still "otps". Any other type becomes "personal" when at least
                // one recipient has a non-empty contact name, and otherwise "all".
                val category = when {
                    message.messageCatType == 1 -> "transaction"
                    message.messageCatType == 2 -> "otps"
                    message.messageCatType == 3 -> "offers"
                    contact.recipients.any { it.contact?.name?.isNotEmpty() == true } -> "personal"
                    else -> "all"
                }
                val params = Bundle().apply { putString("category", category) }
                AppUtils.logAnalyticsEvent(params, "message_received")
                // The message's category type is then copied onto the conversation, overwriting
                // its earlier value even when the type is outside 1 to 3.
                contact.messageCatType = message.messageCatType
            }
            10 -> (target as MessengerFragment).run {
                // A missing token becomes an empty string, so the request is still built rather
                // than skipped.
                val token = appPrefs.getStringOrEmpty("encApiToken") ?: ""
                // context!! throws if the fragment is detached. The request is wrapped in a
                // lambda, so fetchWallpapers decides when to build it.
                fetchWallpapers(
                    context!!,
                    { ApiRequestJsonCall(apiViewmodel, token, payload as JsonObject) },
                    ApiViewModelAction(apiViewmodel, 4)
                )
                Unit
            }
            11 -> {
                // The undo of "mark all read" (extrafeature/MarkAllUnread) hands back the conversations.
                val conversations = payload as List<Conversation>
                // Ids are collected first so that entries in the fragment's own list, which may be
                // different objects, are matched by id rather than by identity.
                val conversationIds = conversations.map { it.id }
                val fragment = target as MessengerFragment
                // A null activity passes this nullable cast but fails at the !! below, before any
                // conversation flag is changed.
                val activity = fragment.activity as HomeMsgActivity?
                fragment.homeViewJpModel.markConversationsRead(activity!!, conversations, true)
                // The fragment's in-memory entries are updated to match, so filterConversations
                // works from the changed list.
                fragment.conversationList.forEach { conversation ->
                    if (conversationIds.contains(conversation.id)) {
                        conversation.unread = true
                    }
                }
                fragment.filterConversations()
            }
            12 -> {
                val backupFile = payload as BackupFile
                val backupActivity = target as BackupMsgActivity
                // The restore itself runs in RestoreBackupMsgService, started with the start
                // action and the backup's path as an extra.
                backupActivity.startService(
                    Intent(backupActivity, RestoreBackupMsgService::class.java).apply {
                        this.action = "com.selvevik.sms.messages.text.messaging.chat.ACTION_START"
                        putExtra("com.selvevik.sms.messages.text.messaging.chat.EXTRA_FILE_PATH", backupFile.path)
                    }
                )
                Unit
            }

            13 -> {
                AppUtils.logAnalyticsEvent(null, "bckup_rest_restore_cancel")
                val binding = payload as RestoreProgressBinding
                val backupActivity = target as BackupMsgActivity
                // The view model is told to cancel before the progress overlay is hidden.
                backupActivity.viewModel.cancelRestore()
                binding.progressLayout.visibility = View.GONE
            }

            // Like opcode 3, this branch hands the helper's result back to the caller.
            14 -> MessageDetailsBuilder.getMultimediaPdu(target as MessageDetailsBuilder, payload as Message)
            15 -> {
                val activityBinding = payload as ActivityWebSearchBinding
                // The typed query fills the first and third fields, with an empty second field, so
                // the raw input is handled as if it were a chosen suggestion.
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
                // The payload is stored as the applied wallpaper before runWithInterstitial is
                // called, and a new dispatcher with opcode 21 is passed to it as the follow-up
                // action.
                appPref.putString2("appliedWallpaper", payload as String)
                runWithInterstitial(WallpaperTask(this, 21))
                Unit
            }
            18 -> {
                AppUtils.logAnalyticsEvent(null, "conver_info_phone_number_copy")
                val data = payload as String
                val infoActivity = target as ComposeInfoMsgActivity
                ActivityUtils.copyToClipboard(infoActivity, data)
                // Android 13 and later show their own clipboard confirmation, so the toast appears
                // only on older versions to avoid a double notice.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    AppUtils.showToast(infoActivity, infoActivity.resources.getString(R.string.info_copied_address))
                }
                Unit
            }
            26 -> {
                (target as Function1<String, Unit>)(payload as String)
                Unit
            }
            else -> Unit
        }
    }
}
