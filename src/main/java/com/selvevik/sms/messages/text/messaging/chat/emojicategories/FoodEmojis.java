/*
 * Holds a fixed, ordered table of 67 emoji icons that are built once when the class is initialized
 * and then shared through one static array. Sixty-six entries come from decimal code points passed
 * to EmojiIcon.fromCodePoint, and one comes from a char literal passed to EmojiIcon.fromChar.
 * Callers read the array directly, by index or by iteration, so the position of each entry is the
 * order they see.
 */
package com.selvevik.sms.messages.text.messaging.chat.emojicategories;

import com.selvevik.sms.messages.text.messaging.chat.emojimodule.emoji.EmojiIcon;

/**
 * Declared abstract with no abstract methods and no instance members, so it cannot be instantiated
 * directly and serves only as a holder for the static array.
 */
public abstract class FoodEmojis {
    public static final EmojiIcon[] emojis = {EmojiIcon.fromCodePoint(127823),
            EmojiIcon.fromCodePoint(127822),
            EmojiIcon.fromCodePoint(127824),
            EmojiIcon.fromCodePoint(127818),
            EmojiIcon.fromCodePoint(127819),
            EmojiIcon.fromCodePoint(127820),
            EmojiIcon.fromCodePoint(127817),
            EmojiIcon.fromCodePoint(127815),
            EmojiIcon.fromCodePoint(127827),
            EmojiIcon.fromCodePoint(127816),
            EmojiIcon.fromCodePoint(127826),
            EmojiIcon.fromCodePoint(127825),
            EmojiIcon.fromCodePoint(127821),
            EmojiIcon.fromCodePoint(127813),
            EmojiIcon.fromCodePoint(127814),
            EmojiIcon.fromCodePoint(127798),
            EmojiIcon.fromCodePoint(127805),
            EmojiIcon.fromCodePoint(127840),
            EmojiIcon.fromCodePoint(127855),
            EmojiIcon.fromCodePoint(127838),
            EmojiIcon.fromCodePoint(129472),
            EmojiIcon.fromCodePoint(127831),
            EmojiIcon.fromCodePoint(127830),
            EmojiIcon.fromCodePoint(127844),
            EmojiIcon.fromCodePoint(127859),
            EmojiIcon.fromCodePoint(127828),
            EmojiIcon.fromCodePoint(127839),
            EmojiIcon.fromCodePoint(127789),
            EmojiIcon.fromCodePoint(127829),
            EmojiIcon.fromCodePoint(127837),
            EmojiIcon.fromCodePoint(127790),
            EmojiIcon.fromCodePoint(127791),
            EmojiIcon.fromCodePoint(127836),
            EmojiIcon.fromCodePoint(127858),
            EmojiIcon.fromCodePoint(127845),
            EmojiIcon.fromCodePoint(127843),
            EmojiIcon.fromCodePoint(127857),
            EmojiIcon.fromCodePoint(127835),
            EmojiIcon.fromCodePoint(127833),
            EmojiIcon.fromCodePoint(127834),
            EmojiIcon.fromCodePoint(127832),
            EmojiIcon.fromCodePoint(127842),
            EmojiIcon.fromCodePoint(127841),
            EmojiIcon.fromCodePoint(127847),
            EmojiIcon.fromCodePoint(127848),
            EmojiIcon.fromCodePoint(127846),
            EmojiIcon.fromCodePoint(127856),
            EmojiIcon.fromCodePoint(127874),
            EmojiIcon.fromCodePoint(127854),
            EmojiIcon.fromCodePoint(127852),
            EmojiIcon.fromCodePoint(127853),
            EmojiIcon.fromCodePoint(127851),
            EmojiIcon.fromCodePoint(127871),
            EmojiIcon.fromCodePoint(127849),
            EmojiIcon.fromCodePoint(127850),
            EmojiIcon.fromCodePoint(127866),
            EmojiIcon.fromCodePoint(127867),
            EmojiIcon.fromCodePoint(127863),
            EmojiIcon.fromCodePoint(127864),
            EmojiIcon.fromCodePoint(127865),
            EmojiIcon.fromCodePoint(127870),
            EmojiIcon.fromCodePoint(127862),
            EmojiIcon.fromCodePoint(127861),
            EmojiIcon.fromChar('\u2615'),
            EmojiIcon.fromCodePoint(127868),
            EmojiIcon.fromCodePoint(127860),
            EmojiIcon.fromCodePoint(127869)};
}
