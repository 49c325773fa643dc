/*
 * Builds a VAST ad model from an XmlPullParser stream by recursive descent. parseAds reads each
 * Ad, which turns into an InLine or a Wrapper. Those gather impressions, error URLs and creatives,
 * and each creative becomes a Linear or a CompanionAds holding media files, tracking events, icons
 * and static resources. Each element reader must be entered with the parser on its start tag. It
 * consumes the element's whole subtree and leaves the parser on its own end tag, so the caller's
 * loop simply continues. A child that lacks required data comes back as null and its parent skips
 * it. The strict flag is passed from parseAds down to linears and video clicks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.service_locator.ServiceFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Ad
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.AdContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.AdParameters
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.AdSystem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.ClickData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.ClickThrough
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CompanionAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CompanionAds
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Creative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Icon
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IconClicks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IconOffset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Impression
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.InLine
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Linear
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.MediaFile
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Pricing
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.StaticResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Tracking
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingUrl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VideoClicks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Wrapper
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.coroutineScope
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@JvmField
val lazyService = lazy(ServiceFactory(22))

// Parses percentage offsets such as "25%".
@JvmField
val percentFormat: NumberFormat = NumberFormat.getPercentInstance(Locale.US)

/**
 * Reads the version attribute before readText, because attributes belong to the start tag event
 * and nextText moves the parser past it. Returns a value-less AdSystem whenever either piece is
 * present. Since nextText returns an empty string for an empty element, a bare AdSystem element
 * still yields one.
 */
suspend fun XmlPullParser.parseAdSystem(): AdSystem? {
    var systemName: String? = null
    var version: String? = null
    coroutineScope {
        version = attributeOrNull("version")
        systemName = readText()
    }
    return if (systemName == null && version == null) null else AdSystem()
}

@Throws(XmlPullParserException::class)
fun XmlPullParser.isEndDocument(): Boolean = eventType == XmlPullParser.END_DOCUMENT

/**
 * The parser must be on a start tag. nextText returns the element's text, leaves the parser on the
 * matching end tag, and throws XmlPullParserException if the element contains child elements.
 * Surrounding whitespace is trimmed, so "  x  " becomes "x". An empty element gives "", not null.
 */
suspend fun XmlPullParser.readText(): String? {
    var text: String? = null
    coroutineScope {
        text = nextText()?.trim()
    }
    return text
}

// A clock time ("HH:mm:ss[.SSS]") is tried first, then a percentage between 0 and 100.
fun parseOffset(raw: String): IconOffset? = parseTimeOffset(raw)?.let { millis ->
    IconOffset.Absolute(millis)
} ?: runCatching { percentFormat.parse(raw)?.toFloat() }
    .getOrNull()
    ?.times(100)
    ?.toInt()
    ?.takeIf { it in 0..100 }
    ?.let { IconOffset.Percent(it) }

// When strict, a linear without media files is dropped.
suspend fun XmlPullParser.parseLinear(strict: Boolean): Linear? {
    // A skipoffset of "00:00:05" becomes Absolute(5000) and "10%" becomes Percent(10). Duration
    // accepts only the clock form, so a percentage there ends up null. Repeated MediaFiles,
    // TrackingEvents or Icons blocks are appended, while a repeated Duration, AdParameters or
    // VideoClicks replaces the earlier value.
    var skipOffset: IconOffset? = null
    var adParameters: AdParameters? = null
    var duration: Long? = null
    val mediaFiles = ArrayList<MediaFile>()
    val trackings = ArrayList<Tracking>()
    var videoClicks: VideoClicks? = null
    val icons = ArrayList<Icon>()
    coroutineScope {
        skipOffset = attributeOrNull("skipoffset")?.let(::parseOffset)
        // depth is taken on this element's start tag. Its end tag reports the same depth and every
        // descendant reports a larger one, so the loop stops exactly at the closing tag, or at
        // END_DOCUMENT on truncated input. Every descendant start tag passes through here unless a
        // nested reader consumed it, so a known name is matched at any nesting level.
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (!isStartTag()) continue
            when (name) {
                "Duration" -> duration = readText()?.let(::parseTimeOffset)
                "AdParameters" -> adParameters = parseAdParameters()
                "MediaFiles" -> mediaFiles.addAll(parseMediaFiles())
                "TrackingEvents" -> trackings.addAll(parseTrackingEvents())
                "VideoClicks" -> videoClicks = parseVideoClicks(strict)
                "Icons" -> icons.addAll(parseIcons())
            }
        }
    }
    // Without strict, a linear with no usable media files is still returned with an empty list.
    if (strict && mediaFiles.isEmpty()) return null
    return Linear(skipOffset, duration, mediaFiles, trackings, videoClicks, icons)
}

@Throws(XmlPullParserException::class)
fun XmlPullParser.isStartDocument(): Boolean = eventType == XmlPullParser.START_DOCUMENT

/**
 * Collects only MediaFile children that parseMediaFile accepts, and returns an empty list when
 * none qualify.
 */
suspend fun XmlPullParser.parseMediaFiles(): List<MediaFile> {
    val mediaFiles = ArrayList<MediaFile>()
    coroutineScope {
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (isStartTag() && name == "MediaFile") {
                parseMediaFile()?.let { mediaFiles.add(it) }
            }
        }
    }
    return mediaFiles
}

// When strict, click data without a click-through is dropped.
suspend fun XmlPullParser.parseVideoClicks(strict: Boolean): VideoClicks? {
    // A later ClickThrough replaces an earlier one. ClickTracking and CustomClick entries
    // accumulate in document order, and an empty element is kept as an empty-string entry.
    var clickThrough: ClickThrough? = null
    val clickTrackings = ArrayList<TrackingUrl>()
    val customClicks = ArrayList<ClickData>()
    coroutineScope {
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (!isStartTag()) continue
            when (name) {
                "ClickThrough" -> clickThrough = parseClickThrough()
                "ClickTracking" -> parseTrackingUrl()?.let { clickTrackings.add(it) }
                "CustomClick" -> parseClickData()?.let { customClicks.add(it) }
            }
        }
    }
    if (strict && clickThrough == null) return null
    return VideoClicks(clickThrough, clickTrackings, customClicks)
}

/**
 * Non-numeric sizes such as width="300px" become null rather than failing. Every StaticResource
 * child is kept, in document order.
 */
suspend fun XmlPullParser.parseCompanion(): CompanionAd? {
    var id: String? = null
    var width: Int? = null
    var height: Int? = null
    var adSlotId: String? = null
    var apiFramework: String? = null
    var adParameters: AdParameters? = null
    val trackings = ArrayList<Tracking>()
    var clickThroughUrl: String? = null
    val resources = ArrayList<CreativeResource>()
    val clickTrackings = ArrayList<TrackingUrl>()
    coroutineScope {
        id = attributeOrNull("id")
        width = attributeOrNull("width")?.toIntOrNull()
        height = attributeOrNull("height")?.toIntOrNull()
        adSlotId = attributeOrNull("adSlotID")
        apiFramework = attributeOrNull("apiFramework")
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (!isStartTag()) continue
            when (name) {
                "StaticResource" -> parseStaticResource()?.let { resources.add(it) }
                "AdParameters" -> adParameters = parseAdParameters()
                "TrackingEvents" -> trackings.addAll(parseTrackingEvents())
                "CompanionClickThrough" -> clickThroughUrl = readText()
                "CompanionClickTracking" -> parseTrackingUrl()?.let { clickTrackings.add(it) }
            }
        }
    }
    // Click tracking URLs travel only inside this pair, so without a CompanionClickThrough they
    // are not carried into the result.
    val url = clickThroughUrl
    val clickThrough = if (url != null) Pair(url, clickTrackings) else null
    // A companion with no StaticResource is dropped, whatever else it contains.
    if (resources.isEmpty()) return null
    return CompanionAd(width, height, adSlotId, clickThrough, trackings, resources)
}

@Throws(XmlPullParserException::class)
fun XmlPullParser.isStartTag(): Boolean = eventType == XmlPullParser.START_TAG

@Throws(XmlPullParserException::class)
fun XmlPullParser.isText(): Boolean = eventType == XmlPullParser.TEXT

/**
 * A fresh SimpleDateFormat is created on each call because that class keeps mutable parse state.
 * UTC makes the epoch-based time equal to milliseconds since midnight: "00:01:30.500" gives 90500.
 * "00:00:05" fails the first pattern and the second gives 5000. Input that matches neither
 * pattern, such as "25%", returns null.
 */
fun parseTimeOffset(raw: String): Long? {
    return runCatching {
        SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
            .apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            .parse(raw)
            ?.time
    }
        .getOrNull()
        ?: runCatching {
            SimpleDateFormat("HH:mm:ss", Locale.ROOT)
                .apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                .parse(raw)
                ?.time
        }.getOrNull()
}

/**
 * Wraps the element's trimmed text; an empty element yields a TrackingUrl of "".
 */
suspend fun XmlPullParser.parseTrackingUrl(): TrackingUrl? = readText()?.let(::TrackingUrl)

suspend fun XmlPullParser.parseClickData(): ClickData? = readText()?.let(::ClickData)

/**
 * A later IconClickThrough overrides an earlier one, while IconClickTracking URLs accumulate.
 */
suspend fun XmlPullParser.parseIconClicks(): IconClicks? {
    var clickThrough: String? = null
    val clickTrackings = ArrayList<TrackingUrl>()
    coroutineScope {
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (!isStartTag()) continue
            when (name) {
                "IconClickThrough" -> clickThrough = readText()
                "IconClickTracking" -> parseTrackingUrl()?.let { clickTrackings.add(it) }
            }
        }
    }
    // Without a click-through URL the whole result is null, and any collected tracking URLs go
    // with it.
    val url = clickThrough
    return if (url != null) IconClicks(url, clickTrackings) else null
}

/**
 * Keeps only Tracking children that parseTracking accepts, in document order.
 */
suspend fun XmlPullParser.parseTrackingEvents(): List<Tracking> {
    val trackings = ArrayList<Tracking>()
    coroutineScope {
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (isStartTag() && name == "Tracking") {
                parseTracking()?.let { trackings.add(it) }
            }
        }
    }
    return trackings
}

/**
 * offset takes either the clock or the percentage form through parseOffset, while duration accepts
 * the clock form only. If several StaticResource children appear, the last non-null one is used.
 */
suspend fun XmlPullParser.parseIcon(): Icon? {
    var program: String? = null
    var width: Int? = null
    var height: Int? = null
    var apiFramework: String? = null
    var offset: IconOffset? = null
    var duration: Long? = null
    var resource: CreativeResource? = null
    var iconClicks: IconClicks? = null
    val viewTrackings = ArrayList<TrackingUrl>()
    coroutineScope {
        program = attributeOrNull("program")
        width = attributeOrNull("width")?.toIntOrNull()
        height = attributeOrNull("height")?.toIntOrNull()
        apiFramework = attributeOrNull("apiFramework")
        offset = attributeOrNull("offset")?.let(::parseOffset)
        duration = attributeOrNull("duration")?.let(::parseTimeOffset)
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (!isStartTag()) continue
            when (name) {
                "StaticResource" -> resource = parseStaticResource()
                "IconClicks" -> iconClicks = parseIconClicks()
                "IconViewTracking" -> parseTrackingUrl()?.let { viewTrackings.add(it) }
            }
        }
    }
    // An icon without a usable static resource is dropped.
    val iconResource = resource ?: return null
    return Icon(width, height, apiFramework, offset, duration, iconClicks, viewTrackings, iconResource)
}

/**
 * The id attribute is read before readText moves the parser off the start tag. An empty element
 * gives an Impression with an empty URL.
 */
suspend fun XmlPullParser.parseImpression(): Impression? {
    var id: String? = null
    var url: String? = null
    coroutineScope {
        id = attributeOrNull("id")
        url = readText()
    }
    val impressionUrl = url
    return if (impressionUrl != null) Impression(impressionUrl) else null
}

/**
 * Never returns null: an InLine with no recognised children yields empty impression, error and
 * creative lists. Creatives are filtered by strict through parseCreatives.
 */
suspend fun XmlPullParser.parseInLine(strict: Boolean): InLine {
    var adSystem: AdSystem? = null
    var adTitle: String? = null
    var description: String? = null
    var advertiser: String? = null
    var pricing: Pricing? = null
    val impressions = ArrayList<Impression>()
    val errors = ArrayList<TrackingUrl>()
    val creatives = ArrayList<Creative>()
    coroutineScope {
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (!isStartTag()) continue
            when (name) {
                "AdSystem" -> adSystem = parseAdSystem()
                "AdTitle" -> adTitle = readText()
                "Description" -> description = readText()
                "Advertiser" -> advertiser = readText()
                "Pricing" -> pricing = parsePricing()
                "Impression" -> parseImpression()?.let { impressions.add(it) }
                "Error" -> parseTrackingUrl()?.let { errors.add(it) }
                "Creatives" -> creatives.addAll(parseCreatives(strict))
            }
        }
    }
    return InLine(impressions, errors, creatives)
}

/**
 * Keeps only Icon children that parseIcon accepts.
 */
suspend fun XmlPullParser.parseIcons(): List<Icon> {
    val icons = ArrayList<Icon>()
    coroutineScope {
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (isStartTag() && name == "Icon") {
                parseIcon()?.let { icons.add(it) }
            }
        }
    }
    return icons
}

/**
 * All attributes are read first, because readText moves the parser off the start tag where they
 * live.
 */
suspend fun XmlPullParser.parseMediaFile(): MediaFile? {
    var id: String? = null
    var isProgressive: Boolean? = null
    var type: String? = null
    var width: Int? = null
    var height: Int? = null
    var codec: String? = null
    var bitrate: Int? = null
    var minBitrate: Int? = null
    var maxBitrate: Int? = null
    var scalable: Boolean? = null
    var apiFramework: String? = null
    var url: String? = null
    coroutineScope {
        id = attributeOrNull("id")
        // Only the exact value "progressive" gives true. Any other non-blank value, such as
        // "streaming", gives false, and a missing attribute stays null.
        isProgressive = attributeOrNull("delivery")?.let { it == "progressive" }
        type = attributeOrNull("type")
        width = attributeOrNull("width")?.toIntOrNull()
        height = attributeOrNull("height")?.toIntOrNull()
        codec = attributeOrNull("codec")
        bitrate = attributeOrNull("bitrate")?.toIntOrNull()
        minBitrate = attributeOrNull("minBitrate")?.toIntOrNull()
        maxBitrate = attributeOrNull("maxBitrate")?.toIntOrNull()
        scalable = attributeOrNull("scalable")?.toBoolean()
        apiFramework = attributeOrNull("apiFramework")
        url = readText()
    }
    val mediaUrl = url
    val mediaType = type
    // A media file is kept only when it has a URL, a type and a delivery attribute. Size and
    // bitrate values that fail to parse are passed on as null.
    if (mediaUrl != null && mediaType != null) {
        val progressive = isProgressive
        if (progressive != null) {
            return MediaFile(mediaUrl, progressive, mediaType, width, height, bitrate, minBitrate, maxBitrate, apiFramework)
        }
    }
    return null
}

/**
 * Like parseAdSystem, yields a value-less Pricing when either the model attribute or the text is
 * present.
 */
suspend fun XmlPullParser.parsePricing(): Pricing? {
    var model: String? = null
    var value: String? = null
    coroutineScope {
        model = attributeOrNull("model")
        value = readText()
    }
    return if (model == null && value == null) null else Pricing()
}

/**
 * Returns null only when readText gives null. An empty element yields a ClickThrough with an empty
 * URL.
 */
suspend fun XmlPullParser.parseClickThrough(): ClickThrough? {
    var id: String? = null
    var url: String? = null
    coroutineScope {
        id = attributeOrNull("id")
        url = readText()
    }
    val clickUrl = url
    return if (clickUrl != null) ClickThrough(clickUrl) else null
}

/**
 * Passes strict down to each creative. A creative whose Linear or CompanionAds produced nothing is
 * dropped from the list.
 */
suspend fun XmlPullParser.parseCreatives(strict: Boolean): List<Creative> {
    val creatives = ArrayList<Creative>()
    coroutineScope {
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (isStartTag() && name == "Creative") {
                parseCreative(strict)?.let { creatives.add(it) }
            }
        }
    }
    return creatives
}

/**
 * Both the creativeType attribute and the text are required. Without either one the resource is
 * null.
 */
suspend fun XmlPullParser.parseStaticResource(): StaticResource? {
    var creativeType: CreativeType? = null
    var url: String? = null
    coroutineScope {
        creativeType = attributeOrNull("creativeType")?.let { CreativeType(it) }
        url = readText()
    }
    val resourceUrl = url ?: return null
    val type = creativeType ?: return null
    return StaticResource(resourceUrl, type)
}

// A progress event is only kept when it has an offset.
suspend fun XmlPullParser.parseTracking(): Tracking? {
    // event is matched against TrackingEvent names ignoring case, so event="progress" maps to
    // TrackingEvent.Progress. A missing or unknown event matches nothing, and the tracking is then
    // dropped.
    var event: TrackingEvent? = null
    var offset: IconOffset? = null
    var url: String? = null
    coroutineScope {
        val rawEvent = attributeOrNull("event")
        event = TrackingEvent.values().firstOrNull { it.name.equals(rawEvent, ignoreCase = true) }
        offset = attributeOrNull("offset")?.let(::parseOffset)
        url = readText()
    }
    val trackingEvent = event ?: return null
    val trackingUrl = url
    // A progress tracking needs both a URL and an offset. Any other event needs only the URL and
    // keeps its offset, which may be null.
    if (trackingUrl != null && (trackingEvent != TrackingEvent.Progress || offset != null)) {
        return Tracking(trackingEvent, trackingUrl, offset)
    }
    return null
}

/**
 * The required attribute is kept as its raw string and is not checked against any value list.
 */
suspend fun XmlPullParser.parseCompanionAds(): CompanionAds? {
    val companions = ArrayList<CompanionAd>()
    var id: String? = null
    var required: String? = null
    coroutineScope {
        id = attributeOrNull("id")
        required = attributeOrNull("required")
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (isStartTag() && name == "Companion") {
                parseCompanion()?.let { companions.add(it) }
            }
        }
    }
    // Returns null only when no companion survived and no required attribute was given. A required
    // attribute alone still yields an empty CompanionAds.
    if (companions.isEmpty() && required == null) return null
    return CompanionAds(companions, required)
}

suspend fun XmlPullParser.parseWrapper(strict: Boolean): Wrapper? {
    var followAdditionalWrappers: Boolean? = null
    var vastAdTagUri: String? = null
    var adSystem: AdSystem? = null
    val impressions = ArrayList<Impression>()
    val errors = ArrayList<TrackingUrl>()
    val creatives = ArrayList<Creative>()
    coroutineScope {
        // toBoolean gives true only for "true" in any letter case. Other values give false, and an
        // absent attribute stays null.
        followAdditionalWrappers = attributeOrNull("followAdditionalWrappers")?.toBoolean()
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (!isStartTag()) continue
            when (name) {
                "AdSystem" -> adSystem = parseAdSystem()
                "VASTAdTagURI" -> vastAdTagUri = readText()
                "Impression" -> parseImpression()?.let { impressions.add(it) }
                "Error" -> parseTrackingUrl()?.let { errors.add(it) }
                "Creatives" -> creatives.addAll(parseCreatives(strict))
            }
        }
    }
    // A wrapper with no VASTAdTagURI is dropped, which leaves its Ad without content.
    val tagUri = vastAdTagUri ?: return null
    return Wrapper(tagUri, followAdditionalWrappers, impressions, errors, creatives)
}

/**
 * sequence becomes null when it is not an integer. The result is null when neither child produced
 * content. For example, under strict a Linear with no media files and no CompanionAds drops the
 * whole creative.
 */
suspend fun XmlPullParser.parseCreative(strict: Boolean): Creative? {
    var id: String? = null
    var sequence: Int? = null
    var content: CreativeContent? = null
    coroutineScope {
        id = attributeOrNull("id")
        sequence = attributeOrNull("sequence")?.toIntOrNull()
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (!isStartTag()) continue
            when (name) {
                "Linear" -> content = parseLinear(strict)
                "CompanionAds" -> content = parseCompanionAds()
            }
        }
    }
    // When a creative holds both Linear and CompanionAds, the later one wins. Linear is parsed
    // with the ad's strict flag.
    val creativeContent = content ?: return null
    return Creative(sequence, creativeContent)
}

/**
 * Entry point. When called on the root start tag, it stops at that element's end tag. When called
 * at the start of the document (depth 0), no end tag has depth 0, so it reads until END_DOCUMENT.
 */
suspend fun XmlPullParser.parseAds(strict: Boolean): List<Ad> {
    val ads = ArrayList<Ad>()
    coroutineScope {
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (isStartTag() && name == "Ad") {
                parseAd(strict)?.let { ads.add(it) }
            }
        }
    }
    return ads
}

/**
 * Used together with depth by every reader loop to detect its own closing tag.
 */
@Throws(XmlPullParserException::class)
fun XmlPullParser.isEndTag(): Boolean = eventType == XmlPullParser.END_TAG

/**
 * xmlEncoded is parsed but only the text decides the result. Any text, including an empty string,
 * yields a value-less AdParameters.
 */
suspend fun XmlPullParser.parseAdParameters(): AdParameters? {
    var xmlEncoded: Boolean? = null
    var value: String? = null
    coroutineScope {
        xmlEncoded = attributeOrNull("xmlEncoded")?.toBoolean()
        value = readText()
    }
    return if (value != null) AdParameters() else null
}

// Blank attribute values count as missing.
fun XmlPullParser.attributeOrNull(name: String): String? {
    // For example, width=" " is returned as null, so toIntOrNull and the other converters never
    // see blank input.
    val value = getAttributeValue(null, name)
    return if (value != null && !value.isBlank()) value else null
}

/**
 * The optional attributes are read on the Ad start tag before the child loop advances the parser.
 * When the Ad holds both InLine and Wrapper, the later one sets the content.
 */
suspend fun XmlPullParser.parseAd(strict: Boolean): Ad? {
    var id: String? = null
    var sequence: Int? = null
    var adType: String? = null
    var conditionalAd: String? = null
    var content: AdContent? = null
    coroutineScope {
        id = attributeOrNull("id")
        sequence = attributeOrNull("sequence")?.toIntOrNull()
        adType = attributeOrNull("adType")
        conditionalAd = attributeOrNull("conditionalAd")
        val startDepth = depth
        while (next() != XmlPullParser.END_DOCUMENT && !(isEndTag() && depth == startDepth)) {
            if (!isStartTag()) continue
            when (name) {
                "InLine" -> content = parseInLine(strict)
                "Wrapper" -> content = parseWrapper(strict)
            }
        }
    }
    // An Ad with neither an InLine nor a usable Wrapper is dropped by parseAds.
    val adContent = content ?: return null
    return Ad(id, sequence, adType, conditionalAd, adContent)
}
