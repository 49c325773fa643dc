/*
 * Backs a ViewPager2 with TopicReelFragment pages kept in parallel lists of fragments, titles and
 * ProcessedText data. Each page is added with a deep-copied, ad-tagged copy of its data.
 * createFragment fills the stored fragment with that data, its index and the host activity. Item
 * ids come from each fragment's hashCode, so ViewPager2 can keep the right fragments after
 * removeFragment shifts positions.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicReelFragment

class ReelStateAdapter(fragmentActivity: FragmentActivity, activity: FragmentActivity) : FragmentStateAdapter(fragmentActivity){
    private val activity: Activity = activity
    private val mFragmentList=ArrayList<Fragment>()
    private val mFragmentTitleList=ArrayList<String>()
    private val mFragmentDataList=ArrayList<ProcessedText>()
    fun addFragment(fragment: Fragment,processedText: ProcessedText, isAd: Boolean){
        mFragmentList.add(fragment)
        mFragmentTitleList.add("")
        val pt=processedText.deepCopy()
        pt.isAd=if(isAd)"AD"else""
        mFragmentDataList.add(pt)
    }
    fun getDataList() = mFragmentDataList
    fun getFragments() = mFragmentList
    fun clear(){
        mFragmentList.clear()
        mFragmentDataList.clear()
        mFragmentTitleList.clear()
    }
    /**
     * Positions outside the list are ignored. With 3 pages, removeFragment(1) moves the old page 2
     * to index 1, and because its id is its hashCode the pager keeps that fragment instead of
     * treating index 1 as unchanged.
     */
    fun removeFragment(position: Int){
        if (position in 0..<mFragmentList.size){
            mFragmentList.removeAt(position)
            mFragmentDataList.removeAt(position)
            notifyDataSetChanged()
        }
    }
    /**
     * Throws ClassCastException unless the stored fragment is a TopicReelFragment; position is the
     * index after any removals.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment=mFragmentList[position] as TopicReelFragment
        fragment.setReelData(mFragmentDataList[position])
        fragment.setPosition(position)
        fragment.setParentActivity(activity)
        return fragment
    }

    override fun getItemCount(): Int = mFragmentList.size

    /**
     * Must agree with containsItem: once a fragment is removed its id is no longer found, so the
     * pager drops that page's state.
     */
    override fun getItemId(position: Int): Long = mFragmentList[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = mFragmentList.any { it.hashCode().toLong() == itemId }
}
