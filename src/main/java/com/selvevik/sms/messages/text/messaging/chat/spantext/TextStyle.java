/*
 * Holds an immutable set of text colour, background colour, highlight colour, leading and trailing
 * margins and a typeface, all final and assigned once by the constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.spantext;

import android.graphics.Typeface;

final public class TextStyle {

  public final int textColor;
  public final int backgroundColor;
  public final int leadingMargin;
  public final int trailingMargin;
  public final int highlightColor;
  public final Typeface typeface;

  /**
   * Shared default instance; its typeface is null, so code reading typeface must handle null.
   */
  public static final TextStyle DEFAULT = new TextStyle(-1, -16777216, 0, 0, -1, null);

  public TextStyle(int textColor, int backgroundColor, int leadingMargin, int trailingMargin, int highlightColor, Typeface typeface) {
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
    this.leadingMargin = leadingMargin;
    this.trailingMargin = trailingMargin;
    this.highlightColor = highlightColor;
    this.typeface = typeface;
  }
}
