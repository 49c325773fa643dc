package com.selvevik.sms.messages.text.messaging.chat.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.balysv.materialripple.MaterialRippleLayout;

/**
 * The kind of the R8 group TouchGestureListener that is the material-ripple library's own long-press
 * listener (MaterialRippleLayout creates it for itself and reads its private state through R8
 * accessors). Nothing in the app creates kind 0, so this piece stays out of the build (README);
 * TouchGestureListener keeps the app's zoom-image kind.
 */
public final class TouchGestureListenerLibraryCases extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final View view;

    public TouchGestureListenerLibraryCases(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        switch (this.kind) {
            default:
                // The ripple layout gets false here, and the default result is still returned.
                MaterialRippleLayout.R7N8DF4OVS((MaterialRippleLayout) this.view, false);
                return super.onDown(e);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent e) {
        switch (this.kind) {
            default:
                MaterialRippleLayout materialRippleLayout = (MaterialRippleLayout) this.view;
                // The ripple layout is told whether the child accepted the long click.
                MaterialRippleLayout.R7N8DF4OVS(materialRippleLayout, MaterialRippleLayout.HISPj7KHQ7(materialRippleLayout).performLongClick());
                if (MaterialRippleLayout.BsUTWEAMAI(materialRippleLayout)) {
                    if (MaterialRippleLayout.cWbN6pumKk(materialRippleLayout)) {
                        materialRippleLayout.OooO0o(null);
                    }
                    materialRippleLayout.OooO0OO();
                    break;
                }
                break;
        }
    }
}
