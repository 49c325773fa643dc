/*
 * Common base type for the button parts that AdButtonContent draws.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public abstract class ButtonPart {
}
