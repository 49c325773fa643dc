package com.selvevik.sms.messages.text.messaging.chat.emojipopup;

import com.selvevik.sms.messages.text.messaging.chat.emojimodule.emoji.EmojiIcon;

/** Receives the emoji tapped in the emoji popup (emojiinput/EmojiInput sets it). */
public interface EmojiClickListener {
    void onEmojiSelected(EmojiIcon icon);
}
