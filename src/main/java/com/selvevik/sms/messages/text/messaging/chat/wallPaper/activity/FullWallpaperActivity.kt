/*
 * Shows wallpapers in a full-screen, immersive pager that grows page by page. onCreate hides the
 * system bars and decodes the first page of results and the category from intent JSON. It hands
 * that first page to the view model rather than to the pager. Every nextWallpaper result then goes
 * through onWallpapersLoaded, which builds the pager adapter on the first usable success and
 * appends to it afterwards. pageIndex, totalPages and isDataLoading form the paging state that the
 * companion accessors share. A bottom ad goes into frameContainer only when ads are on and the
 * network is validated.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets

import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAdByType
import com.selvevik.sms.messages.text.messaging.chat.api.Empty
import com.selvevik.sms.messages.text.messaging.chat.api.Failure
import com.selvevik.sms.messages.text.messaging.chat.api.Loading
import com.selvevik.sms.messages.text.messaging.chat.api.Result
import com.selvevik.sms.messages.text.messaging.chat.api.Success
import com.selvevik.sms.messages.text.messaging.chat.apis.WallPaperViewModel
import com.selvevik.sms.messages.text.messaging.chat.binding2.AdCardBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.PagerLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ActivityStyler
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse
import androidx.core.content.res.ResourcesCompat
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.sdkutils.SystemCompatUtils
import android.view.WindowInsetsController
import com.selvevik.sms.messages.text.messaging.chat.wallpaper.WallpaperPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers.WallpaperPageChangeCallback

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullWallpaperActivity : Hilt_FullWallpaperActivity() {
    lateinit var mViewModel: WallPaperViewModel
    private var viewPagerAdapter: WallpaperPagerAdapter? = null
    /**
     * Pager index to open once the first wallpapers are added. It comes from the "position" extra,
     * and is 1 when the extra is absent.
     */
    private var position: Int = 0
    var binding: PagerLayoutBinding? = null
    private var data: AllWallpaperResponse? = null
    var category: AllWallpaperResponse.WallpaperAndCategory.Category? = null
    var pageIndex: Int = 1
    var from: String? = null
    /**
     * Set while a further page is being fetched, and cleared by any result that is not Loading.
     */
    var isDataLoading: Boolean = false
    /**
     * Page count from the latest usable response; it stays 0 until then.
     */
    var totalPages: Int = 0

    /** mViewModel under the name the page-change callback reads. */
    val viewModel: WallPaperViewModel get() = mViewModel

    // The pager state under the names the page-change callback and DispatchLambda case 25 use.
    companion object {
        @JvmStatic fun getCurrentPage(activity: FullWallpaperActivity): Int = activity.pageIndex
        @JvmStatic fun setCurrentPage(activity: FullWallpaperActivity, page: Int) { activity.pageIndex = page }
        @JvmStatic fun getTotalPages(activity: FullWallpaperActivity): Int = activity.totalPages
        @JvmStatic fun getBinding(activity: FullWallpaperActivity): PagerLayoutBinding? = activity.binding
        @JvmStatic fun isLoading(activity: FullWallpaperActivity): Boolean = activity.isDataLoading
        @JvmStatic fun setLoading(activity: FullWallpaperActivity, loading: Boolean) { activity.isDataLoading = loading }
        @JvmStatic fun getSelectedCategory(activity: FullWallpaperActivity): AllWallpaperResponse.WallpaperAndCategory.Category? = activity.category
        @JvmStatic fun getWallpaperType(activity: FullWallpaperActivity): String? = activity.from
        @JvmStatic fun onWallpapersLoaded(activity: FullWallpaperActivity, state: Result) = activity.onWallpapersLoaded(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityStyler.applyStyle(this)
        binding =
            PagerLayoutBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // On API 30+ the window draws edge to edge and both bars hide, coming back briefly on a
        // swipe. Older versions get the same effect from the sticky-immersive flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SystemCompatUtils.disableDecorFitsSystemWindows(window)

            val insets = window.insetsController
            insets?.let {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }

        // Transparent colours keep the wallpaper visible under bars that a swipe brings back.
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // Without the responseData extra, nothing is pushed to the view model here, and the other
        // fields keep their defaults.
        if (intent.hasExtra("responseData")) {
            val categoryData = intent.getStringExtra("categoryData")
            // The TypeToken keeps the nullable type for Gson; a missing categoryData extra gives a
            // null category.
            category = Gson().fromJson(
                categoryData,
                object : TypeToken<AllWallpaperResponse.WallpaperAndCategory.Category?>() {}.type
            )
            val jsonData = intent.getStringExtra("responseData")
            data =
                Gson().fromJson(jsonData, object : TypeToken<AllWallpaperResponse?>() {}.type)
            position = intent.getIntExtra("position", 1)
            from = intent.getStringExtra("from")
            pageIndex = intent.getIntExtra("pageIndex", 1)
            mViewModel.updateNextWallpaper(data!!)
        }

        binding?.let { layout ->
            val (adTypeStr, isAdEnable) = AppUtils.parseNativeBannerAdConfig(
                RemoteDefaults.getRemoteValue("ad_type_controller"),
                "wallpaper_bottom",
                "wallpaper_bottom"
            )
            val adUnit = adTypeStr
            val isCollapsibleEnabled = isAdEnable
            // Ads load only when the user is not ads-free and the active network reports internet
            // access that Android has validated. An offline or captive network gets no ad.
            if (!AppDisplaySettings(this).isAdsFree()) {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val activeNetwork = network?.let { connectivityManager.getNetworkCapabilities(it) }
                if ((activeNetwork != null && activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && activeNetwork.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    ))
                ) {
                    // The card is tinted with the theme colour and handed to loadAdByType with
                    // frameContainer as its host. The two lambdas show and hide that container
                    // while the ad loads.
                    if (isCollapsibleEnabled) {
                        val cardBinding = AdCardBinding.inflate(LayoutInflater.from(this))
                        val cardBgColor = ResourcesCompat.getColorStateList(
                            resources,
                            R.color.color_app_theme,
                            theme
                        )
                        cardBinding.rootView.backgroundTintList = cardBgColor
                        val adSize = AppUtils.getActivityScreenName(this)

                        loadAdByType(
                            this@FullWallpaperActivity,
                            adSize,
                            adUnit,
                            false,
                            true,
                            false,
                            false,
                            cardBinding.root as android.view.ViewGroup,
                            layout.frameContainer,
                            "gen",
                            "gen",
                            false,
                            false,
                            false,
                            false,
                            false,
                            null,
                            { showProgress() },
                            { hideProgress() },
                            0
                        )
                    }
                }
            }
        }
        // If nextWallpaper already holds a value, LiveData delivers it once the activity is
        // started, so pushing the first page before observing loses nothing.
        mViewModel.nextWallpaper.observe(this, Observer { state ->
            onWallpapersLoaded(state)
        }
        )


    }

    /**
     * Apart from the loading flag, only a Success whose status is true and whose data has a
     * non-empty wallpaper list changes anything.
     */
    private fun onWallpapersLoaded(state: Result) {
        // The page WallpaperPageChangeCallback asked for has come back (or failed): another may be asked for.
        if (state !is Loading) isDataLoading = false
        when (state) {
            is Loading -> {
            }

            is Success -> {
                val response = state.data as AllWallpaperResponse
                if (response.status == true) {
                    val wallpapers = response.data
                    if (wallpapers != null) {
                        if (!wallpapers.wallpapers.isNullOrEmpty()) {
                            // A missing page count counts as one page.
                            totalPages = response.totalPage ?: 1
                            binding?.let { holder1 ->
                                val viewPager = holder1.pagerView
                                // The adapter is attached and the page-change callback registered
                                // only on the first usable success. Later successes only append.
                                if (viewPagerAdapter == null) {
                                    val adapter =
                                        WallpaperPagerAdapter(viewPager, this@FullWallpaperActivity,category)
                                    viewPagerAdapter = adapter
                                    viewPager.adapter = adapter
                                    viewPager.offscreenPageLimit = -1
                                    viewPager.registerOnPageChangeCallback(
                                        WallpaperPageChangeCallback(
                                            this@FullWallpaperActivity,
                                            viewPager
                                        )
                                    )
                                    viewPagerAdapter?.addWallpapers(wallpapers.wallpapers)
                                    // This runs after addWallpapers because ViewPager2 ignores or
                                    // clamps setCurrentItem against the current item count, so an
                                    // earlier call could not reach position. Passing false skips
                                    // the scroll animation.
                                    viewPager.setCurrentItem(position, false)
                                } else {
                                    // Later pages are appended after the wallpapers already shown.
                                    viewPagerAdapter?.addWallpapers(wallpapers.wallpapers)
                                }
                            }
                        }
                    }
                }

            }

            is Failure -> {
            }

            is Empty -> {}
        }
    }

    /**
     * showProgress and hideProgress only toggle frameContainer, which also holds the ad.
     */
    fun showProgress() {
        binding?.frameContainer?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding?.frameContainer?.visibility = View.GONE
    }
}
