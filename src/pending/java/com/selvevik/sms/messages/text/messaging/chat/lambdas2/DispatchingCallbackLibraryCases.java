/*
 * Wraps several library callbacks as one Function1 whose invoke switches on kind and casts three
 * untyped slots to the types that kind needs. Each constructor fills kind and the primary,
 * secondary and tertiary slots in its own layout, and invoke reads them back by that same layout,
 * so a wrong layout shows up as a ClassCastException only when the callback runs. The HTTP case
 * reads an HttpURLConnection's status, body stream and headers into an HttpResponseHolder. The
 * header case adds request headers to a builder, and the remaining cases pass the input and slots
 * on to a static helper. Any throwable leaves invoke unchanged through rethrow.
 */
package com.selvevik.sms.messages.text.messaging.chat.lambdas2;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.selvevik.sms.messages.text.messaging.chat.bytes.ByteSource;
import com.selvevik.sms.messages.text.messaging.chat.bytes.EmptyByteSource;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.LayoutNodeRef;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState;
import com.selvevik.sms.messages.text.messaging.chat.errorsource.ErrorSource;
import com.selvevik.sms.messages.text.messaging.chat.errorsource.ErrorSourceImpl;
import com.selvevik.sms.messages.text.messaging.chat.errorsource.ErrorTarget;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.http.HeaderBuilder;
import com.selvevik.sms.messages.text.messaging.chat.http.HeaderMap;
import com.selvevik.sms.messages.text.messaging.chat.http.HeaderSanitizer;
import com.selvevik.sms.messages.text.messaging.chat.http.HttpStatus;
import com.selvevik.sms.messages.text.messaging.chat.maps.CapacityUtils;
import com.selvevik.sms.messages.text.messaging.chat.network.ErrorTargetFactory;
import com.selvevik.sms.messages.text.messaging.chat.network.HttpResponseHolder;
import com.selvevik.sms.messages.text.messaging.chat.network.ResponseSource;
import com.selvevik.sms.messages.text.messaging.chat.pool.BufferPool;
import com.selvevik.sms.messages.text.messaging.chat.pooled.PooledSource;
import com.selvevik.sms.messages.text.messaging.chat.request.RequestData;
import com.selvevik.sms.messages.text.messaging.chat.responses.ResponseHandler;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.backup.MessageClassifier;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.FlowTransformer;
import com.selvevik.sms.messages.text.messaging.chat.functions.SwitchLambda;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selvevik.sms.messages.text.messaging.chat.streams.PooledStream;
import com.moloco.sdk.internal.OooOO0;
import com.moloco.sdk.internal.services.OooOOo0;
import com.moloco.sdk.internal.services.OooOoOO;
import com.moloco.sdk.internal.services.init.R7N8DF4OVS;
import com.moloco.sdk.publisher.MediationInfo;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import com.selvevik.sms.messages.text.messaging.chat.api.Result;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import java.util.Locale;
import java.util.Map;
import java.util.Set;


/**
 * The cases of the R8 group DispatchingCallback that are library lambdas: androidx.lifecycle's
 * switchMap step (0), the Compose lifecycle effects (1 to 3), the Ktor Android engine's response
 * reader (22) and the Moloco SDK's request headers (25, the default). Nothing in the app creates
 * them, so this piece stays out of the build (README); DispatchingCallback keeps the app's cases.
 * Kinds 4 (a flow error handed to a FlowTransformer) and 7 (a language code handed to a
 * MessageClassifier) are here too: nothing in the tree creates them or holds those two classes.
 * So is kind 9 (a weather result): ExtraFeatureFragment observes the weather inline and holds no
 * handleWeatherResult.
 */
public final class DispatchingCallbackLibraryCases implements Function1 {
    /**
     * Selects the branch in invoke: 22, 25 and 7 are fixed by their own constructors, while other
     * values come from the caller, and any value with no case of its own falls to the header
     * branch.
     */
    public final int kind;
    /**
     * What each of the three slots holds depends on kind; the constructors below give the layouts
     * that invoke expects.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Lifecycle layout: the first owner goes to primary, the second owner to secondary and the
     * callback to tertiary, with kind chosen by the caller.
     */
    public DispatchingCallbackLibraryCases(LifecycleOwner owner, LifecycleOwner secondOwner, Function1 callback, int kind) {
        this.kind = kind;
        this.primary = owner;
        this.secondary = secondOwner;
        this.tertiary = callback;
    }

    /**
     * Response-reader layout for kind 22: invoke takes the call context from tertiary, the
     * response source whose error source it checks from primary, and the handler from secondary.
     */
    public DispatchingCallbackLibraryCases(CoroutineContext callContext, ResponseSource source, RequestData extra, ResponseHandler handler) {
        this.kind = 22;
        this.tertiary = callContext;
        this.primary = source;
        this.secondary = handler;
    }

    /**
     * Header layout for the default branch: device info goes in tertiary, mediation info in
     * primary and app info in secondary, and invoke uses the last two.
     */
    public DispatchingCallbackLibraryCases(R7N8DF4OVS initService, OooOoOO deviceInfo, MediationInfo mediationInfo, OooOOo0 appInfo) {
        this.kind = 25;
        this.tertiary = deviceInfo;
        this.primary = mediationInfo;
        this.secondary = appInfo;
    }

    /**
     * Classifier layout for kind 7: first and second are kept so that invoke can pair them with
     * the incoming language code, and the usage callback goes in tertiary.
     */
    public DispatchingCallbackLibraryCases(Function1 callback, String first, String second) {
        this.kind = 7;
        this.primary = first;
        this.tertiary = callback;
        this.secondary = second;
    }

    /**
     * General layout, with the arguments in the order tertiary, kind, primary, secondary; kinds 0,
     * 4 and 9 read their slots in this arrangement.
     */
    public DispatchingCallbackLibraryCases(Object tertiary, int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object input) {
        // One try covers every case, so a failure in any of them, including the connection's
        // IOException, reaches rethrow below.
        try {
            // Stays null unless case 22 gets a body stream or an error stream; the null check
            // there then picks the empty source.
            BufferedInputStream stream = null;
            Unit unit = Unit.INSTANCE;
            Object currentSecondary = this.secondary;
            Object currentPrimary = this.primary;
            Object currentTertiary = this.tertiary;

            // No case needs a break, because each one returns or throws.
            switch (this.kind) {
                case 0: {
                    ObjectRef ref = (ObjectRef) currentPrimary;
                    MediatorLiveData liveData = (MediatorLiveData) currentSecondary;
                    // Hands the input, the mapping function, the ObjectRef and the
                    // MediatorLiveData to the library helper and returns its result unchanged.
                    return Transformations.HISPj7KHQ7((Function1) currentTertiary, ref, liveData, input);
                }
                case 1: {
                    MutableState state = (MutableState) currentSecondary;
                    LayoutNodeRef node = (LayoutNodeRef) input;
                    // The input is the node reference the effect attaches to; the owner, the event
                    // held in primary and the state are passed on as they stand.
                    return LifecycleEffectKt.OooO0o((LifecycleOwner) currentTertiary, (Lifecycle.Event) currentPrimary, state, node);
                }
                case 2: {
                    LayoutNodeRef node = (LayoutNodeRef) input;
                    // Cases 2 and 3 differ only in the scope type and the helper they call
                    // (start/stop here, resume/pause below); both take the owner from primary and
                    // the effect callback from tertiary.
                    return LifecycleEffectKt.OooO0oO((LifecycleOwner) currentPrimary, (LifecycleStartStopEffectScope) currentSecondary, (Function1) currentTertiary, node);
                }
                case 3: {
                    LayoutNodeRef node = (LayoutNodeRef) input;
                    return LifecycleEffectKt.OooO0OO((LifecycleOwner) currentPrimary, (LifecycleResumePauseEffectScope) currentSecondary, (Function1) currentTertiary, node);
                }
                case 4: {
                    SwitchLambda lambda = (SwitchLambda) currentSecondary;
                    Throwable throwable = (Throwable) input;
                    // The input is the flow's Throwable; the helper's result is not used, and Unit
                    // is returned as a Kotlin (Throwable) -> Unit callback expects.
                    FlowTransformer.handleError((AdCallback) currentTertiary, (FlowTransformer) currentPrimary, lambda, throwable);
                    return unit;
                }
                case 9: {
                    HomeMsgActivity activity = (HomeMsgActivity) currentSecondary;
                    Result apiValue = (Result) input;
                    // The input is the weather Result; the fragment, the string from primary and
                    // the activity are passed along with it, and the call returns Unit.
                    ExtraFeatureFragment.handleWeatherResult(
                            (ExtraFeatureFragment) currentTertiary,
                            (String) currentPrimary,
                            activity,
                            apiValue
                    );
                    return unit;
                }
                case 7: {
                    String lang = (String) input;
                    // A null language code throws here, before any coroutine is launched.
                    Intrinsics.checkNotNullParameter(lang, "languageCode");

                    CoroutineScope scope = AppScopes.getBackgroundScope();
                    Function1 usageCb = (Function1) currentTertiary;
                    String text = (String) currentSecondary;
                    // Classification runs as a coroutine on the app's background scope; invoke
                    // returns Unit as soon as it is launched, without waiting for it to finish.
                    BuildersKt.launch(
                            scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new MessageClassifier(lang, (String) currentPrimary, usageCb, text, null));
                    return unit;
                }
                case 22: {
                    HttpURLConnection connection = (HttpURLConnection) input;
                    Intrinsics.checkNotNullParameter(connection, "current");

                    // getResponseCode connects if needed and can throw IOException, which leaves
                    // through rethrow.
                    int statusCode = connection.getResponseCode();
                    String statusMessage = connection.getResponseMessage();

                    HttpStatus status;
                    // The status line's own message is preferred. With none, the code is looked up
                    // in the known-status map, and an unlisted code such as 599 becomes
                    // HttpStatus(599, "Unknown Status Code").
                    if (statusMessage != null) {
                        status = new HttpStatus(statusCode, statusMessage);
                    } else {
                        HttpStatus cached = (HttpStatus) HttpStatus.getStatusMap().get(statusCode);
                        status = cached == null ? new HttpStatus(statusCode, "Unknown Status Code") : cached;
                    }

                    CoroutineContext callContext = (CoroutineContext) currentTertiary;
                    Intrinsics.checkNotNullParameter(callContext, "callContext");

                    ByteSource dataSource;
                    // The no-content and not-modified codes get the empty source without opening
                    // any stream.
                    if (ListUtils.listOf(new Integer[]{
                            HttpStatus.getNoContentStatus().getCode(),
                            HttpStatus.getNotModifiedStatus().getCode()
                    }).contains(statusCode)) {
                        ByteSource.Companion.getClass();
                        dataSource = EmptyByteSource.create();
                    } else {
                        BufferedInputStream stream2 = null;
                        // HttpURLConnection's getInputStream throws IOException for error statuses
                        // such as 404, so the catch falls back to getErrorStream and the error
                        // body is still read.
                        try {
                            InputStream raw = connection.getInputStream();
                            if (raw != null) {
                                // A stream that is already a BufferedInputStream is used as it is;
                                // any other stream is wrapped with an 8192-byte buffer.
                                stream2 = raw instanceof BufferedInputStream ? (BufferedInputStream) raw : new BufferedInputStream(raw, 8192);
                                stream = stream2;
                            }
                        } catch (IOException e) {
                            InputStream errorStream = connection.getErrorStream();
                            if (errorStream != null) {
                                stream2 = errorStream instanceof BufferedInputStream ? (BufferedInputStream) errorStream : new BufferedInputStream(errorStream, 8192);
                                stream = stream2;
                            }
                        }

                        // When neither stream was available, the body becomes the empty source
                        // instead of the call failing.
                        if (stream != null) {
                            // This is only a null check on the shared pool; the pool itself is not
                            // passed to PooledSource.
                            Intrinsics.checkNotNullParameter(BufferPool.getInstance(), "pool");
                            dataSource = new PooledSource(new PooledStream(stream), callContext);
                        } else {
                            ByteSource.Companion.getClass();
                            dataSource = EmptyByteSource.create();
                        }
                    }

                    // HttpURLConnection's header map holds the status line under a null key, which
                    // the loop below has to handle.
                    Map<String, List<String>> headerFields = connection.getHeaderFields();
                    Intrinsics.checkNotNullExpressionValue(headerFields, "getHeaderFields(...)");

                    LinkedHashMap lowerCaseMap = new LinkedHashMap(
                            CapacityUtils.capacityFor(headerFields.size())
                    );
                    for (Map.Entry entry : headerFields.entrySet()) {
                        String key = (String) entry.getKey();
                        // A null key becomes the empty string, and other keys are lowercased with
                        // the default locale, so "Content-Type" and "content-type" land on one
                        // key, with the later entry in iteration order replacing the earlier one.
                        String lower = "";
                        if (key != null) {
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                            lower = key.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                        }
                        lowerCaseMap.put(lower, entry.getValue());
                    }

                    Map filteredMap = new LinkedHashMap();
                    // Second pass that keeps only non-blank keys, so the empty key made above from
                    // the status line is left out of the response headers.
                    for (Map.Entry entry : (Set<Map.Entry>) lowerCaseMap.entrySet()) {
                        if (!StringUtils2.isBlankText((CharSequence) entry.getKey())) {
                            filteredMap.put(entry.getKey(), entry.getValue());
                        }
                    }

                    HeaderSanitizer sanitizer = HeaderSanitizer.getInstance();
                    HeaderMap headerMap = new HeaderMap(filteredMap, 0);

                    // The error source is cast to ErrorSourceImpl, and the holder is built only
                    // when findError finds nothing for the new target; a found error ends the call
                    // with an exception instead of a response.
                    ErrorSource errorSource = ((ResponseSource) currentPrimary).getErrorSource();
                    ErrorTarget errorTarget = ErrorTargetFactory.create();

                    ErrorSourceImpl errorSourceImpl = (ErrorSourceImpl) errorSource;
                    if (errorSourceImpl.findError(errorTarget) != null) {
                        throw new ClassCastException();
                    }
                    // callContext here is the same context the pooled body source was built with.
                    return new HttpResponseHolder(
                            status,
                            (ResponseHandler) currentSecondary,
                            headerMap,
                            sanitizer,
                            dataSource,
                            callContext
                    );
                }
                default: {
                    // The input is the request's header builder; a null builder throws before any
                    // header is added.
                    HeaderBuilder builder = (HeaderBuilder) input;
                    Intrinsics.checkNotNullParameter(builder, "$this$headers");
                    OooOoOO device = (OooOoOO) currentTertiary;
                    MediationInfo mediation = (MediationInfo) currentPrimary;
                    OooOOo0 app = (OooOOo0) currentSecondary;
                    // Mediation headers go in first through the SDK helper, and the app bundle
                    // header from the app info is added after them.
                    OooOO0.Wja3o2vx62(builder, com.selvevik.sms.messages.text.messaging.chat.billing2.BsUTWEAMAI, mediation);
                    builder.addHeader("X-Moloco-App-Bundle", app.HISPj7KHQ7);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown without wrapping, so callers see the same
            // IOException or error the case raised.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions (such as IOException from the connection) pass through the unchecked callback.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception type survives; the
        // declared RuntimeException return only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
