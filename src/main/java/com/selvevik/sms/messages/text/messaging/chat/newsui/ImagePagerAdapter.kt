/*
 * Feeds a horizontal pager with ready-made ImageFragment pages held in three parallel lists
 * (fragments, titles, topic items) that the add methods fill. When the pager asks for a page,
 * getItem gives the stored title to the fragment as its image URL. Whether that title is empty
 * decides the click listener and whether swiping is allowed. highlightPage dims every page but the
 * chosen one, and clear empties all lists and tells the pager. The viewPager passed in is cast to
 * CustomViewPager on each getItem call, so it must be one.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selvevik.sms.messages.text.messaging.chat.bitset.TopicClickListener
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ImageFragment
import com.selvevik.sms.messages.text.messaging.chat.base.PlatformAdapter
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.CustomViewPager
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem

class ImagePagerAdapter(
    activity: FragmentActivity, fm: FragmentManager, val viewPager: ViewPager
) : FragmentStatePagerAdapter(fm) {
    private val activity: Activity = activity
    /**
     * Index n in each list belongs to page n; getCount follows this list alone.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private val mTitleList = ArrayList<String>()
    private val mDataList = ArrayList<TopicItem>()



    /**
     * Appends to all three lists together, so the topic item at index n stays matched with page n.
     */
    fun addFragment(fragment: ImageFragment, title: String, topicItem: TopicItem) {
        mFragmentList.add(fragment)
        mTitleList.add(title)
        mDataList.add(topicItem)
    }

    fun addFragmentWithTitle(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mTitleList.add("")
    }

    /**
     * An empty title turns swiping off and sets a PlatformAdapter as click listener; any other
     * title turns swiping on and uses a TopicClickListener bound to this adapter and the position.
     * The swipe setting therefore follows the last page the pager built, which can be a neighbour
     * of the page on screen.
     */
    override fun getItem(position: Int): Fragment {
        Log.e("ViewPagerAdapter", "getItem: GettingItem $position")
        // Throws ClassCastException if the fragment stored at this index is not an ImageFragment.
        val fragment = mFragmentList[position] as ImageFragment
        fragment.setImageURL(mTitleList[position])
        if (mTitleList[position].isEmpty()) {
            (viewPager as CustomViewPager).setSwipePagingEnabled(false)
            fragment.setImageClickedListener(PlatformAdapter(17))
        } else {
            (viewPager as CustomViewPager).setSwipePagingEnabled(true)
            fragment.setImageClickedListener(TopicClickListener(this, position, 5))

        }
        return fragment
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitleList[position]
    }

    /**
     * Walks every index, giving the image of the page at position alpha 1 and each other page's
     * image alpha 0.7; nothing changes while getBinding() returns null.
     */
    fun highlightPage(position: Int) {
        for (i in 0 until mFragmentList.size) {
            val fragment = mFragmentList[position]
            if ((fragment as ImageFragment).getBinding() != null) {
                if (i == position) {
                    // Set up the selected page
                    (mFragmentList[position] as ImageFragment).getBinding()?.image?.apply {
                        alpha = 1f
                    }
                } else {
                    // Dim unselected pages
                    (mFragmentList[i] as ImageFragment).getBinding()?.image?.apply {
                        alpha = 0.7f
                    }
                }
            }
        }
    }
    companion object {
        /**
         * Returns the adapter's own list rather than a copy, so callers see later adds and clears.
         */
        @JvmStatic
        fun getDataList(imagePagerAdapter: ImagePagerAdapter) = imagePagerAdapter.mDataList
    }

    /**
     * notifyDataSetChanged makes the pager drop its pages; without it the pager would still show
     * pages that getCount no longer counts.
     */
    fun clear() {
        mFragmentList.clear()
        mTitleList.clear()
        mDataList.clear()
        notifyDataSetChanged()
    }

    fun getCurrentActivity(): Activity {
        return activity
    }
}
