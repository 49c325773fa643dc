/*
 * Coroutine body that reapplies theme colours and the text size to the grid's paints, then
 * schedules a layout pass. Background and shadow paints take the primary colour, the shadow paint
 * also gets a glow in a contrast colour, and folders take the secondary colour. Text is white with
 * a black shadow at the stored size. After the paints are set, the item map is cleared and
 * GridRefresher is launched on the main scope so that the relayout runs with the new paints.
 */
package com.selvevik.sms.messages.text.messaging.chat.grid;

import android.content.Context;
import android.graphics.Paint;

import com.selrabex.systemlauncher.extensions.IntKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.themes.ThemeColors;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class GridPaintInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

	public final HomeScreenGrid grid;

	public GridPaintInitializer(HomeScreenGrid grid, Continuation completion) {
		super(2, completion);
		this.grid = grid;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new GridPaintInitializer(grid, completion);
	}

	/**
	 * Runs a fresh copy's body directly with Unit and returns Unit.
	 */
	@Override
	public final Object invoke(Object p1, Object p2) {
		GridPaintInitializer initializer = (GridPaintInitializer) create((CoroutineScope) p1, (Continuation) p2);
		Unit kUnit = Unit.INSTANCE;
		initializer.invokeSuspend(kUnit);
		return kUnit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		Paint backgroundPaint = HomeScreenGrid.getBackgroundPaint(this.grid);
		Context backgroundContext = this.grid.getContext();
		Intrinsics.checkNotNullExpressionValue(backgroundContext, "getContext(...)");
		backgroundPaint.setColor(ThemeColors.getPrimaryColor(backgroundContext));
		Paint shadowPaint = HomeScreenGrid.getShadowPaint(this.grid);
		Context shadowContext = this.grid.getContext();
		Intrinsics.checkNotNullExpressionValue(shadowContext, "getContext(...)");
		shadowPaint.setColor(ThemeColors.getPrimaryColor(shadowContext));
		// This is the same shadow paint as above, now given a layer with radius 2, zero offset and
		// the contrastColor of the primary colour.
		Paint shadowLayerPaint = HomeScreenGrid.getShadowPaint(this.grid);
		Context shadowLayerContext = this.grid.getContext();
		Intrinsics.checkNotNullExpressionValue(shadowLayerContext, "getContext(...)");
		shadowLayerPaint.setShadowLayer(2.0f, 0.0f, 0.0f, IntKt.contrastColor(ThemeColors.getPrimaryColor(shadowLayerContext)));
		Paint folderPaint = HomeScreenGrid.getFolderPaint(this.grid);
		Context folderContext = this.grid.getContext();
		Intrinsics.checkNotNullExpressionValue(folderContext, "getContext(...)");
		// Folders take the secondary colour, unlike the primary-coloured background and shadow.
		folderPaint.setColor(ThemeColors.getSecondaryColor(folderContext));
		MessageBaseActivity activity = HomeScreenGrid.getActivity(this.grid);
		// 30 is used when there is no activity, and it is also the default passed to the
		// preference read.
		float textSize = 30.0F;
		if (activity != null) {
			textSize = activity.getAppPrefs().getFloat2("home_screen_text_size", 30.0F);
		}
		Paint paint = HomeScreenGrid.getTextPaint(this.grid);
		// A missing text paint throws an uninitialized-property exception naming textPaint, so the
		// throw null below is never reached.
		if (paint != null) {
			// -1 is opaque white and -16777216 is opaque black in ARGB.
			paint.setColor(-1);
			paint.setTextSize(textSize);
			paint.setShadowLayer(2.0F, 0.0F, 0.0F, -16777216);
			// Cleared before the refresh is launched, so the relayout that follows starts with an
			// empty map.
			HomeScreenGrid.getItemMap(grid).clear();
			CoroutineScope mainScope = AppScopes.getMainScope();
			// Launched, not awaited; this body returns without waiting for recalculateLayout.
			BuildersKt.launch(mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GridRefresher(grid, null));
			return Unit.INSTANCE;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("textPaint");
		}
		throw null;

	}
}
