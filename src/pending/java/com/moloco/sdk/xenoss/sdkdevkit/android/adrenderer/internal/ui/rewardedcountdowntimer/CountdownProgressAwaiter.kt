package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import com.selvevik.sms.messages.text.messaging.chat.OooOo00.BsUTWEAMAI

/**
 * Makes the same call the tick loop makes when the countdown is disabled or not positive.
 */
internal suspend fun CountdownProgressAwaiter(
    controller: BsUTWEAMAI,
) {
    controller.OooO0OO()
}
