/*
 * Gives a single shared entry point to a BillingManager for Play billing work: checking Google
 * Play services, connecting the billing client, loading product and purchase data, starting a
 * purchase and checking whether the user is pro. Every billing call goes through one lazily
 * fetched BillingManager, so listeners registered through the setters stay on that same manager
 * for later calls. Several methods return this so calls can be chained, and the connecting methods
 * hand task or callback objects to the manager rather than returning results directly.
 */
package com.selrabex.common.utilities.subscription_module

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import com.android.billingclient.api.BillingClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.selrabex.common.utilities.subscription_module.data.PaywallModel
import com.selrabex.common.utilities.subscription_module.helper.ProductBillingClientListener
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseHandleListener
import com.selvevik.sms.messages.text.messaging.chat.adinit.AdLoadTask2
import com.selvevik.sms.messages.text.messaging.chat.billing2.AdCallbackAdapter
import com.selvevik.sms.messages.text.messaging.chat.billing2.BillingManager
import com.selvevik.sms.messages.text.messaging.chat.billing2.PurchaseTask
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils

@Keep
class SubscriptionBuilder private constructor() {

    /**
     * Fetched on first use and then reused; if getInstance().value is not a BillingManager, the
     * cast throws ClassCastException at that first access.
     */
    private val productPurchaseHelper by lazy { BillingManager.getInstance().value as BillingManager }

    @Keep
    companion object {
        /**
         * The private constructor makes this lazily created, synchronized-by-default value the
         * only SubscriptionBuilder.
         */
        val instance: SubscriptionBuilder by lazy { SubscriptionBuilder() }
    }

    /**
     * A null productType never equals the constant, so this returns false.
     */
    fun isProductTypeSubscription(productType: String?): Boolean {
        return productType == BillingClient.ProductType.SUBS
    }

    fun isProductTypeInApp(productType: String?): Boolean {
        return productType == BillingClient.ProductType.INAPP
    }

    /**
     * Turns a ConnectionResult code into a user-facing message, with any unlisted code falling to
     * the generic text; the whole string is lowercased, so SERVICE_MISSING yields "please download
     * the google play service."
     */
    private fun handleBillingFeatureNotAvailable(responseCode: Int): String {
        return when (responseCode) {
            ConnectionResult.SERVICE_MISSING -> {
                "Please download the google play service."
            }
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> {
                "Please update your google play service"
            }
            ConnectionResult.SERVICE_DISABLED -> {
                "Please enable your google play service"
            }
            ConnectionResult.SIGN_IN_REQUIRED -> {
                "Please sign in into google play service"
            }
            ConnectionResult.INVALID_ACCOUNT -> {
                "Your google play service account is invalid, please try using valid account"
            }
            ConnectionResult.SERVICE_UPDATING -> {
                "Your google play service is updating, please try after some time."
            }
            ConnectionResult.RESTRICTED_PROFILE -> {
                "Your profile is restricted for this feature, please contact you profile admin."
            }
            else -> "Your device not support for this feature at the moment."
        }.lowercase()
    }

    /**
     * Reports through callbackForEvents and the return value: an empty message and true when Play
     * services are available and the task from makeGooglePlayServicesAvailable reports success, a
     * version message and false when only the status is fine, otherwise a logged error plus a
     * mapped message and false.
     */
    fun checkPlayServices(activity: Activity, callbackForEvents: (message: String) -> Unit = {}): Boolean {
        val googleApiAvailability_Local: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        val status: Int = googleApiAvailability_Local.isGooglePlayServicesAvailable(activity)
        // This task is requested before the status is checked, so it is created on every call,
        // including when services are missing.
        val result = googleApiAvailability_Local.makeGooglePlayServicesAvailable(activity)

        if (status == ConnectionResult.SUCCESS) {
            if (result.isSuccessful) {
                callbackForEvents.invoke("")
                return true
            }
            callbackForEvents.invoke("google play service is success but play store or billing service is older version")
            return false
        }
        UiUtils.logError("handleBillingFeatureNotAvailable: ", googleApiAvailability_Local.getErrorString(status), "TAG")

        callbackForEvents.invoke(handleBillingFeatureNotAvailable(status))

        return false
    }

    /**
     * Either id list may be null; the ids and the optional callback travel inside the AdLoadTask2
     * handed to the manager's connection step, and this returns immediately without waiting for
     * it.
     */
    fun getAllPurchaseData(context: Context, inAppIds: List<String>? = null, subscriptionIds: List<String>? = null, callback: ((onComplete: Boolean) -> Unit)? = null): SubscriptionBuilder {
       val helper = productPurchaseHelper

        helper.connectBillingClient(
            context,
            AdLoadTask2(helper, subscriptionIds, inAppIds, context, callback, 1)
        )
        return this
    }

    /**
     * Returns whatever list the manager currently holds, which may be null or not yet filled if
     * getAllPurchaseData has not finished.
     */
    fun getAllPurchaseDataList(): ArrayList<PaywallModel?>? {
       return productPurchaseHelper.getPurchaseList()
    }

    fun clearPurchaseList() {
        productPurchaseHelper.resetPurchaseList()
    }

    fun setProductPurchaseListener(value: ProductPurchaseHandleListener): SubscriptionBuilder {
        productPurchaseHelper.setProductPurchaseHandleListener(value)
        return this
    }

    fun setProductBillingClientListener(value: ProductBillingClientListener): SubscriptionBuilder {
        productPurchaseHelper.setProductBillingClientListener(value)
        return this
    }

    /**
     * Only USER_CANCELED counts as a cancel; any other code, including errors, gives false.
     */
    fun isUserCancel(responseCode: Int): Boolean {
         if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
             return true
         } else {
             return false
         }
     }
     fun checkPro(): Boolean {
        return productPurchaseHelper.isAppAdFree()
    }

    /**
     * Same connect-then-run-task pattern as getAllPurchaseData, but with a PurchaseTask and an
     * optional found listener.
     */
    fun checkUserHaveAlreadyPurchased(context: Context, listener: ProductPurchaseFoundListener? = null): SubscriptionBuilder {
        val helper = productPurchaseHelper

        helper.connectBillingClient(
            context,
            PurchaseTask(helper, context, listener, 0)
        )
        return this
   }

    fun getPurchaseFromSelectItem(activity: Activity, it: PaywallModel) {
      val helper = productPurchaseHelper

        // The !! operators throw NullPointerException before any query starts if
        // productDetailsModel or its purchaseType is null.
        helper.queryProductDetailsAsync(
            activity,
            it.productDetailsModel?.purchaseType!!,
            it.productDetailsModel!!.purchaseProductId,
            DispatchingCallback(it, 5, helper, activity)
        )
    }

    /**
     * An exception while getting the client or starting the connection reports false at once;
     * otherwise the result arrives later through AdCallbackAdapter.
     */
    fun isSubscriptionAvailable(context: Context, onCallback: ((isSupported: Boolean) -> Unit)) {
        val helper = productPurchaseHelper

        try {
            helper.getBillingClient(context).startConnection(AdCallbackAdapter(onCallback))
        } catch (e: Exception) {
            onCallback.invoke(false)
        }
    }
}
