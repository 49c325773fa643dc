package com.selvevik.sms.messages.text.messaging.chat.imagefragment

import android.view.View

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity

/**
 * clicksFor 0 moves the activity pager to page 1. Any other value opens the web menu for the
 * fragment.
 */
class NewsTabClickListener(private val any: NewsWebFragment, private val clicksFor: Int) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        when (clicksFor) {
            0 -> with(any) {
                with(requireActivity() as NewsActivity) {
                    binding?.viewpager?.setCurrentItem(1)
                }
            }
            else -> NewsWebFragment.showWebMenu(any)
        }
    }
}
