/*
 * Collects Android helpers in one singleton: turning remote ad-config JSON into AdResult values,
 * naming countries from telephony ISO codes, smooth-scrolling a RecyclerView from coroutines,
 * measuring the keyboard, views and screen, and launching the feedback screen, a custom ad view,
 * widget updates, clipboard copies and snackbars. Four flags live in the object's memory, each
 * with its own getter and setter, so they keep their value only for the life of the process.
 * getCountryDisplayName stores the network country ISO that getSimCountryName later reads back.
 * The scroll helpers suspend on awaitFrame and touch views, so they must run in a coroutine on the
 * main thread.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks

import android.app.Activity
import android.app.role.RoleManager
import android.appwidget.AppWidgetManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionClickListener
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity
import com.selvevik.sms.messages.text.messaging.chat.events.Callbacks
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg
import com.selvevik.sms.messages.text.messaging.chat.databinding.ListCustomAdsMsgBinding
import com.selvevik.sms.messages.text.messaging.chat.model.AdResult
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgProvider
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.android.awaitFrame
import androidx.viewbinding.ViewBindings
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale

import org.json.JSONObject

object ActivityUtils {
    /**
     * Starts false and changes only through setAlamPermission.
     */
    private var alamPermission = false

    /**
     * Starts true and is read back by isSetAsDefaultDialogShow.
     */
    private var setAsDefaultDialogShown = true

    /**
     * Starts true and changes only through setLanguageScreen.
     */
    private var languageScreen = true

    /**
     * Starts false; markAdsDataLoaded sets it to true and nothing in this object sets it back.
     */
    private var adsDataLoaded = false

    @JvmStatic
    fun getListNativeAdConfig(): AdResult {
        // The remote value must be a JSON object holding both keys, or JSONObject and its getters
        // throw JSONException.
        val attribute = JSONObject(RemoteDefaults.getRemoteValue("list_native_ad_control"))
        return AdResult(
            isEnabled = attribute.getBoolean("is_list_native_ad_enabled"),
            nativeType = attribute.getString("native_ad_type")
        )
    }

    @JvmStatic
    fun Activity.getCountryDisplayName(cached: Boolean, appPreference: AppPreferences): String {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkCountryIso = telephonyManager.networkCountryIso

        val locale: Locale = Locale("", networkCountryIso)
        val countryDisplayName = locale.displayName

        if (!cached) {
            // Only uncached calls store the lowercased ISO; getSimCountryName later reads this
            // key.
            appPreference.putString2("localizationCountryName", networkCountryIso.lowercase())
        }
        return countryDisplayName
    }

    // Returns the string unchanged unless it is null, blank or the literal "null"
    @JvmStatic
    fun String?.trimToEmpty(): String {
        // Trimming only decides the result, so "  null  " gives "", while " hi " comes back with
        // its spaces kept.
        return if (this == null || this.trim { it <= ' ' } == "null" || this.trim { it <= ' ' }.isEmpty()) "" else this
    }

    /**
     * Smooth-scrolls to the last item and throws IllegalStateException unless the layout manager
     * is a LinearLayoutManager.
     */
    @JvmStatic
    suspend fun scrollFromBottomSmooth(
        recyclerView: RecyclerView,
        offset: Int,
        speed: Float
    ) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            throw IllegalStateException("Need to be used with a LinearLayoutManager or subclass of it")
        }

        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            init {
                targetPosition = layoutManager.itemCount - 1
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // The scroller reads this as milliseconds per pixel, so a larger speed scrolls
                // more slowly; speed 25 at 480 dpi gives about 0.052 ms per pixel.
                return speed / displayMetrics.densityDpi
            }
        }

        // Jump close to the end first so the smooth scroll stays short
        if (layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 1 - offset) {
            // With 100 items, offset 5 and last visible item 40, this jumps to item 94. awaitFrame
            // lets that layout happen before the smooth scroll measures its distance.
            layoutManager.scrollToPositionWithOffset(layoutManager.itemCount - 1 - offset, 0)
            awaitFrame()
        }

        layoutManager.startSmoothScroll(smoothScroller)
    }

    @JvmStatic
    fun isAlamPermission(): Boolean {
        return alamPermission
    }

    @JvmStatic
    fun Context.isDefaultHomeApp(): Boolean {
        val roleManager: RoleManager =
            this.getSystemService(Context.ROLE_SERVICE) as RoleManager
        // True only when the device offers the home role and this app currently holds it.
        return roleManager.isRoleAvailable(RoleManager.ROLE_HOME) && roleManager.isRoleHeld(
            RoleManager.ROLE_HOME
        )
    }

    @JvmStatic
    fun isKeyboardVisible(view: View): Boolean {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val screenHeight = view.rootView.height
        // Treats the keyboard as shown when more than 15% of the root height lies below the
        // visible frame. With a root of 2000 px, a frame bottom of 1200 hides 800 > 300 (true),
        // while 1900 hides only 100 (false).
        return screenHeight - rect.bottom > screenHeight * 0.15
    }

    @JvmStatic
    fun isLanguageScreen(): Boolean {
        return languageScreen
    }

    @JvmStatic
    fun isSetAsDefaultDialogShow(): Boolean {
        return setAsDefaultDialogShown
    }

    @JvmStatic
    fun Activity.isPackageInstalled(packageName: String): Boolean {
        return try {
            val pm = this.packageManager
            // From Android 13 the PackageInfoFlags overload is used; earlier versions take plain
            // int flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                pm.getPackageInfo(packageName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            // Only a missing package returns false; any other exception reaches the caller.
            false
        }
    }

    @JvmStatic
    fun getViewBoundsOnScreen(view: View): Rect {
        // getLocationOnScreen fills the top-left corner; a 200×50 view at (100, 300) yields
        // Rect(100, 300, 300, 350).
        val locationOnScreen = IntArray(2)
        view.getLocationOnScreen(locationOnScreen)
        return Rect(
            locationOnScreen[0],
            locationOnScreen[1],
            locationOnScreen[0] + view.width,
            locationOnScreen[1] + view.height
        )
    }


    @JvmStatic
    fun Activity.openFeedbackScreen() {
        var jsonString: String? = null
        try {
            // The asset's bytes are decoded as UTF-8; on an IOException jsonString stays null and
            // the screen gets an empty defaultData string.
            val inputStream = this.assets.open("default_feedback.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)

            inputStream.read(buffer)
            inputStream.close()
            jsonString = String(buffer, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Registers a callback that ignores every event before the feedback screen opens.
        Callbacks.setEventCallback(object : Function2<Any?, Any?, Unit> {
            override fun invoke(eventName: Any?, params: Any?) {
            }
        })

        val baseUrl: String = ApiHeaders.getBaseUrl()

        val listData = jsonString ?: "";

        // The extras carry the base URL from ApiHeaders and the raw asset JSON under the keys the
        // feedback activity reads.
        val intent = Intent(this, FeedBackActivity::class.java).apply {
            putExtra("isFromFirebase", true)
            putExtra("BASE_URL", baseUrl);
            putExtra("defaultData", listData);
        }
        this.startActivity(
            intent
        )
    }

    /**
     * Smooth-scrolls to item 0 and throws IllegalStateException unless the layout manager is a
     * LinearLayoutManager.
     */
    @JvmStatic
    suspend fun scrollFromTopSmooth(
        recyclerView: RecyclerView,
        position: Int,
        scrollSpeed: Float
    ) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            throw IllegalStateException(
                "Need to be used with a LinearLayoutManager or subclass of it"
            )
        }
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            init {
                targetPosition = 0
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Same milliseconds-per-pixel rule as the bottom scroll: speed divided by screen
                // density.
                return scrollSpeed / displayMetrics.densityDpi
            }
        }
        // Jump close to the top first so the smooth scroll stays short
        if (layoutManager.findFirstVisibleItemPosition() > position) {
            // With first visible item 50 and position 10, this jumps to 10 so the animated scroll
            // covers only ten items; if the list is already at or above position, the smooth
            // scroll starts directly.
            layoutManager.scrollToPositionWithOffset(position, 0)
            awaitFrame()
        }
        layoutManager.startSmoothScroll(smoothScroller)
    }

    @JvmStatic
    fun markAdsDataLoaded() {
        // One-way switch: this object offers no way to clear it.
        adsDataLoaded = true
    }

    @JvmStatic
    fun setAlamPermission(alamPermission: Boolean) {
        this.alamPermission = alamPermission
    }


    @JvmStatic
    fun setLanguageScreen(languageScreen: Boolean) {
        this.languageScreen = languageScreen
    }

    @JvmStatic
    fun ImageView.setImageFromResource(resId: Int) {
        // Loads the drawable through the view's own context, so it follows that context's theme.
        this.setImageDrawable(this.context.getDrawable(resId))
    }

    @JvmStatic
    fun showCustomAd(
        activity: Activity,
        containerView: FrameLayout,
        appPreference: AppPreferences
    ) {
        // Inflates without a parent, so layout_ attributes on the layout root are not applied
        // until the view is added to containerView.
        val view = activity.layoutInflater.inflate(R.layout.list_custom_ads_msg, null, false)

        // Every required child must be present; otherwise the id of the first missing one is reported
        var missingId = R.id.btn_unlock_now
        // Children are checked in a fixed order, and missingId is updated before each lookup so
        // the thrown message names the first absent child.
        val btnUnlockNow = ViewBindings.findChildViewById<android.view.View>(view, R.id.btn_unlock_now) as AppCompatButton?
        if (btnUnlockNow != null) {
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.iv_custom_ad_premium
            if (ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_custom_ad_premium) as ImageView? != null) {
                missingId = R.id.ll_adview
                if (ViewBindings.findChildViewById<android.view.View>(view, R.id.ll_adview) as ConstraintLayout? != null) {
                    missingId = R.id.primary
                    if (ViewBindings.findChildViewById<android.view.View>(view, R.id.primary) as MessagesTextViewMsg? != null) {
                        missingId = R.id.rel_main_ad
                        if (ViewBindings.findChildViewById<android.view.View>(view, R.id.rel_main_ad) as ConstraintLayout? != null) {
                            missingId = R.id.secondary
                            if (ViewBindings.findChildViewById<android.view.View>(view, R.id.secondary) as MessagesTextViewMsg? != null) {
                                missingId = R.id.tertiary
                                if (ViewBindings.findChildViewById<android.view.View>(view, R.id.tertiary) as TextView? != null) {
                                    missingId = R.id.third_line
                                    if (ViewBindings.findChildViewById<android.view.View>(view, R.id.third_line) as LinearLayout? != null) {
                                        missingId = R.id.view_divider
                                        val viewDivider = ViewBindings.findChildViewById<android.view.View>(view, R.id.view_divider)
                                        if (viewDivider != null) {
                                            // The binding receives the root twice: once as its
                                            // root and once as a child field.
                                            val r1 = ListCustomAdsMsgBinding(rootLayout, btnUnlockNow, rootLayout, viewDivider)
                                            // themeMode defaults to 0; only 1 picks white, and
                                            // every other value picks app_background.
                                            val t = appPreference.getIntWithDefault(0, "themeMode")
                                            if (t == 1) {
                                                rootLayout.setBackgroundColor(activity.getColor(R.color.white))
                                            } else {
                                                rootLayout.setBackgroundColor(activity.getColor(R.color.app_background))
                                            }
                                            // Clears the container so repeated calls leave only
                                            // one ad view.
                                            containerView.removeAllViews()
                                            containerView.addView(r1.root)
                                            btnUnlockNow.setOnClickListener(ActionClickListener(activity, 1));
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @JvmStatic
    fun setSetAsDefaultDialogShow(setAsDefaultDialogShow: Boolean) {
        this.setAsDefaultDialogShown = setAsDefaultDialogShow
    }

    @JvmStatic
    fun Activity.updateWidgets() {
        val manager = AppWidgetManager.getInstance(this)
        // Collects the ids of every placed WidgetMsgProvider widget; with none placed, an empty
        // array is still broadcast.
        val ids = manager.getAppWidgetIds(ComponentName(this, WidgetMsgProvider::class.java))
        val updateIntent = Intent(this, WidgetMsgProvider::class.java)
        // The explicit intent with the standard update action makes only this provider refresh the
        // listed ids.
        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        this.sendBroadcast(updateIntent)

    }

    @JvmStatic
    fun showSnackbar(message: String, viewGroup: ViewGroup) {
        // Duration 0 equals Snackbar.LENGTH_LONG; the view group is only where Snackbar starts
        // looking for a parent.
        Snackbar.make(viewGroup, message.toString(), 0).show()
    }

    @JvmStatic
    fun isAdsDataLoaded(): Boolean {
        return adsDataLoaded
    }

    @JvmStatic
    fun MessageBaseActivity.getScreenHeight(): Int {
        // On Android 11 and later, system-bar insets are subtracted from the window bounds, so
        // 2400 px with a top inset of 80 and a bottom inset of 120 gives 2200. The older branch
        // reports display metrics without subtracting insets, so the two branches can differ.
        return if (SystemBarUtils.isROrLater()) {
            val metrics = windowManager.currentWindowMetrics
            val insets = metrics.windowInsets.getInsets(
                WindowInsets.Type.systemBars()

            )
            metrics.bounds.height() - insets.bottom - insets.top

        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    @JvmStatic
    fun getWebSearchListNativeAdConfig(): AdResult {
        // Same JSON shape and key rules as getListNativeAdConfig, read from a separate remote key.
        val attribute = JSONObject(RemoteDefaults.getRemoteValue("web_search_list_native_ad_control"))
        return AdResult(
            isEnabled = attribute.getBoolean("is_list_native_ad_enabled"),
            nativeType = attribute.getString("native_ad_type")
        )
    }

    @JvmStatic
    fun copyToClipboard(context: Context, copyText: String) {
        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is plain text labelled "SMS" and replaces whatever the primary clip held
        // before.
        val clip = ClipData.newPlainText("SMS", copyText)

        clipboard.setPrimaryClip(clip)
    }

    @JvmStatic
    fun getSimCountryName(context: Context): String {
        val telephonyManager: TelephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val iso = telephonyManager.simCountryIso

        val countryName: String
        // A null or empty SIM ISO falls back to the country of the default locale.
        if (!(iso == null || iso.isEmpty())) {
            // The stored network ISO only fills the locale's language field; displayCountry names
            // the SIM country in the default display locale.
            countryName = Locale(
                AppPreferences(context).getStringOrEmpty("localizationCountryName"),
                iso
            ).displayCountry
        } else countryName = Locale.getDefault().displayCountry
        return countryName
    }

    @JvmStatic
    fun MessageBaseActivity.hideKeyboard() {
        val view = this.window.currentFocus

        // Does nothing when no view in the window has focus, because the keyboard is closed
        // through the focused view's window token.
        if (view != null) {
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


}
