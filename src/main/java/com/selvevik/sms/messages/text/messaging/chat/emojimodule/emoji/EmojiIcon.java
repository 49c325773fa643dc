/*
 * Holds one emoji string built from a code point, a code-point pair or a char, and carries it
 * across Parcels; equals and hashCode use only that string, so two instances with the same text
 * match in sets and maps.
 */
package com.selvevik.sms.messages.text.messaging.chat.emojimodule.emoji;

import android.os.Parcel;
import android.os.Parcelable;

import com.selvevik.sms.messages.text.messaging.chat.creators.CreatorProvider;

public class EmojiIcon implements Parcelable {
    public static final Creator<EmojiIcon> CREATOR;
    private String emoji;
    private int icon;
    private char value;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order icon, value, emoji must match the read order in the Parcel constructor, or
     * each field would be read from the wrong slot.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.icon);
        dest.writeInt(this.value);
        dest.writeString(this.emoji);
    }

    static {
        CREATOR = new CreatorProvider(17);
    }

    public EmojiIcon(Parcel source) {
        this.icon = source.readInt();
        // The char was written as an int, so it is narrowed back to char here.
        this.value = (char) source.readInt();
        this.emoji = source.readString();
    }

    public EmojiIcon(String value) {
        this.emoji = value;
    }

    public EmojiIcon() {
    }

    public final String getEmoji() {
        return this.emoji;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof EmojiIcon)) {
            return false;
        }
        return this.emoji.equals(((EmojiIcon) o).emoji);
    }

    @Override
    public final int hashCode() {
        return this.emoji.hashCode();
    }

    public static EmojiIcon fromCodePoint(int codePoint) {
        EmojiIcon emoji = new EmojiIcon();
        emoji.emoji = codePointToString(codePoint);
        return emoji;
    }

    public static EmojiIcon fromCodePointPair(int codePoint1, int codePoint2) {
        EmojiIcon emoji = new EmojiIcon();
        // Each half is trimmed before joining, so leading or trailing whitespace-range chars in
        // either half are dropped from the combined emoji.
        emoji.emoji = codePointToString(codePoint1).trim() + codePointToString(codePoint2).trim();
        return emoji;
    }

    public static String codePointToString(int codePoint) {
        // Code points up to U+FFFF fit in one char; larger ones, such as U+1F600, need the
        // two-char surrogate pair that toChars builds.
        if (Character.charCount(codePoint) == 1) {
            return String.valueOf((char) codePoint);
        }
        return new String(Character.toChars(codePoint));
    }

    public static EmojiIcon fromChar(char value) {
        EmojiIcon info = new EmojiIcon();
        info.emoji = Character.toString(value);
        return info;
    }
}
