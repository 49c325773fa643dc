/*
 * Coroutine body whose only work is asking the grid to recalculate its layout.
 * GridPaintInitializer launches it on the main scope after resetting the paints and clearing the
 * item map.
 */
package com.selvevik.sms.messages.text.messaging.chat.grid;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

public final class GridRefresher extends SuspendLambda implements Function2<Object, Object, Object> {

	public final HomeScreenGrid grid;

	public GridRefresher(HomeScreenGrid grid, Continuation completion) {
		super(2, completion);
		this.grid = grid;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new GridRefresher(grid, completion);
	}

	/**
	 * Runs a fresh copy at once with Unit and returns Unit; the body has no suspension point.
	 */
	@Override
	public final Object invoke(Object p1, Object p2) {
		Object object = create((CoroutineScope) p1, (Continuation) p2);
		Unit kUnit = Unit.INSTANCE;
		((GridRefresher) object).invokeSuspend(kUnit);
		return kUnit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		// Any exception from recalculateLayout propagates out of invokeSuspend.
		this.grid.recalculateLayout();
		return Unit.INSTANCE;
	}
}
