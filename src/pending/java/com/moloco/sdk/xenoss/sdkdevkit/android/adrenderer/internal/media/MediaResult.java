/*
 * Abstract branch of MediaResultBase that MediaErrorKind extends and StreamFailure holds.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public abstract class MediaResult extends MediaResultBase {
}
