package com.selvevik.sms.messages.text.messaging.chat.listeners4;

import com.selvevik.sms.messages.text.messaging.chat.emojimodule.emoji.EmojiIcon;
import com.selvevik.sms.messages.text.messaging.chat.emojipicker.EmojiCategoryState;
import com.selvevik.sms.messages.text.messaging.chat.emojipicker.EmojiClickHandler;
import com.selvevik.sms.messages.text.messaging.chat.emojipicker.EmojiHolder;

/**
 * The emoji-click kinds of the R8 group ActivityCallbackDispatcher that belong to the emoji popup
 * library the app bundles (its category grid, kind 22, and its recents view, the default): each
 * forwards the tapped emoji to the popup's listener and its recents. That library is not in the
 * tree, so this piece stays out of the build (README, "Classes that stay out");
 * ActivityCallbackDispatcher keeps the app's listener (kind 4, typing into the input).
 */
public final class ActivityCallbackDispatcherLibraryCases {
    public final int kind;
    public final Object target;

    public ActivityCallbackDispatcherLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void onEmojiSelected(EmojiIcon icon) {
        switch (kind) {
            case 22:
                {
                    EmojiCategoryState categoryState = (EmojiCategoryState) target;
                    // The panel listener is another dispatcher, so this call runs that instance's
                    // own kind branch.
                    ActivityCallbackDispatcher callback = categoryState.panel.emojiListener;
                    if (callback != null) {
                        callback.onEmojiSelected(icon);
                    }
                    // This runs after the panel listener, so both are notified when both are set.
                    EmojiClickHandler emojiListener = categoryState.emojiClickHandler;
                    if (emojiListener != null) {
                        emojiListener.onEmojiClicked(categoryState.rootView.getContext(), icon);
                    }
                    return;
                }
            default:
                {
                    ActivityCallbackDispatcher callback = ((EmojiHolder) target).panel.emojiListener;
                    if (callback != null) {
                        callback.onEmojiSelected(icon);
                    }
                    return;
                }
        }
    }
}
