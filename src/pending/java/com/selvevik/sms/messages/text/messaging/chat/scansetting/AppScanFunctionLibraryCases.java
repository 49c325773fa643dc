package com.selvevik.sms.messages.text.messaging.chat.scansetting;

import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.statement.HttpResponse;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The case of the R8 group AppScanFunction that is the Ktor client's retry condition (retry on 5xx
 * responses). Nothing in the app creates this kind, so this piece stays out of the build (README).
 */
public final class AppScanFunctionLibraryCases implements Function3 {
    public final int kind;

    public AppScanFunctionLibraryCases(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            default:
                HttpRetryShouldRetryContext retryIf = (HttpRetryShouldRetryContext) obj;
                HttpRequest request = (HttpRequest) obj2;
                HttpResponse response = (HttpResponse) obj3;
                Intrinsics.checkNotNullParameter(retryIf, "$this$retryIf");
                Intrinsics.checkNotNullParameter(request, "<unused var>");
                Intrinsics.checkNotNullParameter(response, "response");
                // Retry only on 5xx server errors
                int code = response.getStatus().getValue();
                // The upper bound is exclusive, so 500 and 599 retry while 499 and 600 do not.
                return Boolean.valueOf(500 <= code && code < 600);
        }
    }
}
