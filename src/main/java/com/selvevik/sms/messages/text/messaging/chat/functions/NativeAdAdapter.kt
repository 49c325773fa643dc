/*
 * Adapts one object to native-ad, list-ad and purchase callback interfaces by keeping three
 * untyped references and casting them on each call. Which slots a caller fills decides which role
 * an instance can play. Native-ad events go to a listener in tertiaryRef, while load and fail
 * events pass the AdDataModel held in secondaryRef to a function in sourceRef. List-slot results
 * are wrapped and handed with their position to two-argument functions. Billing results read a
 * PaywallManager from sourceRef, log an analytics event and launch a main-thread coroutine that
 * receives the CallbackDispatcher from tertiaryRef.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions

import android.os.Bundle
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import com.selrabex.common.utilities.ads.CommonAdModelListener
import com.selrabex.common.utilities.ads.NativeAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseHandleListener
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallDismissCoroutine
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallManager
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallPurchasedCoroutine
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallRetryCoroutine
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every method reads the three untyped slots with its own casts. A method works only on an
 * instance whose constructor filled the slots with the matching types; otherwise the cast throws
 * ClassCastException.
 * R8 had merged into this class lambdas of the Moloco SDK (metrics upload, bid-token cache, VAST
 * renderer callbacks) and Material's extended-FAB size provider; those stay out with their
 * libraries (see README), and the app's native-ad, list-slot and purchase listeners remain.
 */
class NativeAdAdapter : NativeAdListener,
    CommonAdModelListener,
    ProductPurchaseHandleListener {
    /**
     * The slots are public and mutable, and each handler reads the value current at call time, so
     * reassigning a slot after construction changes where later events go.
     */
    var sourceRef: Any? = null
    var secondaryRef: Any? = null
    var tertiaryRef: Any? = null

    /**
     * All slots stay null here, so the forwarding handlers do nothing and createModel yields a
     * Person with no name, icon or uri. Handlers that cast to a non-null type throw instead.
     */
    constructor()

    constructor(sourceRef: Any?, secondaryRef: Any?, tertiaryRef: Any?) {
        this.sourceRef = sourceRef
        this.secondaryRef = secondaryRef
        this.tertiaryRef = tertiaryRef
    }

    /**
     * The sender as a Person: name, icon and uri come from secondaryRef, sourceRef and tertiaryRef. The other fields
     * always start as null or false.
     */
    fun createModel(): Person {
        return Person.Builder()
            .setName(secondaryRef as String?)
            .setIcon(sourceRef as IconCompat?)
            .setUri(tertiaryRef as String?)
            .setKey(null)
            .setBot(false)
            .setImportant(false)
            .build()
    }

    /**
     * The nullable cast with a safe call means a null tertiaryRef silently drops the event, and
     * this pattern repeats in every forwarding handler.
     */
    override fun onAdClick() {
        (tertiaryRef as NativeAdListener?)?.onAdClick()
    }

    override fun onAdClosed() {
        (tertiaryRef as NativeAdListener?)?.onAdClosed()
    }

    override fun onAdDisable() {
        (tertiaryRef as NativeAdListener?)?.onAdDisable()
    }

    override fun onAdException() {
        (tertiaryRef as NativeAdListener?)?.onAdException()
    }

    /**
     * Runs the same sourceRef function with the same secondaryRef model as onAdLoad. Both casts
     * are non-null here, so an empty slot throws rather than being skipped.
     */
    override fun onAdFailToLoad() {
        (sourceRef as Function1<Any?, Any?>).invoke(secondaryRef as AdDataModel)
    }

    override fun onAdFree() {
        (tertiaryRef as NativeAdListener?)?.onAdFree()
    }

    override fun onAdImpression(isAdClicked: Boolean?) {
        (tertiaryRef as NativeAdListener?)?.onAdImpression(isAdClicked)
    }

    override fun onAdLoad() {
        (sourceRef as Function1<Any?, Any?>).invoke(secondaryRef as AdDataModel)
    }

    override fun onAdNoIDFound() {
        (tertiaryRef as NativeAdListener?)?.onAdNoIDFound()
    }

    override fun onAdNoInternet() {
        (tertiaryRef as NativeAdListener?)?.onAdNoInternet()
    }

    override fun onAdObjectExpired() {
    }

    override fun onAdOpened() {
        (tertiaryRef as NativeAdListener?)?.onAdOpened()
    }

    override fun onFailedData(
        abstractAdDataModel: AdDataModel?,
        position: Int
    ) {
        // A null model skips both callbacks. Otherwise the wrapped item and its position go to the
        // function in tertiaryRef, and the zero-argument function in secondaryRef runs afterwards.
        abstractAdDataModel?.let {
            val listDataModel = AdInListDataModel(it)
            (tertiaryRef as Function2<Any?, Any?, Any?>).invoke(listDataModel, position)
            (secondaryRef as Function0<*>).invoke()
        }
    }

    override fun onLoadData(
        abstractAdDataModel: AdDataModel?,
        position: Int
    ) {
        // This mirrors onFailedData, but the item goes to sourceRef, so one instance can carry
        // separate load and failure handlers that share the completion callback in secondaryRef.
        abstractAdDataModel?.let {
            val listDataModel = AdInListDataModel(it)
            (sourceRef as Function2<Any?, Any?, Any?>).invoke(listDataModel, position)
            (secondaryRef as Function0<*>).invoke()
        }
    }

    override fun onPurchaseFailed(
        responseCode: Int,
        billingCodeString: String,
        billingResult: String
    ) {
        with(sourceRef as PaywallManager) {
            // isUserCancel picks the branch. A cancel is logged with the _d_ infix and leads to
            // dismissal, and any other code is logged with _f_ and leads to a retry.
            val userCancel = PaywallManager.getSubscriptionBuilder(this).isUserCancel(responseCode)
            val host = tertiaryRef as CallbackDispatcher
            val screenName = secondaryRef as String?
            if (userCancel) {
                // The null-safe chain joined with + turns a missing value into the text null, so
                // the suffix can read null_null. With screen home, product pro and plan monthly,
                // the event is home_d_pro_monthly.
                val value = PaywallManager.getSelectedPaywallAllDataModel(this)?.paywallDataModel?.productDetailsModel?.purchaseProductId +
                        "_" + PaywallManager.getSelectedPaywallAllDataModel(this)?.paywallDataModel?.productDetailsModel?.subscriptionPlanId
                val eventName = screenName + "_d_" + value
                val bundle = Bundle().apply {
                    // this@with is needed because inside apply the receiver is the Bundle, not the
                    // PaywallManager.
                    putString("key", PaywallManager.getSelectedPaywallAllDataModel(this@with)?.paywallDataModel?.productDetailsModel?.subscriptionPlanId)
                }
                AppUtils.logAnalyticsEvent(bundle, eventName)

                // Each outcome task is launched in a fresh main-thread scope.
                CoroutineScope(Dispatchers.Main).launch { PaywallDismissCoroutine(host, null).invoke(this, null) }
            } else {

                val value = PaywallManager.getSelectedPaywallAllDataModel(this)?.paywallDataModel?.productDetailsModel?.purchaseProductId +
                        "_" + PaywallManager.getSelectedPaywallAllDataModel(this)?.paywallDataModel?.productDetailsModel?.subscriptionPlanId
                AppUtils.logAnalyticsEvent(
                    Bundle().apply {
                        putInt("failed_code", responseCode)
                        putString("failed_code", billingCodeString)
                    },
                    screenName + "_f_" + value
                )
                CoroutineScope(Dispatchers.Main).launch { PaywallRetryCoroutine(host, null).invoke(this, null) }
            }
        }
    }

    override fun onPurchaseSuccess(billingCodeString: String, responseCode: String?) {
        with(sourceRef as PaywallManager) {
            // The purchase is marked synchronously before the coroutine starts, so the flag is
            // already set when the follow-up task runs. Here secondaryRef must be a non-null
            // String, whereas onPurchaseFailed accepts null.
            PaywallManager.markAppPurchased(this)
            CoroutineScope(Dispatchers.Main).launch {
                PaywallPurchasedCoroutine(
                    secondaryRef as String,
                    this@with,
                    tertiaryRef as CallbackDispatcher,
                    null
                ).invoke(this, null)
            }
        }
    }
}
