/*
 * Lists the device's active SIM subscriptions, wrapped as SubscriptionInfoCompat, and narrows them
 * to those whose slot reports a ready SIM. getReadySimList builds on getActiveSubscriptionInfos,
 * which returns an empty list rather than null when permission or the subscription service is
 * missing.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.selvevik.sms.messages.text.messaging.chat.model.SubscriptionInfoCompat
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker

class SubscriptionRepository(
    private val context: Context, private val permissions: PermissionChecker
) {

    private val subscriptionManager =
        context.getSystemService(SubscriptionManager::class.java)

    fun getReadySimList(): ArrayList<SubscriptionInfoCompat> {

        val readySimList: ArrayList<SubscriptionInfoCompat> = ArrayList()

        getActiveSubscriptionInfos().forEach {

            val simIndex = it.simSlotIndex

            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // Only SIM_STATE_READY slots are kept, so the result can be shorter than the active
            // subscription list.
            if (tm.getSimState(simIndex) == TelephonyManager.SIM_STATE_READY) {
                readySimList.add(it)
            }

        }

        return readySimList

    }

    @SuppressLint("MissingPermission")
    fun getActiveSubscriptionInfos(): List<SubscriptionInfoCompat> {
        // Permission is checked twice, here through the context and then through the injected
        // checker, which is cast to ContextPermissionChecker; either failing, or a null manager or
        // list, yields an empty list.
        return if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            emptyList()
        } else {
            subscriptionManager
                ?.takeIf { (permissions as ContextPermissionChecker).hasReadPhoneStatePermission() }
                ?.activeSubscriptionInfoList
                ?.map(::SubscriptionInfoCompat)
                .orEmpty()
        }
    }
}
