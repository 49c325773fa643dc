/*
 * Validates a URL and the network state, then starts an image download on a background coroutine
 * scope. Validation failures are reported straight to the callback as failed results.
 * downloadImageFromUrlInBackground checks for a null or blank URL first and connectivity second,
 * and only when both pass does it launch DownloadImageCoroutine with the URL, target file and
 * callback. resolveFilePath exposes the private helper that copies an input stream into a file and
 * returns the file's path.
 */
package com.selrabex.systemlauncher.extensions;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;

import androidx.annotation.Keep;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks;
import com.selvevik.sms.messages.text.messaging.chat.core.ResultUnwrapper;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.widgets.DownloadImageCoroutine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ImageOperationsKt {
  @Keep
  public static final void downloadImageFromUrlInBackground(@NotNull Context context, @Nullable String url, @Nullable File filePath, @NotNull Function1 mCallback) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    Intrinsics.checkNotNullParameter(mCallback, "mCallback");
    // The URL is checked before connectivity, so a blank URL reports "url is null or blank" even
    // when the device is offline.
    if (url != null && !StringUtils2.isBlankText(url)) {
      if (NetworkChecks.isAvailable(context)) {
        // The returned job is discarded, so this call cannot cancel or await the download.
        BuildersKt.launch(
                AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DownloadImageCoroutine(url, filePath, mCallback, null));
      } else {
        // Both failure paths invoke the callback synchronously on the caller's thread, wrapping a
        // Kotlin failure result in ResultUnwrapper.
        mCallback.invoke(new ResultUnwrapper(
                ResultKt.createFailure(new Exception("Internet was not connected to Device"))));
      }
    } else {
      mCallback.invoke(new ResultUnwrapper(ResultKt.createFailure(new Exception("url is null or blank"))));
    }
  }

  // Copies the stream into the file and closes both; returns the file's path, or null on failure.
  @Keep
  private static final String getFilePathFromInputStream(File file, InputStream inputStream) {
    try {
      FileOutputStream outputStream = new FileOutputStream(file);
      Throwable inputError = null;
      try {
        Throwable outputError = null;
        try {
          // With a null stream the file is still created or truncated and left empty, and its path
          // is still returned.
          if (inputStream != null) {
            // Copies in 8192-byte chunks.
            kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
          }
        } catch (Throwable e) {
          // The caught error is recorded and handed to closeWithSuppressed along with the stream
          // before it is rethrown.
          outputError = e;
          throw e;
        } finally {
          ExtensionsKt.closeWithSuppressed(outputStream, outputError);
        }
      } catch (Throwable e) {
        inputError = e;
        throw e;
      } finally {
        // Runs after the inner finally, so the output stream is closed first and the input stream
        // second.
        ExtensionsKt.closeWithSuppressed(inputStream, inputError);
      }
      return file.getAbsolutePath();
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Public entry to the private copy, with the same result of a path, or null on failure.
   */
  public static final String resolveFilePath(File file, InputStream inputStream) {
    return getFilePathFromInputStream(file, inputStream);
  }
}
