/*
 * Skipping the current element is handed entirely to parseVerificationsNode, whose result is
 * returned.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import org.xmlpull.v1.XmlPullParser

private suspend fun XmlPullParser.skipElement() = parseVerificationsNode()
