/*
 * Routes callbacks from the messenger screen to the fragment. Each instance is bound to one
 * fragment and an index, and invoke casts its single argument to the type that index expects
 * before acting. A wrong argument type throws ClassCastException. The list-loading indexes refill
 * the adapter's list, filtered by archive mode, and then start a filtering coroutine on the main
 * scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import android.app.Dialog
import android.os.Build
import android.view.View
import android.widget.Toast
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import com.selvevik.sms.messages.text.messaging.chat.api.RateUsEvent
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.launch

class MessengerFragmentAction(
    val fragment: MessengerFragment,
    val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> MessengerFragment.onSearchClicked(fragment, p1 as View)
            // An Int of 1 switches edit mode on; any other value switches it off.
            1 -> (fragment.activity as HomeMsgActivity).setEditMode((p1 as Int) == 1)
            2 -> MessengerFragment.onConversationClicked(fragment, p1 as Conversation)
            3 -> MessengerFragment.handleRateUsEvent(fragment, p1 as RateUsEvent)
            4 -> MessengerFragment.notifyAdChanged(p1 as Int, fragment)
            5 -> {
                p1 as String
                AppUtils.logAnalyticsEvent(null, "copy_otp")

                ActivityUtils.copyToClipboard(fragment.activity!!, p1)
                // From Android 13 the system shows its own clipboard confirmation, so the toast is
                // shown only on older versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    fragment.activity?.let {
                        Toast.makeText(it, fragment.getString(R.string.toast_copied), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            6 -> {
                p1 as Boolean
                // Only shows the banner; false leaves its visibility unchanged.
                if (p1) {
                    val binding1 = (fragment.binding as HomeBinding).contentBinding
                    binding1.listBinding.bannerView.visibility = View.VISIBLE
                }
            }
            7 -> MessengerFragment.handleSwipeAction(fragment, p1 as Pair<*, *>)
            8 -> MessengerFragment.handleCallerDialogSetup(fragment, p1 as Dialog)
            9 -> {
                val conversations = p1 as ArrayList<Conversation>
                MessengerFragment.setConversationsLoaded(true)
                MessengerFragment.hideProgress(fragment)
                // Clear the unread flag of the currently opened thread
                if (MessengerFragment.isThreadOpened(fragment) || MessengerFragment.isThreadVisited(fragment)) {
                    fragment.conversationList
                        .filter { it.id == fragment.threadId }
                        .forEach { it.unread = false }
                }
                fragment.conversationNewAdapter?.conversationList?.clear()
                fragment.conversationNewAdapter?.conversationList?.addAll(
                    ArrayList(conversations.filter { it.archived == fragment.isArchiveMode() })
                )
                // The auto-delete handling runs only when the stored autoDeleteServiceStop flag is
                // true.
                if (fragment.appPrefs.getBoolean3("autoDeleteServiceStop")) {
                    MessengerFragment.handleAutoDeleteService(fragment)
                }
                @Suppress("UNCHECKED_CAST")
                AppScopes.getMainScope().launch(block = ShimmerFilterCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            // Does the same refill as index 9, but without setting the loaded flag, clearing
            // unread flags or running the auto-delete check, and it launches a different
            // coroutine.
            10 -> {
                val conversations = p1 as ArrayList<Conversation>
                MessengerFragment.hideProgress(fragment)
                fragment.conversationNewAdapter?.conversationList?.clear()
                val filtered = conversations.filter { it.archived == fragment.isArchiveMode() }
                fragment.conversationNewAdapter?.conversationList?.addAll(filtered)
                @Suppress("UNCHECKED_CAST")
                AppScopes.getMainScope().launch(block = FilterConversationSuspend(fragment, null) as suspend CoroutineScope.() -> Unit)
            }
            11 -> {
                val count = p1 as Int
                MessengerFragment.setMessageCount(count, fragment)
                // The count is stored first and then read back from the fragment, so the adapter
                // receives the value held there.
                fragment.navMenuMsgAdapter?.setMessageSize(MessengerFragment.getMessageCount(fragment))
            }
            else -> {
                fragment.archiveCount = p1 as Int
                fragment.navMenuMsgAdapter?.setArchiveMessageSize(fragment.archiveCount)
            }
        }
    }
}
