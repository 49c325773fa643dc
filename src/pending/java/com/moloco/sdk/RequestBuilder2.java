/*
 * Builds a Settings2 protobuf-lite message from its parts: ad config, ad request, ad unit, app and
 * bundle ids, network, placement, SDK and session info, user info and a timestamp. Every setter
 * calls copyOnWrite and then the static Settings2 setter of the same name on the builder's
 * instance. The setters share no state beyond that instance, and none of them alters a message
 * that build() has already returned.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.ProtoSupport;

public final class RequestBuilder2 extends GeneratedMessageLite.Builder implements ProtoSupport.MessageAccessor {
    public RequestBuilder2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setAdConfig(ClientInfo clientInfo) {
        copyOnWrite();
        Settings2.setAdConfig((Settings2) this.instance, clientInfo);
    }

    public final void setAdRequest(AdRequest2 adRequest2) {
        copyOnWrite();
        Settings2.setAdRequest((Settings2) this.instance, adRequest2);
    }

    public final void setAdUnit(AdUnit adUnit) {
        copyOnWrite();
        Settings2.setAdUnit((Settings2) this.instance, adUnit);
    }

    /**
     * The String is not checked here, so any handling of null or empty values is left to
     * Settings2.setAppId.
     */
    public final void setAppId(String str) {
        copyOnWrite();
        Settings2.setAppId((Settings2) this.instance, str);
    }

    public final void setBundleId(String str) {
        copyOnWrite();
        Settings2.setBundleId((Settings2) this.instance, str);
    }

    public final void setNetworkInfo(NetworkInfo2 networkInfo2) {
        copyOnWrite();
        Settings2.setNetworkInfo((Settings2) this.instance, networkInfo2);
    }

    public final void setPlacementData(PlacementData placementData) {
        copyOnWrite();
        Settings2.setPlacementData((Settings2) this.instance, placementData);
    }

    public final void setSdkInfo(ViewConfig viewConfig) {
        copyOnWrite();
        Settings2.setSdkInfo((Settings2) this.instance, viewConfig);
    }

    public final void setSessionInfo(SessionInfo sessionInfo) {
        copyOnWrite();
        Settings2.setSessionInfo((Settings2) this.instance, sessionInfo);
    }

    /**
     * The long is passed through unchanged; this builder does not fix its unit.
     */
    public final void setTimestamp(long j) {
        copyOnWrite();
        Settings2.setTimestamp((Settings2) this.instance, j);
    }

    public final void setUserInfo(TextParams textParams) {
        copyOnWrite();
        Settings2.setUserInfo((Settings2) this.instance, textParams);
    }
}
