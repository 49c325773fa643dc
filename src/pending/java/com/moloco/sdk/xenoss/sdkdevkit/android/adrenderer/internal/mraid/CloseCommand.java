/*
 * Defines the MRAID close command as a command subclass that carries only its name, and provides a
 * shared CLOSE instance.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class CloseCommand extends MraidCommand {
    public static final CloseCommand CLOSE = new CloseCommand("close");

    public CloseCommand(String name) {
        super(name);
    }
}
