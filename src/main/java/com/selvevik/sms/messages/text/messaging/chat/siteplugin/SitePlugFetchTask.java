/*
 * Coroutine body that runs an HTTP request on the HttpURLConnection held in a shared ObjectRef and
 * turns the response into a list of SitePlugSuggestionItem. create() builds a new instance bound
 * to the same ref, and invoke() runs invokeSuspend on it. invokeSuspend never suspends and returns
 * the list directly. The caller must set the ref's element to a configured connection before the
 * task runs. A response other than 200, an "ads" string containing "No Ads", or an empty "ads"
 * section all give an empty list. Each failure is logged under the "SitePlugService" tag.
 */
package com.selvevik.sms.messages.text.messaging.chat.siteplugin;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;

public final class SitePlugFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its element is cast to HttpURLConnection each time it is used, so any other value fails with
     * a ClassCastException.
     */
    public final ObjectRef fetchState;

    public SitePlugFetchTask(ObjectRef fetchState, Continuation continuation) {
        // Arity 2 matches the Function2 signature, meaning a receiver plus the continuation.
        super(2, continuation);
        this.fetchState = fetchState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SitePlugFetchTask(this.fetchState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first resume value is Unit, which throwOnFailure below lets through.
        return ((SitePlugFetchTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows at once if the coroutine was resumed with a failure result.
            kotlin.ResultKt.throwOnFailure(obj);
            ((HttpURLConnection) this.fetchState.element).connect();
            int responseCode = ((HttpURLConnection) this.fetchState.element).getResponseCode();
            Log.e("SitePlugService", "Response code: " + responseCode);
            // Stays the empty list unless the response code is exactly 200.
            Object result = CollectionsKt.emptyList();
            if (responseCode == 200) {
                InputStream inputStream = ((HttpURLConnection) this.fetchState.element).getInputStream();
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream,
                        kotlin.text.Charsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                String read;
                try {
                    // Reads the whole body into one string. If reading fails, the reader is closed
                    // with the error attached and the error is rethrown.
                    read = TextStreamsKt.readText(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        ExtensionsKt.closeWithSuppressed(bufferedReader, th);
                    }
                }
                // On success the reader is closed with no pending error.
                ExtensionsKt.closeWithSuppressed(bufferedReader, null);
                Log.e("SitePlugService", "Raw response: ".concat(read));
                ArrayList arrayList2 = new ArrayList();
                try {
                    JSONObject jSONObject = new JSONObject(read);
                    // For {"ads":"No Ads available"}, this returns the empty list at once. The
                    // match is case-sensitive.
                    if (jSONObject.has("ads") && (jSONObject.get("ads") instanceof String)) {
                        String string = jSONObject.getString("ads");
                        Intrinsics.checkNotNull(string);
                        if (StringsKt.contains(string, "No Ads", false)) {
                            return result;
                        }
                    }
                    // "ad" may be a single object or an array. {"ads":{"ad":[{...},{...}]}} gives
                    // up to two items, and any entry that parseSuggestion returns as null is
                    // skipped.
                    if (jSONObject.has("ads") && (jSONObject.get("ads") instanceof JSONObject)) {
                        JSONObject jSONObject2 = jSONObject.getJSONObject("ads");
                        if (jSONObject2.has("ad")) {
                            Object obj2 = jSONObject2.get("ad");
                            if (obj2 instanceof JSONObject) {
                                SitePlugSuggestionItem item = CoroutineLauncher.parseSuggestion((JSONObject) obj2);
                                if (item != null) {
                                    arrayList2.add(item);
                                }
                            } else if (obj2 instanceof JSONArray) {
                                int length = ((JSONArray) obj2).length();
                                for (int i = 0; i < length; i++) {
                                    // Throws if an array entry is not an object. The catch below
                                    // handles it, and items parsed before that entry are kept.
                                    JSONObject jSONObject3 = ((JSONArray) obj2).getJSONObject(i);
                                    Intrinsics.checkNotNull(jSONObject3);
                                    SitePlugSuggestionItem item2 = CoroutineLauncher.parseSuggestion(jSONObject3);
                                    if (item2 != null) {
                                        arrayList2.add(item2);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are logged and not rethrown, so the caller still gets a list.
                    e.printStackTrace();
                    Log.e("SitePlugService", "JSON response: ".concat(read));
                    UiUtils.logError("Parse error: ", e.getMessage(), "SitePlugService");
                }
                // Reached after a parse error too, so the result can be a partial list.
                result = arrayList2;
            } else {
                // getErrorStream returns null when the server sent no error body, so the fallback
                // text below is logged instead.
                InputStream errorStream = ((HttpURLConnection) this.fetchState.element).getErrorStream();
                String read2;
                if (errorStream != null) {
                    InputStreamReader inputStreamReader2 = new InputStreamReader(errorStream,
                            kotlin.text.Charsets.UTF_8);
                    BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader2, 8192);
                    try {
                        read2 = TextStreamsKt.readText(bufferedReader2);
                    } catch (Throwable th3) {
                        try {
                            throw th3;
                        } finally {
                            ExtensionsKt.closeWithSuppressed(bufferedReader2, th3);
                        }
                    }
                    ExtensionsKt.closeWithSuppressed(bufferedReader2, null);
                } else {
                    read2 = "No error details";
                }
                Log.e("SitePlugService", "Error response (" + responseCode + "): " + read2);
            }
            return result;
        } catch (Throwable th) {
            // Every Throwable, including an IOException from connect or read, reaches the caller
            // unchanged and not wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. IOException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
