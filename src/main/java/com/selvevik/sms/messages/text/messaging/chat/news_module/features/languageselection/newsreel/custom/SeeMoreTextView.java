package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.selvevik.sms.messages.text.messaging.chat.listeners.LongClickDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickDispatcher;

/**
 * A newsreel item's description: shows the first COLLAPSED_LINES lines, ended with an ellipsis,
 * and opens to the whole text on a tap (ClickDispatcher kind 24); a further tap closes it. The tap
 * that ends a long press (LongClickDispatcher kind 1, which leaves the long press to the text
 * view) does not toggle.
 */
public class SeeMoreTextView extends AppCompatTextView {
    public static final int COLLAPSED_LINES = 3;

    private boolean expanded;
    private boolean longPressed;

    public SeeMoreTextView(Context context) {
        this(context, null);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(new ClickDispatcher(this, 24));
        setOnLongClickListener(new LongClickDispatcher(this, 1));
    }

    public static void toggleExpanded(SeeMoreTextView view) {
        if (view.longPressed) {
            view.longPressed = false;
            return;
        }
        view.expanded = !view.expanded;
        view.setMaxLines(view.expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    public static void onTextLongClick(SeeMoreTextView view) {
        view.longPressed = true;
    }
}
