/*
 * Continuation for SdkInitService.initSdk that holds its suspended locals: config and pending
 * values, an event logger, app info (kept in sdkState), device info, a recorder and a service
 * reference. When resumed, it stores the result and calls initSdk again on the owning service.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.analytics.EventLogger;
import com.moloco.sdk.acm.recorder.EventRecorder;
import com.moloco.sdk.internal.services.AppInfo;
import com.moloco.sdk.internal.services.DeviceInfo;

public final class SdkInitContinuation extends ContinuationImpl {
    public Object sdkConfig;
    public Object pendingValue;
    public int suspendState;

    public Object result;
    public EventLogger eventLogger;
    public AppInfo sdkState;
    public DeviceInfo deviceInfo;
    public EventRecorder recorder;
    public SdkInitService pendingService;

    public final SdkInitService service;

    public SdkInitContinuation(SdkInitService sdkInitService, ContinuationImpl continuation) {
        super(continuation);
        this.service = sdkInitService;
    }

    @Override
    public final Object invokeSuspend(Object pendingResult) {
        result = pendingResult;
        // Under Kotlin's convention, the sign bit flags this call as a resumption of the saved
        // state.
        this.suspendState |= Integer.MIN_VALUE;
        return service.initSdk(null, null, null, this);
    }
}
