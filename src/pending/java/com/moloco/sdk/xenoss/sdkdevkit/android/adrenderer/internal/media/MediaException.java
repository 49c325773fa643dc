/*
 * Checked exception with no data of its own; toErrorKind maps it to CUSTOM.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class MediaException extends Exception {
}
