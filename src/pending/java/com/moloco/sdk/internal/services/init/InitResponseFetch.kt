/*
 * Holds the arguments for one init-response request and, when fetch is called, logs and passes
 * them to the orchestrator with the reattempt flag set.
 */
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.acm.recorder.MetricRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MediationInfo

internal class InitResponseFetch(
    private val service: InitOrchestrator,
    private val initKey: String,
    private val mediationInfo: MediationInfo,
    private val recorder: MetricRecorder,
) {

    suspend fun fetch() {
        MolocoLogger.info("InitService", "Async fetching init response")
        // Any value fetchInitResponse returns is dropped, since fetch returns Unit.
        service.fetchInitResponse(
            initKey = initKey,
            mediationInfo = mediationInfo,
            recorder = recorder,
            isReattemptWithColdObserver = true
        )
    }
}
