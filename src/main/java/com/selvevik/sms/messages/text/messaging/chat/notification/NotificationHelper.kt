/*
 * Builds and posts the app's Android notifications: per-thread channels, plain message
 * notifications, conversation bubbles backed by dynamic shortcuts, a backup-progress builder and a
 * prompt to become the default SMS app. Channel ids are derived from thread ids, with thread 0
 * mapping to the shared default channel that the constructor creates; posting looks up a thread's
 * channel and falls back to the default when none exists. buildConversationNotification turns a
 * conversation into an avatar icon (contact photo or drawn initial), publishes a long-lived
 * shortcut and attaches bubble metadata to a builder the caller supplies. Much of the work is
 * launched on AppScopes coroutine scopes, so channel creation and posting can finish after the
 * calling method has returned. The companion object gives other classes access to private state
 * and helpers by taking the helper instance as a parameter.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract

import androidx.core.graphics.drawable.IconCompat

import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActiveConversationManager
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.BubbleDismissReceiver
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.RemoteMessagingReceiver
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ResetEvent
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.app.Person
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.util.PhoneNumberMatcher
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgProvider
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository
import com.selvevik.sms.messages.text.messaging.chat.dao2.ConversationLoader
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SystemBarUtils

import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements Dispatcher; all collaborators come in through the constructor and are read back by
 * the companion accessors.
 */
class NotificationHelper(
    private val context: Context,
    private val smsRepository: SmsRepository,
    private val appPreference: AppPreferences,
    private val phoneNumberUtils: PhoneNumberMatcher,
    private val permissions: PermissionChecker,
    private val activeConversationManager: ActiveConversationManager
) : Dispatcher {

    /**
     * Fetched once at construction; every cancel, notify and channel lookup in this class goes
     * through this instance.
     */
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Id for thread 0, and the fallback channel when a thread has no channel of its own.
     */
    private val defaultChannelId = "notifications_default"

    /**
     * Used only by createBackupNotificationBuilder, which registers it with low importance.
     */
    private val backupRestoreChannelId = "notifications_backup_restore"

    /**
     * Android reads this as alternating off/on milliseconds, so the zero gaps make the two 200 ms
     * pulses run together as one 400 ms vibration.
     */
    private val vibratePattern = longArrayOf(0, 200, 0, 200)

    private val actionCopyOtp = 6

    /**
     * Hex color strings; createInitialAvatar indexes this by the truncated colorIndex, so that
     * index must stay below the array size.
     */
    private val darkColors: Array<String> = context.resources.getStringArray(R.array.colors_light)

    /**
     * Fixed person named "Me" with no icon, uri or key, handed out through the companion getUser.
     */
    private val user: Person = run {

        val person = Person.Builder()

        person.setName("Me")

        person.setIcon(null)

        person.setUri(null)

        person.setKey(null)

        person.setBot(false)

        person.setImportant(false)

        person.build()

    }

    init {

        // Thread 0 creates the default channel that fallback posting relies on, but the create is
        // queued on the main scope, so it may not exist when the constructor returns. This block
        // runs before notifiedAddresses is initialized, so nothing called from here may touch that
        // set.
        createNotificationChannel2(0)

    }

    // Addresses of group messages that were already notified once
    private val notifiedAddresses = LinkedHashSet<String>()

    /**
     * Thread 0 maps to the default id and any other thread to a per-thread id, e.g. 42 gives
     * "notifications_42"; findNotificationChannel and both creation paths depend on this mapping.
     */
    fun getChannelId(threadId: Long): String {

        return if (threadId == 0L) {
            defaultChannelId
        } else {
            "notifications_$threadId"
        }
    }

    /**
     * Removes the notification whose id is the thread id converted to Int (its low 32 bits);
     * refreshNotifications passes ids read from active notifications.
     */
    fun cancelNotification(threadId: Long) {
        notificationManager.cancel(threadId.toInt())
    }

    fun getNotificationManager(): NotificationManager {
        return notificationManager
    }

    /**
     * Returns early when the thread's channel already exists; otherwise builds a high-importance
     * channel with white lights and the shared vibration pattern. Thread 0 gets the channel named
     * "Default", created on the main scope; other threads get one built and created on the
     * background scope. Both paths launch coroutines, so the channel may not exist yet when this
     * returns.
     */
    fun createNotificationChannel2(threadId: Long) {

        if (findNotificationChannel(threadId) != null) return

        if (threadId == 0L) {
            val channel = NotificationChannel(
                defaultChannelId,

                "Default",

                NotificationManager.IMPORTANCE_HIGH
            )

            channel.enableLights(true)
            channel.lightColor = Color.WHITE
            channel.enableVibration(true)
            channel.vibrationPattern = vibratePattern
            if (findNotificationChannel(threadId) == null) {
                AppScopes.getMainScope().launch {
                    notificationManager.createNotificationChannel(channel)
                }

            }
        } else {
            AppScopes.getBackgroundScope().launch {

                // The name users see in system settings is the bare thread number, e.g. "42".
                val channel = NotificationChannel(
                    getChannelId(threadId),

                    threadId.toString(),

                    NotificationManager.IMPORTANCE_HIGH
                )

                channel.enableLights(true)
                channel.lightColor = Color.WHITE
                channel.enableVibration(true)
                channel.vibrationPattern = vibratePattern
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Used when posting: a thread whose channel was never created, e.g. 7, posts on
     * "notifications_default".
     */
    private fun getNotificationChannelId(threadId: Long): String {
        return findNotificationChannel(threadId)?.id ?: defaultChannelId
    }

    /**
     * Draws the default user icon centered on a square filled with a fixed color
     */

    private fun createDefaultAvatar(): Bitmap {

        val config = Bitmap.Config.ARGB_8888

        // Fixed 100x100 canvas; the icon below is drawn at its own size, never scaled.
        val bitmap = Bitmap.createBitmap(100, 100, config)

        val canvas = Canvas(bitmap)

        val paint = Paint()

        paint.color = Color.parseColor("#FFADAD")

        canvas.drawRect(0f, 0f, 100f, 100f, paint)

        // A bitmap drawable's bitmap is used directly; any other drawable, such as a vector, is
        // rasterized at its intrinsic size first.
        val drawable = context.getDrawable(R.drawable.ic_user_msg)

        val userIcon: Bitmap? = if (drawable != null) {

            if (drawable is BitmapDrawable) {

                drawable.bitmap

            } else {

                val drawableBitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, config)

                val drawableCanvas = Canvas(drawableBitmap)

                drawable.setBounds(0, 0, drawableCanvas.width, drawableCanvas.height)

                drawable.draw(drawableCanvas)

                drawableBitmap
            }

        } else {

            null
        }

        if (userIcon != null) {

            // Centering by offset: a 48px icon lands at (26, 26); an icon wider than 100px gets a
            // negative offset and the canvas crops it.
            canvas.drawBitmap(userIcon, (100 - userIcon.width) / 2f, (100 - userIcon.height) / 2f, null)

        }

        return bitmap
    }

    /**
     * Builds the reply action offering three randomly picked quick responses
     */

    internal fun createReplyAction(threadId: Long): NotificationCompat.Action {

        // The thread id rides along as an extra so the broadcast can be matched to its
        // conversation.
        val intent = Intent(context, RemoteMessagingReceiver::class.java).putExtra("threadId", threadId)

        // Request code is the thread id plus 40000, so each thread gets its own pending intent. On
        // Android 12 and later the intent must be mutable for the system to fill in the
        // RemoteInput reply; earlier versions update an existing intent's extras instead.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, threadId.toInt() + 40000, intent, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(context, threadId.toInt() + 40000, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // The third action label serves as both the action title and the input field's label.
        val title = context.resources.getStringArray(R.array.notification_actions)[2]

        val responses = context.resources.getStringArray(R.array._responses)

        // Picks three distinct entries in random order on each call; with fewer than three
        // responses available, all of them are offered.
        val choices = responses.asList().shuffled().take(3).toTypedArray()

        val remoteInput = RemoteInput.Builder("body")

        remoteInput.setLabel(title)

        remoteInput.setChoices(choices)

        val actionBuilder = NotificationCompat.Action.Builder(R.drawable.ic_reply_white_24dp_msg, title, pendingIntent)

        actionBuilder.setSemanticAction(1)

        // "body" is the key under which the typed reply arrives in the RemoteInput results bundle.
        actionBuilder.addRemoteInput(remoteInput.build())

        return actionBuilder.build()
    }

    /**
     * Attaches bubble metadata and a conversation shortcut for [threadId] to [builder].
     */

    internal suspend fun buildConversationNotification(
        conversation: Conversation?,

        colorIndex: Double,
        threadId: Long,
        builder: NotificationCompat.Builder,
        expandBubble: Boolean
    ) {

        // First character of the first recipient's display name, uppercased; a null anywhere in
        // the chain leaves it null, and the avatar is then drawn with no text.
        val initial = conversation?.recipients?.firstOrNull()
            ?.displayName?.firstOrNull()
            ?.uppercaseChar()

        // With no contact, the key is empty, which loadContactPhoto treats as having no photo.
        val contactLookupKey = conversation?.recipients?.firstOrNull()?.contact?.lookupKey ?: ""

        val contactPhoto = loadContactPhoto(contactLookupKey)

        val avatarIcon = if (contactPhoto != null) {

            Icon.createWithBitmap(contactPhoto)

        } else {

            // Drawing runs on the Default dispatcher; the function resumes on the caller's context
            // afterwards.
            val avatarBitmap = withContext(Dispatchers.Default) {

                createInitialAvatar(initial?.toString(), colorIndex)

            }

            Icon.createWithBitmap(avatarBitmap)

        }

        val avatar = IconCompat.createFromIcon(context, avatarIcon)

        val lastMessage = conversation?.lastMessage

        // Falls back from the conversation title to the last message's address to empty; an empty
        // label is replaced by the app name when the short label is set.
        val label = conversation?.title ?: conversation?.lastMessage?.address ?: ""

        ActivityUtils.setSetAsDefaultDialogShow(false)

        // Shortcut id is the last message's thread id as text; the notification builder gets the
        // same id at the end, and bubbles need that link to a published shortcut.
        val shortcutBuilder = ShortcutInfoCompat.Builder(context, lastMessage?.threadId.toString())

        shortcutBuilder.setLongLived()

        val intent = Intent(context, HomeMsgActivity::class.java)

        intent.putExtra("threadId", threadId)

        intent.putExtra("isFromNotification", true)

        intent.putExtra("messageType", lastMessage?.type ?: "sms")

        // Launching the shortcut opens HomeMsgActivity with ACTION_VIEW and extras for the thread,
        // a from-notification flag and the message type, defaulting to "sms".
        shortcutBuilder.setIntent(intent.setAction(Intent.ACTION_VIEW))

        shortcutBuilder.setShortLabel(label.takeIf { it.length > 0 } ?: context.getString(R.string.app_name_message))

        shortcutBuilder.setIcon(IconCompat.createFromIcon(context, avatarIcon))

        val shortcut = shortcutBuilder.build()

        // When SystemBarUtils.isROrLater() holds, pushDynamicShortcut adds or updates the shortcut
        // and may drop the lowest-ranked one at the limit; otherwise it is added through
        // addDynamicShortcuts.
        if (SystemBarUtils.isROrLater()) {
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
        } else {
            ShortcutManagerCompat.addDynamicShortcuts(context, listOf(shortcut))
        }

        // Subscribers on the default EventBus receive a new ResetEvent once the shortcut is
        // published.
        org.greenrobot.eventbus.EventBus.getDefault().post(ResetEvent())

        // Both pending intents offset the thread id, e.g. thread 12 gives 612 for the bubble
        // activity and 512 for the dismiss broadcast; FLAG_UPDATE_CURRENT makes a later call with
        // the same code replace the extras.
        val requestCode = threadId.toInt()

        val bubbleIntent = PendingIntent.getActivity(
            context,

            requestCode + 600,
            Intent(context, MessagesBubbleMsgActivity::class.java)
                .putExtra("threadId", threadId)
                .setAction(Intent.ACTION_VIEW),

            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The action and the isBubbleDismiss extra let BubbleDismissReceiver recognise a removed
        // bubble.
        val dismissIntent = Intent(context, BubbleDismissReceiver::class.java)

        dismissIntent.setAction("BUBBLE_DISMISS")

        dismissIntent.putExtra("isBubbleDismiss", true)

        val deleteIntent = PendingIntent.getBroadcast(
            context,

            requestCode + 500,
            dismissIntent,

            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val bubbleBuilder = NotificationCompat.BubbleMetadata.Builder()

        bubbleBuilder.setDesiredHeight(context.resources.getDimensionPixelSize(R.dimen.bubble_height))

        // Expands always when expandBubble is true; otherwise only when this thread is the active
        // conversation, e.g. active 5 with threadId 5 expands, while a null active thread does
        // not.
        if (!expandBubble) {

            val activeThreadId = activeConversationManager.getActiveConversation()

            if (activeThreadId != null && activeThreadId == threadId) {
                bubbleBuilder.setAutoExpandBubble(true)
            }

        } else {

            bubbleBuilder.setAutoExpandBubble(true)
        }

        bubbleBuilder.setIcon(avatar!!)
        bubbleBuilder.setIntent(bubbleIntent)
        bubbleBuilder.setDeleteIntent(deleteIntent)

        builder.setBubbleMetadata(bubbleBuilder.build())

        // Builds the shortcut again only to read its id, which equals the id of the shortcut
        // published above.
        builder.setShortcutId(shortcutBuilder.build().id)
    }


    /**
     * Generates an initial avatar based on a person's initial
     *
     * @param initial the text drawn on the avatar
     * @param colorIndex index into the avatar colors
     * @return
     */

    private fun createInitialAvatar(initial: String?, colorIndex: Double): Bitmap {

        val size = 150

        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)

        // Draw background color

        val backgroundColorPaint = Paint().apply {

            // colorIndex is truncated toward zero, e.g. 2.9 picks entry 2.
            color = Color.parseColor(darkColors[colorIndex.toInt()])

        }

        canvas.drawRect(0f, 0f, size.toFloat(), size.toFloat(), backgroundColorPaint)

        // Draw initial text

        val textPaint = Paint().apply {

            color = Color.WHITE

            textSize = 72f

            textScaleX = 1f

        }

        // The text is placed at a fixed point rather than measured: the 72px initial starts at x
        // 55 with its baseline at y 95 on the 150px square, so wider glyphs reach further right.
        val x = 55f

        val y = 95f

        canvas.drawText(initial ?: "", x, y, textPaint)

        return bitmap

    }

    /**
     * Loads a photo out of the user's contact
     *
     * @param lookupKey lookup key of the contact
     * @return a Bitmap of the contact photo, or null if not found or permissions not granted
     */

    fun loadContactPhoto(lookupKey: String): Bitmap? {

        // Returns null before any query when contacts permission is missing or the key is empty.
        if (!permissions.hasReadContactsPermission() || lookupKey.length <= 0) return null

        // The lookup URI is CONTENT_LOOKUP_URI with the key appended as a path segment.
        val contactUri = ContactsContract.Contacts.CONTENT_LOOKUP_URI.let {

            Uri.withAppendedPath(

                it,

                lookupKey

            )

        }

        // openContactPhotoInputStream returns null when the contact has no photo; use closes the
        // stream after decoding, and decodeStream itself returns null for data it cannot decode.
        ContactsContract.Contacts.openContactPhotoInputStream(
            context.contentResolver,

            contactUri
        )?.use {

            return BitmapFactory.decodeStream(it)

        }

        return null

    }

    /**
     * Registers the backup channel on every call and returns the builder without posting it; the
     * caller posts it. Progress (0, 0, true) shows an indefinite bar, and ongoing keeps the
     * notification from being swiped away.
     */
    fun createBackupNotificationBuilder(): NotificationCompat.Builder {

        val channelName = context.getString(R.string.backup_notification_channel_name)

        val notificationChannel =
            NotificationChannel(

                backupRestoreChannelId,

                channelName,

                NotificationManager.IMPORTANCE_LOW
            )

        context
            .getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(notificationChannel)

        val builder = NotificationCompat.Builder(context, backupRestoreChannelId)

        builder.setContentTitle(context.getString(R.string.backup_restoring))

        builder.setShowWhen(false)

        val currentTimeMillis = System.currentTimeMillis()

        // The time is stored but not displayed, because setShowWhen(false) hides it.
        builder.setWhen(currentTimeMillis)

        builder.setSmallIcon(R.drawable.ic_file_download_black_24dp_msg)

        builder.setColor(context.getColor(R.color.color_app_theme))

        builder.setCategory("progress")

        builder.setPriority(-2)

        builder.setProgress(0, 0, true)

        builder.setOngoing(true)

        return builder
    }

    /**
     * Scans every channel for the id from getChannelId; any exception from the query is printed
     * and treated as not found, so callers get null.
     */
    fun findNotificationChannel(threadId: Long): NotificationChannel? {

        try {

            return notificationManager.notificationChannels.find {

                it.id == getChannelId(threadId)

            }

        }

        catch(e: Exception) {

            e.printStackTrace()

        }

        return null

    }

    /**
     * Shows a notification for a message; a group address is notified only once.
     */

    fun showMessageNotification(threadId: Long, address: String, body: String?, messageType: String?) {

        // An address containing a comma counts as a group: the first call records the exact
        // string, and later calls with it return without posting. Matching is on exact text, so
        // the same numbers in a different order count as new.
        if (address.contains(",", false)) {

            if (notifiedAddresses.contains(address)) {

                return

            }

            notifiedAddresses.add(address)

        }

        // The id is drawn from 0 to 99, so two messages can share an id and the later notification
        // then replaces the earlier one.
        val notificationId = Random().nextInt(100)

        AppScopes.getBackgroundScope().launch {

            // Channel lookup and posting both run on the background scope; a thread without its
            // own channel posts on the default one.
            val notification = Notification.Builder(context, getNotificationChannelId(threadId))
                .setSmallIcon(R.drawable.ic_user_msg)
                .setContentTitle(address)
                .setContentText(body)
                .build()

            notificationManager.notify(notificationId, notification)
        }
    }

    /**
     * Sends ACTION_APPWIDGET_UPDATE directly to WidgetMsgProvider with all of its widget ids,
     * using the context passed in rather than the field; the broadcast goes out even when the id
     * array is empty.
     */
    fun updateWidgets(context: Context) {

        val appWidgetManager = AppWidgetManager.getInstance(context)

        val widgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(
                context,

                WidgetMsgProvider::class.java
            )
        )

        val intent =
            Intent(context, WidgetMsgProvider::class.java)
                .apply {
                    action = AppWidgetManager.ACTION_APPWIDGET_UPDATE

                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
                }

        context.sendBroadcast(intent)
    }

    /**
     * Refreshes the shown message notifications (ShowMessageNotificationBlock's, id = thread) from the store: a
     * thread with no unread message left loses its notification. The widgets update as well.
     */
    fun refreshNotifications(context: Context) {
        // The snapshot is taken on the calling thread before the launch, so notifications posted
        // later are not checked, and the widget update below runs without waiting for the cancels.
        val shown = notificationManager.activeNotifications.filter { it.notification.category == Notification.CATEGORY_MESSAGE }
        AppScopes.getBackgroundScope().launch {
            for (it in shown) if (ConversationLoader(smsRepository, it.id.toLong()).load().isEmpty()) cancelNotification(it.id.toLong())
        }
        updateWidgets(context)
    }

    /** Asks to make this the default SMS app (notifier/ConversationWidgetFactory, until it is); a tap opens the app. */
    fun showSetDefaultNotification(context: Context) {
        // The channel is created again on each call; the notification id is the channel id's hash,
        // so repeat calls replace one notification instead of stacking.
        val channelId = context.getString(R.string.default_notification_channel_id)
        notificationManager.createNotificationChannel(NotificationChannel(channelId,
            context.getString(R.string.settings_row_default_app), NotificationManager.IMPORTANCE_DEFAULT))
        // When the package has no launch intent, the notification gets no content intent and
        // tapping it opens nothing.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_user_msg)
            .setContentTitle(context.getString(R.string.settings_default_card_title))
            .setContentText(context.getString(R.string.settings_default_card_message))
            .setContentIntent(launchIntent?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .setAutoCancel(true)
            .build()
        notificationManager.notify(channelId.hashCode(), notification)
    }

    fun showNotificationIfEnabled(threadId: Long, syncVibrate: Boolean, syncSound: Boolean, syncPopup: Boolean) {
        // Per-thread switch stored under "notification_<id>", e.g. "notification_42", on by
        // default; when it is off, nothing is launched.
        val enabled = appPreference.getBooleanWithDefault("notification_$threadId", true)
        if (!enabled) return
        // The thread's unread messages are loaded and shown by ShowMessageNotificationBlock.
        AppScopes.getBackgroundScope().launch {
            // The refresher receives this helper and the three sync flags unchanged and runs on
            // the background scope.
            NotificationRefresher(this@NotificationHelper, threadId, syncVibrate, syncSound, syncPopup).refresh()
        }
    }


    /** Reads of the helper's collaborators for its notification jobs (Java and Kotlin classes of this package). */
    companion object {
        @JvmStatic fun getContext(helper: NotificationHelper): Context = helper.context
        @JvmStatic fun getSmsRepository(helper: NotificationHelper): SmsRepository = helper.smsRepository
        @JvmStatic fun getAppPreferences(helper: NotificationHelper): AppPreferences = helper.appPreference
        @JvmStatic fun getActiveConversationManager(helper: NotificationHelper): ActiveConversationManager =
            helper.activeConversationManager
        @JvmStatic fun getNotificationManager(helper: NotificationHelper): NotificationManager = helper.notificationManager
        @JvmStatic fun getUser(helper: NotificationHelper): Person = helper.user
        @JvmStatic fun getVibratePattern(helper: NotificationHelper): LongArray = helper.vibratePattern
        /**
         * Returns the derived id whether or not that channel exists, whereas
         * getChannelIdForNotification returns an existing channel's id or the default.
         */
        @JvmStatic fun getChannelId(helper: NotificationHelper, threadId: Long): String = helper.getChannelId(threadId)
        @JvmStatic fun getChannelIdForNotification(helper: NotificationHelper, threadId: Long): String =
            helper.getNotificationChannelId(threadId)
        /** The avatar steps as notification/InitialAvatarCreator and ScheduleResumeContinuation call them. */
        @JvmStatic fun createInitialAvatar(helper: NotificationHelper, initial: String?, colorIndex: Double): Bitmap =
            helper.createInitialAvatar(initial, colorIndex)
        /**
         * Returns the drawn 100x100 default avatar; the user Person carries no icon of its own.
         */
        @JvmStatic fun createUserAvatar(helper: NotificationHelper): Bitmap = helper.createDefaultAvatar()
        /**
         * Forwards unchanged; because it is a suspend function, Java callers must supply a
         * Continuation.
         */
        @JvmStatic suspend fun buildConversationNotification(
            helper: NotificationHelper, conversation: Conversation?, colorIndex: Double, threadId: Long,
            builder: NotificationCompat.Builder, expandBubble: Boolean,
        ) = helper.buildConversationNotification(conversation, colorIndex, threadId, builder, expandBubble)
    }
}
