/*
 * Keeps the compose bar in step with the text being typed. After each change it enables or dims
 * starIcon and fills titleText with a remaining-character counter once the text exceeds one
 * segment. It also shows or hides the activity's subtitleText. It reads attachments and recipients
 * from ComposeMsgActivity, so their state at each keystroke decides the result. All measurements
 * use the trimmed text, so leading and trailing whitespace never counts toward length or segments.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.text.Editable;
import android.text.TextWatcher;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class SmsCounterTextWatcher implements TextWatcher {
    public final ComposeMsgActivity activity;
    public final ConversationLayoutBinding binding;
    /**
     * Trimmed text as it stood before the current edit. The counter and the subtitle check below
     * use the new text instead.
     */
    private String lastValidText;

    public SmsCounterTextWatcher(ConversationLayoutBinding conversationLayoutBinding, ComposeMsgActivity composeMsgActivity) {
        this.activity = composeMsgActivity;
        this.binding = conversationLayoutBinding;
        this.lastValidText = "";
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        this.lastValidText = StringUtils2.trim(String.valueOf(charSequence)).toString();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        String string = StringUtils2.trim(String.valueOf(charSequence)).toString();
        int length = string.length();
        ConversationLayoutBinding conversationBinding = this.binding;
        // Attachments alone are enough to enable starIcon, so blank text with an attachment still
        // shows it at full opacity.
        if (length > 0 || !ComposeMsgActivity.getAttachments(this.activity).isEmpty()) {
            conversationBinding.starIcon.setEnabled(true);
            // 255 is full opacity; the disabled branch below uses 128, about half.
            conversationBinding.starIcon.setImageAlpha(255);
            // Remaining characters in the last 159-character segment and the segment count
            int textLength = string.length();
            // Worked values: 0 chars give 0 parts, 1 to 159 give 1, 160 gives (159/159)+1 = 2, 318
            // gives 2, and 319 gives (318/159)+1 = 3.
            int parts = (textLength != 0) ? (textLength - 1) / 159 + 1 : 0;
            String counter;
            // A single segment gets an empty counter. For 160 chars the text is 2*159-160 = 158,
            // giving "158 / 2"; 318 chars give "0 / 2".
            if (parts > 1) {
                StringBuilder builder = new StringBuilder();
                builder.append(parts * 159 - textLength);
                builder.append(" / ");
                builder.append(parts);
                counter = builder.toString();
            } else {
                counter = "";
            }
            MessagesTextViewMsg titleText = conversationBinding.titleText;
            titleText.setText(counter);
            CharSequence text = titleText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            // 8 is View.GONE; the flag passed is whether the counter text is non-blank, which is
            // false whenever there is at most one part.
            ExtensionsKt.setVisibilityOr(titleText, 8, !StringUtils2.isBlankText(text));
        } else {
            conversationBinding.starIcon.setEnabled(false);
            conversationBinding.starIcon.setImageAlpha(128);
            // 8 is View.GONE, so the counter is hidden when there is neither text nor an
            // attachment.
            conversationBinding.titleText.setVisibility(8);
        }
        // Non-empty new text hides the subtitle. If it is empty, the subtitle is shown only
        // when there are no recipients and no attachments. Otherwise its visibility is left as it
        // was.
        if (string.length() > 0) {
            // The subtitle lives on the activity's binding, not on the binding held by this
            // watcher. A null activity binding throws UninitializedPropertyAccessException.
            ConversationLayoutBinding activityBinding = ComposeMsgActivity.getBinding(this.activity);
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityBinding.subtitleText.setVisibility(8);
        } else if (ComposeMsgActivity.getRecipients(this.activity).isEmpty() && ComposeMsgActivity.getAttachments(this.activity).isEmpty()) {
            ConversationLayoutBinding activityBinding = ComposeMsgActivity.getBinding(this.activity);
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE.
            activityBinding.subtitleText.setVisibility(0);
        }
    }
}
