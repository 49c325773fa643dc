/*
 * Connects an emoji picker popup to a text input, so that picked emoji are committed as text
 * through the given InputConnection once setPopupListener has wired the popup's click listener to
 * commitEmoji.
 */
package com.selvevik.sms.messages.text.messaging.chat.emojiinput;

import android.view.View;
import android.view.inputmethod.InputConnection;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.emojimodule.emoji.EmojiIcon;
import com.selvevik.sms.messages.text.messaging.chat.emojipopup.EmojiCategoryHelper;

public final class EmojiInput {
    private final InputConnection inputConnection;
    public final View hostView;
    private final EmojiCategoryHelper popup;
    private boolean useSystemEmoji = false;

    public EmojiInput(final MessageBaseActivity activity, View anchorView, InputConnection inputConnection) {

        this.inputConnection = inputConnection;
        this.hostView = anchorView;

        // useSystemEmoji is still false at this point, so the popup starts with internal emoji
        // until enableSystemEmoji pushes true to it.
        popup = new EmojiCategoryHelper(hostView, activity, useSystemEmoji);
    }

    /**
     * This enables support for the system's emoji instead of using the
     * internal ones.
     */
    public void enableSystemEmoji() {
        useSystemEmoji = true;
        popup.setUseSystemEmoji(useSystemEmoji);
    }

    public View getPopupView() {
        return popup.popupView;
    }

    public void setPopupListener() {
        popup.emojiClickListener = icon -> commitEmoji(this, icon);
    }

    public static void commitEmoji(EmojiInput emojiInput, EmojiIcon icon) {
        try {
            if (emojiInput.inputConnection != null && icon != null) {
                // A newCursorPosition of 1 puts the cursor right after the inserted emoji. A null
                // connection or icon leaves the text as it is, and any exception from the commit
                // is printed instead of thrown.
                emojiInput.inputConnection.commitText(icon.getEmoji(), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
