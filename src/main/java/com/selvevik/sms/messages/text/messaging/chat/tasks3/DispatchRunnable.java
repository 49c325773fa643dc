package com.selvevik.sms.messages.text.messaging.chat.tasks3;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of a fixed set of calls, chosen by kind, on whatever thread it is posted to. Target and
 * argument are cast only when run() executes, so a pair that does not fit the chosen kind throws
 * ClassCastException then, not at construction.
 */
public final class DispatchRunnable implements Runnable {
    // selects which call run() makes with target and argument
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * All three fields are final, so the chosen call and its inputs cannot change between posting
     * and running.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds 19 and 20 are the app's (the search box's keyboard and the debounced text watcher).
        // The other kinds were library runnables that R8 merged in (Firebase Crashlytics, In-App
        // Messaging, Messaging, Performance and Remote Config, InMobi, an audio track, an uploader);
        // they are kept, unbuilt, in the companion LibraryCases file (README, "Classes that stay
        // out") and do nothing here.
        int mode = this.kind;
        if (mode == 20) {
            // kind 20. String.valueOf turns a null Editable into
            // the text "null" instead of throwing, so the
            // callback always receives a non-null String.
            String text = String.valueOf((Editable)this.argument);
            Function1 function1 = (Function1)this.target;
            function1.invoke(text);
            return;
        }
        if (mode == 19) {
            // kind 19. The soft keyboard is requested only while
            // the view is attached to a window (non-null token)
            // and the input method service is found; otherwise
            // the run does nothing. Flag 1 is SHOW_IMPLICIT.
            View view = (View)this.target;
            InputMethodManager inputMethodManager;
            if (view.getWindowToken() != null && (inputMethodManager = (InputMethodManager)((Context)this.argument).getSystemService("input_method")) != null) {
                inputMethodManager.showSoftInput(view, 1);
                return;
            }
        }
    }
}
