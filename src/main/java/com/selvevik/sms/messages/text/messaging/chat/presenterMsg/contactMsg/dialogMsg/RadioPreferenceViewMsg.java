/*
 * Custom ConstraintLayout that shows a radio button with a title, an optional summary and an
 * optional extra widget, all configured from XML attributes. The constructor inflates the layout,
 * tints the radio button with two colors chosen by its state, and attaches long-click and touch
 * handlers that share one BackupControl. It then reads the title, summary and widget layout from
 * the styled attributes. setTitle and setSummary look up their TextViews again on every call and
 * keep the found view in the public view fields. setSummary also hides the summary when the text
 * is null or empty.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.dialogMsg;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.listeners.LongClickListener;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.TouchListener;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeAttrs;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.runtime.BackupControl;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RadioPreferenceViewMsg extends ConstraintLayout {

    @NotNull
    private AppCompatRadioButton radioButton;

    @Nullable
    private String summary;

    @NotNull
    public TextView summaryView;

    @Nullable
    private String title;

    @NotNull
    public TextView titleView;

    @NotNull
    private FrameLayout widgetFrame;

    public RadioPreferenceViewMsg(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout must be inflated first, because every findViewById below, including those in
        // setTitle and setSummary, depends on its views.
        View.inflate(context, R.layout.radio_preference_view_msg, this);
        setBackgroundResource(CoroutineLauncher.getBackgroundRes(context));
        // ColorStateList uses the first row whose states match, and a negative entry means that
        // state must be absent. These two rows are therefore one state and its opposite, and they
        // map to appColor and inactiveColor in the same order.
        int[][] states = {new int[]{ 16842912 }, new int[]{ -16842912 }};
        View radioButtonView = findViewById(R.id.numberRadioButton);
        Intrinsics.checkNotNullExpressionValue(radioButtonView, "findViewById(...)");
        this.radioButton = (AppCompatRadioButton) radioButtonView;
        int appColor = context.getColor(R.color.color_app_theme);
        TypedValue activeColorTypedValue = new TypedValue();
        // When the theme attribute does not resolve, the inactive color falls back to 0, which is
        // fully transparent.
        int inactiveColor = context.getTheme().resolveAttribute(16843282, activeColorTypedValue, true) ? androidx.core.content.ContextCompat.getColor(context, activeColorTypedValue.resourceId) : 0;
        this.radioButton.setButtonTintList(new ColorStateList(states, new int[]{appColor, inactiveColor}));
        AppCompatRadioButton handlerTarget = this.radioButton;
        Intrinsics.checkNotNullParameter(handlerTarget, "<this>");
        // Both listeners get the same BackupControl instance, so the long-click and touch handling
        // share its state.
        BackupControl defaultDivisibleViewHandler = new BackupControl();
        handlerTarget.setOnLongClickListener(new LongClickListener(defaultDivisibleViewHandler, 3));
        handlerTarget.setOnTouchListener(new TouchListener(1, this, defaultDivisibleViewHandler));
        // Indices into the TypedArray follow the order of ThemeAttrs.ATTRS: 1 is the title, 0 is
        // the summary and 2 is the widget layout resource.
        TypedArray array = context.obtainStyledAttributes(attrs, ThemeAttrs.ATTRS);
        // Runs after inflation, so the setters can find their TextViews. A missing attribute
        // passes null, which leaves the title blank and the summary hidden.
        setTitle(array.getString(1));
        setSummary(array.getString(0));
        View widgetFrameView = findViewById(R.id.numberWidgetFrame);
        Intrinsics.checkNotNullExpressionValue(widgetFrameView, "findViewById(...)");
        this.widgetFrame = (FrameLayout) widgetFrameView;
        Integer valueOf = Integer.valueOf(array.getResourceId(2, -1));
        // -1 is the default used when the attribute is absent. It is turned into null so that no
        // widget layout is inflated.
        valueOf = valueOf.intValue() == -1 ? null : valueOf;
        if (valueOf != null) {
            // The widget is inflated into widgetFrame rather than into this layout, so it stays in
            // the frame's slot.
            View.inflate(context, valueOf.intValue(), this.widgetFrame);
        }
        // Recycled only after every attribute has been read, because a recycled TypedArray must
        // not be used again.
        array.recycle();
    }

    @NotNull
    public final AppCompatRadioButton getRadioButton() {
        return this.radioButton;
    }

    @Nullable
    public final String getSummary() {
        return this.summary;
    }

    @NotNull
    public final TextView getSummaryView() {
        // summaryView is public and set only by setSummary or setSummaryView, so this throws if it
        // is read before either one runs.
        TextView textView = this.summaryView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("summaryView");
        return null;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final TextView getTitleView() {
        // Same rule as getSummaryView. titleView is filled by setTitle or setTitleView, so this
        // throws if it is read before either one runs.
        TextView textView = this.titleView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titleView");
        return null;
    }

    @NotNull
    public final FrameLayout getWidgetFrame() {
        return this.widgetFrame;
    }

    public final void setRadioButton(@NotNull AppCompatRadioButton appCompatRadioButton) {
        Intrinsics.checkNotNullParameter(appCompatRadioButton, "<set-?>");
        this.radioButton = appCompatRadioButton;
    }

    public final void setSummary(@Nullable String value) {
        this.summary = value;
        // Looks the view up again on each call and replaces the stored summaryView, so the field
        // always tracks the view that has the numberSummaryView id.
        View summaryById = findViewById(R.id.numberSummaryView);
        Intrinsics.checkNotNullExpressionValue(summaryById, "findViewById(...)");
        setSummaryView((TextView) summaryById);
        boolean visible = true;
        // In layout previews, the text goes to the view with the summaryView id, and its
        // visibility is set with setVisibilityOr using hiddenVisibility as the hidden state.
        if (isInEditMode()) {
            TextView textView = (TextView) findViewById(R.id.summaryView);
            textView.setText(value);
            int hiddenVisibility = 8;
            // Example: a value of "" or null sets visible to false, and the summary row is hidden.
            if (value == null || value.length() <= 0) {
                visible = false;
            }
            ExtensionsKt.setVisibilityOr(textView, hiddenVisibility, visible);
            return;
        }
        getSummaryView().setText(value);
        if (value == null || value.length() <= 0) {
            visible = false;
        }
        // Outside edit mode, visibility follows the same rule as in edit mode: the summary is
        // shown only for non-empty text.
        ExtensionsKt.setVisible(getSummaryView(), visible);
    }

    public final void setSummaryView(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.summaryView = textView;
    }

    public final void setTitle(@Nullable String value) {
        this.title = value;
        // As in setSummary, the title view is looked up again and stored on each call.
        View titleById = findViewById(R.id.numberTitleView);
        Intrinsics.checkNotNullExpressionValue(titleById, "findViewById(...)");
        setTitleView((TextView) titleById);
        // Both branches set the same text on the same view. A null value leaves the title empty.
        if (isInEditMode()) {
            getTitleView().setText(value);
        } else {
            getTitleView().setText(value);
        }
    }

    public final void setTitleView(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.titleView = textView;
    }

    public final void setWidgetFrame(@NotNull FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        this.widgetFrame = frameLayout;
    }
}
