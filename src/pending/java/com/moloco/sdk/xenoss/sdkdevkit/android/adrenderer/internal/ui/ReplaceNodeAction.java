/*
 * Captures the arguments of one renderAdContent call so it can be run again with whatever Composer
 * the caller supplies.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.flow.VastAdSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer;

public final class ReplaceNodeAction implements Function2 {
    public final Function1 $actions;
    public final int $$changed;
    public final boolean $bannerVisible;
    public final Function3 $content;
    public final Function0 $html;
    public final VastAdSource $vast;

    public ReplaceNodeAction(VastAdSource vast, Function0 html, Function1 function1, Function3 content, boolean visible, int changed) {
        this.$vast = vast;
        this.$html = html;
        this.$actions = function1;
        this.$content = content;
        this.$bannerVisible = visible;
        this.$$changed = changed;
    }

    // Re-runs renderAdContent with the captured arguments.
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // ORs 1 into the captured change mask before re-running, so a captured 6 is passed as 7
        // and 7 stays 7.
        VastAdContentKt.renderAdContent(this.$vast, this.$html, this.$actions, this.$content, this.$bannerVisible, $composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
