/*
 * Routes full-screen ad lifecycle events to three caller-supplied no-argument callbacks, choosing
 * which ones run by an integer mode fixed at construction. Mode 0 has its own branch, and every
 * other value takes the default branch. When the ad is dismissed in a non-zero mode, the current
 * time is first stored through AdLoaderKt.setTimeForCappingAdVisible. Impression, show and click
 * events invoke nothing in any mode. Disable, exception and no-internet events invoke
 * primaryAction whatever the mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import com.selrabex.common.utilities.ads.FullScreenShowListener;
import kotlin.jvm.functions.Function0;

public final class AdShowCallback implements FullScreenShowListener {
    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public final Function0 tertiaryAction;
    /**
     * Only 0 changes which callbacks run; any other value, such as 1, 2 or -1, takes the default
     * branch.
     */
    public final int mode;

    @Override
    public void onAdImpression() {
        switch ( mode ) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * When Ad gets cancelled by the user
     */
    @Override
    public void onAdDismissed() {
        switch ( mode ) {
            case 0:
                // In mode 0 the three callbacks run in the order tertiary, primary, secondary, so
                // each one sees the effects of those before it.
                this.tertiaryAction.invoke();
                this.primaryAction.invoke();
                this.secondaryAction.invoke();
                break;
            default:
                // The timestamp is stored before secondaryAction runs, so the capping time is
                // already updated when that callback starts.
                AdLoaderKt.setTimeForCappingAdVisible( System.currentTimeMillis() );
                this.secondaryAction.invoke();
                break;
        }
    }

    @Override
    public void onAdObjectExpired() {
        switch ( mode ) {
            case 0:
                this.primaryAction.invoke();
                this.secondaryAction.invoke();
                break;
            default:
                // Outside mode 0 an expired ad runs only tertiaryAction, while mode 0 runs primary
                // and then secondary.
                this.tertiaryAction.invoke();
                break;
        }
    }

    @Override
    public void onAdShow() {
        switch ( mode ) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onAdClick() {
        switch ( mode ) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onAdFree() {
        // Mode 0 runs primaryAction; every other mode runs secondaryAction instead.
        switch ( mode ) {
            case 0:
                this.primaryAction.invoke();
                break;
            default:
                this.secondaryAction.invoke();
                break;
        }
    }


    @Override
    public void onAdDisable() {
        switch ( mode ) {
            case 0:
                this.primaryAction.invoke();
                break;
            default:
                this.primaryAction.invoke();
                break;
        }
    }


    /**
     * If some error occurs then this function will be called
     */
    @Override
    public void onAdException() {
        switch ( mode ) {
            case 0:
                this.primaryAction.invoke();
                break;
            default:
                this.primaryAction.invoke();
                break;
        }
    }

    /**
     * If Ad failed to show due to any technical glitch
     */
    @Override
    public void onAdFailToShow() {
        // Mode 0 follows primaryAction with secondaryAction, as on expiry; other modes stop after
        // primaryAction.
        switch ( mode ) {
            case 0:
                this.primaryAction.invoke();
                this.secondaryAction.invoke();
                break;
            default:
                this.primaryAction.invoke();
                break;
        }
    }

    /**
     * If Internet is not available then this function will be called
     */
    @Override
    public void onAdNoInternet() {
        switch ( mode ) {
            case 0:
                this.primaryAction.invoke();
                break;
            default:
                this.primaryAction.invoke();
                break;
        }
    }

    /**
     * The last argument becomes mode. No callback is checked for null, so a null one throws
     * NullPointerException only when a handler that uses it runs.
     */
    public AdShowCallback(Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int i) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.mode = i;
    }

}
