/*
 * Base for MRAID commands; each command is identified by the name string its subclass passes to
 * this constructor.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public abstract class MraidCommand {
    public final String name;

    public MraidCommand(String name) {
        this.name = name;
    }
}
