/*
 * Runnable that performs one of two WebSearchActivity UI actions, chosen by the code fixed at
 * construction, so either action can be scheduled to run later.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity;

public final class WebSearchRunnable implements Runnable {
    public final int actionType;
    public final WebSearchActivity activity;

    public WebSearchRunnable(WebSearchActivity webSearchActivity, int i) {
        this.actionType = i;
        this.activity = webSearchActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebSearchActivity webSearchActivity = this.activity;
        switch (this.actionType) {
            case 0:
                int i = WebSearchActivity.DEFAULT_INDEX;
                // Code 0 shows this toast; every other code brings up the keyboard instead.
                AppUtils.showToast(webSearchActivity, "Please write something to search");
                return;
            default:
                webSearchActivity.showKeyboard();
                return;
        }
    }
}
