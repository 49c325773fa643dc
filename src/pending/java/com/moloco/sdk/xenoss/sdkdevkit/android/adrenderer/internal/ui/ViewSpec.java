/*
 * Immutable holder of a visibility flag and integer width and height, all fixed at construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public final class ViewSpec extends ViewSpecBase {
    public final boolean visible;
    public final int width;
    public final int height;

    public ViewSpec(boolean visible, int width, int height) {
        this.visible = visible;
        this.width = width;
        this.height = height;
    }
}
