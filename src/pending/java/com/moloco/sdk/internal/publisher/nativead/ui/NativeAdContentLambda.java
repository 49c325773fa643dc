/*
 * Two-argument Compose lambda (composer, change flags) that renders a content lambda in one of
 * three ways chosen by kind. Kind 0 passes a fill modifier, kind 1 wraps the content in
 * ContentWrapper, and any other value calls the content directly. Kind 1 nests a new kind-0
 * instance around the same content inside the wrapper, so wrapped content also receives the fill
 * modifier.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import com.selvevik.sms.messages.text.messaging.chat.cursor.ContentWrapper;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.LambdaFactory;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import com.selvevik.sms.messages.text.messaging.chat.layout.LayoutModifier;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.sizing.SizeModifiers;

public final class NativeAdContentLambda implements Function2 {
    public final int kind;
    public final AdListLoader content;

    public NativeAdContentLambda(AdListLoader content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    // Each helper skips its work when the composer reports nothing changed.
    private static Unit drawWrapped(AdListLoader content, Composer composer, int changed) {
        // Example: changed=2 with a skipping composer skips the group; changed=3 has bit 0 set, so
        // 3 & 3 is 3, not 2, and the content is drawn.
        if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // The inner kind-0 lambda shares this content, so the wrapper shows the same content
            // with the fill modifier applied.
            ContentWrapper.wrap(null, null, null, LambdaFactory.create(composer, -964093233, new NativeAdContentLambda(content, 0)), composer, 3072, 7);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit drawFilled(AdListLoader content, Composer composer, int changed) {
        if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // A fill modifier built on the empty Modifier is passed to content, together with the
            // composer.
            LayoutModifier modifier = SizeModifiers.fill(Modifier.Companion);
            content.invoke(modifier, composer, 6);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls content with only the composer and flag 0; no modifier is passed.
     */
    private static Unit drawDirect(AdListLoader content, Composer composer, int changed) {
        if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            content.invoke(composer, 0);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Kind 2 and every other value outside 0 and 1 reach the default branch.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    return drawFilled(this.content, composer, ((Number) obj2).intValue());
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    return drawWrapped(this.content, composer, ((Number) obj2).intValue());
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    return drawDirect(this.content, composer, ((Number) obj2).intValue());
                }
        }
    }
}
