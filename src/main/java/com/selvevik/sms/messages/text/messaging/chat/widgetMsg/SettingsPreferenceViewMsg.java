/*
 * Compound settings row. The constructor inflates a layout holding icon, title, summary, widget
 * frame, switch and red-dot views. It then reads styled attributes to set text, colors, an
 * optional icon, an optional inflated widget and an optional ad tag. Each setter stores its value
 * in a field and pushes it to the child view with the matching id, so setters depend on that
 * inflation having happened. The icon tint starts from the theme's textColorSecondary, or black if
 * that fails, and is then replaced through setIconColor.
 */
package com.selvevik.sms.messages.text.messaging.chat.widgetMsg;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.core.content.ContextCompat;
import com.selvevik.sms.messages.text.messaging.chat.gesture.AttrIds;
import com.selvevik.sms.messages.text.messaging.chat.helpers.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsPreferenceViewMsg extends LinearLayoutCompat {
    @Nullable
    private String title;
    @Nullable
    private String summary;
    private int colorTitle;
    private int colorSummery;
    private int colorSummeryItalic;
    private int iconColor;
    private boolean iconTintEnabled;
    private boolean widgetView;
    private boolean messageDeliveredSwitch;
    private boolean showRedDot;
    public SettingsPreferenceViewMsg(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // These defaults stand until the attributes are read; iconTintEnabled is replaced by the
        // attribute value before setIconColor consults it.
        iconTintEnabled = true;
        widgetView = true;
        // Inflation must come first, because every findViewById below and in the setters looks up
        // children of this layout.
        inflate(context, R.layout.settings_preference_view_msg, this);
        setBackgroundResource(CoroutineLauncher.getBackgroundResource(context));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        final ImageView iconView = findViewById(R.id.icon);
        // If the theme has no such attribute, color stays 0, which names no resource. The lookup
        // then fails or yields null, and the code below falls back to a black tint.
        int color = 0;
        // Resource id of the theme's textColorSecondary
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)) {
            color = typedValue.resourceId;
        }

        // Safely apply the color tint
        ColorStateList colorStateList = null;
        try {
            colorStateList = ContextCompat.getColorStateList(context, color);
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = e.getMessage();
            if (errorMessage == null) {
                errorMessage = "Unknown error";
            }
            Log.w("MessageAppLog", "" + errorMessage);
        }

        // Fallback if colorStateList is still null
        if (colorStateList == null) {
            colorStateList = ColorStateList.valueOf(Color.BLACK);
            Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(...)");
        }
        // This tint is only a starting point: setIconColor, called below, applies its own tint
        // through ExtensionsKt.setImageTint.
        iconView.setImageTintList(colorStateList);

        // These indices follow the order of AttrIds.attrIds: 9 title, 8 summary,
        // 2 title color, 1 summary color, 5 tint flag, 0 icon color, 10 widget layout, 3 icon, 7
        // tag flag.
        TypedArray TypedArray = context.obtainStyledAttributes(attrs, AttrIds.attrIds);
        setTitle(TypedArray.getString(9));
        setSummary(TypedArray.getString(8));
        // When an attribute is absent, the title falls back to CoroutineLauncher's text color,
        // both summaries to textGray, and the icon to color_app_theme.
        setColorTitle(TypedArray.getInt(2, CoroutineLauncher.getTextColor(context)));
        setColorSummery(TypedArray.getInt(1, context.getColor( R.color.textGray)));
        // The tint flag is read before setIconColor runs, so a false attribute lets setIconColor
        // clear the icon tint.
        setIconTintEnabled(TypedArray.getBoolean(5, true));
        // Index 1 is read a second time, so the italic summary always gets the same color as the
        // plain summary.
        setColorSummeryItalic(TypedArray.getInt(1, context.getColor( R.color.textGray)));
        setIconColor(TypedArray.getInt(0, context.getColor( R.color.color_app_theme)));
        final FrameLayout frameLayout = findViewById(R.id.widgetFrame);
        // A value of -1 means no widget layout was given, and mapping it to null skips inflation.
        // Otherwise that layout is inflated as a child of widgetFrame.
        int widgetRes = TypedArray.getResourceId(10, -1);
        Integer num2 = widgetRes;
        if (widgetRes == -1) {
            num2 = null;
        }
        if (num2 != null) {
            int res = num2.intValue();
            inflate(context, res, frameLayout);
        }
        int i2 = TypedArray.getResourceId(3, -1);
        Integer num3 = i2;

        if (i2 == -1) {
            num3 = null;
        }
        // The icon is shown only when an icon resource is given. With tinting disabled, the tint
        // is cleared again here, including the theme tint applied above.
        if (num3 != null) {
            int res2 = num3.intValue();
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(res2);
            if (!iconTintEnabled) {
                iconView.setImageTintList(null);
            }
        }
        // When flag 7 is set, ic_ad_tag is drawn after the title text. It is inset 15 pixels at
        // the bottom and separated from the text by the _5sdp dimension.
        boolean show_new = TypedArray.getBoolean(7, false);
        if (show_new) {
            TextView titleView = findViewById(R.id.titleView);
            int padding = TypedArray.getResources().getDimensionPixelSize(R.dimen._5sdp);
            Drawable icon = context.getDrawable( R.drawable.ic_ad_tag);
            Drawable drawable = new InsetDrawable(icon, 0, 0, 0, 15);
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            titleView.setCompoundDrawablePadding(padding);
        }
        // Recycled only after every index has been read, since the array must not be used once
        // recycled.
        TypedArray.recycle();
    }

    public final int getColorSummery() {
        return this.colorSummery;
    }

    public final int getColorSummeryItalic() {
        return this.colorSummeryItalic;
    }

    public final int getColorTitle() {
        return this.colorTitle;
    }

    public final int getIconColor() {
        return this.iconColor;
    }

    public final boolean getIconTintEnabled() {
        return this.iconTintEnabled;
    }

    public final boolean getMessageDeliveredSwitch() {
        return this.messageDeliveredSwitch;
    }

    public final boolean getShowRedDot() {
        return this.showRedDot;
    }

    @Nullable
    public final String getSummary() {
        return this.summary;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final boolean getWidgetView() {
        return this.widgetView;
    }


    /**
     * Like the other color setters, this stores the value and applies it at once to its TextView.
     */
    public final void setColorSummery(int value) {
        this.colorSummery = value;
        TextView summaryView = (TextView) findViewById(R.id.summaryView);
        summaryView.setTextColor(this.colorSummery);
    }

    public final void setColorSummeryItalic(int value) {
        this.colorSummeryItalic = value;
        TextView summaryItalicView = (TextView) findViewById(R.id.summaryViewItalic);
        summaryItalicView.setTextColor(this.colorSummeryItalic);
    }

    public final void setColorTitle(int value) {
        this.colorTitle = value;
        TextView titleView = (TextView) findViewById(R.id.titleView);
        titleView.setTextColor(this.colorTitle);
    }

    /**
     * The color is tinted onto the icon first and then removed when tinting is disabled. The field
     * keeps the color either way, while the icon shows its own colors.
     */
    public final void setIconColor(int value) {
        this.iconColor = value;
        View iconView = findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        ExtensionsKt.setImageTint((ImageView) iconView, this.iconColor);
        if (!this.iconTintEnabled) {
            ImageView smallIconView = findViewById(R.id.icon);
            smallIconView.setImageTintList(null);
        }
    }

    /**
     * This only stores the flag. The icon changes on the next setIconColor call, not at once.
     */
    public final void setIconTintEnabled(boolean value) {
        this.iconTintEnabled = value;
    }

    /**
     * This shares messageSwitch with setWidgetView, so whichever runs last sets the checked state,
     * while the two fields stay separate.
     */
    public final void setMessageDeliveredSwitch(boolean value) {
        this.messageDeliveredSwitch = value;
        MessagesSwitchMsg messageSwitch = (MessagesSwitchMsg) findViewById(R.id.messageSwitch);
        messageSwitch.setChecked(value);
    }

    public final void setShowRedDot(boolean value) {
        this.showRedDot = value;
        View redDotView = findViewById(R.id.iv_redDote);
        Intrinsics.checkNotNullExpressionValue(redDotView, "findViewById(...)");
        // GONE rather than INVISIBLE, so a hidden dot takes no layout space.
        redDotView.setVisibility(this.showRedDot ? View.VISIBLE : View.GONE);
    }

    /**
     * Both branches set the text and pass setVisibilityOr GONE plus whether the value has
     * characters. For example, both null and "" give false.
     */
    public final void setSummary(@Nullable String value) {
        this.summary = value;

        if (isInEditMode()) {
            TextView summaryView = (TextView) findViewById(R.id.summaryView);

            summaryView.setText(value);
            boolean hasContentOva = value != null && value.length() > 0;
            ExtensionsKt.setVisibilityOr(summaryView, View.GONE, hasContentOva);
        } else {
            TextView summaryView = (TextView) findViewById(R.id.summaryView);
            summaryView.setText(value);
            View summaryView3 = findViewById(R.id.summaryView);
            Intrinsics.checkNotNullExpressionValue(summaryView3, "findViewById(...)");
            int contuinedVa = value != null ? value.length() : 0;
            ExtensionsKt.setVisibilityOr(summaryView3, View.GONE, contuinedVa > 0);
        }
    }

    /**
     * Both branches do the same thing; a null value is stored and passed to setText unchanged.
     */
    public final void setTitle(@Nullable String value) {
        this.title = value;
        if (isInEditMode()) {

            TextView titleView = (TextView) findViewById(R.id.titleView);
            titleView.setText(value);
        } else {
            TextView titleView = (TextView) findViewById(R.id.titleView);
            titleView.setText(value);
        }
    }

    /**
     * This drives the same switch as setMessageDeliveredSwitch, and the constructor never calls
     * it, so the default true is not shown until someone calls it.
     */
    public final void setWidgetView(boolean value) {
        this.widgetView = value;
        MessagesSwitchMsg messageSwitch = (MessagesSwitchMsg) findViewById(R.id.messageSwitch);
        messageSwitch.setChecked(this.widgetView);
    }
}
