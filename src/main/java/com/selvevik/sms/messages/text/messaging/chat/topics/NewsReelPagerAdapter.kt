/*
 * Feeds a ViewPager2 from two parallel lists: the fragments and each page's ProcessedText. Every
 * method that changes them changes both, so index i in one matches index i in the other. Pages are
 * added ahead of time, and createFragment hands back the stored instance after attaching its data,
 * position and activity. Page ids come from the fragments' hash codes.
 */
package com.selvevik.sms.messages.text.messaging.chat.topics

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ReelFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class NewsReelPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val activity: Activity
) : FragmentStateAdapter(fragmentActivity) {

    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentDataList: MutableList<ProcessedText> = ArrayList()

    /** The pages and their data, as the news page callback (PageChangeDispatcher) reads them. */
    val fragments: List<Fragment> get() = mFragmentList
    val items: List<ProcessedText> get() = mFragmentDataList

    /**
     * A fragment already in the list is skipped. The data is deep-copied, so marking it as an ad
     * does not touch the caller's object. No change notification is sent here or in
     * clearFragments, unlike in removeFragment.
     */
    fun addFragment(fragment: Fragment, data: ProcessedText, isAd: Boolean) {
        if (!mFragmentList.contains(fragment)) {
            mFragmentList.add(fragment)
            val copiedData = data.deepCopy().apply {
                this.isAd = if (isAd) "AD" else ""
            }
            mFragmentDataList.add(copiedData)
        }
    }

    fun getFragmentDataList(): List<ProcessedText> {
        return mFragmentDataList
    }

    fun getFragmentList(): List<Fragment> {
        return mFragmentList
    }

    fun clearFragments() {
        mFragmentList.clear()
        mFragmentDataList.clear()
    }

    fun removeFragment(index: Int) {
        if (index in 0 until mFragmentList.size) {
            mFragmentList.removeAt(index)
            mFragmentDataList.removeAt(index)
            notifyDataSetChanged()
        }
    }

    /**
     * Every fragment added must be a ReelFragment, or this cast throws.
     */
    override fun createFragment(position: Int): Fragment {
        Log.e("ViewPagerAdapter", "createFragment: Creating fragment at position $position")
        val fragment = mFragmentList[position] as ReelFragment
        fragment.reelData = mFragmentDataList[position]
        fragment.position = position
        fragment.parentActivity = activity
        return fragment
    }

    override fun getItemCount(): Int {
        return mFragmentDataList.size
    }

    /**
     * Ids are the fragment's hash code, and containsItem checks the same value, so the adapter can
     * tell which pages survive a removal.
     */
    override fun getItemId(position: Int): Long {
        return mFragmentList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mFragmentList.any { it.hashCode().toLong() == itemId }
    }
}
