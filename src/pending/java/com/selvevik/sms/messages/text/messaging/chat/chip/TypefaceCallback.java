/*
 * Reacts to the result of an asynchronous font load, picking the branch by the kind given at
 * construction. For kind 0 the target is a chip: a loaded typeface makes it reset its text and lay
 * itself out again. For any other kind the target is a FontHolder: it is marked dirty and its
 * listener is told, if the listener is still available. For that kind this happens on any failure,
 * but on success only when the font did not resolve synchronously.
 */
package com.selvevik.sms.messages.text.messaging.chat.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.selvevik.sms.messages.text.messaging.chat.font.FontListener;
import com.selvevik.sms.messages.text.messaging.chat.font.FontHolder;
import com.selvevik.sms.messages.text.messaging.chat.fontcallback.FontRetrievalCallback;

public final class TypefaceCallback extends FontRetrievalCallback {
    public final Object target;

    public final int kind;

    public TypefaceCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        switch (kind) {
            case 0:
                // A failed load leaves a chip unchanged.
                break;
            default:
                FontHolder fontHolder = (FontHolder) target;
                FontHolder.markDirty(fontHolder);
                // The listener is read through the holder's reference. When get() returns null,
                // the holder is still marked dirty but no one is notified.
                FontListener listener = (FontListener) FontHolder.getListenerRef(fontHolder).get();
                if (listener != null) {
                    listener.onFontChanged();
                    break;
                }
                break;
        }

    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean resolvedSynchronously) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                // Text is re-set from o00oO0o() when o000o000() is true, otherwise to its current
                // text. requestLayout and invalidate then make the chip measure and draw again
                // with the new typeface.
                chip.setText(Chip.Wja3o2vx62(chip).o000o000() ? Chip.Wja3o2vx62(chip).o00oO0o() : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // A synchronous result marks nothing and notifies no one.
                if (!resolvedSynchronously) {
                    FontHolder fontHolder = (FontHolder) target;
                    FontHolder.markDirty(fontHolder);
                    FontListener listener = (FontListener) FontHolder.getListenerRef(fontHolder).get();
                    if (listener != null) {
                        listener.onFontChanged();
                        break;
                    }
                    break;
                }
                break;
        }

    }

    private final void setReserved(int i) {
    }
}
