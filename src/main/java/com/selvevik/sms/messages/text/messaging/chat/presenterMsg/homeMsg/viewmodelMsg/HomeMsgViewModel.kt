/*
 * Backs the messaging home screen: it exposes conversation LiveData from the injected
 * SmsRepository, runs mark-read, pin, archive and delete actions on conversations, and loads the
 * device's launchable apps into the launchers LiveData. App loading runs in a lazily started IO
 * coroutine held in launcherJob, which admits one load at a time; when a load in getLauncherApps
 * ends, cancelLauncherJob clears the field so a later call can load again. prioritizeLaunchers
 * puts at most one dialer, messaging, camera, gallery-or-store and browser app first and keeps the
 * rest in their given order. The injected DbAction and DatabaseMarker are cast to their concrete
 * DAO types before use, and iconCache keeps raw icons by package between loads.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Process
import android.provider.MediaStore
import android.provider.Telephony
import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao
import android.telecom.TelecomManager
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlist.ConfigFlags
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DatabaseMarker
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDao
import com.selvevik.sms.messages.text.messaging.chat.model.AdResult
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.LoadHomeItemsAction
import com.selvevik.sms.messages.text.messaging.chat.homemsg.LauncherAppsLoader
import com.selvevik.sms.messages.text.messaging.chat.homemsg.PreinstalledAppsPinner
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository as MessagesRepository
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.icons.IconShaper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

@HiltViewModel
class HomeMsgViewModel @Inject constructor(
    val conversationRepository: SmsRepository,
    private val messagesRepository: MessagesRepository,
    val appLaunchersDao: DbAction,
    val homeScreenGridItemsDao: DatabaseMarker,

    ) : ViewModel() {

    /** The injected DAOs under their real types (the database hands them out as marker types). */
    fun getDatabase(): HomeScreenGridItemDao = homeScreenGridItemsDao as HomeScreenGridItemDao
    /**
     * Same object as getDatabase(). Both casts throw ClassCastException at call time if the
     * injected DatabaseMarker is some other implementation.
     */
    fun getDao(): HomeScreenGridItemDao = getDatabase()
    /**
     * Cast on every read, not once, so a mismatched injection fails only when a caller uses this
     * property.
     */
    val gridItemInsertDao: AppLauncherDaoImpl
        get() = appLaunchersDao as AppLauncherDaoImpl

    // LiveData for launchers list
    private val _launchers = MutableLiveData<ArrayList<AppLauncher>>()
    /**
     * Read-only view of _launchers. It is written only through _launchers or the cast returned by
     * getAppLaunchers, so observers of launchers and stateLiveData see the same list.
     */
    val launchers: LiveData<ArrayList<AppLauncher>> = _launchers

    /** The home screen's state: the loaded launcher apps, which the home observes (HomeMsgEventHandler 8). */
    val stateLiveData: LiveData<ArrayList<AppLauncher>> get() = launchers

    /** The launchers list that LauncherAppsLoader posts its result to (an ArrayList at run time). */
    @Suppress("UNCHECKED_CAST")
    fun getAppLaunchers(): MutableLiveData<MutableList<AppLauncher>> = _launchers as MutableLiveData<MutableList<AppLauncher>>
    /**
     * Read by the companion's getTag so the deletion jobs log under the same tag.
     */
    private val TAG = "HomeMsgViewModel"

    /**
     * Passes the repository's LiveData through with a star type, so observers must cast the
     * emitted value themselves.
     */
    fun getConversationList(): LiveData<*> {
        return conversationRepository.latestConversation

    }

    /**
     * Like getConversationList but returns latestSnippet, the other LiveData the repository holds.
     */
    fun getAllConversations(): LiveData<*> {
        return conversationRepository.latestSnippet
    }

    /**
     * Logs only while ConfigFlags reports logs enabled. A null msg is logged as the text "null",
     * because toString on a nullable String never throws.
     */
    fun logError(msg: String?) {
        if (ConfigFlags.getLogsAreEnabled()) {
            Log.e(TAG, msg.toString())
        }
    }


    /**
     * Returns null when no icon is given. getLauncherApps relies on this to drop such apps through
     * filterNotNull. Null name and package become empty strings, and every counter, time and
     * version field starts at zero.
     */
    fun createAppLauncher(
        context: Activity, packageName: String?, appName: String?, appIcon: Drawable?,
    ): AppLauncher? {
        if (appIcon == null) return null

        // The shaped drawable, not the raw icon, is stored on the launcher. The raw icon is what
        // iconCache keeps.
        val shapedIcon = IconShaper.getInstance().obtainShape(context, appIcon, true)

        return AppLauncher(
            title = appName ?: "",
            packageName = packageName ?: "",
            activityName = "",
            order = 0,
            thumbnailColor = 0,
            launchCount = 0,
            lastOpened = 0,
            isHidden = false,
            versionName = "",
            appIcon = null,
            versionCode = 0,
            installTime = 0,
            updateTime = 0,
            isSystemApp = false,
            drawable = shapedIcon
        )
    }

    /**
     * Builds, but does not insert, a grid item for this app at column 0, row 4 of page 0. Any
     * exception while reading the package name or the label string gives null instead, so callers
     * must handle a missing item.
     */
    fun createSelfGridItem(activity: Activity): HomeScreenGridItem? {
        return try {

            val packageName = HomeGridKeys.getAppPackageName(activity)
            val defaultAppLabel = activity.resources.getString(R.string.app_name_setting)


            HomeScreenGridItem(
                id = null,
                left = 0,
                top = 4,
                right = 0,
                bottom = 4,
                page = 0,
                packageName = packageName,
                activityName = "",
                title = defaultAppLabel,
                type = 0,
                className = "",
                shortcutId = "",
                icon = null,
                docked = false,
                parentId = null,
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Non-null while a load is running. loadLauncherApps and getLauncherApps both check it before
     * starting, so it also serves as their shared one-load-at-a-time guard.
     */
    private var launcherJob: Job? = null

    /**
     * Called from the end of the load in getLauncherApps, where it cancels the job that is already
     * finishing and nulls the field so the next call can start. The icon cache survives between
     * loads and is emptied only once it holds more than 100 packages.
     */
    fun cancelLauncherJob() {
        launcherJob?.cancel()
        launcherJob = null
        if (iconCache.size > 100) iconCache.clear()
    }

    /**
     * Reads the installed launchers and the stored app rows and posts them to getAppLaunchers()
     * (LauncherAppsLoader). As in getLauncherApps, only one load runs at a time.
     */
    fun loadLauncherApps(activity: HomeMsgActivity) {
        if (launcherJob == null) {
            // The job starts lazily and is started only after it has been assigned to launcherJob,
            // so the field is already set before any of the loader's work can run.
            launcherJob = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) { LauncherAppsLoader(this@HomeMsgViewModel, activity).load() }
            launcherJob?.start()
        }
    }

    /**
     * Runs the load directly, without LauncherAppsLoader. It runs in a new CoroutineScope on
     * Dispatchers.IO, not in viewModelScope, so clearing the view model does not stop it; only
     * cancelLauncherJob does.
     */
    fun getLauncherApps(activity: HomeMsgActivity) {


        logError("getLauncherApps called, job is running =? ${launcherJob != null}")
        if (launcherJob == null) {
            val context = activity
            // Lazy start matters here because the body's finally block nulls launcherJob. With an
            // immediate start on IO, a fast body could clear the field before this assignment and
            // leave a finished job stored, which would block every later load.
            launcherJob = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) {
                try {
                    // Launchable activities for the current user only. Another profile's apps are
                    // not listed.
                    val launcherApps = (context.getSystemService(Context.LAUNCHER_APPS_SERVICE)
                            as LauncherApps).getActivityList(null, Process.myUserHandle())

                    // One launcher per activity in the order the system returns them. ensureActive
                    // throws CancellationException as soon as cancelLauncherJob has run, which
                    // ends the mapping early.
                    val launchers = ArrayList(launcherApps.map { coreApp ->
                        ensureActive() // Check for cancellation
                        val packageName = coreApp.applicationInfo.packageName
                        val name = coreApp.label.toString()
                        // A nonzero AND with FLAG_SYSTEM marks the app as part of the system
                        // image. The flag is copied onto the launcher after creation because
                        // createAppLauncher always sets false.
                        val isSystemApp = (coreApp.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
                        createAppLauncher(
                            context,
                            packageName,
                            name,
                            iconCache.getOrPut(packageName) {
                                // Runs only on a cache miss. A package already cached reuses its
                                // stored icon even if the app has since been updated.
                                ensureActive() // Check for cancellation
                                coreApp.getIcon(0)
                            }
                        ).also {
                            it?.isSystemApp = isSystemApp
                        }
                    }.filterNotNull())

                    // The callback switches to the main thread because LiveData.value may only be
                    // set there.
                    prioritizeLaunchers(context, launchers) { reorderedApps ->
                        context.runOnUiThread {
                            _launchers.value = reorderedApps

                        }
                    }
                } catch (e: CancellationException) {

                    // Rethrown so that cancellation stays cancellation and is not logged as a
                    // failure by the Throwable branch below. The finally block still runs.
                    throw e
                } catch (e: SecurityException) {
                    logError("Security exception: ${e.message}")
                } catch (t: Throwable) {
                    logError("Failed to load launchers: ${t.message}")
                } finally {
                    // Runs on success, failure and cancellation alike, so launcherJob never stays
                    // set after this body ends.
                    cancelLauncherJob()
                }
            }
            launcherJob?.start()
        }
    }

    /**
     * Pins the preinstalled Google apps into a new folder on the home grid, then runs
     * onDatabaseUpdated (PreinstalledAppsPinner). Both use the database, so they run on the IO
     * dispatcher (home starts this on the shared main scope, which a failure there would cancel).
     */
    suspend fun pinPreinstalledApps(apps: List<AppLauncher>, onDatabaseUpdated: suspend () -> Unit) =
        withContext(Dispatchers.IO) { PreinstalledAppsPinner(this@HomeMsgViewModel, ArrayList(apps), onDatabaseUpdated) }

    /**
     * Returns whatever text the messages repository stores as the snippet for that thread, called
     * on the caller's thread.
     */
    fun getMessageByThreadId(threadId: Long): String {
        return messagesRepository.getSnippet(threadId)
    }


    /**
     * Builds five candidate groups of package names (dialer, messaging, camera, gallery or store,
     * browser), each led by the device default when one resolves. It then moves at most one
     * launcher per group to the front. onResult receives the list, or an empty list if the
     * ordering step throws.
     */
    suspend fun prioritizeLaunchers(
        context: Activity,
        launchers: ArrayList<AppLauncher>,
        onResult: suspend (ArrayList<AppLauncher>) -> Unit,
    ) {
        // Null when no default dialer is set. Its toString in the first group then yields the text
        // "null", which matches no real package.
        val defaultDialer =
            context.getSystemService(Context.TELECOM_SERVICE)
                .let { it as TelecomManager }.defaultDialerPackage
        val defaultMessages = AppUtils.getDefaultSmsPackage(context)
        val cameraIntent = MediaStore.ACTION_IMAGE_CAPTURE
        // Resolving the capture intent with MATCH_DEFAULT_ONLY gives the package that would handle
        // a plain camera request; null when none resolves.
        val resolveCamera = context.packageManager.resolveActivity(
            Intent(cameraIntent), PackageManager.MATCH_DEFAULT_ONLY
        )
        val defaultCameraPackage = resolveCamera?.activityInfo?.packageName

        // Dynamic default browser using default view intent
        val url = "http://"
        // A bare http URI resolves to the app that opens web links, used as the lead of the
        // browser group.
        val defaultBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val defaultBrowserResolveInfo =
            context.packageManager.resolveActivity(
                defaultBrowserIntent, PackageManager.MATCH_DEFAULT_ONLY
            )
        val defaultBrowserPackage = defaultBrowserResolveInfo?.activityInfo?.packageName


        val galleryIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        // All activities that can view images, in the order the package manager returns them.
        val galleryPackageCandidates = context.packageManager.queryIntentActivities(
            galleryIntent,
            0
        )
        val fallbackGallery = galleryPackageCandidates.let { candidates ->
            val knownGalleryPackages = listOf(
                "com.sec.android.gallery3d",    // Samsung
                "com.miui.gallery",             // Xiaomi
                "com.oppo.gallery",             // Oppo
                "com.transsion.gallery",        // Tecno
                "com.google.android.apps.photos", // Google Photos
                "com.motorola.gallery",        // Motorola
                "com.sonyericsson.album",       // Sony
                "com.htc.album",               // HTC
                "com.lge.gallery"               // LG
            )
            // Known packages are checked in list order, so the first listed one that is installed
            // wins over the package manager's order. Only when none match does the first candidate
            // from the query serve, and with no candidates the result is null.
            val matchedGallery = knownGalleryPackages.firstOrNull { pkg ->
                candidates.any { it.activityInfo.packageName == pkg }
            }
            matchedGallery
                ?: candidates.firstOrNull()?.activityInfo?.packageName
        }


        val marketPackages = listOf(
            "com.android.vending",             // Official Google Play Store
            "com.sec.android.app.samsungapps", // Samsung Galaxy Store
            "com.huawei.appmarket",            // Huawei AppGallery
            "com.xiaomi.market",               // Xiaomi Store (some China ROMs)
        )


        // The first listed store that getPackageInfo finds installed. A NameNotFoundException
        // means not installed and moves on to the next.
        val fallbackMarket = marketPackages.firstOrNull { pkg ->
            try {
                context.packageManager.getPackageInfo(pkg, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        // Static priorities
        val priorities = listOf(
            listOf(
                defaultDialer.toString(),
                "com.google.android.dialer",
                "com.samsung.android.dialer",
                "com.android.contacts", // Stock Android
                "com.coloros.dialer",   // Oppo
                "com.android.incallui", // Some AOSP variants
                "com.oppo.communication",
                // Often used with dialing features
                "com.truecaller",       // Caller ID app
                "com.drupe.app",        // Dialer & caller ID
                "com.simplemobiletools.dialer", // Simple Dialer (F-Droid)
                "com.contapps.android"  // Contacts & Call Log app
            ),
            listOf(
                defaultMessages,
                "com.google.android.apps.messaging",
                "com.samsung.android.messaging",
                "com.android.mms", // Stock Android Messaging
                "com.truecaller",  // Truecaller also handles SMS
                "ch.threema.app",  // Threema Messaging App
                "org.thoughtcrime.securesms",  // Signal private messenger
                "com.whatsapp",    // WhatsApp
                "com.facebook.orca", // Messenger
                "com.viber.voip", // Viber
                "com.simplemobiletools.smsmessenger"
            ),
            listOf(
                defaultCameraPackage.toString(),
                "com.google.android.GoogleCamera",
                "com.samsung.android.camera",
                "com.sec.android.app.camera", // Samsung legacy
                "com.android.camera",         // AOSP default
                "com.motorola.camera",
                "com.htc.camera",
                "com.lge.camera",
                "com.android.frontcamera",     // Some devices
                "com.oppo.camera",
                "com.vivo.camera",
                "com.asus.camera",             // Asus Zenfone default
                "com.xiaomi.camera",           // Xiaomi Mi Camera
                "com.droid.cam",
                "com.cameralabs.cameratest"
            ),
            (
                    mutableListOf(fallbackGallery.toString()).apply {
                        // fallbackGallery.toString() is the text "null" only when no gallery was
                        // found. In that case the store packages are appended, so this group falls
                        // back from gallery to app store.
                        if (first() == "null") {
                            addAll(
                                listOf(
                                    fallbackMarket.toString(),
                                    "com.android.vending",
                                    "com.amazon.venezia",
                                    "com.sec.android.app.samsungapps",
                                    "com.huawei.appmarket",

                                    "com.xiaomi.market",
                                    "com.oppo.market",

                                    "com.vivo.appstore",

                                    "com.tencent.android.qqdownloader",

                                    "com.baidu.appsearch",

                                    "com.android.packageinstaller",

                                    "com.lenovo.leos.appstore",

                                    "com.oneplus.store",
                                    "com.nearme.instant.platform"


                                )
                            )
                        }

                    }
                    ),

            listOf(
                defaultBrowserPackage.toString(),
                "com.android.chrome",
                "org.mozilla.firefox",
                "com.opera.browser",
                "com.microsoft.emmx",
                "com.brave.browser",
                "com.duckduckgo.mobile.android",
                "com.sec.android.app.sbrowser",
                "com.UCMobile.intl",
                "com.qwant.liberty",
                "com.vivaldi.browser",
                "com.kiwibrowser.browser",

                "com.yandex.browser",
                "com.opera.mini.native"

            )
        )

        // For example, launchers [chrome, whatsapp, maps, com.android.camera] give [whatsapp,
        // com.android.camera, chrome, maps]: one match each for messaging, camera and browser,
        // then the rest in their original order.
        try {
            val categories = ArrayList<AppLauncher>()
            val remaining = ArrayList<AppLauncher>()
            val addedPackages = mutableSetOf<String?>()

            // Match categories
            priorities.forEach { packageGroup ->
                val match = launchers.firstOrNull {
                    // The match is the first launcher in the installed order whose package is
                    // anywhere in the group, not the group's highest-ranked entry. A package found
                    // in two groups, such as the caller-ID app present in both dialer and
                    // messaging lists, is taken only by the earlier group.
                    packageGroup.contains(it.packageName) &&
                            it.packageName !in addedPackages
                }
                if (match != null) {
                    categories.add(match)
                    // Recorded by package, so a second activity of the same package cannot fill
                    // another group.
                    addedPackages.add(match.packageName)
                }
            }

            // Add remaining launchers
            val remainingLaunchers =
                launchers.filter { addedPackages.contains(it.packageName).not() }
            // The filter excludes every launcher whose package was placed, so further activities
            // sharing a placed package do not appear in the result at all.
            remaining.addAll(remainingLaunchers)

            // Combine and return
            val result = ArrayList<AppLauncher>().apply {
                addAll(categories)
                addAll(remaining)
            }
            onResult(result)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            // On failure the callback still runs, but with an empty list, so observers see no apps
            // rather than the unordered list.
            onResult(arrayListOf())
        }
    }

    /**
     * Held per view model instance, so it reads true again whenever a new instance is created.
     */
    private var _isFirstTime = true
    val isFirstTime: Boolean
        get() = _isFirstTime

    fun markFirstTimeDone() {
        _isFirstTime = false
    }

    /** The unread conversations, which "mark all read" turns read and its undo turns back. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadConversations(): List<Conversation> = withContext(Dispatchers.IO) {
        (conversationRepository.getAllConversationsList() as List<Conversation>).filter { it.unread }
    }

    /**
     * Delegates to the private extension at the end of the file, which writes to the app's store
     * and then attempts the phone's store. It runs on the caller's thread.
     */
    fun markConversationsRead(
        activity: HomeMsgActivity, convIds: List<Conversation>, oldState: Boolean,
    ) {
        conversationRepository.markConversationsInPrivateBox(
            activity,
            convIds,
            oldState
        )

    }

    /**
     * Launched in viewModelScope, so clearing the view model cancels a pin change that is still
     * running.
     */
    fun setConversationsPinned(conversationIds: List<Conversation>, oldState: Boolean) {
        viewModelScope.launch {
            conversationRepository.setConversationsPinned(conversationIds, oldState)
        }
    }

    /**
     * Launched in the scope returned by AppScopes.getBackgroundScope rather than viewModelScope,
     * so it is not tied to this view model's viewModelScope.
     */
    fun archiveConversations(conversationIds: List<Conversation>, oldState: Boolean) {


        AppScopes.getBackgroundScope().launch {

            conversationRepository.archiveConversations(conversationIds, oldState)

        }
    }

    /**
     * Returns whatever upsertAsync returns, unchanged and untyped.
     */
    fun upsertConversation(action: LoadHomeItemsAction): Any? {
        return conversationRepository.upsertAsync(action)
    }

    private val _swipeEventData = MutableLiveData<AdResult>()
    val swipeEventData: MutableLiveData<AdResult> get() = _swipeEventData
    /**
     * Keyed by package name. It is a ConcurrentHashMap because loads on IO threads read and fill
     * it while cancelLauncherJob may clear it.
     */
    private val iconCache = ConcurrentHashMap<String, android.graphics.drawable.Drawable>()

    /**
     * Sets the value synchronously, so it must be called on the main thread.
     */
    fun setSwipeEventData(emoticon2: AdResult) {
        _swipeEventData.value = emoticon2
    }

    fun deleteConversations(
        context: Context,
        conversationToDelete: ArrayList<Conversation>,
        onSuccessDelete: () -> Unit,
    ): Job {
        // The returned Job lets callers wait for or cancel the deletion.
        return AppScopes.getBackgroundScope().launch {
            try {
                try {
                    // The catches sit outside the loop, so the first failing conversation ends the
                    // loop and the ones after it are not deleted.
                    conversationToDelete.forEach { homeListItem ->
                        // A conversation's id is its thread id: its messages and its row go.
                        conversationRepository.deleteConversationGroup(homeListItem.id, homeListItem)
                        // and the phone's thread, as the info screen's delete removes it.
                        context.contentResolver.delete(android.content.ContentUris.withAppendedId(android.provider.Telephony.Threads.CONTENT_URI, homeListItem.id), null, null)
                    }

                } catch (e: SecurityException) {

                } catch (t: Throwable) {

                }

            } finally {
                // Runs whether every deletion succeeded, one failed or the job was cancelled, so
                // the callback signals completion rather than success.
                onSuccessDelete()
            }
        }
    }


    // Inserts the Google grid item
    fun addGoogleGridItem(): Long {

        // Placed at column 3, row 4 of page 0 with type 3 and an empty package, unlike the self
        // item at column 0 that createSelfGridItem builds.
        val googleItem = HomeScreenGridItem(
            id = null,
            left = 3,
            top = 4,
            right = 3,
            bottom = 4,
            page = 0,
            packageName = "",
            activityName = "",
            title = "Google",
            type = 3,
            className = "",
            shortcutId = "",
            icon = null,
            docked = false,
            parentId = null,
        )
        // Inserted immediately on the caller's thread. The return value is whatever insertItem
        // gives back.
        return (homeScreenGridItemsDao as HomeScreenGridItemDao).insertItem(googleItem)
    }

    /** What the deletion jobs (homemsg/DeleteConversationsJob, RefreshListsJob) read of this view model. */
    companion object {
        @JvmStatic
        fun getMessagesRepository(viewModel: HomeMsgViewModel): MessagesRepository = viewModel.messagesRepository

        /**
         * Returns the same private TAG that logError uses, so the jobs log under the same tag.
         */
        @JvmStatic
        fun getTag(viewModel: HomeMsgViewModel): String = viewModel.TAG
    }
}

/**
 * Marks the conversations' messages seen and read (oldState false: "mark read") or unread again
 * (oldState true: its undo), in the app's store and, where the app may write it, the phone's.
 */
private fun SmsRepository.markConversationsInPrivateBox(context: Context, conversations: List<Conversation>, oldState: Boolean) {
    // This cast throws if the repository's DAO is not a ChatDao. The cast happens before the loop,
    // so no conversation is touched in that case.
    val dao = SmsRepository.getSmsDao(this) as ChatDao
    // Inverts the given state. For example, oldState false sets read true, so both seen and read
    // flags become true; oldState true undoes that.
    val read = !oldState
    for (conversation in conversations) {
        // The app's own flags are set first and are unaffected if the provider update below fails.
        dao.updateConversationFlags(conversation.id, read, read)
        try {
            val values = ContentValues().apply { put(Telephony.Sms.READ, if (read) 1 else 0) }
            // Updates every SMS row in the thread to the same READ value, matched by thread_id,
            // which is the conversation's id.
            context.contentResolver.update(Telephony.Sms.CONTENT_URI, values, "thread_id = ?", arrayOf(conversation.id.toString()))
        } catch (e: Exception) {
            // Only the default SMS app may write the phone's store; the app's own store is marked.
        }
    }
}
