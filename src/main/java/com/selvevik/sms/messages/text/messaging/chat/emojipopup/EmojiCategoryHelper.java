package com.selvevik.sms.messages.text.messaging.chat.emojipopup;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.selvevik.sms.messages.text.messaging.chat.emojimodule.emoji.EmojiIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji popup's content for emojiinput/EmojiInput: a grid of the Unicode emoticons (U+1F600 to
 * U+1F64F); a tap hands the emoji to emojiClickListener. The app's own emoji set is not in the
 * tree, so internal and system emoji both show as the system draws them.
 */
public final class EmojiCategoryHelper {
    public final View hostView;
    public final GridView popupView;
    public EmojiClickListener emojiClickListener;
    private boolean useSystemEmoji;

    public EmojiCategoryHelper(View hostView, Activity activity, boolean useSystemEmoji) {
        this.hostView = hostView;
        this.useSystemEmoji = useSystemEmoji;
        List<String> emoji = new ArrayList<>();
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            emoji.add(new String(Character.toChars(codePoint)));
        }
        popupView = new GridView(activity);
        popupView.setNumColumns(8);
        popupView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, emoji));
        popupView.setOnItemClickListener((parent, view, position, id) -> {
            if (emojiClickListener != null) {
                emojiClickListener.onEmojiSelected(new EmojiIcon(emoji.get(position)));
            }
        });
    }

    public void setUseSystemEmoji(boolean useSystemEmoji) {
        this.useSystemEmoji = useSystemEmoji;
    }
}
