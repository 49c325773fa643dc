package com.example.demoapp;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;

/**
 * Base of the after-call screens. It keeps what the host app hands those screens: the callback that
 * runs with the screen when the user closes it (none unless the host app sets one).
 */
public abstract class CallerBaseActivity extends AppCompatActivity {
    private final ActionHolder actionHolder = new ActionHolder();

    public final ActionHolder getActionHolder() {
        return this.actionHolder;
    }

    /** The host app's callbacks for an after-call screen. */
    public static final class ActionHolder {
        private Function1<Object, Object> onDismiss;

        public final Function1<Object, Object> getOnDismiss() {
            return this.onDismiss;
        }

        public final void setOnDismiss(Function1<Object, Object> onDismiss) {
            this.onDismiss = onDismiss;
        }
    }
}
