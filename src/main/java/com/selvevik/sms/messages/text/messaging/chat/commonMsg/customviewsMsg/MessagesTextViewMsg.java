/*
 * Text view styled from its XML attributes by the injected styler once inflation finishes, with
 * link color kept equal to text color. When collapseEnabled is set, each layout pass checks
 * whether the last line was ellipsized and, if so, replaces the text with the part before a comma
 * plus ", +N", where N counts commas from that cut onward.
 */
package com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import com.selvevik.sms.messages.text.messaging.chat.customviews.InjectableTextView;
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.textstyle.TextViewStylerMsg;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public class MessagesTextViewMsg extends InjectableTextView {
    private boolean collapseEnabled;
    /**
     * Kept from the constructor because styling is deferred to onFinishInflate, where injection
     * has already happened.
     */
    @Nullable
    private final AttributeSet savedAttrs;
    @Inject
    public TextViewStylerMsg textViewStylerMsg;

    public MessagesTextViewMsg(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.savedAttrs = attrs;
    }

    public final boolean getCollapseEnabled() {
        return this.collapseEnabled;
    }

    public final void setCollapseEnabled(boolean collapseEnabled) {
        this.collapseEnabled = collapseEnabled;
    }

    @NotNull
    public final TextViewStylerMsg getTextViewStylerMsg() {
        TextViewStylerMsg styler = this.textViewStylerMsg;
        if (styler != null) {
            return styler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textViewStylerMsg");
            throw null;
        }
    }

    public final void setTextViewStylerMsg(@NotNull TextViewStylerMsg styler) {
        this.textViewStylerMsg = styler;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // A styling failure is logged as a "crash_textview" analytics event with the exception
        // message instead of being thrown, so inflation continues with unstyled text.
        try {
            if (!this.isInEditMode()) {
                this.getTextViewStylerMsg().apply(this, this.savedAttrs);
            } else {
                TextViewStylerMsg.applyDefaultStyle(this, this.savedAttrs);
            }
        } catch (Exception e) {

            String lineNumber = String.valueOf(Thread.currentThread().getStackTrace()[1].getLineNumber());
            String message = String.valueOf(e.getMessage());
            AnalyticsLogger.logSanitizedEvent("crash_textview", lineNumber, message, true);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // When the last line is ellipsized, cut the text at a comma and append the count of hidden items
        if (this.collapseEnabled) {
            Layout layout = this.getLayout();
            if (layout != null) {
                Layout linesLayout = (layout.getLineCount() > 0) ? layout : null;
                if (linesLayout != null) {
                    int ellipsisCount = linesLayout.getEllipsisCount(layout.getLineCount() - 1);
                    Number ellipsized = null;
                    if (ellipsisCount > 0) {
                        ellipsized = ellipsisCount;
                    }
                    if (ellipsized != null) {
                        int hiddenChars = ellipsized.intValue();
                        CharSequence text = this.getText();
                        // The comma is searched only in the visible text, since the ellipsized
                        // characters are dropped first.
                        int commaIndex = StringUtils2.indexOf(StringUtils2.dropLast(text, hiddenChars), ',', 0, 6);
                        Number cutIndex = (commaIndex >= 0) ? commaIndex : null;
                        if (cutIndex != null) {
                            int cut = cutIndex.intValue();
                            text = this.getText();
                            int position = 0;
                            CharSequence remainder = StringUtils2.drop(text, cut);
                            int length = remainder.length();
                            // Example: if the cut is the first comma of "Ann, Bob, Cy, Dee", the
                            // remainder ", Bob, Cy, Dee" holds 3 commas, so the text becomes "Ann,
                            // +3". The comma at the cut itself is counted.
                            int hiddenCount = 0;

                            while (position < length) {
                                if (remainder.charAt(position) == ',') {
                                    ++hiddenCount;
                                }

                                ++position;
                            }

                            text = this.getText();
                            // setText here causes another layout pass, which repeats this check
                            // against the new text.
                            this.setText(StringUtils2.take(text, cut) + ", +" + hiddenCount);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // Links use the same color as the body text rather than a separate link color.
        this.setLinkTextColor(color);
    }
}
