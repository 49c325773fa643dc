/*
 * Shows one news reel page inside the topic screen. onCreateView binds the fragment_topic_reel
 * layout by hand into a ProfileItemBinding, fills it from the ProcessedText given through
 * setReelData, including a "from source / time ago" line, and wires the click handlers. The holder
 * has to call setReelData, and optionally setParentActivity, before the view is created, since a
 * missing reelData leaves the page unfilled. Ad state is a pair of views that are swapped: the
 * badge's ad root and the actions container. showFullScreenAd loads a native ad into the badge,
 * its callbacks flip that pair, and the bookmark state is refreshed in the background on onResume
 * and onReelShown.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlayout.AdLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAdByType
import com.selvevik.sms.messages.text.messaging.chat.binding.AdContainerBinding
import com.selvevik.sms.messages.text.messaging.chat.binding.ProfileItemBinding
import androidx.core.content.ContextCompat
import com.selvevik.sms.messages.text.messaging.chat.runtime.BackupControl
import com.selvevik.sms.messages.text.messaging.chat.common.CoroutineLauncher
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.DateDifference
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.imagedetails.ImageDetailsActivity
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.ReelViewModel
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class TopicReelFragment : HiltFragmentBase()  {
    private var shortAnimationDuration = 0
    private var currentFragment: TopicDetailsFragment? = null
    private var currentActivity: TopicActivity? = null
    /**
     * Data for this page. onCreateView fills the views only when it is non-null, so it has to be
     * set through setReelData before the view is created.
     */
    internal var reelData: ProcessedText? = null
    /**
     * Pager index of this page; it stays -1 until setPosition or onReelShown supplies one.
     */
    internal var position: Int = -1
    /**
     * Local flag flipped by toggleBookmark. It starts false, and onCreateView copies it into
     * avatarImage's selected state.
     */
    private var bookmarked = false
    /**
     * Null until onCreateView binds the layout; most accesses use safe calls, so they do nothing
     * before then.
     */
    private var binding: ProfileItemBinding? = null
    /**
     * Optional host set by setParentActivity. When it is non-null, the back button sends back
     * presses through it as a TopicActivity instead of through the fragment's own activity.
     */
    private var parentActivity: Activity? = null
    lateinit var reelViewModel: ReelViewModel
    fun setPosition(position: Int) {
        this.position = position
    }

    fun getBinding(): ProfileItemBinding? {
        return binding
    }

    fun getPosition(): Int {
        return position
    }

    fun getReelData(): ProcessedText?{
        return reelData
    }

    /**
     * Does nothing unless the fragment is active. The remote value under "ad_type_controller" is
     * parsed for the "news_full" location and screen into a pair of ad unit id and enabled flag,
     * and both go to loadAdByType.
     */
    fun showFullScreenAd() {
        if (AppUtils.isFragmentActive<TopicReelFragment>(this)) {
            val type="ad_type_controller"
            val location="news_full"
            val screen="news_full"
            val jsonData =  RemoteDefaults.getRemoteValue(type)
            val adResult = AppUtils.parseNativeBannerAdConfig(jsonData,location,screen)
            val adUnitId  = adResult.first
            val isAdEnabled  = adResult.second
            // A fresh ad layout is inflated on each call, tinted with app_setting_color and passed
            // in as the ad's layout view.
            val adLayoutBinding: AdLayoutBinding = AdLayoutBinding.inflate(LayoutInflater.from(requireContext()))
            val colorStateList =
                ContextCompat.getColorStateList(requireContext(), R.color.app_setting_color)
            adLayoutBinding.adBackground.backgroundTintList = colorStateList
            // The ad is requested only when ads are not turned off and the active network reports
            // both INTERNET and VALIDATED, meaning the system has confirmed the connection reaches
            // the internet. Otherwise nothing on screen changes.
            if (!AppDisplaySettings(requireContext()).isAdsFree) {
                val connectivityManager =
                    requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: Network? = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            // binding has to exist here, because the !! on the badge's ad
                            // container throws when it is null. The two lambdas given to
                            // loadAdByType show or hide the ad by swapping the badge root and the
                            // actions container.
                            loadAdByType(
                                requireActivity(),
                                "news_act",
                                adUnitId,
                                isAdEnabled,
                                true,
                                false,
                                true,
                                adLayoutBinding.root,
                                binding?.badge?.adContainer!!,
                                "gen",
                                "gen",
                                true,
                                false,
                                false,
                                false,
                                false,
                                null,
                                { showAdLayout() },
                                { hideAdLayout() },
                                0
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Flips the local flag and mirrors it into nameText's selected state, then hands off to
     * openSourceUrl, so every call also opens the source link.
     */
    private fun toggleBookmark() {
        bookmarked = !bookmarked
        binding?.nameText?.setSelected(bookmarked)
        openSourceUrl()
    }
    /** The topic details page that holds this reel, when one was set. */
    fun getCurrentFragment(): TopicDetailsFragment? = currentFragment

    /**
     * The topic pager settled on this page (after its ad state is set): the bookmark icon is
     * refreshed from the news database.
     */
    fun onReelShown(position: Int) {
        setPosition(position)
        AppScopes.getBackgroundScope().launch { ReelBookmarkCheck(this@TopicReelFragment) }
    }

    /**
     * Puts the page back into its no-ad state: badge hidden and actions row shown, the same
     * visibility pair that hideAdLayout sets.
     */
    fun resetAdViews() {
        binding?.badge?.rootView?.visibility = View.GONE
        binding?.actionsContainer?.visibility = View.VISIBLE
    }
    /**
     * The badge root takes the place of the actions container; the two are set as a pair so that
     * one of them is visible.
     */
    private fun showAdLayout() {
        binding?.badge?.rootView?.visibility = View.VISIBLE      // Show ad layout
        binding?.actionsContainer?.visibility = View.GONE
    }
    private fun hideAdLayout() {
        binding?.badge?.rootView?.visibility = View.GONE
        binding?.actionsContainer?.visibility = View.VISIBLE
    }
    /**
     * Opens reelData's sourceUrl in a browser through CoroutineLauncher. This happens only when
     * the fragment is active, attached to a context and has a URL; a null URL or a detached
     * fragment does nothing.
     */
    fun openSourceUrl() {
        if (AppUtils.isFragmentActive<TopicReelFragment>(this) && context != null) {
            val sourceUrl = reelData?.sourceUrl
            if (sourceUrl != null) {
                activity?.let {
                    CoroutineLauncher.openUrlInBrowser(it, Uri.parse(sourceUrl))
                }
            }
        }
    }
    fun setParentActivity(activity: Activity?) {
        this@TopicReelFragment.parentActivity = activity
    }
    /**
     * Starts ImageDetailsActivity with the image URL and the processed text as extras. statusIcon
     * is animated as the shared element "newsImage", which pairs it with a view of the same
     * transition name in the new screen.
     */
    private fun openImageDetails(imageUrl: String?, imagecontent: String?) {
        if (binding != null && AppUtils.isFragmentActive<TopicReelFragment>(this)) {
            val intent = Intent(requireContext(), ImageDetailsActivity::class.java)
            intent.putExtra("image_url", imageUrl)
            intent.putExtra("image_content", imagecontent)
            val options = (
                ActivityOptions.makeSceneTransitionAnimation(
                    requireActivity(),
                    binding!!.statusIcon,
                    "newsImage"
                )
            )
            startActivity(intent, options.toBundle())
        }
    }
    /**
     * Logs a "news_share" analytics event, then fills share_content with the title (empty when
     * absent), the app name and the app link, and offers the result through a plain-text chooser.
     */
    private fun shareNews() {
        if (AppUtils.isFragmentActive<TopicReelFragment>(this)) {
            AppUtils.logAnalyticsEvent(null, "news_share")
            val newsTitle = reelData?.title ?: ""
            val appName = getString(R.string.app_name)
            val appLink = requireActivity().getString(R.string.app_link)
            val shareText = activity?.getString(R.string.share_content, newsTitle, appName, appLink)

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareText)
            }
            startActivity(Intent.createChooser(shareIntent, "Share news via"))
        }
    }
    /**
     * Takes effect on the page's text only if called before onCreateView. A later call changes
     * what openSourceUrl and shareNews read, but not the text already shown.
     */
    fun setReelData(data: ProcessedText?) {
        this.reelData = data
    }
    /**
     * Inflates the layout with no parent and binds the views by hand. Only when reelData is set
     * does it fill the texts, the age line and the image and attach the click handlers; otherwise
     * the bare layout is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = layoutInflater.inflate(R.layout.fragment_topic_reel,null,false)
        // Views are looked up one by one; the id of the first missing one ends up in the error
        var missingId = R.id.VideoTitle
        // bottom_view, container and tapString are checked for presence but not kept in the
        // binding.
        binding = run bind@{
            val videoTitle = ViewBindings.findChildViewById<android.view.View>(root, R.id.VideoTitle) as AppCompatTextView? ?: return@bind null
            missingId = R.id.bookmark
            val bookmark = ViewBindings.findChildViewById<android.view.View>(root, R.id.bookmark) as AppCompatImageView? ?: return@bind null
            missingId = R.id.bottom_icon_layout
            val bottomIconLayout = ViewBindings.findChildViewById<android.view.View>(root, R.id.bottom_icon_layout) as LinearLayoutCompat? ?: return@bind null
            missingId = R.id.bottom_view
            ViewBindings.findChildViewById<android.view.View>(root, R.id.bottom_view) as RelativeLayout? ?: return@bind null
            missingId = R.id.container
            ViewBindings.findChildViewById<android.view.View>(root, R.id.container) as CardView? ?: return@bind null
            missingId = R.id.imageView
            val imageView = ViewBindings.findChildViewById<android.view.View>(root, R.id.imageView) as AppCompatImageView? ?: return@bind null
            missingId = R.id.linearLayout2
            val linearLayout2 = ViewBindings.findChildViewById<android.view.View>(root, R.id.linearLayout2) as LinearLayoutCompat? ?: return@bind null
            missingId = R.id.linearLayout3
            val linearLayout3 = ViewBindings.findChildViewById<android.view.View>(root, R.id.linearLayout3) as LinearLayoutCompat? ?: return@bind null
            missingId = R.id.rl_native_ad
            val nativeAdView = ViewBindings.findChildViewById<android.view.View>(root, R.id.rl_native_ad) ?: return@bind null
            // The rl_native_ad view is wrapped in its own AdContainerBinding before it is handed
            // to ProfileItemBinding.
            val nativeAd = AdContainerBinding.bind(nativeAdView)
            missingId = R.id.share
            val share = ViewBindings.findChildViewById<android.view.View>(root, R.id.share) as AppCompatImageView? ?: return@bind null
            missingId = R.id.subtitle
            val subtitle = ViewBindings.findChildViewById<android.view.View>(root, R.id.subtitle) as AppCompatTextView? ?: return@bind null
            missingId = R.id.swipeLeft
            val swipeLeft = ViewBindings.findChildViewById<android.view.View>(root, R.id.swipeLeft) as AppCompatTextView? ?: return@bind null
            missingId = R.id.tapString
            ViewBindings.findChildViewById<android.view.View>(root, R.id.tapString) as AppCompatTextView? ?: return@bind null
            missingId = R.id.textLayout
            val textLayout = ViewBindings.findChildViewById<android.view.View>(root, R.id.textLayout) as LinearLayoutCompat? ?: return@bind null
            missingId = R.id.videoDescp
            val videoDescp = ViewBindings.findChildViewById<android.view.View>(root, R.id.videoDescp) as AppCompatTextView? ?: return@bind null
            // root is cast to LinearLayoutCompat, so the layout's top-level view has to be one.
            ProfileItemBinding(
                root as LinearLayoutCompat,
                videoTitle,
                bookmark,
                bottomIconLayout,
                imageView,
                linearLayout2,
                linearLayout3,
                nativeAd,
                share,
                subtitle,
                swipeLeft,
                textLayout,
                videoDescp
            )
        } ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        binding?.rowContainer?.visibility = View.VISIBLE

        if (binding != null && reelData != null) {
            // The badge is shown only for items whose isAd equals "AD"; any other value, including
            // null, hides it.
            if (reelData?.isAd == "AD") {
                binding?.badge?.rootView?.visibility = View.VISIBLE
            } else {
                binding?.badge?.rootView?.visibility = View.GONE
            }
            binding?.avatarImage?.setSelected(bookmarked)
            val imageUrl = reelData?.imageUrl
            val content = reelData?.processedText
            // The texts and the age line are filled only while the fragment is active, but the
            // click handlers below are attached either way.
            if (AppUtils.isFragmentActive<TopicReelFragment>(this)) {
                binding?.nameText?.setText(reelData?.title)
                binding?.countText?.setText(reelData?.content)
                // The host has to be a TopicActivity, because any other activity makes this cast
                // throw.
                currentActivity = requireActivity() as TopicActivity
                //dates
                binding?.timeText?.let {
                    // createdAt is read as text in the pattern below, with a literal Z in the UTC
                    // time zone, so its string form must match that pattern for parse to succeed.
                    val createdAtStr = reelData?.createdAt.toString()
                    val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                    inputFormatter.timeZone = TimeZone.getTimeZone("UTC")
                    val date = inputFormatter.parse(createdAtStr)
                    val now = Calendar.getInstance().time?.time
                    // Integer division truncates each step. For example, 90,000 s gives 1,500 min,
                    // then 25 h, then 1 day.
                    val differenceInSeconds = (now!! - date.time) / 1000
                    val differenceInMinutes = differenceInSeconds / 60
                    val differenceInHours = differenceInMinutes / 60
                    val differenceInDays = differenceInHours / 24
                    val dateDifference =
                        DateDifference(
                            differenceInDays,
                            differenceInHours,
                            differenceInMinutes,
                            differenceInSeconds
                        )
                    // Branches are tried in order, starting with seconds. In the 90,000 s example,
                    // seconds and minutes are too large, 25 h is not under 24 and 1 day is under
                    // 3, so few_days_ago is shown. A creation time in the future gives a negative
                    // difference and lands in the first branch.
                    val formattedTimeAgo: String = when {
                        dateDifference.seconds < 30 -> {
                            getString(R.string.few_seconds_ago)
                        }

                        dateDifference.seconds < 60 -> {
                            "${dateDifference.seconds} ${getString(R.string.seconds_go)}"

                        }

                        dateDifference.minutes < 30 -> {
                            getString(R.string.few_minutes_ago)
                        }

                        dateDifference.minutes < 60 -> {
                            "${dateDifference.minutes} ${getString(R.string.minutes_ago)}"

                        }

                        dateDifference.hours < 6 -> {
                            getString(R.string.few_hours_ago)
                        }

                        dateDifference.hours < 24 -> {
                            "${dateDifference.hours} ${getString(R.string.hours_ago)}"

                        }

                        dateDifference.days < 3 -> {
                            getString(R.string.few_days_ago)
                        }

                        dateDifference.days < 7 -> {
                            getString(R.string.few_days_ago)
                        }

                        // Seven to fourteen days divide to 1 or 2 with the week_ago text. 15 to 31
                        // days reach the next branch and give 2 to 4 with weeks_ago, and 32 days
                        // or more fall through to few_months_ago.
                        dateDifference.days in 7..<15 -> {
                            "${(dateDifference.days / 7).toInt()} ${getString(R.string.week_ago)}"
                        }

                        dateDifference.days in 8..<32 -> {
                            "${(dateDifference.days / 7).toInt()} ${getString(R.string.weeks_ago)}"

                        }

                        else -> {
                            getString(R.string.few_months_ago)

                        }
                    }
                    // The line reads as the from string, the source name, a slash and the age. The
                    // !! relies on the reelData check that encloses this block.
                    it.text = getString( R.string.from) + reelData!!.sourceName + " / " + formattedTimeAgo
                }
                binding?.subtitleText?.setText(reelData?.subtitle)

            }

            binding?.rowContainer?.visibility = View.VISIBLE
            // One debounce handler is shared by the back and share buttons of this view, so both
            // buttons go through the same debounce state.
            val debounceHandler = BackupControl()
            binding?.let {
                // Vibrates, then sends a back press through parentActivity as a TopicActivity when
                // one was set, or through the fragment's own activity otherwise.
                it.backButton.setOnClickListener {
                    CoroutineLauncher.debounceActionOrNavigate(backupControl=debounceHandler) {
                        AppUtils.vibrate(requireActivity())
                        if (parentActivity != null) {
                            ((parentActivity) as TopicActivity?)!!.onBackPressedDispatcher.onBackPressed()
                        } else {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
                // Passes the image URL and processed text captured above, not the values at click
                // time.
                it.statusIcon.setOnClickListener {
                    openImageDetails(imageUrl,content)
                }
                // The text and the title open the source URL (toggleBookmark).
                it.footerContainer.setOnClickListener{

                    toggleBookmark()
                }
                it.nameText.setOnClickListener{
                    toggleBookmark()
                }
                // arrowIcon is the layout's share view and avatarImage its bookmark view (whose
                // selected state BookmarkToggleAction sets): share, and the bookmark kept in the
                // news database (ClickDispatcher 18).
                it.arrowIcon.setOnClickListener{
                    CoroutineLauncher.debounceActionOrNavigate(backupControl=debounceHandler) {
                        AppUtils.vibrate(requireActivity())
                        shareNews()
                    }
                }
                it.avatarImage.setOnClickListener(ClickDispatcher(18, this@TopicReelFragment, it))
            }
            shortAnimationDuration = 300

            // Glide loads into statusIcon only when a non-empty image URL exists. An exception
            // thrown while starting the load is printed, and the image stays as the layout defines
            // it.
            if (!imageUrl.isNullOrEmpty() && binding?.statusIcon != null) {
                try {
                    Glide.with(requireContext())
                        .load(reelData?.imageUrl)
                        .into(binding!!.statusIcon)
                } catch (e: Exception) {
                    println(e.message)
                }
            }
        }
        // root is returned even when reelData was null, in which case only rowContainer has been
        // made visible.
        return root
    }


    /**
     * Each resume starts a new background bookmark check, and nothing here cancels an earlier one.
     */
    override fun onResume() {
        super.onResume()

        Log.e("zTAG", "TopicReelFragment  onResume ->  if ")
        // This runs after onCreateView(), so binding and views are ready
        AppScopes.getBackgroundScope().launch { ReelBookmarkCheck(this@TopicReelFragment) }
    }

}
