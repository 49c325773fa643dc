package com.selvevik.sms.messages.text.messaging.chat.pages;

import com.selvevik.sms.messages.text.messaging.chat.pager.PageChangeCallback;

/**
 * Adds nothing to PageChangeCallback and behaves exactly like it.
 */
public final class PageDragCallback extends PageChangeCallback {
}
