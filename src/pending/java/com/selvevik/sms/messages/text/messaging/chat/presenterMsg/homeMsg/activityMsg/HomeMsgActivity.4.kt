package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.view.View
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.activityresult.ActivityLauncher
import com.selvevik.sms.messages.text.messaging.chat.activityresult.IntentSenderRequestBuilder
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.selvevik.sms.messages.text.messaging.chat.appupdate2.AppUpdateManager
import com.selvevik.sms.messages.text.messaging.chat.appupdate.DeviceInfo
import com.selvevik.sms.messages.text.messaging.chat.appupdate.RequestInfo
import com.selvevik.sms.messages.text.messaging.chat.backup2.BackupManager
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDaoImpl
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerMarker
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeMarker
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.game.PlayzenGameLoader
import com.selvevik.sms.messages.text.messaging.chat.helpers.Preconditions2
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeViewRefreshAction
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeMsgActivity : Hilt_HomeMsgActivity(), DrawerMarker {

	companion object {
		/**
		 * This lives in the companion object, so one value is shared by every instance of this
		 * activity.
		 */
		private var archiveUpdate = 0
		suspend fun loadGridItems(activity: HomeMsgActivity) {
			val gridItems = ArrayList<HomeScreenGridItem>()

			val dao = activity.getHomeViewModel().getHomeScreenGridItemsDao() as HomeScreenGridItemDaoImpl

			// Playzen Game
			val gamePkg = Preconditions2.gameItemPackage(activity)
			val playzenGame = AppLaunchHelper.loadPlayzenGame()
			// When the game is hidden, any stored game item is deleted. When it is shown, an item
			// is built only if none is stored yet.
			if (playzenGame.showAtHomeIcon) {
				if (!dao.exists(gamePkg)) {
					// If loading the game fails, only the game item is left out and the other
					// items are still collected.
					try {

						val info = PlayzenGameLoader.get().loadGame(activity)
						gridItems.add(
							HomeScreenGridItem(
								null, 4, 4, 4, 4, 0, gamePkg, info.redirectionLink, info.name, 0, info.icon, 0,
								"", null, false, null
							)
						)

					} catch (e: Exception) {
						e.printStackTrace()
					}
				}

			} else {
				if (dao.exists(gamePkg)) {
					dao.delete(gamePkg)
				}
			}


			// Wallpaper
			try {
				// Each item is built in its own try block, so one failure drops only that item.
				val wallpaperItemPackage = Preconditions2.wallpaperItemPackage(activity)
				val labels = activity.resources.getString(R.string.app_name_wallpaper)
				gridItems.add(
					HomeScreenGridItem(
						null, 2, 4, 2, 4, 0, wallpaperItemPackage, "", labels, 0, "", 0,
						"", null, false, null
					)
				)

			} catch (_: Exception) {

			}

			// Contact
			try {
				val contactItemPackage = Preconditions2.contactItemPackage(activity)
				val labels = activity.resources.getString(R.string.app_name_contact)
				gridItems.add(
					HomeScreenGridItem(
						null, 1, 4, 2, 3, 0, contactItemPackage, "", labels, 0, "", 0,
						"", null, false, null
					)
				)
			} catch (_: Exception) {

			}



			// Self launcher item
			try {
				// A null self item is simply not added.
				activity.getHomeViewModel().loadSelfGridItem(activity)?.let { gridItems.add(it) }
			} catch (_: Exception) {
			}


			// mark all non-self items as opened now
			val appsDao = activity.getAppLaunchersDao() as AppLauncherDaoImpl
			// Every collected item except the self item gets its last-opened time set to the
			// current time.
			gridItems.forEach { item ->
				if (item.packageName != Preconditions2.selfPackageName(activity)) {
					appsDao.updateLastOpened(item.packageName, System.currentTimeMillis())
				}
			}


			// Replace the stored grid items
			dao.replaceAll(gridItems)
			// This refresh runs after replaceAll so the fragment reads the newly stored items.
			activity.getAllAppsFragment().rootFragment.refresh()
		}

		fun launchAppUpdateFlow(activity: HomeMsgActivity, info: AppUpdateInfo) {
			if (info.installStatus == 3 && activity.appUpdateManager != null) {
				val launcher = activity.updateLauncher

				val builder = DeviceInfo()
				builder.setAllowedUpdateType(1)
				builder.applyDefaults()
				val updateOptions: RequestInfo = builder.build()

				// The request runs only when the launcher exists, an intent is available for these
				// options and no update flow is already active, so repeat calls do not relaunch
				// it.
				if (launcher != null && info.getUpdateIntent(updateOptions) != null && !info.isUpdateFlowActive) {
					info.markUpdateRequested()  // Track state first
					val intentSenderRequest =
						IntentSenderRequestBuilder(info.getUpdateIntent(updateOptions).intentSender).build()
					launcher.launch(intentSenderRequest)
				}
			}
		}

		fun getArchiveUpdate(): Int {
			return archiveUpdate
		}

		fun handlePermissionResult(activity: HomeMsgActivity, result: Map<String, Boolean>) {

			// all{} is true for an empty map, so the isNotEmpty check makes an empty result count
			// as not granted.
			val allPermissionsGranted = result.isNotEmpty() && result.values.all { it }

			val homeMarker: HomeMarker? = activity.binding.stubOptions.rootFragment.onDefaultDialogListener

			// A non-null listener must be a MessengerFragment, or the cast throws
			// ClassCastException.
			when (homeMarker) {
				null -> {}
				else -> {
					(homeMarker as MessengerFragment).onReadSmsPermissionResult(allPermissionsGranted)
				}
			}

		}

		fun getBinding(activity: HomeMsgActivity): StubLayoutBinding {
			return activity.binding
		}

		fun onFeatureStateChanged(activity: HomeMsgActivity, o: ExtraFeatureBinding) {
			resetFeatureState(activity)
			activity.postDecorViewUpdate()

			// Zero means mExtraFeatureFragment equals mScreenWidth. The first matching branch
			// wins, and when neither matches no action runs.
			val currentTranslation = activity.mExtraFeatureFragment - activity.mScreenWidth
			activity.apply {
				when {
					currentTranslation == 0 -> showAdThenRun(HomeViewRefreshAction(o, 0))
					getExtraFeatureScreenFragment().rootFragment.x != 0f -> showAdThenRun(
						HomeViewRefreshAction(o, 1)
					)
				}
			}
		}

		fun getSelectCatPos(activity: HomeMsgActivity): Int {
			return activity.selectCatPos
		}


		fun trackNotDefaultStripShown(activity: HomeMsgActivity) {
			val isDefaultStripVisible = activity.binding.stubBinding.stubOptions.visibility == View.VISIBLE

			if (isDefaultStripVisible) {
				AppUtils.logAnalyticsEvent(null, "launcher_home_notdefault_strip_show")
			}
		}
	}

	private lateinit var binding: StubLayoutBinding
	private var selectCatPos = 0
	private var appUpdateManager: AppUpdateManager? = null
	private var mScreenWidth = 0
	private var mExtraFeatureFragment = 0

	lateinit var analyticsTracker: SyncRepository
	lateinit var preferences: BackupManager
	lateinit var apiViewModel: ApiViewmodel


	private lateinit var updateLauncher: ActivityLauncher

}
