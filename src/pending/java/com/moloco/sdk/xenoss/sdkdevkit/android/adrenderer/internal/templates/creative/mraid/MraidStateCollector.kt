/*
 * Builds a SetOrientationCommand from the enabled flag and bridge, then hands it to the owner by
 * emitting it on the owner's commands.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import com.selvevik.sms.messages.text.messaging.chat.mraid.MraidStateOwner
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidBridge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.SetOrientationCommand

internal suspend fun collectMraidState(owner: MraidStateOwner, enabled: Boolean, bridge: MraidBridge) {
    val command = SetOrientationCommand(enabled, bridge)
    // Runs inside this suspend function, so the caller resumes only after emit returns.
    owner.commands.emit(command)
}
