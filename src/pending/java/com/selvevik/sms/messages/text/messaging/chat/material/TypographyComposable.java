/*
 * Stores every argument of a text call so that call can be repeated later. invoke takes a
 * ComposerScope and a number, then calls either TextComposables.text or
 * TextComposables.textWithDefaults with the stored values. Each constructor fills the same fields
 * and fixes mode. The three int slots hold different parameters depending on mode, so invoke reads
 * them according to mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.material;

import com.selvevik.sms.messages.text.messaging.chat.font.FontFamilySpec;
import com.selvevik.sms.messages.text.messaging.chat.font.FontStyleSpec;
import com.selvevik.sms.messages.text.messaging.chat.font.FontWeightSpec;
import com.selvevik.sms.messages.text.messaging.chat.function.Callback;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.functionbase.ArityFunction;
import com.selvevik.sms.messages.text.messaging.chat.modifier.ModifierSpec;
import com.selvevik.sms.messages.text.messaging.chat.paragraph.AlignmentSpec;
import com.selvevik.sms.messages.text.messaging.chat.paragraph.DecorationSpec;
import com.selvevik.sms.messages.text.messaging.chat.result.UnitResult;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ChangedFlags;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ComposerScope;
import com.selvevik.sms.messages.text.messaging.chat.style.TextStyleSpec;

/**
 * Restart lambda that re-invokes one of the two text overloads with the captured
 * arguments; {@code mode} selects the overload.
 */
public final class TypographyComposable extends ArityFunction implements Function2 {
    /**
     * Set to 0 by the constructor that takes minLines and to 1 by the constructor that takes
     * defaults; invoke treats any value other than 0 as the second case.
     */
    public final int mode;
    public final String text;
    public final ModifierSpec modifier;
    public final long color;
    public final long fontSize;
    public final FontStyleSpec fontStyle;
    public final FontWeightSpec fontWeight;
    public final FontFamilySpec fontFamily;
    public final long letterSpacing;
    public final DecorationSpec decoration;
    public final AlignmentSpec alignment;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    /**
     * In mode 0 this holds minLines; in mode 1 it holds the first changed mask.
     */
    public final int minLinesOrChanged;
    public final Callback onTextLayout;
    public final TextStyleSpec style;
    /**
     * In mode 0 this holds the first changed mask; in mode 1 it holds the second changed mask.
     */
    public final int changedOrChanged1;
    /**
     * In mode 0 this holds the second changed mask, which is run through ChangedFlags.update; in
     * mode 1 it holds the defaults mask, which is passed on as stored.
     */
    public final int changed1OrDefaults;
    public TypographyComposable(String text, ModifierSpec modifier, long color, long fontSize, FontStyleSpec fontStyle, FontWeightSpec fontWeight, FontFamilySpec fontFamily, long letterSpacing, DecorationSpec decoration, AlignmentSpec alignment, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Callback onTextLayout, TextStyleSpec style, int changed, int changed1) {
        super(2);
        // Mode 0 means the three shared int slots hold minLines, changed and changed1, in that
        // order.
        this.mode = 0; 
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.decoration = decoration;
        this.alignment = alignment;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLinesOrChanged = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changedOrChanged1 = changed;
        this.changed1OrDefaults = changed1;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The casts throw ClassCastException unless the first argument is a ComposerScope
                // and the second is a Number; the number's value is read but never passed on.
                ComposerScope composer = (ComposerScope) obj;
                ((Number) obj2).intValue();
                // The lowest bit of the first mask is set before ChangedFlags.update, so a stored
                // changed of 6 becomes 7.
                int changedFlags = ChangedFlags.update(this.changedOrChanged1 | 1);
                // maxLines and minLines are passed through unmodified.
                TextComposables.text(this.overflow, this.maxLines, this.minLinesOrChanged, changedFlags, ChangedFlags.update(this.changed1OrDefaults), this.color, this.fontSize, this.letterSpacing, this.lineHeight, composer, this.modifier, this.alignment, this.decoration, this.style, this.fontFamily, this.fontStyle, this.fontWeight, this.onTextLayout, this.text, this.softWrap);
                return UnitResult.INSTANCE;
            default:
                ComposerScope composerScope = (ComposerScope) obj;
                ((Number) obj2).intValue();
                // In this mode the first changed mask sits in minLinesOrChanged, so that slot gets
                // the low bit set; for example, 4 becomes 5 before ChangedFlags.update.
                int defaultsChangedFlags = ChangedFlags.update(this.minLinesOrChanged | 1);
                // The second mask is updated without the extra bit, the defaults mask is passed as
                // stored, and no minLines value is passed.
                TextComposables.textWithDefaults(this.overflow, this.maxLines, defaultsChangedFlags, ChangedFlags.update(this.changedOrChanged1), this.changed1OrDefaults, this.color, this.fontSize, this.letterSpacing, this.lineHeight, composerScope, this.modifier, this.alignment, this.decoration, this.style, this.fontFamily, this.fontStyle, this.fontWeight, this.onTextLayout, this.text, this.softWrap);
                return UnitResult.INSTANCE;
        }
    }

    /**
     * This constructor takes no minLines but does take a defaults mask, so the three masks are
     * stored one slot further along than in the first constructor.
     */
    public TypographyComposable(String text, ModifierSpec modifier, long color, long fontSize, FontStyleSpec fontStyle, FontWeightSpec fontWeight, FontFamilySpec fontFamily, long letterSpacing, DecorationSpec decoration, AlignmentSpec alignment, long lineHeight, int overflow, boolean softWrap, int maxLines, Callback onTextLayout, TextStyleSpec style, int changed, int changed1, int defaults) {
        super(2);
        this.mode = 1; 
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.decoration = decoration;
        this.alignment = alignment;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        // changed, changed1 and defaults fill the slots where mode 0 keeps minLines, changed and
        // changed1.
        this.minLinesOrChanged = changed;
        this.changedOrChanged1 = changed1;
        this.changed1OrDefaults = defaults;
    }
}
