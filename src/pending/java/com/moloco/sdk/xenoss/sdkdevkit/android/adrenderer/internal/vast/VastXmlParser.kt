/*
 * Turns a VAST XML string into a VastModel with Android's pull parser. A model comes back in
 * ValueHolder. A null result becomes VAST_AD_LOAD_NO_XML_TAG_ERROR, and failures become
 * VAST_AD_LOAD_XML_PARSE_ERROR.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import android.util.Xml
import com.selvevik.sms.messages.text.messaging.chat.builders.withContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import com.moloco.sdk.internal.ResultValue
import com.moloco.sdk.internal.ValueHolder
import com.moloco.sdk.internal.ValueHolderBase
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastAdLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastModel
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser

internal class VastXmlParser {
    /**
     * Any Exception during parsing, other than cancellation, is returned as VAST_AD_LOAD_XML_PARSE_ERROR instead of
     * propagating.
     */
    suspend fun parseVast(xml: String): ValueHolderBase = try {
        // use closes the reader whether parsing returns or throws.
        StringReader(xml).use { reader ->
            val parser = Xml.newPullParser().apply {
                // With namespace processing off, element names are read as written, including any
                // prefix.
                setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                setInput(reader)
            }
            // The document itself is read on the IO dispatcher.
            val model: VastModel? = withContext(Dispatchers.IO) {
                // Advances to the first token so skipElement starts at the document's beginning.
                parser.nextToken()
                skipElement(parser)
            }
            // A null model from skipElement means no usable root tag.
            model?.let {
                ValueHolder(it)
            } ?: ResultValue(VastAdLoadError.VAST_AD_LOAD_NO_XML_TAG_ERROR)
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so coroutine cancellation still propagates instead of being
        // reported as a parse error.
        if (e is CancellationException) throw e
        ResultValue(VastAdLoadError.VAST_AD_LOAD_XML_PARSE_ERROR)
    }
}
