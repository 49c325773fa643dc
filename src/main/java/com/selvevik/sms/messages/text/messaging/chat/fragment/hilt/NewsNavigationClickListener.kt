/*
 * A single click listener serves three roles, chosen by kind. Kind 0 passes a logging callback to
 * runWithCallback. Kind 1 moves the TopicActivity pager back to page 0. Any other value returns to
 * page 0 through selectPage, first showing a capped interstitial unless the user is ads-free. Each
 * page change is guarded by attachment and activity checks, and the host activity is cast to
 * TopicActivity, so another host type would throw ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.showCappedInterstitial
import com.selvevik.sms.messages.text.messaging.chat.cursor.runWithCallback
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults

internal class NewsNavigationClickListener(
    private val fragment: TopicDetailsFragment, private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0 -> {
                val activity = fragment.requireActivity()
                runWithCallback(activity) {
                    AppUtils.log(
                        "policyNewsSettingsDialog_setOnRevokedListener",
                        "policyNewsSettingsDialog_setOnRevokedListener"
                    )
                }
            }
            1 -> {
                // Both checks run before the cast and before the pager is touched.
                if (fragment.activity != null && AppUtils.isFragmentActive(fragment)) {
                    val activity = fragment.requireActivity() as TopicActivity
                    activity.binding.pager?.setCurrentItem(0)
                }
            }
            else -> {
                val context = fragment.requireActivity()
                if (!AppDisplaySettings(context).isAdsFree) {
                    // The remote value "ad_type_controller" decides whether interstitials are
                    // enabled for the "news_topic" placement.
                    val isInterstitialEnable = AppUtils.isInterstitialAdEnabled(
                        RemoteDefaults.getRemoteValue("ad_type_controller"),
                        "news_topic"
                    )
                    // Ads are enabled, check interstitial settings

                    // Show interstitial ad
                    showCappedInterstitial(fragment.requireActivity(), "news_act", isInterstitialEnable) {
                        // The checks are repeated inside the callback because it may run after the
                        // ad closes, when the fragment could already be detached.
                        if (fragment.activity != null && AppUtils.isFragmentActive(fragment)) {
                            val activity = fragment.activity as TopicActivity
                            activity.selectPage(0)
                        }
                    }
                } else {
                    // Ads are disabled, select the first page directly
                    if (fragment.activity != null && AppUtils.isFragmentActive(fragment)) {
                        val activity = fragment.activity as TopicActivity
                        activity.selectPage(0)
                    }
                }
            }
        }
    }
}
