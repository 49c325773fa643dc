package com.selvevik.sms.messages.text.messaging.chat.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.selvevik.sms.messages.text.messaging.chat.emojimodule.emoji.EmojiIcon;

/**
 * The Parcelable.Creator that the app's parcelable classes share; kind picks the class. Kind 17,
 * EmojiIcon's, is the only one the code creates.
 */
public final class CreatorProvider implements Parcelable.Creator {
    public final int kind;

    public CreatorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new EmojiIcon(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new EmojiIcon[size];
    }
}
