/*
 * Downloads a URL into a file inside a coroutine and reports the outcome to a callback, wrapped in
 * ResultUnwrapper. The stream is passed with the target file to ImageOperationsKt.resolveFilePath,
 * and the path it returns is checked with StorageHelper.isValidPath. A valid path is delivered by
 * launching FileResultDelivery, while failures go to the callback directly on the running thread.
 */
package com.selvevik.sms.messages.text.messaging.chat.widgets;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.selrabex.systemlauncher.extensions.ImageOperationsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.utils.StorageHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.core.ResultUnwrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DownloadImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;
    public final String url;
    public final File targetFile;
    public final Function1 resultCallback;

    public DownloadImageCoroutine(String url, File targetFile, Function1 resultCallback, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.targetFile = targetFile;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DownloadImageCoroutine downloadImageCoroutine = new DownloadImageCoroutine(this.url, this.targetFile, this.resultCallback, completion);
        // The new instance keeps the scope value it is given, because invokeSuspend reads the
        // scope from this field.
        downloadImageCoroutine.scope = value;
        return downloadImageCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DownloadImageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Downloads the URL into the target file and reports the file or the failure
    @Override
    public final Object invokeSuspend(Object result) {
        File file;
        Function1 function1 = this.resultCallback;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; the body never suspends, so this
        // check runs on the first and only resume.
        ResultKt.throwOnFailure(result);
        try {
            // The connection is wrapped by Firebase Performance Monitoring before connecting, so
            // that library records the request.
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(this.url).openConnection());
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            String outputPath = ImageOperationsKt.resolveFilePath(this.targetFile, inputStream);
            // A null path becomes an empty string, so isValidPath always receives a non-null
            // argument, and its answer decides between success and failure.
            if (outputPath == null) {
                outputPath = "";
            }
            try {
                file = StorageHelper.isValidPath(outputPath) ? new File(outputPath) : null;
            } catch (Exception e) {
                file = null;
            }
            if (file != null) {
                File outputFile = file;
                // Success is delivered through a new coroutine on the scope from
                // AppScopes.getMainScope(), not on the current thread.
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileResultDelivery(function1, outputFile, null));
            } else {
                Object failure = ResultKt.createFailure(new Exception("download failed"));
                function1.invoke(new ResultUnwrapper(failure));
            }
        } catch (Exception e) {
            Object failure = ResultKt.createFailure(e);
            function1.invoke(new ResultUnwrapper(failure));
        }
        // Returns Unit at once; the caller gets the outcome only through the callback.
        return Unit.INSTANCE;
    }
}
