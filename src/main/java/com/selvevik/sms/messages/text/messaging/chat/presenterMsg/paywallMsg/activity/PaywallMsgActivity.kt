/*
 * Shows the subscription paywall and moves on to the next screen once the user buys, closes or
 * leaves. onCreate reads the launch extras and parses the remote-config JSON "paywall_ui" into the
 * titles, feature list, legal links and note. It also fills mainDataList from PaywallCommon, wires
 * the buttons and the purchase listener, and then calls checkAndLoadPlans(true) to show the plans
 * billing already holds. Picking a plan or the try-for-free button both go through
 * handlePaywallModel, which shows a dialog and launches the purchase. A successful purchase and
 * navigateToNextScreen resolve the target screen from the same "from-to" extra, start it and
 * finish this activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.WindowManager

import com.facebook.appevents.OooOO0o
import com.selrabex.common.utilities.subscription_module.data.PaywallModel
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.actions.RefreshClickAction
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import com.selvevik.sms.messages.text.messaging.chat.adapters.PlanDetailsAdapter
import com.selvevik.sms.messages.text.messaging.chat.adapters.ProFeaturesAdapter
import com.selvevik.sms.messages.text.messaging.chat.ads.InterstitialAdHelper
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity
import com.selvevik.sms.messages.text.messaging.chat.billing.ProductsFetchListener
import com.selvevik.sms.messages.text.messaging.chat.callbacks.PaywallBackPressedCallback
import com.selvevik.sms.messages.text.messaging.chat.clicks.TryFreeClickListener
import androidx.core.content.ContextCompat
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper as RemoteConfigKeys
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.databinding.ActivityPaywallMsgBinding
import com.selvevik.sms.messages.text.messaging.chat.dialogs.PaywallDialogAction
import com.selvevik.sms.messages.text.messaging.chat.extensions.setBackgroundDrawableRes
import com.selvevik.sms.messages.text.messaging.chat.extensions.setOnSafeClickListener
import com.selvevik.sms.messages.text.messaging.chat.extensions.setTopPadding
import androidx.core.view.WindowInsetsControllerCompat
import com.selvevik.sms.messages.text.messaging.chat.listeners.NoPlanClickAction
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallAllDataModel
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallUIModel
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallManager as PaywallCommon
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings as SubscriptionPrefs
import com.selvevik.sms.messages.text.messaging.chat.paywallui.BackgroundImageLoader
import com.selvevik.sms.messages.text.messaging.chat.paywallui.OnClickAction
import com.selvevik.sms.messages.text.messaging.chat.paywallui.PaywallLoadCoroutine
import com.selvevik.sms.messages.text.messaging.chat.paywallui.PlansUpdateCoroutine
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper as RemoteConfigValues
import com.selvevik.sms.messages.text.messaging.chat.tasks.TaskRunner
import android.widget.Toast
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.billing2.GsonHolder.getGson
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Its state is filled in onCreate, so checkAndLoadPlans, showNoPlanState and the plan helpers
 * touch binding and mainDataList and expect onCreate to have run first.
 */
class PaywallMsgActivity() : MessageBaseActivity() {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Assigned in onCreate before any other member reads it, so checkAndLoadPlans or
     * showNoPlanState called earlier would throw on the uninitialised lateinit.
     */
    private lateinit var binding: ActivityPaywallMsgBinding

    /**
     * Set from a boolean extra that defaults to false; together with the first-time preference it
     * decides whether the try-for-free block is shown.
     */
    private var isFromSplash = false

    /**
     * Nullable because it is created partway through onCreate; refreshPlans calls it with ?. so a
     * refresh before then only updates visibility.
     */
    private var planDetailsAdapter: PlanDetailsAdapter? = null

    private var paywallScreenFrom: String = ""
    /**
     * Decides the screen opened after the paywall: "app_lang" and "set_as_default" pick their
     * activities, and any other value, including the empty default, keeps HomeMsgActivity.
     */
    private var paywallScreenFromTo: String = ""
    /**
     * Default target, overwritten only by the two string matches in navigateToNextScreen and the
     * purchase listener.
     */
    private var nextScreenClass: Class<*> = HomeMsgActivity::class.java

    /**
     * Set to "paywall" in onCreate and used as the prefix of analytics events, e.g.
     * "paywall_plans_count" and "paywall_close", and as the key handed to the purchase calls.
     */
    private var paywallMainEvent = ""

    /**
     * Built at field initialisation with this activity as argument, while its billing methods are
     * called only later from onCreate, checkAndLoadPlans and handlePaywallModel.
     */
    private val paywallCommon = PaywallCommon(this)

    /**
     * Replaced rather than refilled: each reload clears the current list object and then points
     * the field at whatever getPaywallDataList returns.
     */
    private var mainDataList: ArrayList<PaywallAllDataModel> = arrayListOf()

    /**
     * Registered with the dispatcher in onCreate; the close button calls its handleOnBackPressed
     * directly, so a system back and a tap on close run the same handling.
     */
    private val onBackPressedCallback: OnBackPressedCallback = PaywallBackPressedCallback(this, 13)

    /** Opens the next screen, showing the splash interstitial first when it is enabled */
    fun navigateToNextScreen(showAdLoader: Boolean) {
        // Same mapping as in the purchase listener: with "app_lang" the next screen is
        // AppLanguageMsgActivity, while "" or an unknown value falls back to HomeMsgActivity.
        when (paywallScreenFromTo) {
            "app_lang" -> nextScreenClass = AppLanguageMsgActivity::class.java
            "set_as_default" -> nextScreenClass = SetAsDefaultScreenMsgActivity::class.java
        }
        OooOO0o.OooOo()
        // The interstitial is tried only when the remote flag is on and the user is not
        // subscribed; otherwise control drops straight to the direct navigation at the end.
        if (RemoteConfigKeys.getBoolean("enable_splash_interstitial") && !SubscriptionPrefs(this).isSubscribed()) {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network the capabilities are null, so the check below fails and the
            // screen opens without an ad.
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // Both callbacks start the next screen and finish, so navigation happens whether
                // the ad is shown or not.
                InterstitialAdHelper.showInterstitialAd(
                    this, "splash", "spl", false, showAdLoader, true, false,
                    {
                        startActivity(Intent(this, nextScreenClass))
                        finish()
                    },
                    {
                        startActivity(Intent(this, nextScreenClass))
                        finish()
                    }
                )
                // Returns so the direct startActivity below does not open the next screen a second
                // time.
                return
            }
        }
        // Reached when ads are off, the user is subscribed, or there is no internet.
        startActivity(Intent(this, nextScreenClass))
        finish()
    }

    /**
     * With useCachedProducts true it only shows what getAvailablePlans already holds; with false
     * it prepares billing and reloads the product list before refreshing the plan views.
     */
    fun checkAndLoadPlans(useCachedProducts: Boolean) {
        binding.apply {
            // The main group and background are shown first, so the no-internet and no-plan states
            // below appear on top of the full paywall layout.
            root.setBackgroundColor(ContextCompat.getColor(this@PaywallMsgActivity, R.color.sub_bg_color))
            mainGroup.visibility = View.VISIBLE
            /** Initialize connectivity manager and network capabilities */
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            /** Check if the internet is available and has capabilities */
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // Clears a no-internet card left visible by an earlier failed attempt before plans
                // are loaded.
                binding.cvNoInternet.visibility = View.GONE

                /** Common logic for updating plan views */
                val refreshPlans: () -> Unit = {
                    planDetailsAdapter?.notifyDataSetChanged()
                    binding.rvPlanDetails.visibility = View.VISIBLE
                    binding.cvNoInternet.visibility = View.GONE
                    binding.clProgress.visibility = View.GONE
                }

                /** Initialize paywall if needed */
                if (!useCachedProducts) {
                    // Billing is prepared before the product list is queried below.
                    paywallCommon.prepareBilling()
                    /** Reload the plans once the products are available */
                    val fetchProductsCallback = {
                        mainDataList.clear()
                        mainDataList = paywallCommon.getPaywallDataList()
                        AppScopes.getMainScope().launch(block = PlansUpdateCoroutine(this@PaywallMsgActivity, refreshPlans, null) as suspend CoroutineScope.() -> Unit)
                    }

                    // Null product details means nothing was fetched yet: fetch, then run the
                    // callback; an empty list also refetches but with a different listener
                    // argument, and a non-empty list reloads at once.
                    if (paywallCommon.getProductDetailsList() == null) {
                        paywallCommon.fetchProducts(ProductsFetchListener(fetchProductsCallback, 1))
                    } else if (paywallCommon.getProductDetailsList()?.isEmpty() == true) {
                        paywallCommon.fetchProducts(ProductsFetchListener(fetchProductsCallback, 2))
                    } else {
                        fetchProductsCallback.invoke()
                    }
                } else {
                    // Cached path: a non-empty plan list just refreshes the views; an empty one
                    // shows a billing-error toast and the no-plan card with isNoInternet false.
                    if (paywallCommon.getAvailablePlans().isNotEmpty()) {
                        refreshPlans()
                    } else {
                        Toast.makeText(this@PaywallMsgActivity, getString(R.string.billing_error), Toast.LENGTH_SHORT).show()
                        /** Show the no-plan state */
                        showNoPlanState(false)
                    }
                }
            } else {
                // No internet: a toast plus the no-plan card with the no-internet text, and no
                // billing call is made.
                Toast.makeText(this@PaywallMsgActivity, getString(R.string.no_internet_try_again_later), Toast.LENGTH_SHORT).show()
                /** Show the no-internet state */
                showNoPlanState(true)
            }
        }
    }

    /**
     * Hides the progress and plan list and shows the no-internet card, whose no-plan row is styled
     * as selected; isNoInternet only switches the detail text between no_internet_paywall and
     * no_plan_found.
     */
    fun showNoPlanState(isNoInternet: Boolean) {
        binding.apply {
            clProgress.visibility = View.GONE
            rvPlanDetails.visibility = View.GONE
            cvNoInternet.visibility = View.VISIBLE
            noPlanView.apply {
                clPlanOffer.visibility = View.VISIBLE
                setBackgroundDrawableRes(R.drawable.sub_btn_selected_bg, clPlanBg)
                tvPlanTitle.setTextColor(tvPlanTitle.context.getColorStateList(R.color.brown))
                tvPlanTitle.text = getString(R.string.no_plan)
                tvPlanDetails.text = getString(if (isNoInternet) R.string.no_internet_paywall else R.string.no_plan_found)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base activity's onCreate runs first, so appPrefs, read through appPreferences
        // further down, comes from the base class.
        super.onCreate(savedInstanceState)

        /** Enable EdgeToEdge support */
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Inflated and set as content before any view is touched below.
        binding = ActivityPaywallMsgBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**
         * Initialize `paywallScreenFrom` using the value from the Intent extra.
         * If the extra is null, default to an empty string.
         * */
        paywallScreenFrom = intent.getStringExtra(getString(R.string.intent_key_for_paywall_screen_from)) ?: ""
        // A missing extra becomes "", which makes navigation default to HomeMsgActivity.
        paywallScreenFromTo = intent.getStringExtra(getString(R.string.intent_key_for_paywall_screen_from_to)) ?: ""

        /** Check if paywall is displayed from splash */
        isFromSplash = intent.getBooleanExtra(getString(R.string.intent_key_for_paywall_screen_From_Splash), false)

        // Must be set before the analytics event, the close listener and setPurchaseListener,
        // which all read it.
        paywallMainEvent = "paywall"
        /** this onBackPressedCallback */
        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        /** Get Paywall UI JSON from Remote Config */
        val fetchedPaywallUIJson = RemoteConfigValues.getString("paywall_ui")

        // Gson maps the remote-config string onto PaywallUIModel; the fields read below, such as
        // closeTimeout, bgImgLink and termsUrl, come from this parsed object.
        val paywallUIList = getGson().fromJson(fetchedPaywallUIJson, PaywallUIModel::class.java)

        paywallUIList.let { paywallModel ->
            /** use close button timeout */
            val timeout = paywallModel.closeTimeout

            // The close-button timeout and the binding go to a coroutine on the main scope.
            AppScopes.getMainScope().launch(block = PaywallLoadCoroutine(timeout, binding, null) as suspend CoroutineScope.() -> Unit)

            /** Load the background image from the paywall UI model */
            val backgroundImageUrl = paywallModel.bgImgLink
            // The background image is loaded on the background scope, so onCreate continues
            // without waiting for it.
            AppScopes.getBackgroundScope().launch(block = BackgroundImageLoader(this, backgroundImageUrl, binding, null) as suspend CoroutineScope.() -> Unit)

            paywallModel.paywallTextData.also { paywallTextData ->
                binding.tvMainTitle.text = paywallTextData?.mainTitleTxt
                // paywallTextData is nullable, so both titles end up null when the JSON omits it.
                binding.tvSubTitle.text = paywallTextData?.subTitleTxt
            }

            paywallModel.proFeaturesItems.let { proFeaturesList ->
                /**Setup RecyclerView using binding directly*/
                binding.rvSubBenefits.apply {
                    setHasFixedSize(true)
                    // A missing feature list gives an empty adapter; the list is copied into a new
                    // ArrayList before it is handed over.
                    adapter = ProFeaturesAdapter(ArrayList(proFeaturesList ?: ArrayList()))
                }
            }

            /** Fetch plan details from billing process and set them to the respective UI elements */
            mainDataList.clear()
            // Fills the list from billing data already held by PaywallCommon; it may be empty
            // here, and checkAndLoadPlans later decides which state to show.
            mainDataList = paywallCommon.getPaywallDataList()

            // The count event is logged only when there are plans, e.g. two plans give count 2 and
            // plans "[a, b]" from List.toString, with "null" for a missing plan id.
            if (mainDataList.isNotEmpty()) {
                /** Event for products count */
                val eventName = "${paywallMainEvent}_plans_count"
                val bundle = Bundle().apply {
                    putInt("count", mainDataList.size)
                    putString("plans", mainDataList.map { it.paywallDataModel?.productDetailsModel?.subscriptionPlanId }.toString())
                }
                AnalyticsLogger.logEvent(bundle, eventName)
            }

            // A tap on a plan row passes that plan's PaywallModel to handlePaywallModel, which
            // starts the purchase.
            planDetailsAdapter = PlanDetailsAdapter(mainDataList) { selectedPlan -> handlePaywallModel(selectedPlan) }
            binding.rvPlanDetails.adapter = planDetailsAdapter
            binding.rvPlanDetails.setHasFixedSize(true)

            val termsLink = paywallModel.termsUrl
            val privacyPolicyLink = paywallModel.privacyPolicyUrl
            binding.tvSubTermsPrivacy.apply {
                visibility = View.VISIBLE
                highlightColor = Color.TRANSPARENT
                // LinkMovementMethod makes the clickable spans set below react to taps, and the
                // transparent highlight hides the tap colour.
                movementMethod = LinkMovementMethod.getInstance()
                val termsLinkClick = OnClickAction(this@PaywallMsgActivity, termsLink, 1)
                val privacyPolicyLinkClick = OnClickAction(this@PaywallMsgActivity, privacyPolicyLink, 0)

                val introSubText = getString(R.string.sub_intro_subscription_text)
                val mainTerms = getString(R.string.sub_terms)
                val and = getString(R.string.and)
                val privacyText = getString(R.string.sub_privacy_policy)
                val strBuilder = SpannableStringBuilder()

                binding.ivSubTermsPrivacy.visibility = View.VISIBLE

                strBuilder.apply {
                    append(introSubText)

                    // Each span starts at the builder's length before the append, e.g. a 40-char
                    // intro and a 5-char terms text span 40 to 45, then " and " moves the privacy
                    // text to start at 50.
                    val termsLocation = length
                    append(mainTerms)
                    setSpan(StyleSpan(Typeface.BOLD), termsLocation, termsLocation + mainTerms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(UnderlineSpan(), termsLocation, termsLocation + mainTerms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(termsLinkClick, termsLocation, termsLocation + mainTerms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    append(" $and ")

                    val privacyLocation = length
                    append(privacyText)
                    setSpan(StyleSpan(Typeface.BOLD), privacyLocation, privacyLocation + privacyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(UnderlineSpan(), privacyLocation, privacyLocation + privacyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(privacyPolicyLinkClick, privacyLocation, privacyLocation + privacyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The finished builder with bold, underline and click spans on both links becomes
                // the view's text.
                text = strBuilder
            }

            //Underline the start of the note and the text "Cancel anytime"
            val getPaywallNotes = paywallModel.paywallNote
            // indexOf gives -1 when the phrase is absent, and the >= 0 check below then skips that
            // span; a null note gives 0.
            val indexOfCancelled = getPaywallNotes?.indexOf("Cancel anytime") ?: 0

            val spannableStringNotesBuilder = SpannableString(getPaywallNotes).apply {
                // Underlines the fixed first 20 characters of the note, independent of its
                // content.
                setSpan(UnderlineSpan(), 0, 20, 0)
                if (indexOfCancelled >= 0) {
                    setSpan(UnderlineSpan(), indexOfCancelled, indexOfCancelled + "Cancel anytime".length, 0)
                }
            }
            binding.tvSubPaywallNote.text = spannableStringNotesBuilder

            // Description text comes straight from the parsed model.
            binding.tvSubDescription.text = paywallModel.paywallDescription

            // The pro icon is made visible here together with the rest of the paywall content.
            binding.ivSubProIcon.visibility = View.VISIBLE

            /**
             * Show limited trial CTA for FIRST TIME user
             * */
            val isPaywallFirstTime = appPreferences().getBooleanWithDefault("is_paywall_opened_first_time", false)
            // With the first-time preference still false and the screen opened from splash, the
            // try-for-free block is shown with 20sdp padding and the preference is set to true, so
            // later openings use 34sdp padding without it.
            val clPlanDetailsPadding = binding.cvPlanDetails
            if (!isPaywallFirstTime && isFromSplash) {
                clPlanDetailsPadding.setTopPadding(resources.getDimensionPixelSize(R.dimen._20sdp))
                binding.clTryFree.setTopPadding(resources.getDimensionPixelSize(R.dimen._20sdp))
                binding.clTryFree.visibility = View.VISIBLE
                // Written only in this branch, so the try-for-free block appears at most once per
                // stored preference.
                appPreferences().putBoolean("is_paywall_opened_first_time", true)

                binding.tvSubTryForFree.text = resources.getString(R.string.intro_subscription_try_limited)
            } else {
                clPlanDetailsPadding.setTopPadding(resources.getDimensionPixelSize(R.dimen._34sdp))
                binding.clTryFree.visibility = View.GONE
            }

            /**
             * Use a transparent navigation bar with dark system bar icons turned off
             * */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30 and above: a transparent navigation bar, with light status and navigation
                // bar appearance switched off through WindowInsetsControllerCompat.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.navigationBarColor = ContextCompat.getColor(this@PaywallMsgActivity, android.R.color.transparent)
                WindowInsetsControllerCompat(
                    window,
                    window.decorView
                ).setAppearanceLightStatusBars(false)
                WindowInsetsControllerCompat(
                    window,
                    window.decorView
                ).setAppearanceLightNavigationBars(false)
            } else {
                // Older APIs: the bitwise and with the inverted flag clears only the
                // light-status-bar bit and keeps every other visibility flag.
                @Suppress("DEPRECATION") window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
                window.navigationBarColor = ContextCompat.getColor(this@PaywallMsgActivity, android.R.color.transparent)
            }

            //Set onCLick Listener for the Close button
            binding.ivSubClose.setOnSafeClickListener {
                // Logs the close event before running the same handling as the system back button.
                AnalyticsLogger.logEvent(null, paywallMainEvent + "_close")
                onBackPressedCallback.handleOnBackPressed()
            }

            //Try again button OnCLick
            binding.refreshButton.setOnSafeClickListener(RefreshClickAction(24, binding, this@PaywallMsgActivity))

            //bind to Non-Plan
            binding.noPlanView.apply {
                // The no-plan row gets its own click action, which receives the binding.
                clPlanBg.setOnSafeClickListener(NoPlanClickAction(binding, 19))
            }

            /**
             * Set onCLick Listener for the Try for free button
             * */
            binding.clTryFree.setOnClickListener(TryFreeClickListener(this@PaywallMsgActivity, 15))

            /**
             * Initiate the Billing for In-App Purchase
             * */
            paywallCommon.initBillingClient()
            // Success opens the resolved next screen and finishes; a failure with code 1 shows the
            // cancel text, and any other code, including null, shows the billing error.
            paywallCommon.setPurchaseListener(paywallMainEvent) { isSuccess: Boolean, responseCode: Int? ->
                if (isSuccess) {
                    when (paywallScreenFromTo) {
                        "app_lang" -> nextScreenClass = AppLanguageMsgActivity::class.java
                        "set_as_default" -> nextScreenClass = SetAsDefaultScreenMsgActivity::class.java
                    }
                    // Ads are switched off through AnalyticsLogger before the next screen starts.
                    AnalyticsLogger.setAdsEnabled(false)
                    startActivity(Intent(this@PaywallMsgActivity, nextScreenClass))
                    finish()
                } else if (responseCode != 1) {
                    Toast.makeText(this@PaywallMsgActivity, getString(R.string.billing_error), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@PaywallMsgActivity, getString(R.string.button_cancel), Toast.LENGTH_SHORT).show()
                }
            }

            // Runs after the billing client, listeners and adapter are set up, and shows only the
            // cached plans without fetching.
            checkAndLoadPlans(true)
        }
    }

    /** The screen's preferences (the base activity's). */
    private fun appPreferences() = appPrefs

    /** True when billing gave plans to show. */
    fun hasPlans(): Boolean = mainDataList.isNotEmpty()

    /** The try-for-free button: starts the purchase of the plan shown first, if there is one. */
    fun purchaseFirstPlan() {
        // An empty list or a null paywallDataModel does nothing, so the try-for-free button starts
        // no purchase without a plan.
        mainDataList.firstOrNull()?.paywallDataModel?.let { handlePaywallModel(it) }
    }

    /** Shows the dialog and starts the purchase of the selected plan */
    private fun handlePaywallModel(paywallModel: PaywallModel) {
        // The dialog is shown before the purchase is launched for the given plan.
        PaywallDialogAction(this@PaywallMsgActivity, false).invoke()
        paywallCommon.launchPurchase(this@PaywallMsgActivity, paywallMainEvent, paywallModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the base teardown, the same dialog action runs again with true, this time through
        // TaskRunner on the background scope.
        TaskRunner.runWith(PaywallDialogAction(this@PaywallMsgActivity, true), null, AppScopes.getBackgroundScope(), null, 3)
    }
}
