package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.PopupMenu
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter
import com.selvevik.sms.messages.text.messaging.chat.siteplugin.AppInstallReceiver
import com.selvevik.sms.messages.text.messaging.chat.compat.ReceiverCompat
import com.selvevik.sms.messages.text.messaging.chat.window.StartActivityContract
import com.selvevik.sms.messages.text.messaging.chat.binding2.AllAppsFragmentBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerMarker
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.hint.SwipeHint
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.BaseHomeLayout
import com.selvevik.sms.messages.text.messaging.chat.consent2.HomeButtonReceiver
import com.selvevik.sms.messages.text.messaging.chat.launcher.ActivityLauncher
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.permission.PermissionHelper
import com.selvevik.sms.messages.text.messaging.chat.prefs.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository
import com.selvevik.sms.messages.text.messaging.chat.speech.SpeechRecognizerHelper
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeResultCallback
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeMsgActivity : Hilt_HomeMsgActivity(), DrawerMarker {
	@Inject
	lateinit var analyticsTracker : SyncRepository

	@Inject
	lateinit var preferences : AppPreferences

	@Inject
	lateinit var homeScreenNavigator : PermissionHelper

	private lateinit var binding : StubLayoutBinding

	private var mMessengerFragmentX : Int = 0

	private var mExtraFeatureFragment : Int = 0

	private var mScreenWidth : Int = 0

	private var mScreenHeight : Int = 0

	private var speechHelper : SpeechRecognizerHelper? = null

	private var isArchiveMenu = false

	private var mQrHintManager : SwipeHint? = null

	private var isPopUpShowing : Boolean = false

	private var popupMenu : PopupMenu? = null

	private var conversationList : ArrayList<Conversation> = ArrayList()

	private var homeLauncherWatcher : ActivityLauncher? = null

	private var isFirstTimeCall : Boolean = false

	private var conversationNewAdapter : ConversationListAdapter? = null

	private var mOpenPopupMenu : PopupWindow? = null

	private lateinit var homeButtonReceiver : HomeButtonReceiver

	companion object {
		@JvmStatic
		fun setArchiveUpdate(n : Int) {
			archiveUpdate = n
		}

		@JvmStatic
		fun resetFragmentPositions(activity : HomeMsgActivity) {
			val messengerFragment = activity.binding.stubOptions.root as BaseHomeLayout<*>
			val extraFeatureFragment = activity.getExtraFeatureScreenFragment().root as BaseHomeLayout<*>
			val allAppsFragment = activity.getAllAppsFragment().root as BaseHomeLayout<*>
			val fragments : Array<BaseHomeLayout<*>> = arrayOf(messengerFragment, extraFeatureFragment, allAppsFragment)
			for (fragment : BaseHomeLayout<*> in fragments) {
				fragment.setActivity(activity)
				if (fragment is MessengerFragment) {
					// All three screens start off-screen: messenger one width to the left, extra
					// feature one width to the right, all apps one height below.
					fragment.setX((activity.mScreenWidth * -1).toFloat())
					fragment.setY(0.0f)
				} else if (fragment is ExtraFeatureFragment) {
					fragment.setX(activity.mScreenWidth.toFloat())
					fragment.setY(0.0f)
				} else {
					fragment.setY(activity.mScreenHeight.toFloat())
				}
				fragment.setVisibility(View.VISIBLE)
			}
		}

		@JvmStatic
		fun initHomeLauncherWatcher(activity : HomeMsgActivity) {
			// The guard keeps this to one registration. registerForActivityResult must also happen
			// before the activity reaches STARTED.
			if (activity.homeLauncherWatcher == null) {
				activity.homeLauncherWatcher = activity.registerForActivityResult(
					StartActivityContract(2),
					HomeResultCallback(activity, 11)
				)
			}
		}

		@JvmStatic
		fun initSpeechHelper(activity : HomeMsgActivity) {
			if (activity.speechHelper == null) {
				activity.speechHelper = SpeechRecognizerHelper(activity)
			}
		}

		@JvmStatic
		fun dispatchContactPermissionResult(activity : HomeMsgActivity, granted : Boolean) {
			val fragment = activity.binding.stubOptions.root
			val listener = fragment.onDefaultDialogListener
			// The listener must be a MessengerFragment, or the cast throws.
			if (listener != null) {
				(listener as MessengerFragment).onContactPermissionResult(granted)
			}
		}

		@JvmStatic
		fun onNetworkStateResult(activity : HomeMsgActivity, it : ActivityResult) {
			val connectivityManager = activity.getSystemService(
				"connectivity"
			) as ConnectivityManager
			val activeNetwork = connectivityManager.activeNetwork
			var isConnected = false
			if (activeNetwork != null) {
				val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
				if (networkCapabilities != null) {
					// Both capabilities must be present. A network that claims internet but is not
					// validated counts as offline.
					isConnected = (networkCapabilities.hasCapability(
						NetworkCapabilities.NET_CAPABILITY_INTERNET)
							&& networkCapabilities.hasCapability(
						NetworkCapabilities.NET_CAPABILITY_VALIDATED))
				}
			}
			if (isConnected) {
				val conversationNewAdapter : ConversationListAdapter? = activity.conversationNewAdapter
				if (conversationNewAdapter != null) {
					// The adapter list is emptied before it is refilled, so repeated calls do not
					// duplicate entries. With no adapter, both steps are skipped.
					conversationNewAdapter.conversationList?.clear()
				}
				val arrayList = ArrayList<Conversation>()
				for (conversation : Conversation in activity.conversationList) {
					// Only conversations whose archived flag matches the current menu are kept,
					// and blocked ones are always dropped.
					if (conversation.archived == activity.isArchiveMenu) {
						if (!conversation.blocked) {
							arrayList.add(conversation)
						}
					}
				}
				val conversationNewAdapter2 : ConversationListAdapter? = activity.conversationNewAdapter
				if (conversationNewAdapter2 != null) {
					conversationNewAdapter2.conversationList?.addAll(arrayList)
				}
				// Launched on lifecycleScope, so the refresh is dropped once the activity is
				// destroyed.
				activity.lifecycleScope.launch {
					activity.conversationNewAdapter?.notifyDataSetChanged()
				}
				activity.isFirstTimeCall = false
			} else {
				activity.showNotDefaultStrip()
			}
		}

		@JvmStatic
		fun applySystemBarsTheme(activity : HomeMsgActivity) {
			activity.updateSystemBarsTheme(ThemeHelper.getSystemBarsTheme(activity))
		}

		@JvmStatic
		fun onMarkReadResult(activity : HomeMsgActivity, it : ActivityResult) {
			val fragment = activity.binding.stubOptions.root
			val listener = fragment.onDefaultDialogListener
			if (listener != null) {
				(listener as MessengerFragment).markThreadRead()
			}
		}

		@JvmStatic
		fun getConversationAdapter(activity : HomeMsgActivity) : ConversationListAdapter? {
			return activity.conversationNewAdapter
		}

		@JvmStatic
		fun clearOpenPopupMenu(activity : HomeMsgActivity) {
			activity.mOpenPopupMenu = null
		}

		@JvmStatic
		fun resetAllAppsPosition(activity : HomeMsgActivity) {
			// Returning the list to the top and moving it below the screen restores the closed
			// state set by resetFragmentPositions.
			activity.getAllAppsFragment().root.y = activity.mScreenHeight.toFloat()
			activity.getAllAppsFragment().recyclerView.scrollToPosition(0)
			// -1 clears any recorded touch-down position before the next gesture.
			activity.getAllAppsFragment().root.touchDownY = -1
			activity.binding.stubBinding.root.javaClass
			activity.updateSystemBarsTheme(0)
		}

		@JvmStatic
		fun onDefaultRoleResult(activity : HomeMsgActivity, result : ActivityResult) {
			// -1 is Activity.RESULT_OK. Any other code, including cancel, reports false to the
			// messenger screen.
			if (result.resultCode == -1) {
				// The sync runs on the IO dispatcher, and the listener is told right away without
				// waiting for it.
				activity.lifecycleScope.launch(Dispatchers.IO) {
					activity.analyticsTracker.syncMessages()
				}
				val fragment = activity.binding.stubOptions.root
				val listener = fragment.onDefaultDialogListener
				if (listener != null) {
					(listener as MessengerFragment).onDefaultStateChanged(true)
				}
			}
			else {
				val fragment2 = activity.binding.stubOptions.root
				val listener2 = fragment2.onDefaultDialogListener
				if (listener2 != null) {
					(listener2 as MessengerFragment).onDefaultStateChanged(false)
				}
			}
		}

		@JvmStatic
		fun updateHintCounter(activity : HomeMsgActivity, n : Int) {
			if (activity.mQrHintManager != null) {
				// bind is called before showHint, so the hint has a frame to attach to.
				activity.mQrHintManager!!.bind(activity.binding.stubFrame)
			}
			if (activity.mQrHintManager != null) {
				activity.mQrHintManager!!.showHint()
			}
			// The stored value is n + 1, so callers pass the current count. It is stored even when
			// there is no hint manager.
			activity.preferences.putInt(n + 1, "hint_show_counter")
		}

		@JvmStatic
		fun showQrHint(activity : HomeMsgActivity) {
			if (activity.mQrHintManager != null) {
				activity.mQrHintManager!!.showHint()
			}
		}

		@JvmStatic
		fun registerPackageReceiver(activity : HomeMsgActivity) {
			val intentFilter = IntentFilter()
			intentFilter.addAction("android.intent.action.PACKAGE_ADDED")
			intentFilter.addAction("android.intent.action.PACKAGE_REMOVED")
			intentFilter.addAction("android.intent.action.PACKAGE_REPLACED")
			intentFilter.addAction("android.intent.action.PACKAGE_CHANGED")
			// Package broadcasts carry a "package:" data URI. Without this scheme, the filter
			// matches none of them.
			intentFilter.addDataScheme("package")
			ReceiverCompat.registerReceiver(activity, activity.appInstallReceiver, intentFilter, 4)
		}

		@JvmStatic
		fun inflateAllAppsBinding(activity : HomeMsgActivity) : AllAppsFragmentBinding {
			// Checked first so that an early call fails with a clear message instead of a lateinit
			// error.
			if (!activity::binding.isInitialized)
				throw IllegalStateException(
					"Cannot access allAppsFragment before binding is initialized"
				)
			// A ViewStub can be inflated only once, so this must not be called a second time.
			return AllAppsFragmentBinding.bind(activity.binding.firstStub.inflate())
		}

		@JvmStatic
		fun onPermissionResultApi31(activity : HomeMsgActivity, result : ActivityResult) {
			// Below API 31 this always reports false, whatever the result code.
			if (Build.VERSION.SDK_INT >= 31 && result.resultCode == -1) {
				val fragment = activity.binding.stubOptions.root
				val listener = fragment.onDefaultDialogListener
				if (listener != null) {
					(listener as MessengerFragment).updateSendDelay(true)
				}
			} else {
				val fragment2 = activity.binding.stubOptions.root
				val listener2 = fragment2.onDefaultDialogListener
				if (listener2 != null) {
					(listener2 as MessengerFragment).updateSendDelay(false)
				}
			}
		}

		@JvmStatic
		fun refreshStubContent(activity : HomeMsgActivity) {
			activity.binding.stubBinding.root.refresh()
		}

		@JvmStatic
		fun setFirstTimeCall(activity : HomeMsgActivity, n : Int) {
			// Only 1 maps to true. Every other value clears the flag.
			activity.isFirstTimeCall = n == 1
		}

		@JvmStatic
		fun registerHomeButtonReceiver(activity : HomeMsgActivity) {
			activity.homeButtonReceiver = HomeButtonReceiver(activity)
			val intentFilter = IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS")
			ReceiverCompat.registerReceiver(activity, activity.homeButtonReceiver, intentFilter, 4)
		}

		// Moves the messenger screen while the extra feature screen is closed, otherwise the extra feature screen.
		@JvmStatic
		fun onDrawerDrag(activity : HomeMsgActivity, deltaX : Float, deltaY : Float) {
			if (!activity.isAllAppsScreenShifted) {
				if ((deltaX < 0.0f) || activity.isMessengerScreenShifted) {
					// The extra feature screen counts as closed only while its x equals the full
					// screen width, i.e. it sits entirely off the right edge.
					if (activity.getExtraFeatureScreenFragment().root.x.toInt() == activity.mScreenWidth) {
						// The x is the position saved in mMessengerFragmentX minus the drag delta,
						// clamped to [-width, 0]. With width 1080, saved x -1080 and deltaX -200,
						// x becomes -880.
						val messengerX = ((activity.mMessengerFragmentX.toFloat()) - deltaX)
						activity.binding.stubOptions.root.x = messengerX.coerceIn(
							((activity.mScreenWidth * -1).toFloat()), 0.0f
						)
						// Returning here keeps one drag from moving both screens.
						activity.onSlideProgress(deltaX, deltaY, true)
						return
					}
				}
				// With "swipe_right_show" off, the extra feature screen never moves.
				if (activity.preferences.getBoolean("swipe_right_show")) {
					// The result is clamped to [0, width]. With width 1080, saved x 1080 and
					// deltaX 200, x becomes 880.
					val extraFeatureX = ((activity.mExtraFeatureFragment.toFloat()) - deltaX)
					activity.getExtraFeatureScreenFragment().root.x = extraFeatureX.coerceIn(
						0.0f,
						activity.mScreenWidth.toFloat()
					)
					activity.onSlideProgress(deltaX, deltaY, false)
				}
			}
		}

		@JvmStatic
		fun showNoPermissionLayout(activity : HomeMsgActivity) {
			activity.binding.stubOptions.contentLayout.permissionLayout.llNoPermission.setVisibility(
				View.VISIBLE
			)
		}

		@JvmStatic
		fun resetState(activity : HomeMsgActivity) {
			activity.isPopUpShowing = false
			activity.popupMenu = null
		}

		@JvmStatic
		fun getLastUpEvent() : Long {
			return mLastUpEvent
		}

		/**
		 * These live in the companion object, so all instances of the activity share them.
		 */
		private var archiveUpdate : Int = 0
		private var mLastUpEvent : Long = 0
	}

	private val appInstallReceiver : AppInstallReceiver = AppInstallReceiver()

}
