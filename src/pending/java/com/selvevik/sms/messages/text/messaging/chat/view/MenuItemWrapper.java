/*
 * Adapts ForwardingTouchListener to two anchors, and the constructor used sets kind. Kind 0 wraps
 * an ActionMenuItemView. Kind 1 wraps an OverflowButton, which may be a different view from the
 * touch target. For kind 0, shouldShowItem calls getActionProvider and then checks whether the
 * returned popup is showing. Each branch casts anchor back to the type its constructor stored.
 */
package com.selvevik.sms.messages.text.messaging.chat.view;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

import com.selvevik.sms.messages.text.messaging.chat.widget.ForwardingTouchListener;
import com.selvevik.sms.messages.text.messaging.chat.widget.OverflowButton;
import com.selvevik.sms.messages.text.messaging.chat.widget.PresenterPopupCallback;

public final class MenuItemWrapper extends ForwardingTouchListener {
    public final int kind;
    public final View anchor;

    public MenuItemWrapper(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.kind = 0;
        this.anchor = actionMenuItemView;
    }

    /**
     * The touch target goes to the superclass while the overflow button is kept as anchor. The two
     * may be different views.
     */
    public MenuItemWrapper(OverflowButton overflowButton, OverflowButton touchTarget) {
        super(touchTarget);
        this.kind = 1;
        this.anchor = overflowButton;
    }

    @Override
    public final boolean shouldShowItem() {
        switch (this.kind) {
            case 0: {
                final ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.anchor;
                final EntryInvoker invoker = actionMenuItemView.OooOo0O;
                boolean shown = false;
                // A missing invoker, or a false result from invoke, returns false without looking
                // up the popup. Otherwise the result is true only if a popup exists and is
                // showing.
                if (invoker == null || !invoker.invoke(actionMenuItemView.OooOo0)) {
                    return false;
                }
                final CloseButtonSettings popup = this.getActionProvider();
                if (popup != null && popup.isShowing()) {
                    shown = true;
                }
                return shown;
            }
            default: {
                ((OverflowButton) this.anchor).presenter.OooOOO();
                return true;
            }
        }
    }

    @Override
    public final CloseButtonSettings getActionProvider() {
        switch (this.kind) {
            case 0: {
                final ChatViewBase popupCallback = ((ActionMenuItemView) this.anchor).OooOo0o;
                RequestInfo popup = null;
                // A null callback or null settings yields null. A callback that is not a
                // PresenterPopupCallback throws ClassCastException.
                if (popupCallback != null) {
                    final RewardSettings settings = ((PresenterPopupCallback) popupCallback).presenter.OooOoo0;
                    if (settings != null) {
                        popup = settings.getRequestInfo();
                    }
                }
                return popup;
            }
            default: {
                // The overflow branch reads settings from the button's presenter directly, without
                // an intermediate callback.
                final RewardSettings settings = ((OverflowButton) this.anchor).presenter.OooOoOO;
                RequestInfo popup = null;
                if (settings != null) {
                    popup = settings.getRequestInfo();
                }
                return popup;
            }
        }
    }

    @Override
    public boolean performItemClick() {
        switch (this.kind) {
            case 1: {
                final androidx.appcompat.widget.Wja3o2vx62 presenter = ((OverflowButton) this.anchor).presenter;
                boolean handled = false;
                // A non-null OooOoo makes the click unhandled and skips OooO0oo.
                if (presenter.OooOoo != null) {
                    return false;
                }
                presenter.OooO0oo();
                handled = true;
                return handled;
            }
            default: {
                return super.performItemClick();
            }
        }
    }
}
