/*
 * Orders paywall entries by whether their offer item is selected, for any sort that takes a
 * Comparator.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.model.PaywallAllDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallOfferItem;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PaywallOfferComparator implements Comparator {
    // Orders selected offers before unselected ones
    @Override
    public final int compare(Object obj, Object obj2) {
        Boolean bool;
        Boolean bool2;
        // The second argument is read first, which reverses the natural false-before-true order so
        // selected entries sort first. For example, selected a and unselected b give
        // compareValues(false, true) < 0, which puts a ahead.
        PaywallAllDataModel paywallAllDataModel = (PaywallAllDataModel) obj2;
        PaywallOfferItem paywallOfferItem = paywallAllDataModel.getPaywallOfferItem();
        if (paywallOfferItem != null) {
            bool = Boolean.valueOf(paywallOfferItem.isSelected());
        } else {
            bool = null;
        }
        PaywallOfferItem paywallOfferItem2 = ((PaywallAllDataModel) obj).getPaywallOfferItem();
        if (paywallOfferItem2 != null) {
            bool2 = Boolean.valueOf(paywallOfferItem2.isSelected());
        } else {
            bool2 = null;
        }
        // compareValues ranks null below any Boolean, so entries with no offer item sort after
        // both selected and unselected ones.
        return ComparisonsKt.compareValues(bool, bool2);
    }
}
