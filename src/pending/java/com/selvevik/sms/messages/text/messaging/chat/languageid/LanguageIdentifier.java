/*
 * Public client that detects the language of text through a shared LanguageIdDelegate and logs
 * each lifecycle step. create builds the identifier, logs a create event and pins the delegate.
 * identifyAsync submits a ConnectionCallback on the configured executor under a shared
 * cancellation token. identifyWithDelegate runs the delegate on truncated text and reports latency
 * and outcome through logEvent. close clears the delegate reference once, cancels pending work,
 * unpins the delegate and logs a close event; afterwards identifyAsync fails.
 */
package com.selvevik.sms.messages.text.messaging.chat.languageid;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_language_id_common.zzhm;
import com.google.android.gms.internal.mlkit_language_id_common.zzhs;
import com.google.android.gms.internal.mlkit_language_id_common.zzhu;
import com.google.android.gms.internal.mlkit_language_id_common.zzhw;
import com.google.android.gms.internal.mlkit_language_id_common.zzhx;
import com.google.android.gms.internal.mlkit_language_id_common.zzhy;
import com.google.android.gms.internal.mlkit_language_id_common.zzhz;
import com.google.android.gms.internal.mlkit_language_id_common.zziu;
import com.google.android.gms.internal.mlkit_language_id_common.zziv;
import com.google.android.gms.internal.mlkit_language_id_common.zziy;
import com.google.android.gms.internal.mlkit_language_id_common.zzja;
import com.google.android.gms.internal.mlkit_language_id_common.zzla;
import com.google.android.gms.internal.mlkit_language_id_common.zzli;
import com.google.android.gms.internal.mlkit_language_id_common.zzlk;
import com.google.android.gms.internal.mlkit_language_id_common.zzll;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.selvevik.sms.messages.text.messaging.chat.billing.ConnectionCallback;
import com.selvevik.sms.messages.text.messaging.chat.errors.MlException;
import com.selvevik.sms.messages.text.messaging.chat.detection.LanguageDetection;
import com.selvevik.sms.messages.text.messaging.chat.detection.ServiceScope;
import com.selvevik.sms.messages.text.messaging.chat.optionalmodule.ExecutorProvider;
import com.selvevik.sms.messages.text.messaging.chat.optionalmodule.FeatureHolder;
import com.selvevik.sms.messages.text.messaging.chat.optionalmodule.ModuleConnector;
import com.selvevik.sms.messages.text.messaging.chat.optionalmodule.ServiceLocator;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class LanguageIdentifier implements LanguageDetection {
    /**
     * Receives the create, detect and close events.
     */
    private final zzli logger;
    private final ServiceScope options;
    /**
     * Gets a latency record for each detection from logEvent.
     */
    private final zzlk metricsLogger;
    /**
     * Fixed at construction from the delegate. It selects the metrics code and the optional
     * features, and is written into every logged event.
     */
    private final zzhw type;
    /**
     * Holds the delegate until close swaps in null; null is the closed marker checked by
     * identifyAsync.
     */
    private final AtomicReference delegateRef;
    private final Executor executor;
    /**
     * Its token goes with every submitted task, so one cancel in close reaches all pending work.
     */
    private final CancellationTokenSource cancellationSource;

    /**
     * Private; callers go through create, which also logs and pins.
     */
    private LanguageIdentifier(ServiceScope serviceScope, LanguageIdDelegate languageIdDelegate, zzli zzliVar, Executor executor) {
        this.options = serviceScope;
        this.logger = zzliVar;
        this.executor = executor;
        this.delegateRef = new AtomicReference(languageIdDelegate);
        this.cancellationSource = new CancellationTokenSource();
        this.type = languageIdDelegate.usesThickModel() ? zzhw.TYPE_THICK : zzhw.TYPE_THIN;
        this.metricsLogger = zzlk.zza(ServiceLocator.getInstance().getContext());
    }

    public static LanguageIdentifier create(ServiceScope serviceScope, LanguageIdDelegate languageIdDelegate, zzli zzliVar, ExecutorProvider executorProvider) {
        // The executor is whatever the provider returns for the executor the scope asks for.
        LanguageIdentifier languageIdentifier = new LanguageIdentifier(serviceScope, languageIdDelegate, zzliVar, executorProvider.getExecutorOrDefault(serviceScope.getExecutor()));
        zzli zzliVar2 = languageIdentifier.logger;
        zzhz zzhzVar = new zzhz();
        zzhzVar.zzc(languageIdentifier.type);
        zziu zziuVar = new zziu();
        zziuVar.zzf(toFloatField(languageIdentifier.options.getConfidenceThreshold()));
        zzhzVar.zze(zziuVar.zzi());
        zzliVar2.zzc(zzll.zzg(zzhzVar, 1), zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE);
        ((LanguageIdDelegate) languageIdentifier.delegateRef.get()).pin();
        return languageIdentifier;
    }

    /**
     * Converts a nullable threshold into a logging field; for example 0.7f gives 0.7 and null
     * gives -1.0, so a missing threshold stays distinguishable.
     */
    public static final zzhu toFloatField(Float f) {
        zzhs zzhsVar = new zzhs();
        zzhsVar.zza(f != null ? f.floatValue() : -1.0f);
        return zzhsVar.zzb();
    }

    /**
     * Builds a detect event from the threshold, latency j, flag z and error code; the result is
     * attached only when it is non-null.
     */
    public final zzla buildDetectionEvent(long j, zzhx zzhxVar, zzja zzjaVar, boolean z) {
        zziu zziuVar = new zziu();
        zziuVar.zzf(toFloatField(this.options.getConfidenceThreshold()));
        zzhm zzhmVar = new zzhm();
        zzhmVar.zza(j);
        zzhmVar.zzc(z);
        zzhmVar.zzb(zzhxVar);
        zziuVar.zze(zzhmVar.zzd());
        if (zzjaVar != null) {
            zziuVar.zzc(zzjaVar);
        }
        zzhz zzhzVar = new zzhz();
        zzhzVar.zzc(this.type);
        zzhzVar.zze(zziuVar.zzi());
        return zzll.zzf(zzhzVar);
    }

    /**
     * When no threshold is configured, 0.5f is used. The clock starts before identify, so the
     * first call's measured time includes model loading.
     */
    public final String identifyWithDelegate(LanguageIdDelegate languageIdDelegate, String str, boolean z) throws MlException {
        Float threshold = this.options.getConfidenceThreshold();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        try {
            // Only the first 200 characters are examined; for example a 500-character message is
            // cut to characters 0 to 199, and a 50-character one passes whole.
            String identify = languageIdDelegate.identify(str.substring(0, Math.min(str.length(), 200)), threshold != null ? threshold.floatValue() : 0.5f);
            zziy zziyVar = new zziy();
            zziv zzivVar = new zziv();
            zzivVar.zzb(identify);
            zziyVar.zzb(zzivVar.zzc());
            zzja zzc = zziyVar.zzc();
            logEvent(elapsedRealtime, zzhx.NO_ERROR, zzc, z);
            return identify;
        } catch (RuntimeException e) {
            // A RuntimeException is logged as UNKNOWN_ERROR with no result and then rethrown
            // unchanged.
            logEvent(elapsedRealtime, zzhx.UNKNOWN_ERROR, null, z);
            throw e;
        }
    }

    /**
     * Latency is elapsed-realtime now minus the start j; for example a start of 1000 and a now of
     * 1250 give 250 ms.
     */
    public final void logEvent(long j, zzhx zzhxVar, zzja zzjaVar, boolean z) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long j2 = elapsedRealtime - j;
        DetectionLogEvent detectionLogEvent = new DetectionLogEvent(this, elapsedRealtime - j, z, zzhxVar, zzjaVar);
        this.logger.zze(detectionLogEvent, zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_DETECT);
        long currentTimeMillis = System.currentTimeMillis();
        // The metrics call needs wall-clock times, so the start is rebuilt as the current time
        // minus the measured latency. The code passed depends on the model type.
        this.metricsLogger.zzc(this.type == zzhw.TYPE_THICK ? 24603 : 24602, zzhxVar.zza(), currentTimeMillis - j2, currentTimeMillis);
    }

    public final Task identifyAsync(String str) {
        // Null text fails with NullPointerException before anything is submitted.
        Preconditions.checkNotNull(str, "Text can not be null");
        LanguageIdDelegate languageIdDelegate = (LanguageIdDelegate) this.delegateRef.get();
        Preconditions.checkState(languageIdDelegate != null, "LanguageIdentification has been closed");
        // The last constructor argument is true when the delegate is not yet loaded.
        return languageIdDelegate.submit(this.executor, new ConnectionCallback(this, languageIdDelegate, str, true ^ languageIdDelegate.isLoaded()), this.cancellationSource.getToken());
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void close() {
        // getAndSet lets only one caller past this point, so repeated or concurrent closes return
        // early.
        ModuleConnector moduleConnector = (LanguageIdDelegate) this.delegateRef.getAndSet(null);
        if (moduleConnector == null) {
            return;
        }
        this.cancellationSource.cancel();
        // Releases the pin taken in create, using the identifier's executor.
        moduleConnector.unpin(this.executor);
        zzli zzliVar = this.logger;
        zzhz zzhzVar = new zzhz();
        zzhzVar.zzc(this.type);
        zziu zziuVar = new zziu();
        zziuVar.zzf(toFloatField(this.options.getConfidenceThreshold()));
        zzhzVar.zze(zziuVar.zzi());
        // Logs a close event with the same type and threshold fields as the create event.
        zzliVar.zzc(zzll.zzg(zzhzVar, 1), zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CLOSE);
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        // With LanguageIdDelegate as shown, the type is always TYPE_THIN. The thin branch builds a
        // new single-element array on each call.
        return this.type == zzhw.TYPE_THICK ? FeatureHolder.THICK_MODEL_FEATURES : new Feature[]{FeatureHolder.THIN_MODEL_FEATURE};
    }
}
