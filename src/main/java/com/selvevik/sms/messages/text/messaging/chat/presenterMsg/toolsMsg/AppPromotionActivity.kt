/*
 * Shows promoted apps in a paged view. onCreate inflates the layout into OnboardingBinding and
 * hooks the pager to PromotionPagerAdapter and the dots indicator. It loads a native ad into the
 * frame only when the remote ad config allows one for tools. A DispatchRunnable is posted to the
 * main thread after OPEN_DELAY_MS. fetchDataFromRcInBackground hides the progress bar and runs
 * PromotionAppsFetcher on the background scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.toolsMsg

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adlist.DispatchRunnable
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAd
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity
import com.selvevik.sms.messages.text.messaging.chat.binding2.OnboardingBinding
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher
import com.selvevik.sms.messages.text.messaging.chat.cursor.setOnClickAction
import com.selvevik.sms.messages.text.messaging.chat.drawer.PromotionPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda
import com.selvevik.sms.messages.text.messaging.chat.promotion.FlNativeVisibilityAction
import com.selvevik.sms.messages.text.messaging.chat.promotion.PromotionAppsFetcher
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import kotlinx.coroutines.launch

/**
 * Tools screen: the promoted apps of the remote "promotion_apps" list, 12 to a page, with a native
 * ad under them when the ad config enables one for this screen.
 */
class AppPromotionActivity : MessageBaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0

        /** Delay before the list is read, so that the screen shows first. */
        private const val OPEN_DELAY_MS = 300L

        @JvmStatic
        fun openPromotion(activity: AppPromotionActivity) {
            activity.fetchDataFromRcInBackground()
        }

        @JvmStatic
        fun getBinding(activity: AppPromotionActivity): OnboardingBinding? = activity.binding

        @JvmStatic
        fun getAdapter(activity: AppPromotionActivity): PromotionPagerAdapter? = activity.adapter
    }

    private var binding: OnboardingBinding? = null
    private var adapter: PromotionPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, so the root takes the layout params that
        // setContentView gives it.
        val root = layoutInflater.inflate(R.layout.activity_app_promotion, null) as ConstraintLayout
        // Each !! throws NullPointerException at once if the layout lacks that id, instead of
        // failing later.
        val binding = OnboardingBinding(
            root,
            root.findViewById<ConstraintLayout>(R.id.container)!!,
            root.findViewById<DotsIndicator>(R.id.dotsIndicator)!!,
            root.findViewById<FrameLayout>(R.id.frame)!!,
            root.findViewById<ProgressBar>(R.id.progressBar)!!,
            root.findViewById<TextView>(R.id.text)!!,
            root.findViewById<ViewPager2>(R.id.pager)!!
        )
        this.binding = binding
        setContentView(root)

        root.findViewById<View>(R.id.ivClose)!!.setOnClickAction(DispatchLambda(this, 21))

        // ActionDispatcher case 28 is given the pager as well as the activity.
        val adapter = PromotionPagerAdapter(ActionDispatcher(28, this, binding.pager))
        this.adapter = adapter
        binding.pager.adapter = adapter
        // This must come after the adapter is set, because the dots indicator reads the pager's
        // adapter and fails without one.
        binding.dotsIndicator.setViewPager2(binding.pager)

        // Reads the remote ad_type_controller value for the tools screen, which yields an ad type
        // string and an enabled flag.
        val (adType, enabled) = AppUtils.parseNativeBannerAdConfig(
            RemoteDefaults.getRemoteValue("ad_type_controller"), "tools", "tools"
        )
        // Both conditions must hold; for example, an enabled banner type or a disabled native type
        // hides the frame instead.
        if (enabled && adType.contains("native")) {
            // The ad goes into binding.frame, and FlNativeVisibilityAction cases 0 and 1 are
            // passed as the two callbacks.
            loadAd(
                this, AppUtils.getActivityScreenName(this), adType, false, false, false, true, null,
                binding.frame, false, FlNativeVisibilityAction(binding, 0) as () -> Unit, FlNativeVisibilityAction(binding, 1) as () -> Unit, 0
            )
        } else {
            binding.frame.visibility = View.GONE
        }

        // The main looper runs it after 300 ms, so the first frame is drawn before it runs.
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, 5), OPEN_DELAY_MS)
    }

    /** Reads the promotion list off the main thread; the result goes to the pager. */
    fun fetchDataFromRcInBackground() {
        // The progress bar is hidden before the fetch starts, not after it ends.
        binding?.progressBar?.visibility = View.GONE
        // The job runs on AppScopes' background scope, which keeps the read off the main thread.
        AppScopes.getBackgroundScope().launch { PromotionAppsFetcher(this@AppPromotionActivity, null).invoke(this, null) }
    }
}
