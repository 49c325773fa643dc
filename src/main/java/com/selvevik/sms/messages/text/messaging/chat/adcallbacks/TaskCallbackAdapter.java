/*
 * Resumes a suspended coroutine from one of three callback styles: a Retrofit Callback, a Play
 * services Task completion listener, or a Task failure listener. The type, fixed at construction,
 * changes only the Retrofit response path. Type 2 demands a non-null body, type 3 passes any body
 * including null, and other values pass the whole Response. Failures resume the continuation with
 * the exception, except in the plain failure listener, which resumes normally with a default
 * string. kotlinx.coroutines rejects a second resume, so each instance should serve one callback
 * source.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Invocation;
import retrofit2.Response;
import kotlinx.coroutines.CancellableContinuation;

import java.lang.reflect.Method;

public final class TaskCallbackAdapter implements OnFailureListener, OnCompleteListener<Object>, Callback {
    public final int type;
    public final CancellableContinuation continuation;

    public TaskCallbackAdapter(CancellableContinuation suspendCancellable, int i) {
        this.type = i;
        this.continuation = suspendCancellable;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object result;
        switch (this.type) {
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                // isSuccessful is true for HTTP codes 200 to 299.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        result = body;
                    } else {
                        // A 2xx with no body, such as 204, becomes a failure naming the service
                        // interface and method from the Invocation tag Retrofit attaches;
                        // checkNotNull throws if the request carries no such tag.
                        Object tag = call.request().tag(Invocation.class);
                        Intrinsics.checkNotNull(tag);
                        Invocation invocation = (Invocation) tag;
                        Class service = invocation.service();
                        Method method = invocation.method();
                        result = ResultKt.createFailure(new KotlinNullPointerException("Response from " + service.getName() + '.' + method.getName() + " was null but response body type was declared as non-null"));
                    }
                } else {
                    // Non-2xx codes, e.g. 404, fail with an HttpException that keeps the response.
                    result = ResultKt.createFailure(new HttpException(response));
                }
                this.continuation.resumeWith(result);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                if (response.isSuccessful()) {
                    this.continuation.resumeWith(response.body());
                    return;
                } else {
                    this.continuation.resumeWith(ResultKt.createFailure(new HttpException(response)));
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                // The raw Response is handed back whatever its status, leaving the status check to
                // the caller.
                this.continuation.resumeWith(response);
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // All branches do the same thing: t becomes the coroutine's failure.
        switch (this.type) {
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                this.continuation.resumeWith(ResultKt.createFailure(t));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                this.continuation.resumeWith(ResultKt.createFailure(t));
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                this.continuation.resumeWith(ResultKt.createFailure(t));
                return;
        }
    }

    @Override
    public final void onComplete(Task<Object> task) {
        // The exception is checked first, and getResult is reached only when the task neither
        // failed nor was cancelled, since getResult throws in those states.
        Exception exception = task.getException();
        if (exception != null) {
            this.continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            // A cancelled task cancels the coroutine instead of resuming it with a value.
            this.continuation.cancel(null);
        } else {
            this.continuation.resumeWith(task.getResult());
        }
    }

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any failure resumes as a success carrying the string "en", so the awaiting code never
        // sees the exception.
        this.continuation.resumeWith("en");
    }
}
