/*
 * MRAID setOrientationProperties command that stores, as given to the constructor, whether the
 * orientation may change and which orientation to use.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class SetOrientationCommand extends MraidCommand {
    public final boolean allowOrientationChange;
    public final MraidOrientation orientation;

    public SetOrientationCommand(boolean z, MraidOrientation mraidOrientation) {
        super("setOrientationProperties");
        this.allowOrientationChange = z;
        this.orientation = mraidOrientation;
    }
}
