package com.selrabex.common.utilities.appredirector.view;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.selvevik.sms.messages.text.messaging.chat.styling.FontProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class is a custom implementation of AppCompatTextView.
 * It allows text styling using a custom text styler.
 * It also supports text collapse functionality.
 *
 * @property customTextviewStyler The text styler used for styling the text.
 * @property collapseEnabled     Indicates if text collapse is enabled or not.
 */
public final class AppRedirectorCustomTextView extends AppCompatTextView {

    @NotNull
    private FontProvider customTextviewStyler = new FontProvider();
    private boolean collapseEnabled;

    /**
     * Constructor of AppRedirectorCustomTextView class.
     * Sets the custom typeface for the textView using the custom text styler.
     * @param context Context of the view.
     * @param attrs   AttributeSet of the view.
     */
    public AppRedirectorCustomTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Any exception here, including a null current typeface, is caught and ignored, so the
        // view keeps the typeface it got from its attributes.
        try {
            // Skipped in the layout editor preview, where the font lookup does not run.
            if (!isInEditMode()) {
                // The current style (bold, italic) is passed along, so only the font family
                // changes.
                setTypeface(FontProvider.getTypeface(getContext()), getTypeface().getStyle());
            }
        } catch (final Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns whether the collapse of text is enabled or not.
     * @return Returns true if collapseEnabled is enabled, false otherwise.
     */
    public final boolean getCollapseEnabled() {
        return this.collapseEnabled;
    }

    /**
     * Sets the collapse functionality of text.
     * @param collapseEnabled Enables or disables the collapse functionality.
     */
    public final void setCollapseEnabled(boolean collapseEnabled) {
        this.collapseEnabled = collapseEnabled;
    }

    /**
     * Sets the text color of the textView.
     * @param color Color of the text.
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // Links get the same color as the body text. Without this they keep the theme's link
        // color.
        setLinkTextColor(color);
    }

    /**
     * Function that updates the text after the measurement of the textView and collapses it if collapse is enabled.
     * The ellipsized part of a comma-separated text is replaced by the number of commas that follow the cut.
     * @param changed A boolean indicating whether the layout has changed or not.
     * @param left    The left bound of the layout.
     * @param top     The top bound of the layout.
     * @param right   The right bound of the layout.
     * @param bottom  The bottom bound of the layout.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The base layout must run first, so that getLayout reflects the new width before the
        // ellipsis is read.
        super.onLayout(changed, left, top, right, bottom);
        if (this.collapseEnabled) {
            Layout layout = this.getLayout();
            // getLayout is null until the view has been laid out at least once.
            if (layout == null) {
                return;
            }

            Layout linedLayout = layout.getLineCount() > 0 ? layout : null;
            if (linedLayout == null) {
                return;
            }

            // Only the last line is checked. Its ellipsis count is how many characters were hidden
            // there, and zero means the text fits.
            Object ellipsis = linedLayout.getEllipsisCount(linedLayout.getLineCount() - 1);
            if (((Number) ellipsis).intValue() <= 0) {
                ellipsis = null;
            }

            if (ellipsis == null) {
                return;
            }

            int ellipsisCount = ((Number) ellipsis).intValue();
            CharSequence text = this.getText();
            CharSequence truncateText = StringUtils2.dropLast(text, ellipsisCount);

            // A negative index means the visible part has no comma, and the text is left as is.
            Object comma = StringUtils2.indexOf(truncateText, ',', 0, 6);
            if (((Number) comma).intValue() < 0) {
                comma = null;
            }

            if (comma == null) {
                return;
            }

            int commaIndex = ((Number) comma).intValue();
            text = this.getText();
            CharSequence tailText = StringUtils2.drop(text, commaIndex);
            int count = 0;

            // Counts every comma in tailText, so ", Cy, Dee" gives 2.
            for (int index = 0; index < tailText.length(); index++) {
                if (tailText.charAt(index) == ',') {
                    count++;
                }
            }

            CharSequence fullText = this.getText();
            // Keeps the text before commaIndex and appends ", +" and the count.
            this.setText(StringUtils2.take(fullText, commaIndex) + ", +" + count);
        }
    }
}
