/*
 * Turns a Firebase push message into a posted Android notification, with an optional image
 * downloaded from the message's image URL. loadBitmapAndNotify first calls fetchNotificationImage
 * on the IO dispatcher, which reads the message and hands any image URL to downloadBitmap. The
 * resulting bitmap, or null, then goes to showNotification, which builds the notification,
 * registers channel "1" and posts it. The intent field is shared state: showNotification assigns
 * it before wrapping it in a broadcast PendingIntent for NotificationClickReceiver.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.firebase_module.cloud_notifications.FirebaseMessagingService
import com.selvevik.sms.messages.text.messaging.chat.firebase_module.receiver.NotificationClickReceiver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class FirebaseNotificationBuilder(
    mContext: FirebaseMessagingService,
    private val remoteMessage: RemoteMessage
) {

    private val mContext: Context = mContext

    /**
     * Assigned inside showNotification's try block and read right after when the PendingIntent is
     * built.
     */
    private lateinit var intent: Intent

    /**
     * Decodes in two passes, first the image bounds only and then pixels subsampled to roughly
     * half the screen; any exception is logged and null is returned.
     */
    fun downloadBitmap(urlValue: String): Bitmap? {
        var bitmap: Bitmap? = null
        var connection: HttpURLConnection? = null
        try {
            // The literal text "null" is treated as no URL, so nothing is downloaded and null is
            // returned.
            if (urlValue != "null") {
                val url = URL(urlValue)
                connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                connection.doInput = true
                connection.connect()
                var input: InputStream = connection.inputStream
                val options: BitmapFactory.Options = BitmapFactory.Options()
                options.inJustDecodeBounds = true

                // With inJustDecodeBounds set, this fills only outWidth and outHeight and returns
                // no bitmap, which keeps full-size images out of memory.
                BitmapFactory.decodeStream(input, null, options)
                connection.disconnect();

                val displaymetrics: DisplayMetrics = mContext.resources.displayMetrics
                val screenWidth: Int = displaymetrics.widthPixels
                val screenHeight: Int = displaymetrics.heightPixels

                val REQ_WIDTH = (screenWidth * 0.5f).toInt()
                val REQ_HEIGHT = (screenHeight * 0.5f).toInt()
                val MAX_SIZE = Point(REQ_WIDTH, REQ_HEIGHT)

                var scale = 1
                if (options.outHeight > MAX_SIZE.y || options.outWidth > MAX_SIZE.x) {
                    // Largest power of two that keeps both halved sides at or above the target size
                    val halfHeight = options.outHeight / 2
                    val halfWidth = options.outWidth / 2
                    // Example: a 1080x2400 screen gives a 540x1200 target; a 4000x3000 image
                    // halves to 2000x1500, so scale goes from 1 to 2, then 750 is below 1200 and
                    // the loop stops at 2.
                    while (halfHeight / scale >= MAX_SIZE.y && halfWidth / scale >= MAX_SIZE.x) {
                        scale *= 2
                    }
                }
                // BitmapFactory uses an inSampleSize of 2 to keep every second pixel on each side,
                // so the 4000x3000 example decodes at about 2000x1500.
                options.inSampleSize = scale;
                options.inJustDecodeBounds = false;
                // A fresh connection is opened because the first stream was already read by the
                // bounds-only pass.
                connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                connection.doInput = true
                connection.connect()
                input = connection.inputStream
                bitmap = BitmapFactory.decodeStream(input, null, options)
                input.close()
            }
        } catch (e: Exception) {
            Log.e(
                "FIREBASE_NOTIFICATION",
                "getBitmapFromURL: Execption " + e.message
            )
            e.printStackTrace()

        } finally {
            // Disconnects whichever connection was opened last, including one left open when an
            // exception skips the normal path.
            connection?.disconnect()
        }
        return bitmap
    }


    /** Fetches the push's image off the main thread, then posts the notification. */
    suspend fun loadBitmapAndNotify() {
        // Exceptions are caught inside fetchNotificationImage, so a failed download yields a null
        // bitmap instead of aborting, and the notification is still posted.
        val bitmap = withContext(Dispatchers.IO) { fetchNotificationImage(this@FirebaseNotificationBuilder) }
        showNotification(this, bitmap)
    }

    companion object {

        /**
         * Logs the title, body and image URL, and downloads only when an image URL is present; an
         * exception while reading the message also leaves the result null.
         */
        @JvmStatic fun fetchNotificationImage(fcBuilder: FirebaseNotificationBuilder): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                val title = fcBuilder.remoteMessage.notification?.title
                val notificationDescription = fcBuilder.remoteMessage.notification?.body
                val imageUrl = fcBuilder.remoteMessage.notification?.imageUrl
                Log.w("FIREBASE_NOTIFICATION", "FNS Message Notification Title: $title")
                Log.w("FIREBASE_NOTIFICATION", "FNS Message Notification Body: $notificationDescription")
                Log.w("FIREBASE_NOTIFICATION", "FNS Message Notification imageUrl: $imageUrl")
                if (imageUrl != null) {
                    bitmap = fcBuilder.downloadBitmap(imageUrl.toString())
                }
            } catch (e: Exception) {
                Log.e("FIREBASE_NOTIFICATION", "doInBackground: " + e.message)
                e.printStackTrace()
            }

            return bitmap
        }

        @JvmStatic fun showNotification(fcBuilder: FirebaseNotificationBuilder, bitmap: Bitmap?) {
            // Channel id "1" must match the channel registered further down and the setChannelId
            // call.
            val mBuilder = NotificationCompat.Builder(fcBuilder.mContext, "1")
            val title = fcBuilder.remoteMessage.notification?.title
                ?: fcBuilder.mContext.getString(R.string.app_name)
            mBuilder.setContentTitle(title)

            val description = fcBuilder.remoteMessage.notification?.body
                ?: fcBuilder.mContext.getString(R.string.app_name)
            mBuilder.setContentText(description)
            mBuilder.setLargeIcon(
                BitmapFactory.decodeResource(
                    fcBuilder.mContext.resources,
                    AppConfig.getNotificationIcon()
                )
            )

            val tickerText = AppConfig.getAppName()
            mBuilder.setTicker(tickerText)
            mBuilder.setAutoCancel(true)
            mBuilder.setChannelId("1")
            mBuilder.priority = NotificationCompat.PRIORITY_DEFAULT
            // With an image, BigPictureStyle shows it when the notification is expanded, and
            // bigLargeIcon puts the same bitmap in the expanded icon slot; the collapsed large
            // icon is the app's notification icon in both branches.
            if (bitmap != null) {
                mBuilder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        fcBuilder.mContext.resources,
                        AppConfig.getNotificationIcon()
                    )
                )
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(bitmap)
                bigPictureStyle.bigLargeIcon(bitmap)
                mBuilder.setStyle(bigPictureStyle)
            } else {
                mBuilder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        fcBuilder.mContext.resources,
                        AppConfig.getNotificationIcon()
                    )
                )
            }
            var notificationManager: NotificationManager? = null
            val name = "1"
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The channel is re-registered on every call; for an id that already exists, Android
            // keeps the channel's current importance and does not reset it.
            val channel = NotificationChannel("1", name, importance)
            notificationManager = fcBuilder.mContext.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
            mBuilder.setSmallIcon(AppConfig.getNotificationIcon())

            // Because the id is fixed, each new push replaces the previous notification if it is
            // still showing.
            val notificationId = 4
            try {
                val data = fcBuilder.remoteMessage.data
                Log.w("FIREBASE_NOTIFICATION", "doInBackground: params $data")
                // Missing data keys become empty strings, so the receiver always gets both extras.
                val activity = data[AppConfig.getActivityName()] ?: ""
                val webUrl = data[AppConfig.getWebUrl()] ?: ""
                fcBuilder.intent = Intent(fcBuilder.mContext, NotificationClickReceiver::class.java)
                fcBuilder.intent.putExtra(AppConfig.getActivityName(), activity)
                fcBuilder.intent.putExtra(AppConfig.getWebUrl(), webUrl)
                fcBuilder.intent.apply {
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            } catch (e: Exception) {
                Log.e(
                    "FIREBASE_NOTIFICATION",
                    "doInBackground: Exception " + e.message
                )
                e.printStackTrace()
            }
            // From Android 12 onward a PendingIntent must declare its mutability. Request code 0
            // with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent whose
            // extras are overwritten by the latest push.
            val pi: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    fcBuilder.mContext,
                    0,
                    fcBuilder.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    fcBuilder.mContext,
                    0, fcBuilder.intent, PendingIntent.FLAG_UPDATE_CURRENT

                )
            }

            mBuilder.setContentIntent(pi)
            // The value -1 is DEFAULT_ALL, which turns on the default sound, vibration and lights.
            mBuilder.setDefaults(-1)
            notificationManager?.notify(
                notificationId,
                mBuilder.build()
            )
        }
    }
}
