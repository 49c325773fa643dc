/*
 * Shows one news item as a full-page reel inside MainNewsActivity. The view is inflated and bound
 * by hand, filled from reelData, and each tap target is wired to bookmarking, sharing, opening the
 * source link or expanding the page. reelData must be assigned before onCreateView runs, since
 * texts, image and listeners are set only when it is non-null. Expanding and collapsing read the
 * host view model's controlsVisible flag and animate the host's bars and expandable layout, with
 * the collapsed height kept in a companion field shared by every instance. On each resume the row
 * visibility is resynced with that flag and a native ad is requested, whose two callbacks swap the
 * ad section and the footer placeholder.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlayout.AdLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAdByType
import com.selvevik.sms.messages.text.messaging.chat.binding.AdContainerBinding
import com.selvevik.sms.messages.text.messaging.chat.binding.ListItemBinding
import androidx.core.content.ContextCompat
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.cursor.setOnClickAction
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher
import com.selvevik.sms.messages.text.messaging.chat.imageloading.ImageLoadOptions
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.ReelViewModel
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.webview.NewsWebView
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.sdkutils.StartupTask
import com.selvevik.sms.messages.text.messaging.chat.support.ActivityChecks
import com.selvevik.sms.messages.text.messaging.chat.common.CoroutineLauncher
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.ViewActionRunnable
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Nothing here reads fragment arguments; the page is configured through the public reelData and
 * position fields, which are assigned from outside the class.
 */
@AndroidEntryPoint
class ReelFragment : HiltFragmentBaseB() {

    private var bookmarked: Boolean = false
    /**
     * News item this page shows; if it is still null when onCreateView runs, the view is bound but
     * gets no text, image or click listeners.
     */
    var reelData: ProcessedText? = null
    /**
     * Index of this page in the reel pager; stays -1 until onReelSelected stores it.
     */
    var position: Int = -1
    lateinit var reelViewModel: ReelViewModel
    /**
     * Set once in onCreateView and never cleared in this class; loadNewsFullAd dereferences its ad
     * container with !!, while the other methods check for null first.
     */
    var binding: ListItemBinding?=null
    var parentActivity: Activity? = null
    var currentActivity: MainNewsActivity?=null
    private var shortAnimationDuration: Int = 0

    companion object{
        private const val TAG = "ReelFragment"
        /**
         * Collapsed height of the host's expandable layout, shared by all ReelFragment instances.
         * 0 means not yet captured; it is recorded once from measuredHeight by whichever toggle
         * runs first and never reset here, so every page collapses back to that first value.
         */
        var originalHeight  = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the container argument is not used and the root gets no
        // layout params until the fragment machinery attaches it.
        val view = layoutInflater.inflate(R.layout.fragment_reel, null, false)
        // Look up every required view; the id of the first missing one is reported
        var missingId = R.id.VideoTitle
        // Each step sets missingId before its lookup, so when run returns null, missingId names
        // the view that was absent. bottom_view, container and shimmer_layout are only checked for
        // presence and are not passed into the binding.
        val inflatedBinding: ListItemBinding? = run {
            val videoTitle = ViewBindings.findChildViewById<android.view.View>(view, R.id.VideoTitle) as AppCompatTextView?
                ?: return@run null
            missingId = R.id.bookmarkLay
            val bookmarkLay = ViewBindings.findChildViewById<android.view.View>(view, R.id.bookmarkLay) as AppCompatImageView?
                ?: return@run null
            missingId = R.id.bottom_icon_layout
            val bottomIconLayout = ViewBindings.findChildViewById<android.view.View>(view, R.id.bottom_icon_layout) as LinearLayoutCompat?
                ?: return@run null
            missingId = R.id.bottomTextLayout
            val bottomTextLayout = ViewBindings.findChildViewById<android.view.View>(view, R.id.bottomTextLayout) as LinearLayoutCompat?
                ?: return@run null
            missingId = R.id.bottom_view
            ViewBindings.findChildViewById<android.view.View>(view, R.id.bottom_view) as RelativeLayout?
                ?: return@run null
            missingId = R.id.container
            ViewBindings.findChildViewById<android.view.View>(view, R.id.container) as CardView?
                ?: return@run null
            missingId = R.id.imageView
            val imageView = ViewBindings.findChildViewById<android.view.View>(view, R.id.imageView) as AppCompatImageView?
                ?: return@run null
            missingId = R.id.linearLayout2
            val linearLayout2 = ViewBindings.findChildViewById<android.view.View>(view, R.id.linearLayout2) as LinearLayoutCompat?
                ?: return@run null
            missingId = R.id.linearLayout3
            val linearLayout3 = ViewBindings.findChildViewById<android.view.View>(view, R.id.linearLayout3) as LinearLayoutCompat?
                ?: return@run null
            missingId = R.id.rl_native_ad
            val rlNativeAd = ViewBindings.findChildViewById<android.view.View>(view, R.id.rl_native_ad)
                ?: return@run null
            // The ad slot is not cast to a single view type but bound as its own nested binding.
            val nativeAdBinding = AdContainerBinding.bind(rlNativeAd)
            missingId = R.id.share
            val share = ViewBindings.findChildViewById<android.view.View>(view, R.id.share) as AppCompatImageView?
                ?: return@run null
            missingId = R.id.shimmer_layout
            ViewBindings.findChildViewById<android.view.View>(view, R.id.shimmer_layout) as ShimmerFrameLayout?
                ?: return@run null
            missingId = R.id.subtitle
            val subtitle = ViewBindings.findChildViewById<android.view.View>(view, R.id.subtitle) as AppCompatTextView?
                ?: return@run null
            missingId = R.id.swipeLeft
            val swipeLeft = ViewBindings.findChildViewById<android.view.View>(view, R.id.swipeLeft) as AppCompatTextView?
                ?: return@run null
            missingId = R.id.tapString
            val tapString = ViewBindings.findChildViewById<android.view.View>(view, R.id.tapString) as AppCompatTextView?
                ?: return@run null
            missingId = R.id.videoDescp
            val videoDescp = ViewBindings.findChildViewById<android.view.View>(view, R.id.videoDescp) as AppCompatTextView?
                ?: return@run null

            // The root is cast to LinearLayoutCompat, so the layout's root element must be of that
            // type or the cast throws.
            ListItemBinding(
                view as LinearLayoutCompat,
                videoTitle,
                bookmarkLay,
                bottomIconLayout,
                bottomTextLayout,
                imageView,
                linearLayout2,
                linearLayout3,
                nativeAdBinding,
                share,
                subtitle,
                swipeLeft,
                tapString,
                videoDescp
            )
        }
        if (inflatedBinding == null) {
            // Fails at once with the resource name of the first missing view; for example, a
            // layout without share reports share's id instead of failing later on a null view.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        binding = inflatedBinding
        val rootView = inflatedBinding.root

        // Everything below runs only when reelData is already set; otherwise the bare bound view
        // is returned.
        binding?.let { currentBinding ->
            reelData?.let { currentData ->
                currentBinding.avatarImage.isSelected = currentData.isBookMarked

                // The source URL is handed to NewsWebView at creation time, with an empty string
                // when the item has none.
                val webUrl =  reelData?.sourceUrl?:""
                NewsWebView.loadArticleByUrl(webUrl)

                // Five targets get direct actions: actionsContainer toggles the host's controls,
                // statusIcon toggles the bookmark, infoContainer expands or collapses the page,
                // nameText opens the source link and closeButton shares.
                binding?.let { listBinding ->
                    listBinding.actionsContainer.setOnClickListener {
                        setupOnClickListeners()
                    }
                    listBinding.statusIcon.setOnClickListener {
                        toggleBookmark(listBinding)
                    }
                    listBinding.infoContainer.setOnClickListener {
                        toggleExpandView()
                    }
                    listBinding.nameText.setOnClickListener{
                        openSourceUrl()
                    }
                    listBinding.closeButton.setOnClickAction {
                        shareReel(it as View)
                    }
                    listBinding.avatarImage.setOnClickListener(ClickLaunchListener(this@ReelFragment, listBinding, 1))
                }

                // Set text content using ViewBinding
                binding?.let {
                    reelData?.let { data ->
                        it.nameText.text = reelData?.title
                        it.extraText.text = reelData?.content
                        // The cast throws ClassCastException unless the host is a
                        // MainNewsActivity.
                        currentActivity = requireActivity() as MainNewsActivity

                        // The timestamp is turned into text and parsed with the pattern below, so
                        // that text must match the pattern exactly, including three fraction
                        // digits; parse throws ParseException otherwise.
                        val creationTime: String = reelData?.createdAt.toString()
                        // The quoted 'Z' is matched as literal text, not read as a zone, so the
                        // timestamp is interpreted in UTC as set below.
                        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        format.timeZone = TimeZone.getTimeZone("UTC")

                        val date = format.parse(creationTime)
                        val currentTime = Calendar.getInstance().time

                        // Total elapsed time in each unit
                        val elapsedSeconds = (currentTime.time - date!!.time) / 1000
                        val elapsedMinutes = elapsedSeconds / 60
                        val elapsedHours = elapsedMinutes / 60
                        val elapsedDays = elapsedHours / 24
                        // Each field is a running total in its unit, not a remainder, so the
                        // branches below test the smallest unit first and move to a larger one
                        // only once every smaller total has left its range.
                        val dateDifference = DateDifference(elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds)
                        // Worked case: an item 45 minutes old has seconds 2700, which misses both
                        // seconds branches; minutes is 45, which misses the under-30 branch and
                        // falls in 30..59, giving "45" followed by minutes_ago. A timestamp in the
                        // future gives negative totals and lands in the first branch.
                        val timeAgo = when {
                            // For times before 30 seconds
                            dateDifference.seconds < 30 -> {
                                getString(R.string.few_seconds_ago)
                            }

                            // If more than 30 seconds but less than 1 minute
                            dateDifference.seconds in 30..59 -> {
                                "${dateDifference.seconds} ${getString(R.string.seconds_go)}"
                            }

                            // For times before 30 minutes
                            dateDifference.minutes < 30 -> {
                                getString(R.string.few_minutes_ago)
                            }

                            // For times less than an hour
                            dateDifference.minutes in 30..59 -> {
                                "${dateDifference.minutes} ${getString(R.string.minutes_ago)}"
                            }

                            // For times before 6 hours
                            dateDifference.hours < 6 -> {
                                getString(R.string.few_hours_ago)
                            }

                            // For times before a full day
                            dateDifference.hours in 6..23 -> {
                                "${dateDifference.hours} ${getString(R.string.hours_ago)}"
                            }

                            // For times before a week
                            dateDifference.days < 7 -> {
                                getString(R.string.few_days_ago)
                            }

                            // For times about a week ago
                            dateDifference.days in 7..14 -> {
                                "${(dateDifference.days / 7).toInt()} ${getString(R.string.week_ago)}"
                            }

                            // For times a few weeks ago
                            dateDifference.days in 8..31 -> {
                                "${(dateDifference.days / 7).toInt()} ${getString(R.string.weeks_ago)}"
                            }

                            // Default case for older than 31 days
                            else -> {
                                getString(R.string.few_months_ago)
                            }
                        }

                        // The source name and the relative age are joined after the from prefix,
                        // with a slash between them.
                        it.timeText.text =
                            getString(R.string.from) + reelData!!.sourceName + " / " + timeAgo

                        // The author name is passed as a format argument, so a null author is
                        // formatted into the string rather than skipping the line.
                        it.countText.text =
                            getString(R.string.tap_to_read_the_article_by, reelData?.authorName)
                        it.subtitleText.text = reelData?.subtitle ?: ""
                    }
                }
                shortAnimationDuration = 300


                // Exceptions thrown while starting the Glide request are caught and printed, so
                // onCreateView still returns its view.
                try{
                    Glide.with(this)
                        .load(reelData?.imageUrl)
                        .apply(ImageLoadOptions.DEFAULT)
                        .into(currentBinding.statusIcon)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return rootView
    }

    /**
     * Passed to loadAdByType as the second visibility callback; it hides the ad section's root and
     * shows the footer placeholder, the reverse of showAdHidePlaceholder.
     */
    fun hideAdShowPlaceholder() {
        binding?.badge?.root?.visibility=View.GONE
        binding?.footerContainer?.visibility=View.VISIBLE
    }

    /**
     * Flips the in-memory flag only, mirrors it on nameText's selected state and then opens the
     * source link through openSourceUrl; nothing here writes the flag anywhere else.
     */
    fun toggleBookmark(listBinding: ListItemBinding) {
        reelData?.let { it.isBookMarked = !it.isBookMarked }
        listBinding.nameText.isSelected = reelData?.isBookMarked ?: false
        openSourceUrl()
    }

    /**
     * Builds the share_content text from the item title, the app name and the app link, and sends
     * it as plain text through the system chooser.
     */
    fun shareReel(view: View) {
        // The analytics event is logged with a null first argument before the intent is built.
        AppUtils.logAnalyticsEvent(null,"news_share")
        // Share text content
        val text = reelData?.title ?: ""
        val title = getString(R.string.app_name)
        // requireActivity throws IllegalStateException if the fragment is detached, so sharing
        // needs an attached host.
        val link = requireActivity().getString(R.string.app_link)

        var shareContent: String? = null
        activity?.let {
            shareContent = it.getString(R.string.share_content, text, title, link)
        }

        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareContent)
            type = "text/plain"
        }
        startActivity(Intent.createChooser(shareIntent, "Share news via")) // Launch the chooser
    }
    /**
     * Requests a native ad only when the fragment is active, the user is not ads-free and the
     * active network has validated internet access; in every other case no request is made.
     */
    fun loadNewsFullAd() {

        // Only load while the fragment is active
        if (!AppUtils.isFragmentActive(this@ReelFragment)) return

        // Fetch Remote Config JSON
        val remoteConfigJson = RemoteDefaults.getRemoteValue("ad_type_controller")
        // The remote JSON is parsed for the news_full entry into an ad unit id and an enabled
        // flag; both come back untyped and the casts on the next lines throw if the parser returns
        // other types.
        val (adUnit, enabled) = AppUtils.parseNativeBannerAdConfig(remoteConfigJson,"news_full", "news_full")

        val adUnitId = adUnit as String
        val isAdEnabled = enabled as Boolean
        // A new ad layout is inflated on every call, and its button is tinted before the layout's
        // root is handed to loadAdByType.
        val adLayout = AdLayoutBinding.inflate(LayoutInflater.from(requireContext()))

        val color4 = ContextCompat.getColorStateList(
            requireContext(),
            R.color.app_setting_color
        )
        adLayout.adButton.backgroundTintList = color4

        // Check if ads are disabled for premium users
        if (!AppDisplaySettings(requireContext()).isAdsFree()) {
            // Check network availability
            val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

                // Ensure that the network is available and valid before loading the ad
                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    )
                ) {
                    // Throws if the binding was never created; onResume launches this only after
                    // checking that binding is not null.
                    val linearLayout2 = binding?.badge?.adContainer!!

                    // The two function references let the ad loader swap the ad section and the
                    // footer placeholder; the other literal flags and tags are passed through
                    // unchanged.
                    loadAdByType(
                        requireActivity(),
                        "news_act",
                        adUnitId,
                        isAdEnabled,
                        true,
                        false,
                        true,
                        adLayout.root,
                        linearLayout2,
                        "gen",
                        "gen",
                        true,
                        false,
                        false,
                        false,
                        false,
                        null,
                        ::showAdHidePlaceholder,
                        ::hideAdShowPlaceholder,
                        0
                    )
                }
            }
        }
    }
    // Method to show ad and hide placeholder view
    fun showAdHidePlaceholder() {
        binding?.badge?.root?.visibility=View.VISIBLE
        binding?.footerContainer?.visibility=View.GONE

    }

    /**
     * The reel pager settled on this page: the bookmark icon is refreshed from the news database,
     * as a bookmark set on another page may name the same article.
     */
    fun onReelSelected(position: Int) {
        // The pager index is stored before the bookmark check starts, and the check runs on the
        // background scope rather than on the main thread.
        this.position = position
        AppScopes.getBackgroundScope().launch { reelBookmarkCheck() }
    }

    /** Shows whether this reel is bookmarked, as looked up in the news database. */
    fun updateBookmarkState(isBookmarked: Boolean) {
        // Both the avatar and the name icons are updated here, while onCreateView sets only the
        // avatar and toggleBookmark only the name.
        reelData?.isBookMarked = isBookmarked
        binding?.avatarImage?.isSelected = isBookmarked
        binding?.nameText?.isSelected = isBookmarked
    }

    fun openSourceUrl() {
        // Does nothing while the fragment is inactive, when the item has no source URL or when no
        // activity is attached.
        if (AppUtils.isFragmentActive(this)) {
            val sourceUrl = reelData?.sourceUrl
            sourceUrl?.let {
                activity?.let { hostActivity ->
                    CoroutineLauncher.openUrlInBrowser(hostActivity, it.toUri())
                }
            }
        }
    }


    /**
     * Expands the page to the usable screen height when the host's controls are hidden, or
     * collapses it back to originalHeight when they are shown. The method only reads
     * controlsVisible and never sets it; the actionsContainer click is what calls the view model's
     * toggleControls.
     */
    fun toggleExpandView(){
        val mainActivity = activity as? MainNewsActivity

        // All four guards must hold; otherwise the call does nothing at all.
        if (binding != null && isAdded && activity != null && AppUtils.isFragmentActive(this)) {
            val currentBinding = binding!!
            val isValidActivity = ActivityChecks.isValidActivity(requireActivity())
            val infoContainer = currentBinding.infoContainer
            val rowContainer = currentBinding.rowContainer
            if(isValidActivity){
                // controlsVisible is read with !!, so a null value throws here; a host that is not
                // MainNewsActivity skips straight to the expand path.
                if (mainActivity != null && mainActivity.viewModel.controlsVisible.value!!) {
                    // Restore the normal layout: show the row, the bars and the original height
                    rowContainer.animate()
                        .alpha(1f)
                        .withStartAction(ViewActionRunnable(3, rowContainer))
                    val bottomBar = mainActivity.binding.bottomBar
                    bottomBar.animate()
                        .translationY(0f)
                        .withStartAction(TaskDispatcher(bottomBar, 13))

                    val layout = mainActivity.binding.expandableLayout
                    // Collapse starts from the height stored in layoutParams, not from the
                    // measured height.
                    val currentHeight = layout.layoutParams.height

                    // Captured here as well, in case the first toggle on any page is a collapse.
                    if(originalHeight==0)
                        originalHeight = layout.measuredHeight

                    Log.e("zTAG", "collapseView currentHeight: $currentHeight")
                    Log.e("zTAG", "collapseView originalHeight: $originalHeight")

                    // Animates over 200 ms from the current height back to the shared value; for
                    // example, from 2272 down to 1500 if 1500 was captured first.
                    val animation = ValueAnimator.ofInt(currentHeight, originalHeight )
                    animation.duration = 200
                    animation.interpolator = AccelerateDecelerateInterpolator()
                    animation.addUpdateListener(
                        HeightAnimatorListener(layout,2)
                    )
                    animation.start()

                    mainActivity.binding.bottomLayout.visibility = View.VISIBLE
                    val topBar = mainActivity.binding.topBar
                    topBar.animate()
                        .translationY(0f)
                        .withStartAction(TaskDispatcher(topBar, 13))
                    infoContainer.isClickable=false
                    // Returning skips the expand path below.
                    return
                }

                // Hide the row and the bars and stretch the layout to the screen height
                rowContainer.animate()
                    .alpha(0f)
                    .withEndAction(ViewActionRunnable(4, rowContainer))

                // The bottom bar moves 200 pixels down and the top bar further below moves 200
                // pixels up, taking both bars out of the content area.
                mainActivity?.binding?.bottomBar?.animate()
                    ?.translationY(200f)
                    ?.withEndAction(StartupTask(25))

                // Throws unless the host is a MainNewsActivity, because the chain ends in !!.
                val layout = mainActivity?.binding?.expandableLayout!!
                val hostActivity = requireActivity()

                val desiredHeight: Int
                val animation: ValueAnimator

                // From API 30 on, the target is the window bounds minus the system bar and cutout
                // insets, taken whether or not those bars are showing; for example, bounds of 2400
                // pixels with insets of 80 at the top and 48 at the bottom give 2272.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics = hostActivity.windowManager.currentWindowMetrics
                    val height = windowMetrics.bounds.height()
                    val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                    )
                    val realHeight = height - insets.top - insets.bottom
                    desiredHeight = realHeight
                    if (originalHeight == 0)
                        // The layout's current measured height is recorded before the animator
                        // below reads originalHeight.
                        originalHeight = layout.measuredHeight
                    animation = ValueAnimator.ofInt(originalHeight, desiredHeight)
                    animation.duration = 200
                    animation.interpolator = AccelerateDecelerateInterpolator()
                    animation.addUpdateListener(
                        HeightAnimatorListener(layout, 0)
                    )

                    animation.start()
                } else {
                    // Older releases use the default display's heightPixels with no inset
                    // subtraction.
                    val displayMetrics = DisplayMetrics()
                    hostActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)

                    desiredHeight = displayMetrics.heightPixels
                    if (originalHeight == 0)
                        originalHeight = layout.measuredHeight

                    Log.e("zTAG", "originalHeight: $originalHeight")
                    Log.e("zTAG", "deviceHeight: $desiredHeight")
                    Log.e("zTAG", "===============================")

                    animation = ValueAnimator.ofInt(originalHeight, desiredHeight)
                    animation.duration = 200
                    animation.interpolator = AccelerateDecelerateInterpolator()
                    animation.addUpdateListener(
                        HeightAnimatorListener(layout, 1)
                    )

                    animation.start()
                }
                // bottomLayout is hidden while the page is expanded and shown again by the
                // collapse path.
                mainActivity?.binding?.bottomLayout!!.visibility = View.GONE

                val topBar = mainActivity?.binding?.topBar!!
                topBar.animate()
                    .translationY(-200f)
                    .withEndAction(
                        TaskDispatcher(topBar, 14)
                    )

                // infoContainer is clickable only while expanded, so a tap on it collapses the
                // page; in the collapsed state its clicks are switched off.
                infoContainer.isClickable=true
            }else{
                // When the activity fails ActivityChecks, no animation runs and the row, the
                // host's bars and layouts, and infoContainer are only made non-clickable.
                rowContainer.isClickable=false
                mainActivity?.binding?.bottomBar?.isClickable=false
                mainActivity?.binding?.expandableLayout!!.isClickable=false
                mainActivity?.binding?.bottomLayout!!.isClickable=false
                mainActivity?.binding?.topBar!!.isClickable=false

                infoContainer.isClickable=false
            }

        }

    }

    private fun setupOnClickListeners() {
        val reelData = reelData
        Log.e(TAG, "setupOnClickListeners: "+reelData?.title )
        // Only toggles the host view model's controls; the cast requires a MainNewsActivity host.
        val activity = requireActivity()
        val currentActivity = activity as MainNewsActivity
        currentActivity.viewModel.toggleControls()
    }

    override fun onResume() {
        super.onResume()
        // Resyncs this page with the shared controlsVisible flag, which another page may have
        // changed. Visible controls show the row and make infoContainer non-clickable, matching
        // the collapsed state left by toggleExpandView.
        if (binding != null) {
            val mainActivity = activity as? MainNewsActivity
            if (binding != null && isAdded && activity != null) {
                val currentBinding = binding!!
                // Throws if the host is not a MainNewsActivity or the flag is null, because the
                // chain ends in !!.
                val controlsVisible: Boolean = mainActivity?.viewModel?.controlsVisible?.value!!
                val infoContainer = currentBinding.infoContainer
                val rowContainer = currentBinding.rowContainer
                if (controlsVisible) {
                    rowContainer.visibility = View.VISIBLE
                    infoContainer.isClickable = false
                } else {
                    rowContainer.visibility = View.GONE
                    infoContainer.isClickable = true
                }
            }
            // Each resume launches a new ad request on the main scope, so returning to a page asks
            // for a fresh ad.
            AppScopes.getMainScope().launch {
                loadNewsFullAd()
            }
        }
    }
}
