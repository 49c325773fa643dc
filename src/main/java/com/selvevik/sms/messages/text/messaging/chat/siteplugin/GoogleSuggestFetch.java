/*
 * Fetches search suggestions as the body of a Kotlin coroutine lambda, using an HTTP connection
 * that the caller has already built and stored in a shared ObjectRef. invokeSuspend connects to
 * the server. On status 200 it reads the whole response as UTF-8 text and parses it as a JSON
 * array. It then turns each string in the array's second element into a SitePlugSuggestionItem of
 * type GOOGLE. Any other status yields an empty list, and a parse failure yields only the items
 * built before it.
 */
package com.selvevik.sms.messages.text.messaging.chat.siteplugin;

import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import kotlin.io.TextStreamsKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.json.JSONArray;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;

public final class GoogleSuggestFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This holder is shared with the code that built the connection, and create passes the same
     * holder to each new instance, so every copy reads the same element.
     */
    public final ObjectRef connection;

    public GoogleSuggestFetch(ObjectRef objectRef, Continuation continuation2) {
        super(2, continuation2);
        this.connection = objectRef;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new GoogleSuggestFetch(this.connection, continuation2);
    }

    /**
     * Builds a fresh instance for the given scope and continuation and runs its body at once; the
     * body has no suspension point, so the result is the list itself.
     */
    public final Object invoke(Object obj, Object obj2) {
        GoogleSuggestFetch googleSuggestFetch = (GoogleSuggestFetch) create((CoroutineScope) obj, (Continuation) obj2);
        return googleSuggestFetch.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        try {
            JSONArray jSONArray;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            ObjectRef objectRef = this.connection;
            ((HttpURLConnection) objectRef.element).connect();
            // Any status other than 200 returns the empty list without reading the body.
            if (((HttpURLConnection) objectRef.element).getResponseCode() == 200) {
                InputStream inputStream = ((HttpURLConnection) objectRef.element).getInputStream();
                Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                Charset charset = Charsets.UTF_8;
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                String readText;
                try {
                    // Reads the stream to its end as one string; if reading throws, the finally
                    // block hands the reader and the failure to closeWithSuppressed before the
                    // failure propagates.
                    readText = TextStreamsKt.readText(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        ExtensionsKt.closeWithSuppressed(bufferedReader, th);
                    }
                }
                // On success the reader is closed with no pending failure.
                ExtensionsKt.closeWithSuppressed(bufferedReader, null);
                ArrayList arrayList = new ArrayList();
                try {
                    JSONArray jSONArray2 = new JSONArray(readText);
                    // The suggestions are expected as an array at index 1, as in ["ny",["new
                    // york","nyc"]], which gives two items; a shorter array gives none.
                    if (jSONArray2.length() > 1) {
                        jSONArray = jSONArray2.getJSONArray(1);
                        int length = jSONArray.length();
                        int i = 0;
                        while (i < length) {
                            String string = jSONArray.getString(i);
                            Intrinsics.checkNotNull(string);
                            // The redirect is the plain text: SearchEngineLauncher encodes it once
                            // when it builds the engine's URL ("new york" -> "new%20york").
                            String encode = URLEncoder.encode(string, "UTF-8");
                            Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
                            // Incremented before the item is built, so positions are 1-based: "new
                            // york" gets "1" and "nyc" gets "2".
                            i++;
                            // The same text fills both the first and third constructor arguments.
                            arrayList.add(new SitePlugSuggestionItem(string, "", string, null, null, String.valueOf(i), null, null, SuggestionType.GOOGLE, 0L));
                        }
                    }
                } catch (Exception e) {
                    // Covers malformed JSON and non-string entries; items added before the failure
                    // stay in the returned list.
                    UiUtils.logError("Google parse error: ", e.getMessage(), "SitePlugService");
                }
                return arrayList;
            } else {
                return EmptyList.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Any other failure, such as an IOException from connect or read, reaches the
            // coroutine unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    // Throws checked exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
