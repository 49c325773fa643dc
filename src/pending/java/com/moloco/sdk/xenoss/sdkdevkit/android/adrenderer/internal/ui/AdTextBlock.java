/*
 * Stores one set of GradientBorder arguments and, when invoked with a Composer, makes that
 * GradientBorder call again with them. Fields are fixed at construction, so every replay passes
 * the same values. The stored change bits are passed on with bit 0 added.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import java.util.List;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback0;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback2;

/**
 * Captures every argument of one GradientBorder call so the call can be replayed on recomposition.
 */
public final class AdTextBlock implements Callback2 {
	public final String f_title;
	public final Callback0 f_textStyle;
	public final Integer f_minWidth;
	public final Integer f_maxWidth;
	public final List f_items;
	public final boolean f_enabled;
	public final long f_delayMs;
	public final long f_timeoutMs;
	public final int f_index;
	public final boolean f_visible;
	public final int descriptors0;

	public AdTextBlock(String title, Callback0 textStyle, Integer minWidth, Integer maxWidth, List items,
			boolean enabled, long delayMs, long timeoutMs, int index, boolean visible, int changed) {
		this.f_title = title;
		this.f_textStyle = textStyle;
		this.f_minWidth = minWidth;
		this.f_maxWidth = maxWidth;
		this.f_items = items;
		this.f_enabled = enabled;
		this.f_delayMs = delayMs;
		this.f_timeoutMs = timeoutMs;
		this.f_index = index;
		this.f_visible = visible;
		// The caller's change bits are kept unmodified here; bit 0 is added only when invoke runs.
		this.descriptors0 = changed;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		// Only the Composer is read; invoke ignores its second argument.
		Composer composer = (Composer) object;
		// OR-ing in 1 sets bit 0; the skip checks in this package's other composables skip only
		// when that bit is clear.
		GradientBorderKt.GradientBorder(this.f_title, this.f_textStyle, this.f_minWidth, this.f_maxWidth,
				this.f_items, this.f_enabled, this.f_delayMs, this.f_timeoutMs, this.f_index, this.f_visible,
				composer, this.descriptors0 | 1);
		return Unit.INSTANCE;
	}
}
