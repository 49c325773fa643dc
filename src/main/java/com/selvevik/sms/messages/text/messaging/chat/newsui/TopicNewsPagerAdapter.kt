/*
 * Backs a ViewPager of NewsFragment pages, each paired with a TopicItem in parallel lists that
 * addPage fills together. getItem gives each fragment its topic and a value of 500 per position.
 * Because getItemPosition returns POSITION_NONE, a data change makes the pager rebuild every page.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsFragment as TopicNewsList
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem

/**
 * A null fm throws at construction.
 */
class TopicNewsPagerAdapter(activity: FragmentActivity, fm: FragmentManager?, private var viewPager: ViewPager) : FragmentPagerAdapter(fm!!) {
    private var activity: Activity = activity
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mTitleList: MutableList<String> = ArrayList()
    private val mDataList: MutableList<TopicItem> = ArrayList()

    override fun getItem(position: Int): Fragment {
        Log.e("ViewPagerAdapter", "getItem: GettingItem $position ${mFragmentList[position].toString()}")

        val fragment = mFragmentList[position] as TopicNewsList
        fragment.setTopic(mDataList[position])
        // Position 0 gets 0 and position 3 gets 1500.
        fragment.setMiliseconds((position * 500).toLong())
        return fragment
    }

    fun addPage( fragment: TopicNewsList, topic: TopicItem) {
        mFragmentList.add(fragment)
        // Every title is an empty string, so getPageTitle returns "" for each page.
        mTitleList.add("")
        mDataList.add(topic)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }


    /**
     * Reporting POSITION_NONE makes the ViewPager treat every page as removed on
     * notifyDataSetChanged, so it destroys and re-instantiates all pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        Log.e("TopicNewsDetailsAdapter", "getItemPosition: called")
        return POSITION_NONE;
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitleList[position]
    }
}
