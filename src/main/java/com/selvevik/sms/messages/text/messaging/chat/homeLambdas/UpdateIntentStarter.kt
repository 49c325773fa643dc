package com.selvevik.sms.messages.text.messaging.chat.homeLambdas

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity

/**
 * The home screen's update-result starter: Play's update manager hands it the update intent, and it
 * launches that intent through the activity's updateLauncher, whose result HomeResultCallback
 * (action 5) handles. The request code and options are left to the launcher.
 */
class UpdateIntentStarter(val activity: HomeMsgActivity) : IntentSenderForResultStarter {
    override fun startIntentSenderForResult(
        intent: IntentSender,
        requestCode: Int,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        options: Bundle?
    ) {
        val intentSenderRequest = IntentSenderRequest.Builder(intent).setFillInIntent(fillInIntent)
            .setFlags(flagsValues, flagsMask)
            .build()
        activity.updateLauncher.launch(intentSenderRequest)
    }
}
