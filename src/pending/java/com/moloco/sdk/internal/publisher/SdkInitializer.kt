/*
 * Runs SDK startup once per call: it times the orchestrator's start with the handler's clock,
 * hands the result and duration to the handler for reporting, then returns the result.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.analytics.EventQueues
import com.moloco.sdk.acm.recorder.EventRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ValueHolderBase
import com.moloco.sdk.internal.services.init.InitService
import com.moloco.sdk.publisher.MediationInfo
import com.moloco.sdk.service_locator.CoreServiceLocator

internal class SdkInitializer(
    private val metricsRecorder: EventRecorder,
    private val initHandler: InitHandler,
    private val sdkKey: String,
    private val mediationInfo: MediationInfo,
    private val initService: InitService,
) {
    suspend fun run(): ValueHolderBase {
        MolocoLogger.info("InitializationHandler", "startInitialization switch to Dispatchers.IO")
        // The metric logger is created before timing starts and is passed to reportInit.
        val initMetrics = EventQueues.createLogger("sdk_init_time")
        val startTimeMs = initHandler.idProvider.getCurrentTimeMillis()
        val initResult = CoreServiceLocator.initOrchestrator.value.start(sdkKey, mediationInfo)
        // Elapsed wall time, for example a start at 1000 and an end at 1250 gives 250 ms.
        val initDuration = initHandler.idProvider.getCurrentTimeMillis() - startTimeMs
        // Reporting finishes before the result returns, so callers see it only after this call
        // completes.
        initHandler.reportInit(
            initResult,
            initDuration,
            initService,
            metricsRecorder,
            initMetrics,
        )
        return initResult
    }
}
