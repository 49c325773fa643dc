package com.selvevik.sms.messages.text.messaging.chat.chip;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * The case of the R8 group CheckedChangeListener that is library code, not the app's: kind 0 is
 * Material's Chip handing its own check change on. Nothing in the app creates it; it stays out of
 * the build (README, "Classes that stay out"). CheckedChangeListener keeps the app's kinds.
 */
public final class CheckedChangeListenerLibraryCases implements CompoundButton.OnCheckedChangeListener {
    public final KeyEvent.Callback target;

    public final int kind;

    public CheckedChangeListenerLibraryCases(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                Chip.HISPj7KHQ7((Chip) target, buttonView, isChecked);
                break;
        }
    }
}
