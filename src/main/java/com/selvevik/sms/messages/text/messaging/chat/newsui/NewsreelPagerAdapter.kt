/*
 * Backs a ViewPager with fragments and titles held in two index-aligned lists, which addFragment
 * and clearFragments always change together. getItem gives each TextFragment the title at its
 * index as its topic. updateTabColors recolors the fragments' labels to mark the selected page.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.TextFragment

/**
 * A null fm throws at construction because of the non-null assertion.
 */
class NewsreelPagerAdapter(fm: FragmentManager?,
                           activity: FragmentActivity) : FragmentPagerAdapter(fm!!) {

    private var activity: Activity = activity
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mTitleList: MutableList<String> = ArrayList()
    /**
     * Paints the selected position's label theme_color and every other label dialog_color. Nothing
     * changes while the selected fragment's binding is null, and selectedPosition must be a valid
     * index.
     */
    fun updateTabColors(selectedPosition: Int) {
        val size = mFragmentList.size
        for (i in 0 until size) {
            val tabItemView: TextFragment = mFragmentList[selectedPosition] as TextFragment
            if (tabItemView.binding != null) {
                if (i == selectedPosition) {
                    (mFragmentList[selectedPosition] as TextFragment).binding?.labelText?.setTextColor(activity.getColor(R.color.theme_color))
                } else {
                    (mFragmentList[i] as TextFragment).binding?.labelText?.setTextColor(activity.getColor(R.color.dialog_color))
                }
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        Log.e("ViewPagerAdapter", "getItem: GettingItem $position")
        // Every fragment added must be a TextFragment, or this cast throws.
        val fragment = mFragmentList[position] as TextFragment
        fragment.setTopic(mTitleList[position])
        return fragment
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mTitleList.add(title)
    }

    fun clearFragments() {
        mFragmentList.clear()
        mTitleList.clear()
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * The title comes from the same index as the fragment, so both lists must stay the same
     * length.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return mTitleList[position]
    }
}
