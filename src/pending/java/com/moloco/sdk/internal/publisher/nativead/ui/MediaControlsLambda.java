/*
 * Compose lambda that renders a play/pause control from three arguments: an isPlaying Boolean, the
 * composer and an int of change flags. kind selects the form: 0 draws a bare icon button, and any
 * other value wraps a PlayPauseContent in a themed button. Both paths first settle whether
 * isPlaying changed. They skip the group when nothing changed and the composer allows skipping;
 * otherwise they call one of the two static draw helpers with the stored onClick.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.applog.AppLog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import com.selvevik.sms.messages.text.messaging.chat.graphics.Colors;
import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheSource;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.LambdaFactory;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import com.selvevik.sms.messages.text.messaging.chat.material.ButtonColorSet;
import com.selvevik.sms.messages.text.messaging.chat.material.ButtonLayout;
import com.selvevik.sms.messages.text.messaging.chat.material.ColorLocals;
import com.selvevik.sms.messages.text.messaging.chat.material.ColorPalette;
import com.selvevik.sms.messages.text.messaging.chat.material.ShapeLocals;
import com.selvevik.sms.messages.text.messaging.chat.material.ShapeSet;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.selvevik.sms.messages.text.messaging.chat.painting.IconPainter;
import com.selvevik.sms.messages.text.messaging.chat.resources.PainterLoader;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.runtime.SlotMarkers;
import com.selvevik.sms.messages.text.messaging.chat.shapes.CornerShape;
import com.moloco.sdk.internal.services.AdIdResult;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.PlayPauseContent;

public final class MediaControlsLambda implements Function3 {
    /**
     * 0 selects the bare icon; every other value selects the themed button.
     */
    public final int kind;
    /**
     * Click callback passed unchanged to whichever control is drawn; drawPlayPauseButton throws if
     * it is null.
     */
    public final Function0 onClick;

    public MediaControlsLambda(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * Emits a button whose body is the given content lambda, with a remembered CacheSource, the
     * theme's small shape and a ButtonColorSet built from theme colors.
     */
    private static Unit drawPlayPauseButton(Function0 onClick, AdListLoader content, Composer composer) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the outer group. Each startReplaceableGroup here is paired with one end(false) in
        // nested order; breaking that pairing would misalign the composer's slot table.
        composerImpl.startReplaceableGroup(288797557);
        Modifier.Companion modifier = Modifier.Companion;
        composerImpl.startReplaceableGroup(-492369756);
        // On the first composition this slot holds the empty marker, so a new CacheSource is
        // created and stored; later recompositions reuse that same instance.
        Object remembered = composerImpl.rememberedValue();
        if (remembered == SlotMarkers.empty()) {
            remembered = new CacheSource();
            composerImpl.updateRememberedValue(remembered);
        }
        // Closes the remember group opened just above.
        composerImpl.end(false);
        CacheSource cacheSource = (CacheSource) remembered;
        CornerShape shape = ((ShapeSet) composerImpl.consume(ShapeLocals.localShapes())).smallShape();
        int layoutKey = ButtonLayout.KEY;
        // Groups the color computation, which is closed right after the ButtonColorSet is built.
        composerImpl.startReplaceableGroup(182742216);
        long background = Colors.clear();
        long contentColor = ((ColorPalette) composerImpl.consume(ColorLocals.localColors())).contentColor();
        long onSurfaceColor = ((ColorPalette) composerImpl.consume(ColorLocals.localColors())).onSurfaceColor();
        NotificationChannelUtils.defaultAlpha(composerImpl);
        // The disabled content color is onSurface at alpha 0.38; the clear color fills both the
        // first and third slots of ButtonColorSet.
        long disabledContentColor = Colors.withAlpha(onSurfaceColor, 0.38F);
        ButtonColorSet colors = new ButtonColorSet(background, contentColor, background, disabledContentColor);
        composerImpl.end(false);
        AppLog.render(onClick, modifier, true, cacheSource, null, shape, null, colors, ButtonLayout.padding(), content, composerImpl, 805306368, 0);
        // Closes the outer group opened at the start of the method.
        composerImpl.end(false);
        return Unit.INSTANCE;
    }

    /**
     * Draws an icon button that shows the pause icon while playing and the play arrow otherwise,
     * with the text play/pause and the default tint; clicks go to onClick.
     */
    private static Unit drawPlayPauseIcon(Function0 onClick, boolean isPlaying, Composer composer) {
        IconPainter painter = PainterLoader.load(isPlaying ? R.drawable.moloco_twotone_pause_24 : R.drawable.moloco_twotone_play_arrow_24, composer);
        long tint = Colors.defaultTint();
        AdIdResult.iconButton(painter, onClick, null, false, "play/pause", tint, 0L, 0L, null, 0L, composer, 221184, 972);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches read the same three arguments: a Boolean isPlaying, the Composer and an
        // int of change flags.
        switch (this.kind) {
            case 0:
                {
                    boolean isPlaying = ((Boolean) obj).booleanValue();
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    // When the flag bits with values 2 and 4 are both clear, the caller has not
                    // said whether isPlaying changed, so the composer is asked: 4 marks changed
                    // and 2 marks unchanged.
                    if ((changed & 6) == 0) {
                        // Example: changed=16 arrives and the composer reports no change, so
                        // changed becomes 18. Since 18 & 19 is 18, the group is skipped if the
                        // composer is skipping. Had isPlaying changed, changed would become 20, 20
                        // & 19 would be 16, and the icon would be redrawn.
                        changed |= ((ComposerImpl) composer).changed(isPlaying) ? 4 : 2;
                    }
                    // skip when the input is unchanged and the composer may skip
                    if ((changed & 19) != 18 || !((ComposerImpl) composer).getSkipping()) {
                        return drawPlayPauseIcon(this.onClick, isPlaying, composer);
                    }
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            // Every kind other than 0 lands here, negative values included.
            default:
                {
                    boolean isPlaying = ((Boolean) obj).booleanValue();
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(isPlaying) ? 4 : 2;
                    }
                    if ((changed & 19) != 18 || !((ComposerImpl) composer).getSkipping()) {
                        // The button body is a composable lambda with key -919554769 around
                        // PlayPauseContent for the current isPlaying, so the inner icon follows
                        // the playing state.
                        return drawPlayPauseButton(this.onClick, LambdaFactory.create(composer, -919554769, new PlayPauseContent(isPlaying)), composer);
                    }
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
        }
    }
}
