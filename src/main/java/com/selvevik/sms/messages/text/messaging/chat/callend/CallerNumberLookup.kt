/*
 * Reports the latest call's caller to the callback as CallEndDetails. With call-log permission it
 * reads the newest call-log row's number and passes it to resolveCallerDetails. Without permission
 * it sends a private-number label. If the query block throws, it falls back to callerNumber().
 */
package com.selvevik.sms.messages.text.messaging.chat.callend

import android.os.Bundle
import android.provider.CallLog
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.backup3.CallEndDetails
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity

internal suspend fun CallEndActivity.lookUpCallerNumber(callback: DispatchLambda) {
    if ((permissionChecker as ContextPermissionChecker).hasReadCallLogPermission()) {
        try {
            val contentResolver = applicationContext.contentResolver
            // Only the most recent call-log entry, newest first
            val queryArgs = Bundle()
            queryArgs.putInt("android:query-arg-limit", 1)
            queryArgs.putStringArray("android:query-arg-sort-columns", arrayOf("date"))
            queryArgs.putInt("android:query-arg-sort-direction", 1)
            val cursor = contentResolver.query(CallLog.Calls.CONTENT_URI, null, queryArgs, null)
            val details = cursor?.use {
                if (it.moveToFirst()) {
                    // A null number fails the !! check; the catch below swallows that, leading to
                    // the callerNumber() fallback.
                    val number = it.getString(it.getColumnIndexOrThrow("number"))!!
                    resolveCallerDetails(number)
                } else {
                    null
                }
            }
            // details is null when the cursor is null or empty, and the callback receives that
            // null unchanged.
            callback.invoke(details)
            return
        } catch (ignored: Exception) {
        }
    } else {
        val privateNumStr = getString(R.string.caller_private_number)
        callback.invoke(CallEndDetails("", privateNumStr, ""))
        return
    }
    // Reached only after the try block threw; callerNumber() supplies both the number and the
    // display name.
    val displayName = callerNumber()
    val number = callerNumber()
    callback.invoke(CallEndDetails(number, displayName, ""))
}
