/*
 * Supplies a vertical pager with ReelFragment pages, each matched by index with a title, always
 * empty here, and a ProcessedText. addFragment stores a deep-copied, ad-tagged copy of the data.
 * getItem passes that data, the index and the host activity to the fragment when the pager asks
 * for it. clear only empties the lists, while reset also calls notifyDataSetChanged, so use reset
 * once the pager already shows pages.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ReelFragment
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.VerticalViewPager

class ReelPagerAdapter(
    fm: FragmentManager,
    private var viewPager: VerticalViewPager,
    activity: FragmentActivity
) : FragmentStatePagerAdapter(fm) {
    private var activity: Activity = activity
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()
    private val mFragmentDataList = ArrayList<ProcessedText>()

    /**
     * Does not notify the pager, so the pager's page count stays out of date until
     * notifyDataSetChanged is called.
     */
    fun clear() {
        mFragmentList.clear()
        mFragmentDataList.clear()
        mFragmentTitleList.clear()
    }

    /** Empties the pager: drops every page and tells the pager so. */
    fun reset() {
        clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, so later adds and clears show through it.
     */
    fun getFragments(): List<Fragment> {
        return mFragmentList
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }

    override fun getItem(position: Int): Fragment {
        Log.e("ViewPagerAdapter", "getItem: GettingItem " + position)
        // Fails with ClassCastException unless the stored fragment is a ReelFragment.
        val fragment = mFragmentList[position] as ReelFragment
        fragment.reelData = mFragmentDataList[position]
        fragment.position = position
        fragment.parentActivity = activity
        return fragment
    }

    fun addFragment(fragment: Fragment, processedText: ProcessedText, isAd: Boolean) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add("")
        // The tag is set on the copy from deepCopy() rather than on the passed object; "AD" marks
        // an ad and "" anything else.
        val pt = processedText.deepCopy()
        pt.isAd = if (isAd) "AD" else ""
        mFragmentDataList.add(pt)
    }

    fun getDataList(): List<ProcessedText> {
        return mFragmentDataList
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }
}
