/*
 * Reacts to scrolling of the home list. When scrolling settles, it schedules a guide step after
 * two seconds and, in the message app, asks the fragment for the ads now in view. During a scroll,
 * it shows or hides the scroll-up button. Both paths cast fragment.binding to HomeBinding, so the
 * fragment's binding must be a HomeBinding.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment

internal class HomeScrollListener(
    private val fragment: MessengerFragment,
)  : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // This runs on the main looper after 2000 ms each time scrolling stops, and nothing
            // here removes earlier posts, so repeated stops queue repeated runnables.
            Handler(Looper.getMainLooper()).postDelayed(MessengerGuideRunnable(fragment,3), 2000)
            // The fragment must be attached, because its activity is force-unwrapped. The guide
            // runnable is already queued before this early return.
            if (!fragment.activity!!.isMessageApp()) return
            fragment.requestVisibleAds()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Any downward scroll shows the button. An upward scroll changes it only past 10 px (dy
        // below -10), so small upward jitters leave it as it is.
        if (dy > 0) {
            (fragment.binding as HomeBinding).contentBinding.content.ivScrollUp.visibility = View.VISIBLE
        } else if (dy < -10) {
            val layoutManager = (fragment.binding as HomeBinding).contentBinding.content.rvHome.layoutManager as LinearLayoutManager

            // The button is hidden only when row 0 is the first visible row; for example,
            // scrolling up with row 3 on top keeps it visible.
            if (layoutManager.findFirstVisibleItemPosition() != 0) {
                (fragment.binding as HomeBinding).contentBinding.content.ivScrollUp.visibility = View.VISIBLE
            } else {
                (fragment.binding as HomeBinding).contentBinding.content.ivScrollUp.visibility = View.GONE
            }
        }
    }


}
