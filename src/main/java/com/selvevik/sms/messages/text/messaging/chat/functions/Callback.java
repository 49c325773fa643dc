package com.selvevik.sms.messages.text.messaging.chat.functions;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;
import com.selvevik.sms.messages.text.messaging.chat.jobs.MessageChangeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callback whose body is chosen by {@code kind}; it also runs as a posted Runnable.
 */
public final class Callback implements Function0<Unit>, Runnable {
    public final int kind;
    public final Object target;

    public Callback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 21:
                // The subscription query (the last of the purchase queries) found nothing.
                ProductPurchaseFoundListener listener = (ProductPurchaseFoundListener) this.target;
                if (listener != null) {
                    listener.onPurchaseNotFound("subs");
                }
                break;
            case 22: {
                // Posted after the rename dialog's field took focus: opens the keyboard on it.
                View view = (View) this.target;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            }
            case 24:
                // The observed message has been handled.
                MessageChangeObserver.markOnChangeCalled((MessageChangeObserver) this.target);
                break;
            case 27:
                // After the topic list's interstitial: back, as without the ad.
                ((Fragment) this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                // 28, 29: after the news screens' interstitial, the screen closes.
                ((Activity) this.target).finish();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        invoke();
    }
}
