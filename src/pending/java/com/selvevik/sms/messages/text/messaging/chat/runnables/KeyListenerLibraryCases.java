package com.selvevik.sms.messages.text.messaging.chat.runnables;

import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.L7;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.HideSearchKeyboardAndReset;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.LoadLocaleAndHideBanner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The case of the R8 group KeyListener that is InMobi's (variant 0, its in-app browser's key
 * handler L7, which the InMobi stand-in doesn't hold); nothing in the app creates it, so it stays
 * out of the build (README, "Classes that stay out"). KeyListener keeps the app's case.
 *
 * Variant 0 delegates to L7 and returns its result. Any other value treats the target as a
 * NewsSearchActivity.
 */
public final class KeyListenerLibraryCases implements View.OnKeyListener {
    public final int variant;
    public final Object target;

    public KeyListenerLibraryCases(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                return L7.a((L7) obj, view, keyCode, keyEvent);
            default:
                // Enter pressed down while the search field holds text
                if (keyEvent.getAction() == 0 && keyCode == 66) {
                    // This cast runs only on an Enter press, so a wrongly typed target throws
                    // then, not at construction.
                    NewsSearchActivity context = (NewsSearchActivity) obj;
                    if (!String.valueOf(context.getBinding().searchInput.getText()).equals("")) {
                        // The two tasks start on separate scopes one after another. Nothing here
                        // waits for the first before the second begins.
                        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideSearchKeyboardAndReset(context, view, null));
                        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLocaleAndHideBanner(context, null));
                    }
                }
                // Returning false leaves the key event unconsumed, so other handlers still see
                // Enter even after the search starts.
                return false;
        }
    }
}
