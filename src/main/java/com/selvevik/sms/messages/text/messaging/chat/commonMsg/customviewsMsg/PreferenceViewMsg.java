package com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.customviews.InjectableConstraintLayout;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * A settings row (icon, title, summary and a widget frame) of the profile and conversation info screens; the view
 * component fills its preferences.
 */
@AndroidEntryPoint
public final class PreferenceViewMsg extends InjectableConstraintLayout {
    @Inject
    public AppPreferences appPreference;

    public PreferenceViewMsg(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.settings_preference_view_msg, this);
        // The row's words come from the layout (app:prefTitle, app:prefSummary).
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.PreferenceViewMsg);
        setTitle(values.getString(R.styleable.PreferenceViewMsg_prefTitle));
        setSummary(values.getString(R.styleable.PreferenceViewMsg_prefSummary));
        values.recycle();
    }

    public CharSequence getTitle() {
        return ((TextView) findViewById(R.id.titleView)).getText();
    }

    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.titleView)).setText(title);
    }

    /** An empty summary hides its line. */
    public void setSummary(CharSequence summary) {
        TextView summaryView = findViewById(R.id.summaryView);
        summaryView.setText(summary);
        summaryView.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
    }

    public void setWidgetFrameVisible(boolean visible) {
        findViewById(R.id.widgetFrame).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A disabled row's icon is dimmed. */
    public void setIconEnable(boolean enabled) {
        View icon = findViewById(R.id.icon);
        icon.setEnabled(enabled);
        icon.setAlpha(enabled ? 1f : 0.5f);
    }
}
