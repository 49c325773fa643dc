/*
 * Rewrites every bid in a parsed bid response so that the literal ${AUCTION_PRICE} macro in its
 * template, and in its url when present, becomes the bid's own price as text. Groups and bids are
 * rebuilt into new lists in the same order. The nurl and metadata fields are copied unchanged.
 */
package com.moloco.sdk.internal.ortb;

import com.selvevik.sms.messages.text.messaging.chat.collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.text.RegexReplacer;
import com.moloco.sdk.internal.ortb.model.OrtbBidGroup;
import com.moloco.sdk.internal.ortb.model.OrtbItemList;
import com.moloco.sdk.internal.ortb.model.AdBid;

import java.util.ArrayList;
import java.util.List;

public abstract class OrtbBidUtilsKt {
    /**
     * The dollar sign and braces are escaped because they are regex metacharacters, so only the
     * literal macro text matches.
     */
    public static final RegexReplacer auctionPriceRegex = new RegexReplacer("\\$\\{AUCTION_PRICE\\}");

    public static final OrtbItemList formatBidPrices(OrtbItemList ortbItemList) {
        Intrinsics.checkNotNullParameter(ortbItemList, "<this>");
        List<OrtbBidGroup> list = ortbItemList.items;
        // Presizes the output list from the input list's size.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (OrtbBidGroup ortbBidGroup : list) {
            List<AdBid> list2 = ortbBidGroup.bids;
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2, 10));
            for (AdBid adBid : list2) {
                float price = adBid.price;
                String template = adBid.template;
                Intrinsics.checkNotNullParameter(template, "<this>");
                String priceText = Float.valueOf(price).toString();
                String urlPriceText = "";
                if (priceText == null) {
                    priceText = "";
                }
                // Example: price 1.5f and template "w=${AUCTION_PRICE}" give "w=1.5"; a whole
                // price such as 2f prints as "2.0".
                String formattedTemplate = auctionPriceRegex.replace(template, priceText);
                String url = adBid.url;
                String formattedUrl;
                if (url != null) {
                    String text = Float.valueOf(price).toString();
                    if (text != null) {
                        urlPriceText = text;
                    }
                    formattedUrl = auctionPriceRegex.replace(url, urlPriceText);
                } else {
                    // A null url stays null and does not become an empty string.
                    formattedUrl = null;
                }
                arrayList2.add(new AdBid(formattedTemplate, price, formattedUrl, adBid.nurl, adBid.metadata));
            }
            arrayList.add(new OrtbBidGroup(arrayList2));
        }
        return new OrtbItemList(arrayList);
    }
}
