/*
 * Plain mutable holder whose public fields link a panel presenter, its views, a menu adapter, an
 * item, a listener and several flags and counters. It has no behavior, so every reader and writer
 * works on the fields directly.
 */
package com.selvevik.sms.messages.text.messaging.chat.helpers;

import android.os.Bundle;
import android.view.View;
import com.selvevik.sms.messages.text.messaging.chat.view.PanelMenu;
import com.selvevik.sms.messages.text.messaging.chat.view.PanelPresenter;

public final class ReceiverState {
    public PanelPresenter presenter;
    public View anchorView;
    public View contentView;
    public boolean isSelected;
    public boolean isEnabled;
    public boolean isVisible;
    public PanelMenu adapter;
    public StateItem item;
    public int state;
    public int visibility;
    public Bundle savedState;
    public boolean isChecked;
    public boolean isLoading;
    public int count;
    public com.selvevik.sms.messages.text.messaging.chat.callbacks.StateListener listener;
    public int position;
}
