/*
 * Wraps the platform speech-recognition screen for an AppCompatActivity. The constructor registers
 * a result launcher, and startListening first checks the RECORD_AUDIO permission. With the
 * permission granted, startListening stores the caller's callback and launches the recognizer.
 * Without it, startListening either posts a runnable to the UI thread, when the system says a
 * rationale should be shown, or asks the system for the permission. When the recognizer returns,
 * onSpeechResult passes the first recognized string, or an empty string, to the stored callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.speech;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.contract.ActivityResultContracts;
import com.selvevik.sms.messages.text.messaging.chat.store.TaggedDelegate;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import com.selvevik.sms.messages.text.messaging.chat.sdkutils.CloseableRunnable;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpeechRecognizerHelper {
    /**
     * Sent with the permission request, so the system's answer reaches the activity's
     * onRequestPermissionsResult under this code.
     */
    private static final int REQUEST_CODE_PERMISSION = 200;
    /**
     * Set only in the permission-granted branch of startListening and read by onSpeechResult. It
     * stays set after a result, and the next successful startListening replaces it.
     */
    @Nullable
    private Function1 callback;
    @NotNull
    private final AppCompatActivity activity;
    @NotNull
    private final ActivityResultLauncher<Intent> speechLauncher;

    public SpeechRecognizerHelper(@NotNull AppCompatActivity appCompatActivity) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        this.activity = appCompatActivity;
        // AndroidX allows registerForActivityResult only before the activity is started; later it
        // throws IllegalStateException, so construct this helper while the activity is being
        // created.
        this.speechLauncher = this.activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaggedDelegate(this, 23));
    }

    // Sends the user to this app's system settings so the microphone permission can be granted.
    public static void openAppSettings(SpeechRecognizerHelper speechRecognizerHelper) {
        AppUtils.showToast(speechRecognizerHelper.activity, "Enable Microphone Permission");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + speechRecognizerHelper.activity.getPackageName()));
        speechRecognizerHelper.activity.startActivity(intent);
    }

    /**
     * Only RESULT_OK (-1) reaches the callback; a cancelled or failed recognition invokes nothing.
     */
    public static void onSpeechResult(SpeechRecognizerHelper speechRecognizerHelper, ActivityResult activityResult) {
        ArrayList arrayList = null;
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
                arrayList = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            }
            Function1 function1 = speechRecognizerHelper.callback;
            if (function1 != null) {
                // The recognizer ranks its guesses best first, so ["hello world", "hello word"]
                // yields "hello world". When the Intent or its list is missing, the callback gets
                // "".
                String str = arrayList != null ? (String) arrayList.get(0) : null;
                function1.invoke(str != null ? str : "");
            }
        }
    }

    public final void startListening(@NotNull Function1 function1) {
        Intrinsics.checkNotNullParameter(this.activity, "context");
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.RECORD_AUDIO") == 0) {
            this.callback = function1;
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            // The default Locale object itself is put in as the language extra.
            intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
            // A null result means no installed activity handles RECOGNIZE_SPEECH; launching anyway
            // would throw ActivityNotFoundException.
            if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                this.speechLauncher.launch(intent);
            } else {
                AppUtils.showToast(this.activity, "Speech recognition is not available on this device.");
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.RECORD_AUDIO")) {
            this.activity.runOnUiThread(new CloseableRunnable(this, 29));
        } else {
            AppCompatActivity appCompatActivity = this.activity;
            Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
            // The callback is not stored on this path, so after the user grants the permission the
            // caller must call startListening again.
            ActivityCompat.requestPermissions(appCompatActivity, new String[]{"android.permission.RECORD_AUDIO"}, REQUEST_CODE_PERMISSION);
        }
    }
}
