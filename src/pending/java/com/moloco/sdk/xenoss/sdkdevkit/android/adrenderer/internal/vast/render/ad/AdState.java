/*
 * Empty abstract base extended by state types such as LinearAdState and MraidAdState.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public abstract class AdState {
}
