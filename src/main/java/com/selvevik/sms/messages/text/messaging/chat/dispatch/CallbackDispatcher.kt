package com.selvevik.sms.messages.text.messaging.chat.dispatch

import android.graphics.Bitmap
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ImageFragment
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.ChatDatabaseQuery
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.openConversation
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.newsui.SearchResultViewHolder
import kotlin.jvm.internal.Intrinsics
import com.selvevik.sms.messages.text.messaging.chat.sender.SenderFactory
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.dialog.FeedbackCategoryDialog
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PayWallActivity

/**
 * Two-argument callback whose behaviour is selected by [caseIndex]; [target] is the object
 * the selected branch acts on.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts target to one fixed type. A caseIndex paired with the wrong target throws
     * ClassCastException. Indices 0 to 6 and 14 up were library lambdas (Compose snapshots, the Moloco
     * SDK's adapters and renderer, Ktor headers, kotlinx.coroutines' flow check) that R8 merged into
     * this class; they are kept, unbuilt, in the companion LibraryCases file (README, "Classes that
     * stay out"), and here they do nothing.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (caseIndex) {
            7 -> with(target as FeedbackCategoryDialog) {
                val str = arg1 as String
                val str2 = arg2 as String
                FeedbackCategoryDialog.selectAndDismiss(this, str, str2)
                Unit
            }
            8 -> with(target as FeedBackActivity) {
                val id = arg1 as String
                val message = arg2 as String
                FeedBackActivity.onFeedbackInput(this, id, message)
                Unit
            }
            9 -> with(target as ImageFragment) {
                val destination = arg1 as Bitmap?
                val reason = arg2 as Throwable?
                ImageFragment.setBitmap(this, destination)
                Unit
            }
            10 -> with(target as SearchResultViewHolder) {
                val bitmap = arg1 as Bitmap?
                val it = arg2 as Throwable?
                if (bitmap != null) {
                    this.getImageView().setImageBitmap(bitmap)
                }
                Unit
            }
            11 -> with(target as BlockingMsgActivity) {
                val conversation = arg1 as Conversation
                Intrinsics.checkNotNullParameter(conversation, "conversation")
                AppUtils.logAnalyticsEvent(null, "block_blocked_message")
                openConversation(this, conversation.id)
                Unit
            }
            12 -> with(target as ContactMsgActivity) {
                val contactId = arg1 as Long
                // The second argument only needs to be a non-null String; its value is otherwise
                // unused.
                val unused = arg2 as String
                Intrinsics.checkNotNullParameter(unused, "<unused var>")
                val act = ChatDatabaseQuery(contactId, 17)
                SenderFactory.createSender(this, act).send()
                Unit
            }
            13 -> with(target as PayWallActivity) {
                val success = arg1 as Boolean
                val responseCode = arg2 as Int?
                PayWallActivity.onPurchaseResult(this, success, responseCode)
                Unit
            }
            else -> Unit
        }
    }
}
