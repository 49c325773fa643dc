/*
 * Shows a wallpaper store screen: a tab strip of categories over a ViewPager2, with a shimmer
 * placeholder while loading, two error panels and an optional ad slot. onCreate binds the layout
 * by hand, starts the ad flow and the interstitial check, then observes mViewModel.allWallpaper
 * before calling loadWallpapers. Each Result from that LiveData drives which of the loading, error
 * and pager views is visible, using showWallpapers and hideLoading as shared toggles. The pager
 * adapter and tab mediator are built once, on the first usable Success, and are released in
 * onDestroy.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity

import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAdByType
import com.selvevik.sms.messages.text.messaging.chat.api.Result
import com.selvevik.sms.messages.text.messaging.chat.api.Empty
import com.selvevik.sms.messages.text.messaging.chat.api.Failure
import com.selvevik.sms.messages.text.messaging.chat.api.Loading
import com.selvevik.sms.messages.text.messaging.chat.api.Success
import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel
import com.selvevik.sms.messages.text.messaging.chat.binding2.AdCardBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.NoNetworkBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.ServerErrorBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.ShimmerBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.TabsBinding
import androidx.viewbinding.ViewBindings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.callend.TabStyler
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ActivityStyler
import androidx.activity.OnBackPressedCallback
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction
import com.selvevik.sms.messages.text.messaging.chat.cursor.setOnClickAction
import com.selvevik.sms.messages.text.messaging.chat.swipe.SwipeCallbacks
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import androidx.core.content.res.ResourcesCompat
import com.selvevik.sms.messages.text.messaging.chat.tabconfig.TabConfigAction
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers.WallpaperStoreDialogAction
import com.selvevik.sms.messages.text.messaging.chat.wallpaper.CategoryPagerAdapter
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class WallpaperStoreActivity : Hilt_WallpaperStoreActivity() {

    /**
     * Assigned in onCreate before setContentView; every other method reads it, so none may run
     * before onCreate has bound the views.
     */
    private lateinit var binding: TabsBinding
    /**
     * Read in onCreate without any check, so it must be set before onCreate reaches the observe
     * call or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: WallPaperViewModel
    /**
     * Keeps the last response whose category list was non-empty; a later response with no
     * categories leaves the earlier value in place, or null if there never was one.
     */
    private var categoryData: AllWallpaperResponse.WallpaperAndCategory? = null
    /**
     * Non-null means the pager and tabs are already set up, so later successes skip rebuilding
     * them.
     */
    private var pagerAdapter: CategoryPagerAdapter? = null
    /**
     * Registered as a field because activity result launchers must be registered before the
     * activity reaches STARTED. The callback is empty, so coming back from settings does not
     * reload anything by itself.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Not passed to the back dispatcher anywhere in this code; the logo click below calls it
     * directly.
     */
    private val onBackPressedCallback: OnBackPressedCallback = ScreenClickAction(this, 29)


    companion object {

        const val DEFAULT_TAB_INDEX = 0

        @JvmStatic
        fun styleTabTitle(
            activity: WallpaperStoreActivity,
            tab: TabLayout.Tab?,
            typeface: Typeface?,
            color: Int
        ) {
            val view = tab?.view
            view?.findViewById<AppCompatTextView>(R.id.tvTabName)?.let {
                it.typeface = typeface
                it.setTextColor(color)
            }
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ActivityStyler.applyStyle(this)
        val view = layoutInflater.inflate(R.layout.activity_wallpaper_store, null, false)
        // Looks up every required child view; missingId holds the id being looked up
        var missingId = R.id.adsLay
        val inflatedBinding: TabsBinding? = run {
            val adsLay = ViewBindings.findChildViewById<FrameLayout>(view, R.id.adsLay) ?: return@run null
            missingId = R.id.ic_back
            val icBack = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ic_back) ?: return@run null
            missingId = R.id.noDataFound
            val noDataFound = ViewBindings.findChildViewById<View>(view, R.id.noDataFound) ?: return@run null
            val noDataFoundBinding = ServerErrorBinding.bind(noDataFound)
            missingId = R.id.noInternet
            val noInternet = ViewBindings.findChildViewById<View>(view, R.id.noInternet) ?: return@run null
            val noInternetBinding = NoNetworkBinding.bind(noInternet)
            missingId = R.id.slWallpaperLoading
            val loadingView = ViewBindings.findChildViewById<View>(view, R.id.slWallpaperLoading) ?: return@run null
            // Cast without a check: the slWallpaperLoading view must be a ShimmerFrameLayout or
            // this throws ClassCastException.
            val shimmerBinding = ShimmerBinding(loadingView as ShimmerFrameLayout)
            missingId = R.id.tlCategory
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tlCategory) ?: return@run null
            missingId = R.id.txt_toolbar
            // The title and toolbar views are never stored in TabsBinding; they are looked up only
            // so that their absence fails here.
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_toolbar) ?: return@run null
            missingId = R.id.vpWallpaper
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.vpWallpaper) ?: return@run null
            missingId = R.id.wallpaperToolBar
            ViewBindings.findChildViewById<Toolbar>(view, R.id.wallpaperToolBar) ?: return@run null
            TabsBinding(
                view as ConstraintLayout,
                adsLay,
                icBack,
                noDataFoundBinding,
                noInternetBinding,
                shimmerBinding,
                tabLayout,
                viewPager
            )
        }
        // Fails right away with the resource name, such as one ending in tlCategory, rather than
        // failing later on a missing view.
        if (inflatedBinding == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        binding = inflatedBinding
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SwipeCallbacks(7))

        if (RemoteConfigHelper.getBooleanConfig("enable_wallpaper_interstitial")) {

            // Runs only when the remote flag is true, on the main scope rather than a scope tied
            // to this activity.
            AppScopes.getMainScope().launch(block = WallpaperStoreDialogAction(this, null) as suspend CoroutineScope.() -> Unit)
        }



        // The config gives the ad unit as first and whether to show the slot as second.
        val adConfig = AppUtils.parseNativeBannerAdConfig(
            RemoteDefaults.getRemoteValue("ad_type_controller"),
            "wallpaper_bottom",
            "wallpaper_bottom"
        )
        val adsUnit = adConfig.first
        val showAds = adConfig.second
        if (!AppDisplaySettings(this).isAdsFree) {
            val cm =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
            // True only when the active network reports both internet and validated capabilities;
            // no transport type is checked, and a missing network or missing capabilities give
            // false.
            val isWifi = capabilities != null
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)


            // An ad is requested only when all three hold: the user is not ads-free, the network
            // is validated, and the config allows it.
            if (isWifi && showAds) {
                val adBinding = AdCardBinding.inflate(LayoutInflater.from(this))
                val cardviewcolor =
                    ResourcesCompat.getColorStateList(resources, R.color.color_app_theme, theme)
                // Tints the ad card with the app theme colour before it is handed to the loader.
                adBinding.rootView.backgroundTintList = cardviewcolor
                loadAdByType(
                    this,
                    AppUtils.getActivityScreenName(this),
                    adsUnit,
                    true,
                    true,
                    false,
                    true,
                    adBinding.rootView,
                    binding.frameContainer,
                    "gen",
                    "gen",
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    { binding.frameContainer.isVisible = true },
                    { binding.frameContainer.isVisible = false },
                    0
                )

            }

        }
        mViewModel.allWallpaper.observe(this,
            Observer { result: Result ->

                if (result is Loading) {
                } else if (result is Success) {
                    val response = result.data as AllWallpaperResponse
                    // A Success with a false status or an empty wallpaper list changes no view, so
                    // the shimmer keeps running.
                    if (response.status == true) {
                        val wallpaperData = response.data
                        if (wallpaperData?.wallpapers != null && (wallpaperData?.wallpapers!!.isNotEmpty())) {
                            val categoryResponse = response.data
                            if (categoryResponse?.category != null && categoryResponse?.category!!.isNotEmpty()) {
                                categoryData = response.data
                            }
                            // A local copy of the field, so the adapter and the tab config receive
                            // the same value.
                            val categoryData = this@WallpaperStoreActivity.categoryData
                            if (pagerAdapter == null) {
                                val viewPager = binding.viewPager
                                // Clears any adapter left over before the new one is set.
                                viewPager.setAdapter(null)
                                viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                                pagerAdapter = CategoryPagerAdapter(
                                    supportFragmentManager, getLifecycle(), categoryData, response
                                )

                                viewPager.setAdapter(pagerAdapter)
                                // With saving off, ViewPager2 does not restore its page or adapter
                                // state when the activity is recreated; the data is fetched again
                                // instead.
                                viewPager.isSaveEnabled = false
                                viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                                // TabLayoutMediator.attach requires the adapter to be set first,
                                // which the line above ensures; skipping it while finishing avoids
                                // building tabs for a screen that is closing.
                                if (!isFinishing) {
                                    TabLayoutMediator(
                                        binding.tabLayout,
                                        binding.viewPager,
                                        TabConfigAction(14, this, categoryData)
                                    ).attach()
                                }
                            }
                            // Runs on every usable Success, including later ones, but later
                            // responses are not passed to the existing adapter.
                            showWallpapers()
                        }
                    }
                } else if (result is Failure) {
                    val aBundle = Bundle()
                    // Logs the exception message for the event; it may be null.
                    aBundle.putString("failed_reason", result.error.message)
                    AppUtils.logAnalyticsEvent(aBundle, "wallpaper_no_data_found")
                    hideLoading()
                    // Lookup and connection errors count as no network and show one panel; any
                    // other error shows the other panel.
                    if (result.error is UnknownHostException || result.error is ConnectException) {
                        binding.toolbarBinding.root.isVisible = false
                        binding.previewBinding.root.isVisible = true
                    } else {
                        binding.toolbarBinding.root.isVisible = true
                        binding.previewBinding.root.isVisible = false
                    }
                    binding.viewPager.isVisible = false
                } else if (result is Empty) {
                    AppUtils.logAnalyticsEvent(null, "wallpaper_no_internet")
                    hideLoading()
                    // Only shows this panel; the other panel and the pager keep whatever
                    // visibility they already had.
                    binding.previewBinding.root.isVisible = true
                }
            })
        // Called after observe is set, so the first result from this fetch reaches the observer.
        loadWallpapers()

        // Both retry buttons restart the shimmer and fetch again; the observer then picks the
        // views to show.
        binding.toolbarBinding.refreshText.setOnClickAction { loadWallpapers() }

        binding.previewBinding.refreshText.setOnClickAction { loadWallpapers() }

        binding.previewBinding.openSettingText.setOnClickAction {
            AppUtils.logAnalyticsEvent(null, "wallpaper_internet_open_settings")
            // Hides both error panels and shows the pager before leaving for the system settings
            // screen.
            showWallpapers()
            settingsLauncher.launch(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }

        val tabStyler = TabStyler(this, 1)
        binding.tabLayout.addOnTabSelectedListener(tabStyler)
        // Clicking the logo runs the same action the back callback holds, without going through
        // the back dispatcher.
        binding.logoImage.setOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
    }

    /**
     * Shared end state for a good load: shimmer stopped, both error panels hidden, pager shown.
     */
    fun showWallpapers() {
        hideLoading()
        binding.toolbarBinding.root.isVisible = false
        binding.previewBinding.root.isVisible = false
        binding.viewPager.isVisible = true
    }

    /**
     * Each call shows the shimmer again and asks the view model for data; results come back only
     * through the observer set up in onCreate.
     */
    fun loadWallpapers() {
        binding.shimmerBinding.root.isVisible = true
        binding.shimmerBinding.rootView.startShimmer()
        mViewModel.fetchWallpapersFromActivity(this, "All", 1)
    }

    fun hideLoading() {
        binding.shimmerBinding.root.isVisible = false
        binding.shimmerBinding.rootView.stopShimmer()
    }


    /**
     * Detaching the adapter lets ViewPager2 release it and its fragments, and clearing the fields
     * drops the cached response with the activity.
     */
    public override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.setAdapter(null)
        pagerAdapter = null
        categoryData = null
    }
}
