/*
 * Watches the composer text and reacts on every change. When the trimmed text is non-empty or
 * attachments are pending, it enables emojiIcon and updates a remaining-characters counter in
 * titleText. Otherwise it disables and dims the icon and hides the counter. Only onTextChanged
 * does work.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.text.Editable;
import android.text.TextWatcher;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;

public final class CharCounterWatcher implements TextWatcher {

    public final MessagesBubbleMsgActivity activity;
    public final ChatScreenBinding binding;

    public CharCounterWatcher(ChatScreenBinding chatScreenBinding, MessagesBubbleMsgActivity messagesBubbleMsgActivity) {
        this.activity=messagesBubbleMsgActivity;
        this.binding=chatScreenBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The text is trimmed first, so text made only of spaces counts as empty.
        String text = StringUtils2.trim(String.valueOf(charSequence)).toString();
        int length = text.length();
        ChatScreenBinding chatScreenBinding = binding;
        if (length > 0 || !MessagesBubbleMsgActivity.getPendingAttachments(activity).isEmpty()) {
            chatScreenBinding.emojiIcon.setEnabled(true);
            chatScreenBinding.emojiIcon.setImageAlpha(255);

            int length2 = text.length();
            int i4 = 0;
            // Number of 159-char segments; the counter shows the chars left once there is more than one
            if (length2 != 0) {
                // Worked numbers: 200 chars gives (199 / 159) + 1 = 2 segments and the text "118 /
                // 2". 160 chars gives "158 / 2", and 159 chars gives one segment and an empty
                // counter.
                i4 = ((length2 - 1) / 159) + 1;
            }
            String str;
            if (i4 <= 1) {
                str = "";
            } else {
                str = (159 * i4) - length2 + " / " + i4;
            }
            MessagesTextViewMsg titleText = chatScreenBinding.titleText;
            titleText.setText(str);
            CharSequence shownText = titleText.getText();
            Intrinsics.checkNotNullExpressionValue(shownText, "getText(...)");
            // Visibility is decided from the text just set, which is blank for one segment or
            // fewer and non-blank otherwise.
            ExtensionsKt.setVisibilityOr(titleText, 8, !StringUtils2.isBlankText(shownText));
        } else {
            chatScreenBinding.emojiIcon.setEnabled(false);
            // 128 is half of the 255 alpha used when the icon is enabled.
            chatScreenBinding.emojiIcon.setImageAlpha(128);
            binding.titleText.setVisibility(8);
        }
    }
}
