/*
 * Adapts one CampaignCacheClient to the value-consumer and value-predicate interfaces, so a
 * pipeline can hand campaign messages or errors to the client's static helpers. The mode picks the
 * consumer branch only; test calls eyd3OXAZgV for every mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks3;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.selvevik.sms.messages.text.messaging.chat.campaigns.CampaignMessage;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueConsumer;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValuePredicate;

public final class CampaignCacheCallback implements ValueConsumer, ValuePredicate {
    public final int mode;
    public final CampaignCacheClient campaignCacheClient;

    public CampaignCacheCallback(CampaignCacheClient campaignCacheClient, int mode) {
        this.mode = mode;
        this.campaignCacheClient = campaignCacheClient;
    }

    @Override
    public void accept(Object obj) {
        // Mode 0 treats the value as a CampaignMessage, and every other mode treats it as a
        // Throwable, so a value of the other type fails with ClassCastException.
        switch (this.mode) {
            case 0:
                CampaignCacheClient.Wja3o2vx62(this.campaignCacheClient, (CampaignMessage) obj);
                return;
            default:
                CampaignCacheClient.DxDJysLV5r(this.campaignCacheClient, (Throwable) obj);
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        return CampaignCacheClient.eyd3OXAZgV(this.campaignCacheClient, (CampaignMessage) obj);
    }
}
