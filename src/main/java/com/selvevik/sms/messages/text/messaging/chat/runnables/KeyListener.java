/*
 * Listens for key events on a view and, when Enter goes down while the NewsSearchActivity search
 * input holds text, starts two coroutines on the shared main scope. The first coroutine gets the
 * activity and the view, and the second gets only the activity. The listener never consumes the
 * event, so the view's own key handling still runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import android.view.KeyEvent;
import android.view.View;

import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.HideSearchKeyboardAndReset;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.LoadLocaleAndHideBanner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Variant 0 is InMobi's key handler (in the companion "LibraryCases" file); the app creates variant 1, which
 * treats the target as a NewsSearchActivity.
 */
public final class KeyListener implements View.OnKeyListener {
    /**
     * Read by the switch in onKey, whose only branch is the default, so any value leads to the
     * search handling.
     */
    public final int variant;
    /**
     * Cast to NewsSearchActivity without a check on Enter-down, so any other type makes onKey
     * throw ClassCastException.
     */
    public final Object target;

    public KeyListener(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Object obj = this.target;
        switch (this.variant) {
            default:
                // Enter pressed down while the search field holds text
                if (keyEvent.getAction() == 0 && keyCode == 66) {
                    NewsSearchActivity context = (NewsSearchActivity) obj;
                    // String.valueOf turns the field's text into a String, and an empty field
                    // skips both launches, so Enter on no text does nothing.
                    if (!String.valueOf(context.getBinding().searchInput.getText()).equals("")) {
                        // Both coroutines use the empty context and default start and are launched
                        // independently, and onKey waits for neither before returning.
                        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideSearchKeyboardAndReset(context, view, null));
                        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLocaleAndHideBanner(context, null));
                    }
                }
                return false;
        }
    }
}
