package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** Invokes the loader's event handler and returns its result */
internal suspend fun MraidAdLoader.AwaitInvokeContinuation() = handleEventHandler()
