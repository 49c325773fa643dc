/*
 * Holds one site suggestion: brand, display and redirect URLs, optional image, rank, bid and
 * impression strings, type and timestamp.
 */
package sms.app.messages.app.message.box.message.me.appcomman.models

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class SitePlugSuggestionItem(
    val brand:          String,
    val displayUrl:     String,
    val redirectUrl:    String,
    val imageData:      String?     = null,
    val imageUrl:       String?     = null,
    val rank:           String?     = null,
    val bid:            String?     = null,
    val impressionUrl:  String?     = null,
    val suggestionType: SuggestionType = SuggestionType.UNKNOWN,
    var timestamp: Long = 0L
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isHistory: Boolean = false

    companion object {}
}
