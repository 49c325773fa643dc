package com.selvevik.sms.messages.text.messaging.chat.scansetting;

import com.selvevik.sms.messages.text.messaging.chat.flow2.OoooOoo;
import com.selvevik.sms.messages.text.messaging.chat.o0ooooO0.Wja3o2vx62;
import com.selvevik.sms.messages.text.messaging.chat.o0ooooOo.eyd3OXAZgV;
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
                OoooOoo retryIf = (OoooOoo) obj;
                Wja3o2vx62 request = (Wja3o2vx62) obj2;
                eyd3OXAZgV response = (eyd3OXAZgV) obj3;
                Intrinsics.checkNotNullParameter(retryIf, "$this$retryIf");
                Intrinsics.checkNotNullParameter(request, "<unused var>");
                Intrinsics.checkNotNullParameter(response, "response");
                // Retry only on 5xx server errors
                int code = response.R7N8DF4OVS().OooO0o();
                // The upper bound is exclusive, so 500 and 599 retry while 499 and 600 do not.
                return Boolean.valueOf(500 <= code && code < 600);
        }
    }
}
