/*
 * A quick-reply screen for a single message thread. onCreate builds the view binding by hand,
 * reads the thread id from the intent, picks a SIM subscription and wires the input and send
 * controls. Background coroutines then fill in the conversation, title and message list through
 * the companion's static accessors. Sending goes through handleSendClick: it either hands the text
 * to the compose view model or asks to become the default SMS app, and the launcher's outcome is
 * handled in onDefaultAppResult. Shared state such as subId, isSendClick and deleteDefaultDialog
 * ties these steps together.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.circularreveal.CircularRevealFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker
import com.selvevik.sms.messages.text.messaging.chat.ads4.TaskRunnable
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ManagePermissionsHelper
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils.hideKeyboard
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils.getViewBoundsOnScreen
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.openConversation
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.requestDefaultSmsAppWith
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils.trimToEmpty
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils.updateWidgets
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher
import com.selvevik.sms.messages.text.messaging.chat.binding2.CardLinearBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.DefaultSimDialogBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.ProfileScreenBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.SecureChatBinding
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesEditTextMsg
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg
import androidx.core.app.ActivityCompat
import androidx.activity.result.contract.ActivityResultContracts
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ChatEventListener
import com.selvevik.sms.messages.text.messaging.chat.conversation3.HideBannerEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository as ConversationRepository
import com.selvevik.sms.messages.text.messaging.chat.delivery.BulkMessageProcessor
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageActionHub
import com.selvevik.sms.messages.text.messaging.chat.functions.SwitchLambda
import androidx.core.view.WindowInsetsCompat
import com.selvevik.sms.messages.text.messaging.chat.widgets.hideKeyboard
import androidx.activity.result.ActivityResultLauncher
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.AttachmentCallback
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter
import com.selvevik.sms.messages.text.messaging.chat.messageops.ConversationDeleter
import com.selvevik.sms.messages.text.messaging.chat.messageops.LoadConversationCoroutine
import com.selvevik.sms.messages.text.messaging.chat.messageops.DialNumberCoroutine
import com.selvevik.sms.messages.text.messaging.chat.messageops.LoadTitleCoroutine
import com.selvevik.sms.messages.text.messaging.chat.messageops.MarkReadCoroutine
import com.selvevik.sms.messages.text.messaging.chat.messageops.ReplyCallbackAdapter
import com.selvevik.sms.messages.text.messaging.chat.messageops.ReplyCheckCoroutine
import com.selvevik.sms.messages.text.messaging.chat.messageops.ReplyClickListener
import com.selvevik.sms.messages.text.messaging.chat.messageops.ReplyFinishTask
import com.selvevik.sms.messages.text.messaging.chat.messageops.ReplyMessagesLoader
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.model.SimInfo
import com.selvevik.sms.messages.text.messaging.chat.model.SubscriptionInfoCompat
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.util.PhoneNumberMatcher
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel
import com.selvevik.sms.messages.text.messaging.chat.siminfo.SimListAdapter
import com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository
import com.selvevik.sms.messages.text.messaging.chat.sync.DataSyncManager
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository
import com.selvevik.sms.messages.text.messaging.chat.picker.SearchTextWatcher
import com.selvevik.sms.messages.text.messaging.chat.touch.DialogTouchListener
import com.selvevik.sms.messages.text.messaging.chat.notification2.dpToPx
import androidx.viewbinding.ViewBindings
import com.selvevik.sms.messages.text.messaging.chat.cursor.getAvatarColor
import com.selvevik.sms.messages.text.messaging.chat.cursor.setTextColorRes
import androidx.core.view.ViewCompat

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.Locale

@AndroidEntryPoint
class MessagesReplyMsgActivity : Hilt_MessagesReplyMsgActivity(), AttachmentCallback {

    /**
     * Assigned once in onCreate; every handler below dereferences it, so none of them may run
     * before onCreate, or the lateinit access throws.
     */
    private lateinit var binding: ProfileScreenBinding
    @Inject
    lateinit var syncRepository: SyncRepository
    @Inject
    lateinit var conversationRepository: ConversationRepository
    @Inject
    lateinit var smsRepository: SmsRepository
    @Inject
    lateinit var dateFormatterMsg: DateFormatter
    @Inject
    lateinit var subscriptionManagerCompat: SubscriptionRepository
    @Inject
    lateinit var phoneNumberUtils: PhoneNumberMatcher
    @Inject
    lateinit var permissionManager: PermissionChecker
    /**
     * sendQuickReply passes the chosen subId, threadId, recipients and input text here; its
     * completion callback clears the input.
     */
    @Inject
    lateinit var composeViewModel: ComposeMessageViewModel
    @Inject
    lateinit var threadRepository: MessageActionHub
    @Inject
    lateinit var mediaRepository: BulkMessageProcessor
    /**
     * Assigned only when a CALL_PHONE request comes back denied in onRequestPermissionsResult;
     * nothing else reads it first.
     */
    private lateinit var managePermissionsMsg: ManagePermissionsHelper
    /**
     * The SIM picker dialog built by showSimDialog; onSimSelected and onDefaultAppResult dismiss
     * it if it is still showing.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Null until the conversation loader stores a value through setConversationDataOf.
     * sendQuickReply, the popup menu and loadRecipientAddress all treat null as "no recipients".
     */
    private var conversationData: Conversation? = null
    /**
     * Filled by the title loader through setConvTitleOf and shown by onToolbarCreate.
     */
    private var convTitle: String? = null
    /**
     * Records which flow asked to become the default SMS app. handleSendClick sets it true and
     * handleDeleteMenu sets it false. onDefaultAppResult sends when it is true and syncs
     * otherwise.
     */
    private var deleteDefaultDialog = false
    /**
     * Built in onCreateOptionsMenu and null before that, which is why every use goes through a
     * safe call.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Picks which of the expand and collapse menu items is visible; see updateExpandCollapseMenu.
     */
    private var expanded = false
    private var messagesMsgAdapter: MessagesAdapter? = null
    private var popupMenuBinding: CardLinearBinding? = null
    private var simDialogAdapterMsg: SimListAdapter? = null
    private var subs: List<SubscriptionInfoCompat>? = null
    /**
     * Read from the intent's "threadId" extra, and 0 when the extra is absent.
     */
    private var threadId: Long = 0
    /**
     * Used by scrollToLatestMessage only when there is no adapter.
     */
    private var messagesList = ArrayList<Message>()
    /**
     * -1 until a SIM is chosen in onCreate, onDefaultAppResult or onSimSelected. It is passed
     * unchanged to sendMessage.
     */
    private var subId = -1
    /**
     * One-shot send guard. trySendOnce clears it before sending. showSimDialog and both outcomes
     * of onDefaultAppResult set it again, so a cancelled default-app request can be retried.
     */
    private var isSendClick = true
    /**
     * Picker entries rebuilt in onDefaultAppResult for multi-SIM devices and handed to
     * SimListAdapter in showSimDialog.
     */
    private val simInfoList = ArrayList<SimInfo>()
    /**
     * Request code used by requestCallPhonePermission; onRequestPermissionsResult handles only
     * results carrying this code.
     */
    private var callPhonePermissionCode = 10
    /**
     * Content id of the failed message last scheduled for retry, or -1 for none.
     * handleFailedMessage ignores a repeat of the same id.
     */
    private var prevContentId = -1L
    /**
     * Registered as a property initializer, so it exists before the activity starts, which the
     * result API requires. handleSendClick, handleDeleteMenu and handleFailedMessage all launch
     * the default-SMS-app request through it.
     */
    private val defaultAppLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityCallbackDispatcher(this, 21) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
    /**
     * The attachment callback's loading and list-change notices are ignored; the list is reloaded
     * through loadMessages instead.
     */
    override fun onLoadingChanged(enabled: Boolean) {}
    override fun onItemsUpdated(selectedMessagesList: ArrayList<*>) {}
    override fun onItemsInserted(position: Int, selectedMessageList: ArrayList<*>) {}

    /**
     * HideBannerEvent reloads the full list after closing the keyboard. NewMessageEvent reloads
     * using the event's own loadAll flag.
     */
    override fun handleEvents(event: ChatEventListener) {
        when (event) {
            is HideBannerEvent -> {
                hideKeyboard(binding.editInput, this)
                loadMessages(true, true)
            }

            is NewMessageEvent -> {
                val fromNewMessage = event.isFromNewMessage()
                // When the conversation is not loaded yet, its loader is started first.
                // loadMessages is launched right after it without waiting, so the two background
                // jobs may run in either order.
                conversationData?.let { loadMessages(true, fromNewMessage) } ?: run {
                    AppScopes.getBackgroundScope().launch(block = LoadConversationCoroutine(this@MessagesReplyMsgActivity, null) as suspend CoroutineScope.() -> Unit)
                    loadMessages(true, fromNewMessage)
                }
            }
            else -> {}
        }
    }

    /**
     * Runs from onDefaultAppResult once the app is default and deleteDefaultDialog is false. The
     * casts require the injected SyncRepository to be a DataSyncManager, or they throw
     * ClassCastException. The full sync starts first, then the three start variants.
     */
    fun syncMessages() {
        (syncRepository as DataSyncManager).syncAll()
        SyncRepository.start(syncRepository)
        SyncRepository.startWith(syncRepository, FunctionDispatcher(14), ActionInvoker(29))
        SyncRepository.startWithCallback(syncRepository, 
            ActionDispatcher(
                1,
                syncRepository as DataSyncManager,
                ActionInvoker(29)
            )
        )
    }

    /**
     * Fire-and-forget: the loader runs on the background scope with no completion callback.
     * clearFirst and loadAll pass straight through. The expand action uses (false, false); setup
     * and the collapse touch use (true, false).
     */
    fun loadMessages(clearFirst: Boolean, loadAll: Boolean) {
        AppScopes.getBackgroundScope().launch(
            block = ReplyMessagesLoader(
                clearFirst = clearFirst,
                activity = this@MessagesReplyMsgActivity,
                loadAll = loadAll, completion = null
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Recipients: exactly one recipient gives that address. Zero recipients gives the last
     * message's address if there is one. Two or more recipients, or no conversation, give an empty
     * list. A three-person group therefore sends nothing and only closes.
     */
    fun sendQuickReply(afterSend: () -> Unit) {
        val sendingTo: List<String> = when (conversationData?.recipients?.size) {
            1 -> conversationData?.recipients?.map { it.address } ?: emptyList()
            0 -> listOfNotNull(conversationData?.lastMessage?.address)
            else -> emptyList()
        }

        // Both branches send the same request; they differ only in which clearing helper runs once
        // the view model reports completion.
        if (conversationData?.recipients?.size == 1) {
            composeViewModel.sendMessage(
                subId,
                threadId,
                sendingTo,
                binding.editInput.text.toString(),
                source = "quick_reply"
            ) {
                runAndClearInputAfterSend(afterSend)
            }
        } else if (sendingTo.size == 1) {
            composeViewModel.sendMessage(
                subId,
                threadId,
                sendingTo,
                binding.editInput.text.toString(),
                source = "quick_reply"
            ) {
                runAndClearInput(afterSend)
            }
        }
        // Runs right after the send is queued, without waiting for its callback, so the screen
        // closes whether or not anything was sent.
        finish()
    }

    /**
     * Builds the screen, then chooses the SIM. With several SIMs, taps cycle through them; with
     * one or none, the SIM indicator is hidden.
     */
    override fun onCreate(bundle: Bundle?) {
        // Window features must be requested before content is set, so this comes first.
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        super.onCreate(bundle)
        // Tapping outside dismisses the screen unless the "notification_quick_reply_dismiss"
        // preference is turned off; the default is on.
        setFinishOnTouchOutside(appPrefs.getBooleanWithDefault("notification_quick_reply_dismiss", true))
        /* Initialize view binding instance
         * */
        val view = layoutInflater.inflate(R.layout.activity_messages_reply_msg, null, false)
        val rootLayout = view as ConstraintLayout
        // Tracks the id being looked up. When a lookup fails, the exception below names that view.
        // bottom_lay is only checked for presence and is not kept in the binding.
        var missingId = R.id.bottom_lay
        val inflatedBinding: ProfileScreenBinding? = run {
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.bottom_lay) == null) return@run null
            missingId = R.id.cl_message_ly
            val clMessageLy = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_message_ly)
                ?: return@run null
            missingId = R.id.dvdTop
            val dvdTop = ViewBindings.findChildViewById<View>(view, R.id.dvdTop) ?: return@run null
            missingId = R.id.flSim
            val flSim = ViewBindings.findChildViewById<CircularRevealFrameLayout>(view, R.id.flSim)
                ?: return@run null
            missingId = R.id.message
            val message = ViewBindings.findChildViewById<MessagesEditTextMsg>(view, R.id.message)
                ?: return@run null
            missingId = R.id.messages
            val messages = ViewBindings.findChildViewById<RecyclerView>(view, R.id.messages) ?: return@run null
            missingId = R.id.send
            val send = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.send) ?: return@run null
            missingId = R.id.shortCodeOtpTrans
            val shortCodeOtpTrans = ViewBindings.findChildViewById<View>(view, R.id.shortCodeOtpTrans)
                ?: return@run null
            // The included layout gets its own nested binding, which is passed into the outer one.
            val shortCodeOtpBinding = SecureChatBinding.bind(shortCodeOtpTrans)
            missingId = R.id.sim
            val sim = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.sim) ?: return@run null
            missingId = R.id.simIndex
            val simIndex = ViewBindings.findChildViewById<MessagesTextViewMsg>(view, R.id.simIndex)
                ?: return@run null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: return@run null
            missingId = R.id.toolbarTitle
            val toolbarTitle = ViewBindings.findChildViewById<MessagesTextViewMsg>(view, R.id.toolbarTitle)
                ?: return@run null
            missingId = R.id.v_quick_reply_divider
            val quickReplyDivider = ViewBindings.findChildViewById<View>(view, R.id.v_quick_reply_divider)
                ?: return@run null
            ProfileScreenBinding(
                rootLayout, clMessageLy, dvdTop, flSim, message, messages, send,
                shortCodeOtpBinding, sim, simIndex, toolbar, toolbarTitle, quickReplyDivider
            )
        }
        // A null result means one of the required views was missing, so the screen cannot be built
        // and onCreate throws.
        binding = inflatedBinding
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)
        // The system bars' insets become the root's padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { rootView, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            rootView.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
        // With no window background and no dim flag, the app behind this dialog-like screen stays
        // visible and undimmed.
        window.setBackgroundDrawable(null)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        /* Read the thread id from the intent and load the conversation title
         * */
        if (intent != null) {
            // Set before the title loader starts, so threadIdOf already returns the intent's
            // value.
            threadId = intent.getLongExtra("threadId", 0)
            AppScopes.getBackgroundScope().launch(block = LoadTitleCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }

        /*Change sim functionality*/
        binding.run {
            // Net effect of these three lines: the ready-SIM list, or the active subscriptions
            // when no SIM is ready. The first assignment is always replaced.
            if (subs == null) subs = subscriptionManagerCompat.getActiveSubscriptionInfos()
            subs = subscriptionManagerCompat.getReadySimList()
            if (subs!!.isEmpty()) subs = subscriptionManagerCompat.getActiveSubscriptionInfos()
            subs?.let { list ->
                val simCount = list.size
                val layoutSendAs = revealLayout
                // With two or more SIMs, the first list entry is preselected and labelled "1".
                // Later labels use simSlotIndex + 1, so they can differ from the list position.
                if (simCount > 1) {
                    layoutSendAs.visibility = View.VISIBLE

                    val simAvatar = avatarImage
                    var selectedSlot = 0

                    /* Sim Slot 1
                     * */
                    nameText.text = "1"
                    subId = list[selectedSlot].subscriptionId
                    // The loop reassigns the same click listener each pass, so one listener
                    // remains. The content description ends up naming the last SIM in the list.
                    list.forEach { subInfo ->
                        val displayName = subInfo.displayName.toString()
                        simAvatar.contentDescription =
                            getString(R.string.compose_sim_cd, displayName.trimToEmpty())
                        layoutSendAs.setOnClickListener {
                            // Each tap switches to the next SIM in the list
                            selectedSlot = (selectedSlot + 1) % list.size
                            val nextSub = list[selectedSlot]
                            subId = nextSub.subscriptionId
                            nameText.text = (nextSub.simSlotIndex + 1).toString()
                        }
                    }
                } else {
                    // With a single SIM, subId becomes that SIM. With an empty list, subId stays
                    // -1 and only the indicator is hidden.
                    list.forEach { subInfo ->
                        val displayName = subInfo.displayName.toString()
                        avatarImage.contentDescription =
                            getString(R.string.compose_sim_cd, displayName.trimToEmpty())
                        subId = subInfo.subscriptionId
                    }
                    layoutSendAs.visibility = View.GONE
                }
            }
            editInput.run {
                // The send arrow starts disabled when the input is empty and is drawn at half
                // alpha (128 of 255) in that case.
                arrowIcon.isEnabled = !text.isNullOrEmpty()
                arrowIcon.imageAlpha = if (text != null && text.isEmpty()) 128 else 255

                addTextChangedListener(
                    SearchTextWatcher(binding, 3)
                )
                setOnTouchListener(DialogTouchListener(this@MessagesReplyMsgActivity, 3))
            }
            // The arrow and the learn-more link share ReplyClickListener and differ only by the
            // integer passed with this activity.
            arrowIcon.setOnClickListener(ReplyClickListener(this@MessagesReplyMsgActivity, 5))

            toolbarBinding.tvLearnMore.setOnClickListener(ReplyClickListener(this@MessagesReplyMsgActivity, 0))
        }
    }

    /**
     * Inflates the toolbar menu and then builds the popup menu. The popup is rebuilt each time the
     * options menu is created.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        /* Inflate the menu into the action bar
         */
        menuInflater.inflate(R.menu.quick_reply_menu_msg, menu)

        /* Update visibility of expand and collapse options in the menu
         *
         * Used to update the visibility of the expand and collapse options in the menu based on
         * their current expanded state.
         */
        updateExpandCollapseMenu()

        /* Get the menuMenu item from the action bar and set its icon tint to white
         */
        binding.toolbar.menu.findItem(R.id.menuMenu)?.setIconTintList(
            ColorStateList.valueOf(Color.WHITE)
        )

        /* Inflate the popup menu layout
         * */
        val popupView = layoutInflater.inflate(R.layout.quick_reply_popup_menu_msg, null, false)
        // Same missing-view tracking as in onCreate. Several popup ids are only checked for
        // presence; just the root, two dividers and three rows go into the binding.
        var missingId = R.id.dvd1
        popupMenuBinding = run {
            val dvd1 = ViewBindings.findChildViewById<View>(popupView, R.id.dvd1) ?: return@run null
            missingId = R.id.dvd2
            val dvd2 = ViewBindings.findChildViewById<View>(popupView, R.id.dvd2) ?: return@run null
            missingId = R.id.icDelete
            if (ViewBindings.findChildViewById<AppCompatImageView>(popupView, R.id.icDelete) == null) return@run null
            missingId = R.id.ic_game
            if (ViewBindings.findChildViewById<AppCompatImageView>(popupView, R.id.ic_game) == null) return@run null
            missingId = R.id.icOpenConv
            if (ViewBindings.findChildViewById<AppCompatImageView>(popupView, R.id.icOpenConv) == null) return@run null
            missingId = R.id.lnr_popUpWindow
            if (ViewBindings.findChildViewById<LinearLayout>(popupView, R.id.lnr_popUpWindow) == null) return@run null
            missingId = R.id.menu_call
            val menuCall = ViewBindings.findChildViewById<LinearLayout>(popupView, R.id.menu_call)
                ?: return@run null
            missingId = R.id.menu_delete
            val menuDelete = ViewBindings.findChildViewById<LinearLayout>(popupView, R.id.menu_delete)
                ?: return@run null
            missingId = R.id.menu_open_conv
            val menuOpenConv = ViewBindings.findChildViewById<LinearLayout>(popupView, R.id.menu_open_conv)
                ?: return@run null
            missingId = R.id.tvDeleteMenu
            if (ViewBindings.findChildViewById<MessagesTextViewMsg>(popupView, R.id.tvDeleteMenu) == null) return@run null
            missingId = R.id.tvGameMenu
            if (ViewBindings.findChildViewById<MessagesTextViewMsg>(popupView, R.id.tvGameMenu) == null) return@run null
            missingId = R.id.tvOpenConvMenu
            if (ViewBindings.findChildViewById<MessagesTextViewMsg>(popupView, R.id.tvOpenConvMenu) == null) return@run null
            CardLinearBinding(popupView as CardView, dvd1, dvd2, menuCall, menuDelete, menuOpenConv)
        } ?: throw NullPointerException(
            "Missing required view with ID: " + popupView.resources.getResourceName(missingId)
        )

        /* Create and configure the popup menuMenu
         * */
        popupWindow = PopupWindow(
            popupMenuBinding?.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow?.apply {
            // A non-null background is what lets a PopupWindow close on outside touches on older
            // Android versions.
            setBackgroundDrawable(BitmapDrawable())
            isFocusable = true
            isOutsideTouchable = true

            // The three rows get their own ReplyClickListener code each: 3, 2 and 4.
            popupMenuBinding?.run {

                /* Set Click listeners on buttons*/
                centerLayout.setOnClickListener(ReplyClickListener(this@MessagesReplyMsgActivity, 3))
                startLayout.setOnClickListener(ReplyClickListener(this@MessagesReplyMsgActivity, 2))
                endLayout.setOnClickListener(ReplyClickListener(this@MessagesReplyMsgActivity, 4))

                /* Show this option only for non-alpha recipients.
                 * */
                if (!MiretixUtils.isAlphaRecipient(
                        conversationData?.recipients?.firstOrNull()
                    )
                ) {
                    startLayout.visibility = View.VISIBLE
                }
            }
        }

        return true
    }

    /**
     * Each branch falls through to super, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            /* Option to show or hide popup window
             * */
            R.id.menuMenu -> {
                try {
                    // The !! throws when the item's view is not found. The catch below only prints
                    // that failure, so the popup simply does not appear.
                    val targetView = findViewById<View>(R.id.menuMenu)!!
                    val anchorRect = getViewBoundsOnScreen(targetView)
                    val popupMarginEnd = dpToPx(15)
                    // Both branches anchor the popup at the top edge (y = 0). Left-to-right places
                    // it at the anchor's left edge. Right-to-left shifts it left by the popup
                    // width, e.g. anchor left 900 and width 300 give x = 600. Before the first
                    // layout the width is 0.
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) {
                        val xOffset = anchorRect.left
                        popupWindow?.showAtLocation(targetView, Gravity.TOP or Gravity.START, xOffset, 0)
                    } else {
                        val xOffset = anchorRect.left - (popupWindow?.contentView?.width ?: 0)
                        popupWindow?.showAtLocation(targetView, Gravity.TOP or Gravity.START, xOffset, 0)
                    }

                    // Apply the end margin once the popup content has been laid out
                    popupWindow?.contentView?.post {
                        setPopupMarginEnd(popupMarginEnd)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            /* Option to mark as read
             * */
            R.id.read -> {
                AppUtils.logAnalyticsEvent(null, "quick_reply_top_menu_read")
                AppScopes.getBackgroundScope().launch(block = MarkReadCoroutine(this@MessagesReplyMsgActivity, null) as suspend CoroutineScope.() -> Unit)
            }
            /* Option to expand quick reply
             * */
            R.id.expand -> {
                AppUtils.logAnalyticsEvent(null, "quick_reply_top_menu_expand")
                // Set before loadMessages so isExpandedOf already reports true when the loader
                // launched here reads it.
                expanded = true
                loadMessages(false, false)
                expanded = true
                hideKeyboard(binding.editInput, this)
                updateExpandCollapseMenu()
            }

            /* Option to collapse quick reply
             * */
            R.id.collapse -> {
                AppUtils.logAnalyticsEvent(null, "quick_reply_top_menu_collapse")
                expanded = false
                updateExpandCollapseMenu()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only CALL_PHONE results are handled. A single denial shows the explanation dialog and stops
     * there. An empty grantResults array skips the loop and dials as if granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == callPhonePermissionCode) {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.logAnalyticsEvent(null, "quick_reply_dont_allow_perm_call")
                    managePermissionsMsg = ManagePermissionsHelper(
                        this,
                        listOf(Manifest.permission.CALL_PHONE),
                        callPhonePermissionCode
                    )
                    managePermissionsMsg.showPermissionDialog(
                        resources.getString(R.string.read_call_phone), false
                    )
                    return
                }
            }
            AppUtils.logAnalyticsEvent(null, "quick_reply_allow_perm_call")
            loadRecipientAddress()
        }
    }

    /**
     * The menu may not be inflated yet, in which case findItem returns null and nothing changes.
     */
    fun updateExpandCollapseMenu() {
        binding.toolbar.run {
            menu.findItem(R.id.expand)?.isVisible = !expanded
            menu.findItem(R.id.collapse)?.isVisible = expanded
        }
    }

    /**
     * Dialling runs on the main scope, not the background scope used by the loaders.
     */
    fun loadRecipientAddress() {
        // The first recipient's address is used, and nothing is dialled when it is null.
        val sendingTo = conversationData?.recipients?.firstOrNull()?.address
        sendingTo?.let {
            AppScopes.getMainScope().launch(block = DialNumberCoroutine(this, it, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        /** The companion reads in the screen's Java helpers (ReplyClickListener, DialNumberCoroutine, ReplyFinishTask). */
        const val defaultIndex = 0
        const val flags = 0

        /**
         * The popup is dismissed before the thread is opened in the full app, and the quick-reply
         * screen then closes.
         */
        fun MessagesReplyMsgActivity.handleOpenConversation() {
            AppUtils.logAnalyticsEvent(null, "quick_reply_top_menu_op_conv")
            popupWindow?.dismiss()
            openConversation(this, threadId)
            finish()
        }

        /**
         * Not being the default SMS app turns the send into a default-app request.
         * onDefaultAppResult then finishes the send when the request succeeds.
         */
        fun MessagesReplyMsgActivity.handleSendClick() {

            /* Check default sms app permission
             * */
            if (ContextPermissionChecker(this).isDefaultSmsApp()) {
                AppUtils.logAnalyticsEvent(null, "quick_reply_send_msg_btn")
                sendQuickReply { ActionInvoker(29).invoke() }
            } else {
                deleteDefaultDialog = true
                requestDefaultSmsAppWith(this, defaultAppLauncher)
            }
        }

        /**
         * Deletion runs only while the app is the default SMS app. Otherwise it requests that
         * role, and a successful result leads to syncMessages rather than the delete.
         */
        fun MessagesReplyMsgActivity.handleDeleteMenu() {
            AppUtils.logAnalyticsEvent(null, "quick_reply_top_menu_delete")
            popupWindow?.dismiss()
            if (ContextPermissionChecker(this).isDefaultSmsApp()) {
                AppScopes.getBackgroundScope().launch(block = ConversationDeleter(this@handleDeleteMenu, null) as suspend CoroutineScope.() -> Unit)
            } else {
                deleteDefaultDialog = false
                requestDefaultSmsAppWith(this, defaultAppLauncher)
            }
        }

        /**
         * The popup closes first; ReplyCheckCoroutine takes over on the background scope.
         */
        fun MessagesReplyMsgActivity.handleCallMenu() {
            AppUtils.logAnalyticsEvent(null, "quick_reply_top_menu_call")
            popupWindow?.dismiss()
            AppScopes.getBackgroundScope().launch(block = ReplyCheckCoroutine(this@handleCallMenu, null) as suspend CoroutineScope.() -> Unit)
        }

        @JvmStatic
        fun MessagesReplyMsgActivity.onDefaultAppResult(result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                AppUtils.logAnalyticsEvent(null, "quick_reply_set_as_default_success")
                if (deleteDefaultDialog) {

                    // Update UI: Show the SIM layout and initialize SIM data
                    isSendClick = true
                    binding.run {
                        if (alertDialog?.isShowing == true) alertDialog?.dismiss()
                        // Same fallback as in onCreate: the ready SIMs, or the active
                        // subscriptions when none are ready.
                        if (subs == null) subs = subscriptionManagerCompat.getActiveSubscriptionInfos()
                        subs = subscriptionManagerCompat.getReadySimList()
                        if (subs!!.isEmpty()) subs = subscriptionManagerCompat.getActiveSubscriptionInfos()

                        subs?.let { list ->
                            val simCount = list.size
                            val simAvatar = avatarImage
                            val simLayout = revealLayout

                            if (simCount > 1) {
                                simLayout.visibility = View.VISIBLE

                                /* Retrieve SIM preferences
                                 * */
                                val selectedSim = appPrefs.getIntWithDefault(-1, "selected_sim")
                                val simColor = appPrefs.getIntDefaultOne("selected_sim_color")
                                // The saved SIM is a 1-based position. -1 (unset) or list size + 1
                                // shows "?". With two SIMs, a saved 2 shows "2" and a saved 3
                                // shows "?".
                                val simIndexText = if (selectedSim == -1 || selectedSim == list.size + 1) "?" else selectedSim.toString()
                                nameText.text = simIndexText
                                // A stored colour of 1 is treated as unset and replaced by the
                                // same fixed tint that onSimSelected writes back.
                                simAvatar.imageTintList = ColorStateList.valueOf(if (simColor == 1) -13338378 else simColor)

                                /* Retrieve SIM information
                                 * */
                                simInfoList.clear()
                                list.forEachIndexed { index, subInfo ->
                                    if (index == selectedSim - 1) subId = list[index].subscriptionId
                                    val displayName = subInfo.displayName.toString()
                                    val contentDescription = getString(R.string.compose_sim_cd, displayName.trimToEmpty())
                                    simAvatar.contentDescription = contentDescription
                                    simLayout.setOnClickListener(ReplyClickListener(this@onDefaultAppResult, 1))

                                    /* Collect SIM information for the SIM picker
                                     * */
                                    val simOperator = subInfo.simOperator.toString()
                                    // Only SIMs with a non-empty operator name become picker
                                    // entries, each coloured by its list index.
                                    if (simOperator.isNotEmpty()) {
                                        val slot = (subInfo.simSlotIndex + 1).toString()
                                        val color = getAvatarColor(index)
                                        if (simOperator.isNotEmpty()) {
                                            simInfoList.add(SimInfo(simOperator, color, slot, list[index].subscriptionId))
                                        }
                                    }
                                }

                                // Sends immediately with the saved SIM instead of opening the
                                // picker. The isSendClick flag just set makes this send go through
                                // exactly once.
                                trySendOnce()
                            } else {
                                /* Handle case when there is at most one SIM
                                 * */
                                list.forEach { subInfo ->
                                    val displayName = subInfo.displayName.toString()
                                    val contentDescription = getString(R.string.compose_sim_cd, displayName.trimToEmpty())
                                    simAvatar.contentDescription = contentDescription
                                    subId = subInfo.subscriptionId
                                }
                                simLayout.visibility = View.GONE

                                /* Send quickReply message
                                 * */
                                trySendOnce()
                            }
                        }
                    }
                } else {
                    syncMessages()
                }
            } else {
                AppUtils.logAnalyticsEvent(null, "quick_reply_set_as_default_cancel")
                isSendClick = true
            }
        }

        /**
         * Builds a fresh dialog on each call over the shared simInfoList. A pick arrives in
         * onSimSelected through ReplyCallbackAdapter code 0.
         */
        fun MessagesReplyMsgActivity.showSimDialog() {
            // Initialize binding for custom dialog layout
            val simDialogBinding = DefaultSimDialogBinding.inflate(layoutInflater)

            // Create an AlertDialog with custom theme and set its view
            alertDialog =
                AlertDialog.Builder(this, R.style.SimDialogTheme).setView(simDialogBinding.root)
                    .create()

            // Initialize SIM list adapter and set it to RecyclerView
            simDialogAdapterMsg =
                SimListAdapter(this, simInfoList, appPrefs, ReplyCallbackAdapter(this, 0))
            simDialogBinding.simList.adapter = simDialogAdapterMsg

            hideKeyboard()

            // Configure window properties
            alertDialog?.window?.run {
                setGravity(Gravity.BOTTOM)
                // Reassigning the attributes applies the new 150-pixel offset from the bottom to
                // the window.
                attributes = attributes.apply {
                    y = 150
                }
            }

            // Enable send click and show the dialog
            isSendClick = true
            alertDialog?.show()
        }

        /**
         * Saves the pick and its colour, updates the indicator and switches subId. With
         * "ask_every_time" on, the saved pick goes back to its earlier value and the colour to the
         * fixed tint. For example, saved 1 and picked 2 leaves preference 1 while this send still
         * uses SIM 2.
         */
        fun MessagesReplyMsgActivity.onSimSelected(sim: Int, simIndex: String, color: Int, simId: Int) {
            val previousSim = appPrefs.getIntWithDefault(-1, "selected_sim")
            appPrefs.putInt2(sim, "selected_sim")
            appPrefs.putInt2(color, "selected_sim_color")
            binding.nameText.text = simIndex
            binding.avatarImage.imageTintList = ColorStateList.valueOf(color)
            subId = simId
            alertDialog?.dismiss()
            simDialogAdapterMsg?.notifyDataSetChanged()
            // When asking every time, the saved SIM choice is restored after this send
            if (appPrefs.getBoolean3("ask_every_time")) {
                appPrefs.putInt2(previousSim, "selected_sim")
                appPrefs.putInt2(-13338378, "selected_sim_color")
            }
        }

        /**
         * Same body as runAndClearInput. The caller's step runs before the input is cleared and
         * the widgets are refreshed.
         */
        fun MessagesReplyMsgActivity.runAndClearInputAfterSend(afterSend: () -> Unit) {
            afterSend.invoke()
            binding.editInput.setText("")
            this.updateWidgets()
        }

        fun MessagesReplyMsgActivity.runAndClearInput(afterSend: () -> Unit) {
            afterSend.invoke()
            binding.editInput.setText("")
            this.updateWidgets()
        }

        /**
         * Only a failed message that is not already a retry is handled. The same content id twice
         * in a row is ignored. A new id is remembered and its retry task posted after one second.
         * When the app is not the default SMS app, the role is requested instead, and
         * deleteDefaultDialog is left as it was.
         */
        fun MessagesReplyMsgActivity.handleFailedMessage(
            message: Message, prevContentId: Long, isRetry: Boolean
        ) {
            if (message.isFailedMessage && !isRetry) {
                if (permissionManager.isDefaultSmsApp()) {
                    if (prevContentId == this.prevContentId) return
                    this.prevContentId = prevContentId
                    Handler(Looper.getMainLooper()).postDelayed(
                        TaskRunnable(22, this@handleFailedMessage, message), 1000
                    )
                } else {
                    requestDefaultSmsAppWith(this, defaultAppLauncher)
                }
            }
        }

        /**
         * The outcome arrives in onRequestPermissionsResult under callPhonePermissionCode.
         */
        fun MessagesReplyMsgActivity.requestCallPhonePermission() {
            ActivityCompat.requestPermissions(
                this,
                listOf(Manifest.permission.CALL_PHONE).toTypedArray(),
                callPhonePermissionCode
            )
        }

        /**
         * The adapter captures conversationData as it is at this moment. The load starts before
         * the adapter is attached.
         */
        fun MessagesReplyMsgActivity.setupMessagesList() {
            messagesMsgAdapter = MessagesAdapter(
                this,
                conversationData,
                dateFormatterMsg,
                subscriptionManagerCompat,
                phoneNumberUtils,
                this,
                true,
                false,
                ReplyCallbackAdapter(this, 1),
                SwitchLambda(5),
            )
            loadMessages(true, false)
            binding.itemList.run {
                setHasFixedSize(true)
                // childCount is read before the adapter is attached, so the cache size equals the
                // number of child views present at that moment.
                setItemViewCacheSize(childCount)
                adapter = messagesMsgAdapter
            }
        }

        fun MessagesReplyMsgActivity.scrollToLatestMessage() {
            // The adapter's list is preferred and messagesList is used only without an adapter.
            // Ten messages give position 9; an empty list gives -1.
            val position =
                (messagesMsgAdapter?.messageList?.size ?: messagesList.size) - 1
            binding.itemList.scrollToPosition(position)
        }

        /**
         * On finger-up while expanded, the menu switches back to showing expand and the list
         * reloads cleared. The expanded flag itself is left unchanged here.
         */
        fun MessagesReplyMsgActivity.onExpandTouch(f: MotionEvent) {
            if (f.action == MotionEvent.ACTION_UP) {
                if (expanded) {
                    binding.toolbar.run {
                        menu.findItem(R.id.collapse).isVisible = false
                        menu.findItem(R.id.expand).isVisible = true
                    }
                    loadMessages(true, false)
                }
            }
        }

        /**
         * Nothing changes when there is no conversation or no recipients. For an alpha sender, the
         * send arrow and cover layout are hidden and the toolbar container is shown; otherwise
         * that container is hidden.
         */
        fun MessagesReplyMsgActivity.updateSimIndicatorVisibility() {
            conversationData?.let { conversation ->
                if (conversation.recipients?.isNotEmpty() == true) {
                    if (MiretixUtils.isAlphaRecipient(
                            conversation.recipients?.firstOrNull()
                        )) {
                        binding.arrowIcon.visibility = View.GONE
                        binding.coverLayout.visibility = View.GONE
                        binding.toolbarBinding.container.visibility = View.VISIBLE
                    } else {
                        binding.toolbarBinding.container.visibility = View.GONE
                    }
                }
            }
        }

        fun MessagesReplyMsgActivity.onToolbarCreate() {
            binding.run {
                // Making the toolbar the action bar is what routes onCreateOptionsMenu and
                // onOptionsItemSelected through it.
                setSupportActionBar(toolbar)
                setLoadingState(false)
                summaryText.run {
                    setTextColorRes(R.color.white)
                    text = convTitle
                }
            }
        }

        /**
         * Clearing the flag before sending makes any further call a no-op until showSimDialog or
         * onDefaultAppResult sets it again.
         */
        private fun MessagesReplyMsgActivity.trySendOnce() {
            if (isSendClick) {
                isSendClick = false
                sendQuickReply { ReplyFinishTask(this, 0).invoke() }
            }
        }

        fun MessagesReplyMsgActivity.setPopupMarginEnd(marginEnd: Int) {
            // The content view's params must be MarginLayoutParams; the cast throws for any other
            // type or for null. This runs inside a posted callback, outside
            // onOptionsItemSelected's try block.
            val viewLayoutParams = popupWindow?.contentView?.layoutParams
            val marginLayoutParams = viewLayoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.marginEnd = marginEnd
            popupWindow?.contentView?.layoutParams = marginLayoutParams
        }

        // The static accessors that the screen's Java helpers in messageops call (ReplyClickListener,
        // ReplyCallbackAdapter, RefreshListCoroutine, UpdateMessagesCoroutine, LoadTitleCoroutine,
        // LoadConversationCoroutine, MarkReadCoroutine).
        @JvmStatic @JvmName("access\$getThreadId")
        fun threadIdOf(activity: MessagesReplyMsgActivity): Long = activity.threadId
        @JvmStatic @JvmName("access\$getConversationData")
        fun conversationDataOf(activity: MessagesReplyMsgActivity): Conversation? = activity.conversationData
        @JvmStatic @JvmName("access\$setConversationData")
        fun setConversationDataOf(activity: MessagesReplyMsgActivity, conversation: Conversation?) { activity.conversationData = conversation }
        @JvmStatic @JvmName("access\$setConvTitle")
        fun setConvTitleOf(activity: MessagesReplyMsgActivity, title: String?) { activity.convTitle = title }
        @JvmStatic @JvmName("access\$getMessagesMsgAdapter")
        fun messagesAdapterOf(activity: MessagesReplyMsgActivity): MessagesAdapter? = activity.messagesMsgAdapter
        @JvmStatic @JvmName("access\$getMessagesList")
        fun messagesListOf(activity: MessagesReplyMsgActivity): ArrayList<Message> = activity.messagesList
        /**
         * Lets the background loaders read the expand state that the menu actions set.
         */
        @JvmStatic @JvmName("access\$isExpanded")
        fun isExpandedOf(activity: MessagesReplyMsgActivity): Boolean = activity.expanded
        /** Run 2 s after a failed message's retry is posted, so a later failure is reported again. */
        @JvmStatic
        fun resetPrevContentId(activity: MessagesReplyMsgActivity) { activity.prevContentId = -1L }
        /**
         * The only way code outside this class clears expanded.
         */
        @JvmStatic @JvmName("access\$resetExpanded")
        fun resetExpandedOf(activity: MessagesReplyMsgActivity) { activity.expanded = false }
        @JvmStatic @JvmName("access\$scrollToLatestMessage")
        fun scrollToLatestMessageOf(activity: MessagesReplyMsgActivity) = activity.scrollToLatestMessage()
        @JvmStatic @JvmName("access\$onSimSelected")
        fun onSimSelectedOf(activity: MessagesReplyMsgActivity, sim: Int, simIndex: String, color: Int, simId: Int) =
            activity.onSimSelected(sim, simIndex, color, simId)
        @JvmStatic @JvmName("access\$handleFailedMessage")
        fun handleFailedMessageOf(activity: MessagesReplyMsgActivity, message: Message, prevContentId: Long, isRetry: Boolean) =
            activity.handleFailedMessage(message, prevContentId, isRetry)
        @JvmStatic @JvmName("access\$showSimDialog")
        fun showSimDialogOf(activity: MessagesReplyMsgActivity) = activity.showSimDialog()
        @JvmStatic @JvmName("access\$handleCallMenu")
        fun handleCallMenuOf(activity: MessagesReplyMsgActivity) = activity.handleCallMenu()
        /**
         * Java callers reach handleDeleteMenu under the name access$showDeleteDialog.
         */
        @JvmStatic @JvmName("access\$showDeleteDialog")
        fun showDeleteDialogOf(activity: MessagesReplyMsgActivity) = activity.handleDeleteMenu()
        /**
         * Java callers reach handleOpenConversation under the name
         * access$openThreadInMainActivity.
         */
        @JvmStatic @JvmName("access\$openThreadInMainActivity")
        fun openThreadInMainActivityOf(activity: MessagesReplyMsgActivity) = activity.handleOpenConversation()
        // ReplyFinishTask 0, the after-send step of trySendOnce: the flag it cleared keeps it from sending twice.
        @JvmStatic @JvmName("access\$trySendOnce")
        fun trySendOnceOf(activity: MessagesReplyMsgActivity) = activity.trySendOnce()
        /**
         * Entry point for the send arrow's click path; the default-SMS-app check happens inside
         * handleSendClick.
         */
        @JvmStatic @JvmName("access\$handleSendClick")
        fun handleSendClickOf(activity: MessagesReplyMsgActivity) = activity.handleSendClick()
    }
}
