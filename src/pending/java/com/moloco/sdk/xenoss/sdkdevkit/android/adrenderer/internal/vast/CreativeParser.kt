/*
 * Fills caller-owned holders and lists from one companion element by walking its pull-parser
 * events from the element's start tag to its matching end tag. Single values come back through
 * Ref.ObjectRef cells, because the function itself returns only Unit. Lists are only appended to
 * and never cleared. Attributes come from the element's own start tag, and its direct children are
 * dispatched by name to the parsing helpers.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CompleteEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.HtmlResourceHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IFrameResourceHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Tracking
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// Reads the attributes and direct children of a companion tag into the given holders.
internal suspend fun XmlPullParser.parseCreativeEvents(
    idHolder: Ref.ObjectRef<String?>,
    widthHolder: Ref.ObjectRef<Int?>,
    heightHolder: Ref.ObjectRef<Int?>,
    apiFrameworkHolder: Ref.ObjectRef<String?>,
    altTextHolder: Ref.ObjectRef<String?>,
    freeFormAdParametersHolder: Ref.ObjectRef<String?>,
    creativeViewTrackingEventsList: ArrayList<Tracking>,
    companionClickThruHolder: Ref.ObjectRef<String?>,
    companionHtmlListHolder: ArrayList<Any>,
    companionClickTrackingListHolder: ArrayList<String>
) = coroutineScope {
    // Cancellation is checked once here, before any parsing, and not on each loop step.
    ensureActive()
    if (isStartDocument) {
        nextTag()
    }
    // An empty document returns at once and leaves every holder and list unchanged.
    if (eventType == XmlPullParser.END_DOCUMENT) {
        return@coroutineScope
    }
    if (!isStartTag) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }
    // Depth is measured from the start tag, so 0 is the element itself and 1 is a direct child;
    // grandchildren and deeper events match no branch and are skipped.
    val startDepth = depth
    while (depth >= startDepth) {
        val currentCursorLevelDiff = depth - startDepth
        when {
            currentCursorLevelDiff == 0 && isStartTag -> {
                idHolder.element = attributeOrNull("id")
                // A non-numeric size becomes null instead of throwing: width="300" yields 300, and
                // width="300px" yields null.
                widthHolder.element = attributeOrNull("width")?.toIntOrNull()
                heightHolder.element = attributeOrNull("height")?.toIntOrNull()
                apiFrameworkHolder.element = attributeOrNull("apiFramework")
            }

            currentCursorLevelDiff == 0 -> {
                // Text of the tag itself is trimmed and ignored; its end tag stops the walk.
                if (isText && !text.isNullOrBlank()) {
                    text.trim()
                } else if (isEndTag) {
                    return@coroutineScope
                }
            }

            currentCursorLevelDiff == 1 -> {
                when {
                    isStartTag -> {
                        when (name) {
                            "AdParameters" -> {
                                freeFormAdParametersHolder.element = parseCreativeRequired()
                            }

                            "TrackingEvents" -> {
                                creativeViewTrackingEventsList.addAll(
                                    parseNonLinear().filter {
                                        // Only CreativeView entries are kept, and any other
                                        // tracking events in the same block are dropped.
                                        it.event == TrackingEvent.CreativeView
                                    }
                                )
                            }

                            "CompanionClickThrough" -> {
                                // A later CompanionClickThrough overwrites an earlier one, while
                                // each non-null click-tracking text below is appended.
                                companionClickThruHolder.element = readText()
                            }

                            "CompanionClickTracking" -> {
                                readText()?.let { companionClickTrackingListHolder.add(it) }
                            }

                            "StaticResource" -> {
                                // All three resource kinds share one untyped list, each wrapped in
                                // its own type, so readers tell them apart by type while document
                                // order is kept.
                                parseStaticResource()?.let { companionHtmlListHolder.add(CompleteEvent(it)) }
                            }

                            "HTMLResource" -> {
                                parseTitle()?.let { companionHtmlListHolder.add(HtmlResourceHolder(it)) }
                            }

                            "IFrameResource" -> {
                                parseDescription()?.let { companionHtmlListHolder.add(IFrameResourceHolder(it)) }
                            }

                            "AltText" -> {
                                altTextHolder.element = readText()
                            }
                        }

                    }
                }
            }
        }
        // The loop condition is checked again after each step, but the element's own end tag
        // normally returns earlier, in the depth-0 branch.
        next()
    }
}
