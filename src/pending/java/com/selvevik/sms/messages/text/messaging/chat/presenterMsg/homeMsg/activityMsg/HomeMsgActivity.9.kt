package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper
import com.selvevik.sms.messages.text.messaging.chat.adlist.GridItemMenuClickListener
import com.selvevik.sms.messages.text.messaging.chat.adlist.PackageLaunchBlock
import com.selvevik.sms.messages.text.messaging.chat.adlist.ShortcutCallback
import com.selvevik.sms.messages.text.messaging.chat.adlist.UninstallClickListener
import com.selvevik.sms.messages.text.messaging.chat.analytics.AnalyticsTracker
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.selvevik.sms.messages.text.messaging.chat.binding2.PopupAppActionsBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper
import com.selvevik.sms.messages.text.messaging.chat.dialogs.NoInternetDialog
import com.selvevik.sms.messages.text.messaging.chat.widgets.DisplayUtilsKt
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeActionFunction
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerMarker
import com.selvevik.sms.messages.text.messaging.chat.listener.MenuActionListener
import com.selvevik.sms.messages.text.messaging.chat.menu.ButtonClickListener
import com.selvevik.sms.messages.text.messaging.chat.popup.PopupDismissListener
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants
import com.selvevik.sms.messages.text.messaging.chat.utils.Preconditions2
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class HomeMsgActivity : Hilt_HomeMsgActivity(),
    DrawerMarker {

    private lateinit var binding: StubLayoutBinding

    private val menuListener: MenuActionListener = ButtonClickListener(this, this)

    @Inject
    lateinit var apiViewModel: ApiViewmodel

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private var mOpenPopupMenu: PopupWindow? = null

    private var mLongPressedIcon: HomeScreenGridItem? = null

    private var internetDialog: NoInternetDialog? = null


    fun showAppActionsPopup(x: Float, y: Float, gridItem: HomeScreenGridItem, fromDock: Boolean) {
        mLongPressedIcon = gridItem
        val anchorY = if (fromDock) {
            // From the dock the anchor is raised by a quarter of one drawer column, taken from the
            // x of getRealScreenSize. For example, 1080 / 5 columns / 4 = 54 px above the touch.
            y - (DisplayUtilsKt.getRealScreenSize(this).x / ThemeConstants.getDrawerColumnCount() / 4f)
        } else {
            // On the grid the touch y is ignored; the anchor sits half an icon above the top edge
            // of the item's bounds.
            binding.stubBinding.grid.getItemBounds(gridItem).top.toFloat() - (binding.stubBinding.grid.currentIconSize / 2f)
        }

        binding.anchorView.x = x
        binding.anchorView.y = anchorY

        // The app itself and the default app can only be uninstalled when remote config allows it.
        val protectedPackages = listOf(
            packageName,
            Preconditions2.getDefaultPackageName(this)
        )
        // This is true only when remote config disallows it and the item is this app or the
        // default package. If the lookup throws, the item is treated as unprotected.
        val isSystemApp = !RemoteConfigHelper.getBooleanConfig("allow_user_to_uninstall_default_apps") &&
                try {
                    protectedPackages.any { it == gridItem.packageName }
                } catch (e: Exception) {
                    false
                }
        val shouldShowRestrictedPopup =
            RemoteConfigHelper.getBooleanConfig("show_home_screen_popup")

        // A second long press while mOpenPopupMenu is set shows nothing. A restricted package gets
        // a popup only when "show_home_screen_popup" is on.
        if (
            mOpenPopupMenu == null &&
            (
                    !AppLaunchHelper.isRestrictedPopupPackage(
                        this,
                        gridItem.packageName
                    ) ||
                            shouldShowRestrictedPopup
                    )
        ) {
            val anchorView: View = binding.anchorView

            val showUninstall = !isSystemApp

            val popupView = layoutInflater.inflate(R.layout.popup_app_actions, null, false)

            // This fails inflation with a NullPointerException naming the missing resource,
            // instead of a ClassCastException or a silent null later.
            fun missingView(id: Int): Nothing = throw NullPointerException(
                "Missing required view with ID: " + popupView.resources.getResourceName(id)
            )

            // Every view of the popup layout has to be present.
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.clBottom) as ConstraintLayout? ?: missingView(R.id.clBottom)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.ivAppInfo) as AppCompatImageView? ?: missingView(R.id.ivAppInfo)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.ivHide) as AppCompatImageView? ?: missingView(R.id.ivHide)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.ivRemove) as AppCompatImageView? ?: missingView(R.id.ivRemove)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.ivRename) as AppCompatImageView? ?: missingView(R.id.ivRename)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.ivUninstall) as AppCompatImageView? ?: missingView(R.id.ivUninstall)
            val appInfoLayout =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.llAppInfo) as LinearLayout? ?: missingView(R.id.llAppInfo)
            val hideLayout =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.llHide) as LinearLayout? ?: missingView(R.id.llHide)
            val removeLayout =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.llRemove) as LinearLayout? ?: missingView(R.id.llRemove)
            val renameLayout =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.llRename) as LinearLayout? ?: missingView(R.id.llRename)
            val uninstallLayout =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.llUninstall) as LinearLayout? ?: missingView(R.id.llUninstall)
            val rootLayout = popupView as ConstraintLayout
            val shortcutsRecycler =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.recyclerShortcuts) as RecyclerView?
                    ?: missingView(R.id.recyclerShortcuts)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.tvAppInfo) as TextView? ?: missingView(R.id.tvAppInfo)
            val appNameText =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.tvAppName) as AppCompatTextView? ?: missingView(R.id.tvAppName)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.tvHide) as TextView? ?: missingView(R.id.tvHide)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.tvRemove) as TextView? ?: missingView(R.id.tvRemove)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.tvRename) as TextView? ?: missingView(R.id.tvRename)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.tvUninstall) as TextView? ?: missingView(R.id.tvUninstall)
            val dividerView =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.viewDivider) ?: missingView(R.id.viewDivider)

            val actionBinding = PopupAppActionsBinding(
                rootLayout,
                appInfoLayout,
                hideLayout,
                removeLayout,
                renameLayout,
                uninstallLayout,
                shortcutsRecycler,
                appNameText,
                dividerView
            )

            val launcherApps =
                getSystemService(LauncherApps::class.java)

            val popupWidth =
                this.resources.getDimensionPixelSize(R.dimen.menu_icon_size)

            // Focusable, with a transparent background and outside touches enabled, so a tap
            // outside the popup dismisses it.
            val popupMenu = PopupWindow(actionBinding.rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                elevation = 20f
                isOutsideTouchable = true
            }

            val allowUninstallDefaults = RemoteConfigHelper
                .getBooleanConfig("allow_user_to_uninstall_default_apps")

            appInfoLayout.isVisible =
                gridItem.type == 0

            // Uninstall is offered for applications that are not system apps.
            uninstallLayout.visibility =
                if ((allowUninstallDefaults || gridItem.packageName != packageName) && gridItem.type == 0) {
                    try {
                        if ((packageManager.getApplicationInfo(
                                gridItem.packageName,
                                0
                            ).flags and ApplicationInfo.FLAG_SYSTEM) == 0
                        ) View.VISIBLE else View.GONE
                    } catch (e: Exception) {
                        // getApplicationInfo throws when the package is not installed; the row
                        // then stays hidden.
                        View.GONE
                    }
                } else {
                    View.GONE
                }

            // Left, right and middle rows are exclusive by source. Left and right appear off the
            // dock (right only for types 0 and 3), and middle only on the dock for type 0.
            actionBinding.leftLayout.isVisible = !fromDock

            actionBinding.rightLayout.isVisible =
                if (gridItem.type == 0 ||
                    gridItem.type == 3
                ) {
                    !fromDock
                } else false

            actionBinding.middleLayout.isVisible =
                if (gridItem.type == 0) {
                    fromDock
                } else false

            actionBinding.titleText.text = gridItem.title

            // Shortcuts for the package are loaded on the background scope. The recycler is filled
            // through ShortcutCallback after this method returns.
            AppScopes.getBackgroundScope().launch(block = (PackageLaunchBlock(
                    this,
                    gridItem.packageName,
                    ShortcutCallback(
                        this,
                        actionBinding,
                        launcherApps,
                        popupWidth,
                        popupMenu,
                        menuListener
                    ),
                    null
                )) as suspend CoroutineScope.() -> Unit)

            // The last argument is the action code the listener passes on: top 0, middle 1, right
            // 2, left 3.
            actionBinding.topLayout.setOnClickListener(
                GridItemMenuClickListener(
                    menuListener,
                    gridItem,
                    popupMenu,
                    0
                )
            )

            actionBinding.middleLayout.setOnClickListener(
                GridItemMenuClickListener(
                    menuListener,
                    gridItem,
                    popupMenu,
                    1
                )
            )

            // The bottom row gets its own listener, which receives showUninstall rather than a
            // fixed action code.
            actionBinding.bottomLayout.setOnClickListener(
                UninstallClickListener(
                    showUninstall,
                    menuListener,
                    gridItem,
                    this,
                    popupMenu
                )
            )

            actionBinding.rightLayout.setOnClickListener(
                GridItemMenuClickListener(
                    menuListener,
                    gridItem,
                    popupMenu,
                    2
                )
            )

            actionBinding.leftLayout.setOnClickListener(
                GridItemMenuClickListener(
                    menuListener,
                    gridItem,
                    popupMenu,
                    3
                )
            )

            popupMenu.setOnDismissListener(
                PopupDismissListener(menuListener, 1)
            )

            // Shortcut rows count as entries too. If no adapter is attached yet, they add nothing.
            // For example, 3 visible rows + 2 shortcuts = 5.
            val visibleButtons = listOf(
                actionBinding.topLayout,
                actionBinding.bottomLayout,
                actionBinding.leftLayout,
                actionBinding.rightLayout,
                actionBinding.middleLayout
            ).count { it.isVisible } + (actionBinding.recyclerView.adapter?.itemCount ?: 0)

            // Move the anchor up by one button offset for every entry after the first.
            val listenerActivity = (menuListener as ButtonClickListener).activity as HomeMsgActivity
            // With 5 entries the anchor rises by 4 × long_press_anchor_button_offset_y, so the
            // drop-down grows upward from the icon.
            listenerActivity.binding.anchorView.y -=
                listenerActivity.resources.getDimension(R.dimen.long_press_anchor_button_offset_y) *
                        (visibleButtons - 1)

            popupMenu.showAsDropDown(
                anchorView,
                0,
                0,
                Gravity.END
            )

            // This is recorded so the null check above blocks another popup while this one exists.
            mOpenPopupMenu = popupMenu
        }
    }

    /**
     * Shows the no-internet dialog unless ads are off or the active network is validated.
     */
    fun checkInternetConnection() {
        // Ad-free users never see the dialog, whatever the connection state.
        if (AppDisplaySettings(this).isAdsFree()) {
            return
        }

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // A null active network falls through to the dialog.
        connectivityManager.activeNetwork?.let { activeNetwork ->
            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork)

            // INTERNET alone is not enough. VALIDATED is also required, so a connected network
            // that has not passed validation still counts as offline.
            val isConnected =
                capabilities != null &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

            if (isConnected) {
                return
            }
        }

        // Each offline call creates and shows a new dialog and keeps only the latest in
        // internetDialog.
        internetDialog = NoInternetDialog().apply {
            show(
                this@HomeMsgActivity,
                HomeActionFunction(this@HomeMsgActivity, 17),
                HomeActionFunction(this@HomeMsgActivity, 1)
            )
        }
    }

}
