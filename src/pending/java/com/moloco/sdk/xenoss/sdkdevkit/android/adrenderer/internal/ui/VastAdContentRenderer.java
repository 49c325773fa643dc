/*
 * Stores the arguments of one AdButtonRenderer.render call in final fields, and each invoke passes
 * them back to render unchanged, so every replay repeats the same values. The composer is the only
 * value supplied at call time.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback0;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback2;
import com.selvevik.sms.messages.text.messaging.chat.layout.FlowScope;
import com.moloco.sdk.internal.ortb.model.TextStyleConfig;
import com.moloco.sdk.internal.services.AdButtonRenderer;

/**
 * Holds every argument of one AdButtonRenderer.render call so the call can be replayed on
 * recomposition.
 */
public final class VastAdContentRenderer implements Callback2 {
	public final ButtonPart f_part;
	public final FlowScope f_style;
	public final Callback0 f_modifier;
	public final boolean f_enabled;
	public final long f_timeoutMs;
	public final long f_delayMs;
	public final long f_intervalMs;
	public final TextStyleConfig f_config;
	/**
	 * Change flags of the original call, kept as given; only the copy made in invoke gets bit 0
	 * set.
	 */
	public final int descriptors0;

	public VastAdContentRenderer(ButtonPart buttonPart, FlowScope flowScope, Callback0 modifier, boolean enabled,
			long timeoutMs, long delayMs, long intervalMs, TextStyleConfig textStyleConfig, int changed) {
		this.f_part = buttonPart;
		this.f_style = flowScope;
		this.f_modifier = modifier;
		this.f_enabled = enabled;
		this.f_timeoutMs = timeoutMs;
		this.f_delayMs = delayMs;
		this.f_intervalMs = intervalMs;
		this.f_config = textStyleConfig;
		this.descriptors0 = changed;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		// Only the first argument is read, and it must be a Composer or the cast throws
		// ClassCastException; the second argument is ignored.
		Composer composer = (Composer) object;
		// Sets bit 0 of the captured flags. In the skip tests in this package, a set bit 0
		// prevents skipping.
		int $changed = this.descriptors0 | 1;
		long intervalMs = this.f_intervalMs;
		TextStyleConfig textStyleConfig = this.f_config;
		// Arguments go out in constructor order, with the composer and the adjusted flags appended
		// after the text style config.
		AdButtonRenderer.render(this.f_part, this.f_style, this.f_modifier, this.f_enabled, this.f_timeoutMs,
				this.f_delayMs, intervalMs, textStyleConfig, composer, $changed);
		return Unit.INSTANCE;
	}
}
