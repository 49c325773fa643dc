package com.selvevik.sms.messages.text.messaging.chat.pages;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Adds nothing to ViewPager2.OnPageChangeCallback and behaves exactly like it.
 */
public final class PageDragCallback extends ViewPager2.OnPageChangeCallback {
}
