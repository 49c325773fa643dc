package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteFlags
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ArchiveEvent
import com.selvevik.sms.messages.text.messaging.chat.events.BlockEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ClearCacheEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.CloseEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ConversationEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ConversationListEvent
import com.selvevik.sms.messages.text.messaging.chat.events.DefaultSmsRequestEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.DismissMessageEvent
import com.selvevik.sms.messages.text.messaging.chat.events.HomeEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.MessageEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NamedThreadEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NotificationEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.OpenEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.PackageActionEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.PackageNameEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.PermissionEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ReadThreadsEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.RecipientsEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.RefreshEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ShowPrivacyEvent
import com.selvevik.sms.messages.text.messaging.chat.events.SyncRequestEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadIdEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadLastMessageEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadMessageEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ToggleEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.UnblockEvent
import com.selvevik.sms.messages.text.messaging.chat.feedback.FeedbackShareBackup
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.TaskFunction
import com.selvevik.sms.messages.text.messaging.chat.helpers.AppActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.helpers.DefaultSmsHelper
import com.selvevik.sms.messages.text.messaging.chat.homeactions.HomeClickListener
import com.selvevik.sms.messages.text.messaging.chat.homeactions.HomeRunnableTask
import com.selvevik.sms.messages.text.messaging.chat.listener.HomeEventListener
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.packages.PackageChecks
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.AppScanningActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.window.StartActivityContract
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncConversationsTask
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository
import com.selvevik.sms.messages.text.messaging.chat.sync.DataSyncManager
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncSmsTask
import com.selvevik.sms.messages.text.messaging.chat.tasks.FragmentLoadTask
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeActionFunction
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.Bouncer
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.CopyOtpActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class HomeMsgActivity : Hilt_HomeMsgActivity(), HomeEventListener {
    lateinit var syncRepository: SyncRepository

    lateinit var viewModel: HomeMsgViewModel

    lateinit var feedbackShareBackupJp: FeedbackShareBackup

    private lateinit var binding: StubLayoutBinding

    /**
     * This is separate from the fragment's syncingInProcess, which controls whether incoming
     * conversations are queued.
     */
    private var syncingInProcess: Boolean = false

    private var conversationList = ArrayList<Conversation>()


    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires. The result is ignored.
     */
    private val defaultAppLauncher = registerForActivityResult(StartActivityContract()) { }


    override fun handleEvents(event: HomeEvent) {
        // This is the fragment's own list, changed in place, so each branch that edits it calls
        // refreshList() afterwards to redraw.
        val list = binding.stubOptions.rootFragment.conversationList


        when (event) {
            is ClearCacheEvent -> {
                // Resets the category position to 0, the filter position to 1 and clears the title
                // before recreate() rebuilds the screen.
                preferences().putInt(0, "select_cat_pos")
                preferences().putInt(1, "select_filter_pos")
                preferences().putString("selected_title", "")
                recreate()
            }


            is ThreadLastMessageEvent -> {
                // A null message means the thread is gone and it is removed. Thread ids not in the
                // list are ignored, and the index is looked up again for each pair.
                event.threadIdWithLastMessage.forEach { pair ->
                    val conIndex = list.indexOfFirst { it.id == pair.first }
                    if (conIndex != -1 && conIndex < list.size) {
                        if (pair.second != null) {
                            list[conIndex].lastMessage = pair.second
                        } else {
                            list.removeAt(conIndex)
                        }
                    }
                }
                binding.stubOptions.rootFragment.refreshList()
            }


            is UnblockEvent -> {
                val convList = event.convList
                val curIds = convList.map { it.id }
                val prevIds = list.map { it.id }

                // Unblocking adds only conversations not already shown. For example, shown ids {1,
                // 2} and event ids {2, 3} add only 3. Blocking removes every shown id found in the
                // event.
                if (event.isUnblock) {
                    val newConvs = convList.filter { it.id !in prevIds }
                    newConvs.forEach { it.isBlocked = false }
                    list.addAll(newConvs)
                } else {
                    list.removeAll { it.id in curIds }
                }
                binding.stubOptions.rootFragment.refreshList()
            }


            is ConversationEvent -> {
                // Updates go straight into the list only when the fragment is not syncing, no
                // selection toolbar is showing and the language screen is not open.
                if (!binding.stubOptions.rootFragment.syncingInProcess && !MessengerFragment.isSelectionToolbar() && !SettingsMsgActivity.isLanguageScreen()) {
                    val mainFound = list.any { it.id == event.conversation.id }
                    if (mainFound) {
                        // An existing conversation is replaced at its current index, so its
                        // position in the list stays the same.
                        val conv = list.filter { it.id == event.conversation.id }[0]
                        list[list.indexOf(conv)] = event.conversation
                    } else {
                        list.add(event.conversation)
                    }
                    binding.stubOptions.rootFragment.refreshList()
                } else {
                    // While syncing or selecting, incoming conversations wait in the temporary list.
                    binding.stubOptions.rootFragment.conversationListTemp.add(event.conversation)
                }
                // The bubble flag is reset whether the conversation was applied or queued.
                binding.stubOptions.rootFragment.bubbleDismiss = false
            }

            is OpenEvent -> {
                // Same reset as ClearCacheEvent, then the sync is marked as done so the sync UI
                // stays hidden.
                preferences().putInt(0, "select_cat_pos")
                preferences().putInt(1, "select_filter_pos")
                preferences().putString("selected_title", "")
                SettingsMsgActivity.onMessagesSynced()
                preferences().putBoolean("messages_synced_done", true)

                binding.stubOptions.contentBinding.secondStub.syncProgress.visibility = View.GONE
                binding.stubOptions.contentBinding.secondStub.syncPrompt.visibility = View.GONE
                binding.stubOptions.contentBinding.secondStub.searchButton.visibility = View.VISIBLE
                binding.stubOptions.contentBinding.secondStub.drawerButton.visibility = View.VISIBLE
                binding.stubOptions.contentBinding.secondStub.premiumButton.visibility = View.VISIBLE

                // For ads-free users the premium button becomes a settings button. Otherwise it
                // only gets the premium icon, and its click listener is left as it was.
                if (AppDisplaySettings(this@HomeMsgActivity).isAdsFree()) {
                    AppActivityUtils.setImageRes(binding.stubOptions.contentBinding.secondStub.premiumButton, R.drawable.tool_bar_setting)
                    binding.stubOptions.contentBinding.secondStub.premiumButton.setOnClickListener(HomeClickListener(this@HomeMsgActivity, 0))
                } else {
                    AppActivityUtils.setImageRes(binding.stubOptions.contentBinding.secondStub.premiumButton, R.drawable.ic_premium_icon)
                }
                val fragment = binding.stubOptions.rootFragment
                // The fragment load starts only after the toolbar buttons are shown.
                AppScopes.getBackgroundScope().launch(block = FragmentLoadTask(fragment, null))
            }

            is RecipientsEvent -> {
                // Each conversation's recipients are rebuilt from this event alone, so recipients
                // missing from the event are dropped.
                list.forEach { conversation ->
                    conversation.recipients =
                        ArrayList(event.recipientsList.filter { conversation.recipientsIds.contains(it.id) })
                }
                binding.stubOptions.rootFragment.refreshList()
            }

            is NotificationEvent -> {
                // For ads-free users, any shown ad is removed and its container hidden. Otherwise
                // the upgrade card is made clickable again.
                if (AppDisplaySettings(this@HomeMsgActivity).isAdsFree()) {
                    AppActivityUtils.setImageRes(binding.stubOptions.contentBinding.premiumCard.premiumIcon, R.drawable.img_premium_activated)
                    binding.stubOptions.contentBinding.premiumCard.premiumText.text = getString(R.string.premium_activated)
                    binding.stubOptions.contentBinding.premiumCard.upgradeButton.visibility = View.GONE
                    binding.stubOptions.contentBinding.premiumCard.premiumLayout.isClickable = false
                    binding.stubOptions.contentBinding.secondStub.adContainer.removeAllViews()
                    binding.stubOptions.contentBinding.secondStub.adContainer.visibility = View.GONE

                    AppActivityUtils.setImageRes(binding.stubOptions.contentBinding.secondStub.premiumButton, R.drawable.tool_bar_setting)
                    binding.stubOptions.contentBinding.secondStub.premiumButton.setOnClickListener(HomeClickListener(this@HomeMsgActivity, 3))
                } else {
                    AppActivityUtils.setImageRes(binding.stubOptions.contentBinding.premiumCard.premiumIcon, R.drawable.ic_premium_icon)
                    binding.stubOptions.contentBinding.premiumCard.premiumText.text = getString(R.string.remove_text3)
                    binding.stubOptions.contentBinding.premiumCard.upgradeButton.visibility = View.VISIBLE
                    binding.stubOptions.contentBinding.premiumCard.premiumLayout.isClickable = true

                    AppActivityUtils.setImageRes(binding.stubOptions.contentBinding.secondStub.premiumButton, R.drawable.ic_premium_icon)
                    binding.stubOptions.contentBinding.secondStub.premiumButton.setOnClickListener(HomeClickListener(this@HomeMsgActivity, 4))
                }
                binding.stubOptions.rootFragment.navMenuMsgAdapter?.notifyDataSetChanged()
                binding.stubOptions.rootFragment.refreshList()
            }

            is PermissionEvent -> {
                AppActivityUtils.showPermissionPrompt(this)
            }

            is MessageEvent -> {
                // A null message means the thread has no messages left, so it is removed.
                // Otherwise the snippet falls back to "" and the date to 0, and the thread is
                // marked read.
                if (event.message != null) {
                    list.filter { it.id == event.threadId }.forEach {
                        it.lastMessage = event.message
                        it.snippet = event.message?.body ?: ""
                        it.date = event.message?.date ?: 0L
                        it.isUnread = false
                    }
                } else {
                    list.removeAll { it.id == event.threadId }
                }
                binding.stubOptions.rootFragment.refreshList()
            }


            is ThreadIdEvent -> {
                list.removeAll { it.id == event.threadId }
                binding.stubOptions.rootFragment.refreshList()
            }

            is ConversationListEvent -> {
                val convList = event.convList
                val convIds = convList.map { it.id }
                // Only conversations already in the list are updated. Ids in the event that are
                // not shown are ignored.
                list.filter { it.id in convIds }.forEach {
                    it.isArchived = event.isArchive
                }
                binding.stubOptions.rootFragment.refreshList()
            }

            is ReadThreadsEvent -> {
                list.filter { event.threadIds.contains(it.id) }.forEach {
                    // isUnread is set to the opposite of isRead for every listed thread id.
                    it.isUnread = !event.isRead
                }
                binding.stubOptions.rootFragment.refreshList()
            }


            is ThreadMessageEvent -> {
                list.filter { it.id == event.threadId }.forEach {
                    it.draft = event.message
                }
                binding.stubOptions.rootFragment.refreshList()
            }

            is NamedThreadEvent -> {
                list.filter { it.id == event.threadId }.forEach {
                    it.name = event.name
                }
                binding.stubOptions.rootFragment.refreshList()
            }

            is DefaultSmsRequestEvent -> {
                if (!binding.stubOptions.rootFragment.permissionManager.isDefaultSmsApp()) {
                    binding.stubOptions.rootFragment.setAsDefault = false
                    DefaultSmsHelper.requestDefaultSmsApp(this, defaultAppLauncher)
                }
                // Posted after 1000 ms whether or not the default-SMS request was shown.
                Handler(Looper.getMainLooper()).postDelayed(HomeRunnableTask(this, 1), 1000L)
            }

            is ToggleEvent -> {
                // This only shows the sync prompt. The sync itself starts on SyncRequestEvent.
                binding.stubOptions.contentBinding.secondStub.syncPrompt.visibility = View.VISIBLE
            }

            is BlockEvent -> {
                // The bubble flag takes the event's value directly. ConversationEvent resets it to
                // false.
                binding.stubOptions.rootFragment.bubbleDismiss = event.message
            }

            is ShowPrivacyEvent -> {
                val backup = feedbackShareBackupJp
                // fdbck_data must hold a JSON object with "enc" and "type" string fields.
                // Otherwise org.json throws JSONException.
                val data = JSONObject(RemoteDefaults.getString("fdbck_data"))
                backup.shareFeedback(Pair(data.getString("enc"), data.getString("type")))
            }

            is CloseEvent -> {
                refreshThemeAndAdapters()
            }

            is SyncRequestEvent -> {
                // Sync is skipped while one is already running or when isAlamPermission() is true.
                if (!AppActivityUtils.isAlamPermission() && !syncingInProcess) {
                    // Syncing needs read access to SMS or the default SMS role.
                    if (!binding.stubOptions.rootFragment.permissionManager.hasReadSmsPermission()) {
                        if (!binding.stubOptions.rootFragment.permissionManager.isDefaultSmsApp()) {
                            // This returns from handleEvents itself, so nothing below runs and the
                            // sync prompt stays visible.
                            return
                        }
                    }
                    binding.stubOptions.contentBinding.secondStub.syncPrompt.visibility = View.GONE
                    val smsRepository = syncRepository
                    val actionInvoker = ActionInvoker(26)
                    // Both casts need syncRepository to be a DataSyncManager. Any other
                    // implementation throws ClassCastException here.
                    AppScopes.getBackgroundScope().launch(block = SyncSmsTask(smsRepository as DataSyncManager, actionInvoker, null))
                    val conversationsRepository = syncRepository
                    val homeAction = HomeActionFunction(this, 8)
                    val taskFunction = TaskFunction(14)
                    AppScopes.getBackgroundScope().launch(block = SyncConversationsTask(conversationsRepository as DataSyncManager, homeAction, taskFunction, null))
                }
            }

            is ArchiveEvent -> {
            }

            is PackageNameEvent -> {
                homeViewModel.loadLauncherApps(this)
            }

            is PackageActionEvent -> {
                // If this returns false, the event ends with no scan screen opened.
                if (!Bouncer.shouldProceed("bounce_app_scan_opens", 500L)) return
                val action = event.action
                val packageName = event.packageName

                // The scan screen opens only for a monitored package and a user without ads-free.
                // The iuScreenAlwaysOn preference (default true), canShowScanScreen() and the
                // enable_iu_sdk flag must also all pass.
                if (PackageChecks.isMonitoredPackage(packageName)) {
                    if (!AppDisplaySettings(this).isAdsFree()) {
                        if (!preferences().getBoolean("iuScreenAlwaysOn", true)
                            || !AppUtils.canShowScanScreen()
                            || !RemoteFlags.isEnabled("enable_iu_sdk")
                        ) return
                        val intent = Intent(this, AppScanningActivity::class.java).apply {
                            // The action is passed as its string form.
                            putExtra("custom_action", action.toString())
                            putExtra("package_name", packageName)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        startActivity(intent)
                    }
                }
            }


            is DismissMessageEvent -> {
                // A null message does nothing.
                event.message?.let { message ->
                    val otp = message.otpCode
                    val intent = Intent(this, CopyOtpActivity::class.java).apply {
                        putExtra("extra_otp", otp)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // With SINGLE_TOP, an existing CopyOtpActivity on top receives the new OTP
                        // through onNewIntent instead of opening a second copy.
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    }
                    startActivity(intent)
                }
            }

            is RefreshEvent -> {
                hideAllAppsPanel(binding.stubOptions)
            }
        }
    }


}
