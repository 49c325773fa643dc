/*
 * Value type for HTML render state, identified only by a web view id. Two instances are equal
 * exactly when their ids match, and the hash comes from the id alone. toString writes
 * Html(webViewId= and passes the id and a closing parenthesis to StringFormatter.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;

public final class HtmlState extends TrackingConfig {
    public final int webViewId;

    public HtmlState(int webViewId) {
        this.webViewId = webViewId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlState)) {
            return false;
        }
        return this.webViewId == ((HtmlState) obj).webViewId;
    }

    public int hashCode() {
        return Integer.hashCode(this.webViewId);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Html(webViewId=");
        return StringFormatter.appendIntChar(sb, this.webViewId, ')');
    }
}
