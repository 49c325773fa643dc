/*
 * Empty abstract root, so one type can carry either a MediaFile or a MediaResult.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public abstract class MediaResultBase {
}
