package com.selvevik.sms.messages.text.messaging.chat.store;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selvevik.sms.messages.text.messaging.chat.speech.SpeechRecognizerHelper;

import java.util.List;

/**
 * Shared callback implementation; the tag selects which target call is made. The app's cases are
 * here; the cases that are library lambdas (Firebase, Gson, IronSource, InMobi, the push SDK's news
 * hub) are in TaggedDelegateLibraryCases, which stays out of the build (README).
 */
public final class TaggedDelegate implements ActivityResultCallback {

    public final int tag;
    public final Object target;

    /**
     * The target comes first and the tag second. The tag must match the runtime type of target,
     * because every callback casts target without checking and a mismatched pair throws
     * ClassCastException only when that callback runs.
     */
    public TaggedDelegate(Object tagged, int ident) {
        this.tag = ident;
        this.target = tagged;
    }

    @Override
    public void onActivityResult(Object result) {
        // Only tag 22 routes to FeedBackActivity. Any other tag treats target as
        // SpeechRecognizerHelper and result as ActivityResult.
        switch (this.tag) {
            case 22:
                FeedBackActivity.onItemsLoaded((FeedBackActivity) this.target, (List) result);
                return;
            default:
                SpeechRecognizerHelper.onSpeechResult((SpeechRecognizerHelper) this.target, (ActivityResult) result);
                return;
        }
    }
}
