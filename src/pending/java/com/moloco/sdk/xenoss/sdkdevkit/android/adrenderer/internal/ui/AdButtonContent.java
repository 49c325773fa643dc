/*
 * Draws one button part inside a composable lambda: invoke unpacks the part, composer and change
 * bits, skips when nothing changed, and otherwise draws a PainterButtonPart through
 * AdIdResult.drawPainter. The shape callback, clickability and both fade times come from this
 * instance, while the painter, text, colour, background shape and duration come from the part. A
 * ViewSpec produces an empty group, and any other ButtonPart subtype ends in an exception.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Typography;
import kotlin.NoWhenBranchMatchedException;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback0;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback3;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.material.TypographyHolder;
import com.moloco.sdk.internal.services.AdIdResult;

public final class AdButtonContent implements Callback3 {
	public final Callback0 f_shape;
	public final boolean f_clickable;
	public final long f_fadeInMs;
	public final long f_fadeOutMs;

	public AdButtonContent(Callback0 shape, boolean clickable, long fadeInMs, long fadeOutMs, long unusedMs) {
		this.f_shape = shape;
		this.f_clickable = clickable;
		this.f_fadeInMs = fadeInMs;
		this.f_fadeOutMs = fadeOutMs;
	}

	@Override
	public final Object invoke(Object object, Object object2, Object object3) {
		ButtonPart buttonPart = (ButtonPart) object;
		Composer $composer = (Composer) object2;
		int $changed = ((Number) object3).intValue();
		Intrinsics.checkNotNullParameter(buttonPart, "buttonPart");
		ComposerImpl node;
		// When the caller left the first slot empty, whether buttonPart changed is added as 4 (new
		// value) or 2 (same value). The body is skipped only when the bits under mask 0x13 then
		// equal 18 and the composer also reports that it may skip.
		if ((((($changed & 6) == 0)
				? $changed | (((ComposerImpl) $composer).changed(buttonPart) ? 4 : 2)
				: $changed) & 0x13) == 18
				&& (node = (ComposerImpl) $composer).getSkipping()) {
			node.skipToGroupEnd();
		} else {
			Typography localTypography = TypographyHolder.getLocalTypography();
			ComposerImpl scope = (ComposerImpl) $composer;
			scope.consume(localTypography);
			if (buttonPart instanceof ViewSpec) {
				scope.startReplaceGroup(1000154410);
				scope.endGroup(false);
			} else {
				// The replace group is closed before throwing so that each start call still has a
				// matching end for a part that is neither ViewSpec nor PainterButtonPart.
				if (!(buttonPart instanceof PainterButtonPart)) {
					scope.startReplaceGroup(-1491758567);
					scope.endGroup(false);
					throw new NoWhenBranchMatchedException();
				}
				scope.startReplaceGroup(1000496526);
				PainterButtonPart painterPart = (PainterButtonPart) buttonPart;
				String text = painterPart.text;
				// The trailing 0 and 4 are passed as given.
				AdIdResult.drawPainter(painterPart.painter, f_shape, null, f_clickable, text, f_fadeInMs, f_fadeOutMs,
						painterPart.color, painterPart.backgroundShape, painterPart.durationMs, scope, 0, 4);
				scope.endGroup(false);
			}
		}
		return Unit.INSTANCE;
	}
}
