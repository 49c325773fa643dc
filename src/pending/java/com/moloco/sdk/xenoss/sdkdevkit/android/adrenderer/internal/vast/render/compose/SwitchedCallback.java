/*
 * Composable callback that re-runs HtmlRendering.renderHtml with the captured htmlState and
 * flowScope on the Composer it is given; the second invoke argument is ignored.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Composer;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.layout.FlowScope;
import com.moloco.sdk.internal.publisher.nativead.parser.HtmlRendering;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.HtmlState;

public final class SwitchedCallback implements Function2 {
    /**
     * Picks a branch in invoke; both branches make the same call, so every switchId gives the same
     * result.
     */
    public final int switchId;
    public final HtmlState htmlState;
    public final FlowScope flowScope;
    public final int changed;

    /**
     * Parameter order differs from field order: i becomes changed and i1 becomes switchId.
     */
    public SwitchedCallback(HtmlState htmlState, FlowScope flowScope, int i, int i1) {
        this.switchId = i1;
        this.htmlState = htmlState;
        this.flowScope = flowScope;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.switchId) {
            case 0:
                // Sets the lowest bit of changed before passing it on; for example, 6 becomes 7
                // and 7 stays 7.
                int i = this.changed | 1;
                HtmlRendering.renderHtml(this.htmlState, this.flowScope, composer, i);
                return Unit.INSTANCE;
            default:
                int i2 = this.changed | 1;
                HtmlRendering.renderHtml(this.htmlState, this.flowScope, composer, i2);
                return Unit.INSTANCE;
        }
    }
}
