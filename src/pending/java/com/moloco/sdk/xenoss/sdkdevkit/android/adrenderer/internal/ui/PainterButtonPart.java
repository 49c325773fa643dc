/*
 * Holds the painter, text, colour, background shape and duration that AdButtonContent forwards to
 * its draw call. All fields are final and set once in the constructor, which rejects a null
 * painter or background shape but has no null check on text.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.painting.ExecutionContext;
import com.selvevik.sms.messages.text.messaging.chat.shape.OutlineShape;

public final class PainterButtonPart extends ButtonPart {
	public final ExecutionContext painter;
	public final String text;
	public final long color;
	public final OutlineShape backgroundShape;
	public final long durationMs;

	public PainterButtonPart(ExecutionContext painter, String text, long color, OutlineShape backgroundShape,
			long durationMs) {
		super();
		Intrinsics.checkNotNullParameter(painter, "painter");
		Intrinsics.checkNotNullParameter(backgroundShape, "backgroundShape");
		this.painter = painter;
		this.text = text;
		this.color = color;
		this.backgroundShape = backgroundShape;
		this.durationMs = durationMs;
	}
}
