/*
 * Logs a revenue event, then launches IlrdSaveCoroutine for it in the session manager's scope.
 */
package com.moloco.sdk.internal.ilrd

import com.moloco.sdk.internal.MolocoLogger
import kotlinx.coroutines.launch

internal suspend fun IlrdService.IlrdRevenueEventHandler(data: IlrdRevenueData) {
    MolocoLogger.info("IlrdService", "Revenue event: $data")
    // Launching in the session scope returns at once and ties the save to that scope, not the
    // caller's.
    sessionManager.scope.launch { com.moloco.sdk.internal.ilrd.IlrdSaveCoroutine(data) }
}
