/*
 * Builds and drives an alert dialog for picking a day count for the auto-delete setting. The
 * constructor inflates the layout, checks every required view, then wires a custom title, three
 * buttons and four preset rows. Tapping a row calls selectDays, which writes the count into
 * binding.input and highlights at most one of four views. Save reads binding.input back through
 * saveAndNotify and passes the parsed count to both callbacks, never reports 0 through
 * selectNever, and cancel only clears the highlights. Listeners are attached after the binding is
 * assigned, and each one calls back into this instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.autodelete;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding2.MessageEditBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesEditTextMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.paywall.DialogShowListener;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;

public final class AutoDeleteDialog extends AlertDialog {

    /**
     * Read only in the constructor, to size the title text.
     */
    @NotNull private final AppPreferences appPreference;
    /**
     * Receives the chosen day count on save, and receives 0 on never.
     */
    @NotNull private final Function1 listener;
    /**
     * Invoked only from saveAndNotify, after listener, so it sees the same count but never fires
     * for the never button.
     */
    @NotNull private final Function1 saveButtonCallback;
    /**
     * Assigned only on the constructor's success path, before any listener is registered, so it is
     * set whenever a click handler runs.
     */
    @NotNull private final MessageEditBinding binding;

    public AutoDeleteDialog(@NotNull Activity activity, @NotNull AppPreferences appPreference,
                            @NotNull Function1 listener, @NotNull Function1 saveButtonCallback) {
        super(activity, R.style.FontMyOptionDialogTheme);
        this.appPreference = appPreference;
        this.listener = listener;
        this.saveButtonCallback = saveButtonCallback;
        // Inflated without a parent, so the layout root's params are not applied here; setView
        // attaches the view to the dialog further down.
        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.settings_auto_delete_dialog_msg, null, false);
        // Look up each required view; the first one missing is reported below.
        int missingId = R.id.field;
        // missingId is updated just before each lookup, so a null result leaves the nested ifs
        // holding that view's ID for the throw.
        MessagesEditTextMsg field = (MessagesEditTextMsg) ViewBindings.findChildViewById(root, R.id.field);
        if (field != null) {
            missingId = R.id.ivDaily;
            AppCompatImageView ivDaily = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivDaily);
            if (ivDaily != null) {
                missingId = R.id.ivMonthly;
                AppCompatImageView ivMonthly = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivMonthly);
                if (ivMonthly != null) {
                    missingId = R.id.ivWeekly;
                    AppCompatImageView ivWeekly = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivWeekly);
                    if (ivWeekly != null) {
                        missingId = R.id.ivYearly;
                        AppCompatImageView ivYearly = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivYearly);
                        if (ivYearly != null) {
                            missingId = R.id.llDaily;
                            LinearLayout llDaily = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llDaily);
                            if (llDaily != null) {
                                missingId = R.id.llMonthly;
                                LinearLayout llMonthly = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llMonthly);
                                if (llMonthly != null) {
                                    missingId = R.id.llWeekly;
                                    LinearLayout llWeekly = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llWeekly);
                                    if (llWeekly != null) {
                                        missingId = R.id.llYearly;
                                        LinearLayout llYearly = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llYearly);
                                        if (llYearly != null) {
                                            missingId = R.id.message;
                                            // These views are checked for presence only and are
                                            // not kept in the binding; a layout lacking any of
                                            // them still fails construction.
                                            if ((MessagesTextViewMsg) ViewBindings.findChildViewById(root, R.id.message) != null) {
                                                missingId = R.id.option;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.option) != null) {
                                                    missingId = R.id.tv_daily;
                                                    if ((MessagesTextViewMsg) ViewBindings.findChildViewById(root, R.id.tv_daily) != null) {
                                                        missingId = R.id.tv_monthly;
                                                        if ((MessagesTextViewMsg) ViewBindings.findChildViewById(root, R.id.tv_monthly) != null) {
                                                            missingId = R.id.tv_or_text;
                                                            if ((MessagesTextViewMsg) ViewBindings.findChildViewById(root, R.id.tv_or_text) != null) {
                                                                missingId = R.id.tv_weekly;
                                                                if ((MessagesTextViewMsg) ViewBindings.findChildViewById(root, R.id.tv_weekly) != null) {
                                                                    missingId = R.id.tv_yearly;
                                                                    if ((MessagesTextViewMsg) ViewBindings.findChildViewById(root, R.id.tv_yearly) != null) {
                                                                        missingId = R.id.view_div;
                                                                        View viewDiv = ViewBindings.findChildViewById(root, R.id.view_div);
                                                                        if (viewDiv != null) {
                                                                            // Reached only when every lookup succeeded; the cast
                                                                            // requires the inflated root to be a
                                                                            // ConstraintLayout, otherwise it throws
                                                                            // ClassCastException.
                                                                            binding = new MessageEditBinding((ConstraintLayout) root, field,
                                                                                    ivDaily, ivMonthly, ivWeekly, ivYearly,
                                                                                    llDaily, llMonthly, llWeekly, llYearly, viewDiv);

                                                                            final ConstraintLayout rootLayout = binding.getRootView();
                                                                            setView(rootLayout);
                                                                            Context context = getContext();
                                                                            final MessagesTextViewMsg title = new MessagesTextViewMsg(context, null);
                                                                            float fontSize = 16;
                                                                            // The textSize preference index defaults to 1. Index
                                                                            // 0 gives 14, 1 gives 16, 2 gives 18 and 3 gives 20
                                                                            // scaled points; any other value keeps 16.
                                                                            int index = appPreference.getIntWithDefault(1, "textSize");
                                                                            switch (index) {
                                                                                case 0: fontSize = 14; break;
                                                                                case 1: break;
                                                                                case 2: fontSize = 18; break;
                                                                                case 3: fontSize = 20; break;
                                                                            }
                                                                            title.setTextSize(fontSize);
                                                                            title.setTextColor(getContext().getColor(R.color.black_color));
                                                                            // Padding is given in raw pixels, so its on-screen
                                                                            // size varies with screen density.
                                                                            title.setPadding(60, 35, 0, 0);
                                                                            {
                                                                                Context context2 = getContext();
                                                                                title.setTypeface(
                                                                                        new AppDisplaySettings(context2).getAppTypeface(),
                                                                                        title.getTypeface().getStyle());
                                                                            }
                                                                            {
                                                                                // Applied last, so the title ends up in the app
                                                                                // typeface with bold style.
                                                                                Context context3 = getContext();
                                                                                title.setTypeface(
                                                                                        new AppDisplaySettings(context3).getAppTypeface(), Typeface.BOLD);
                                                                            }
                                                                            title.setText(getContext().getString(R.string.settings_auto_delete));
                                                                            setCustomTitle(title);
                                                                            // Button roles map to DialogClickListener indices:
                                                                            // neutral cancel is 0, negative never is 1 and
                                                                            // positive save is 2.
                                                                            setButton(DialogInterface.BUTTON_NEUTRAL, getContext().getResources().getString(R.string.button_cancel),
                                                                                    new DialogClickListener(this, 0));
                                                                            setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getResources().getString(R.string.settings_auto_delete_never),
                                                                                    new DialogClickListener(this, 1));
                                                                            setOnShowListener(new DialogShowListener(this, 1));
                                                                            setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(R.string.button_save),
                                                                                    new DialogClickListener(this, 2));
                                                                            // Row indices 0 to 3 become 1, 7, 30 and 365 days in
                                                                            // DurationClickListener.
                                                                            llDaily.setOnClickListener(new DurationClickListener(this, 0));
                                                                            llWeekly.setOnClickListener(new DurationClickListener(this, 1));
                                                                            llMonthly.setOnClickListener(new DurationClickListener(this, 2));
                                                                            llYearly.setOnClickListener(new DurationClickListener(this, 3));
                                                                            // Returning here skips the throw below, which is
                                                                            // reached only when some lookup failed.
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded ID into its full name of the form package:id/entry
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Deactivates all four highlight views; selectDays calls this first so that at most one stays
     * activated.
     */
    public final void clearSelection() {
        binding.attach.setActivated(false);
        binding.send.setActivated(false);
        binding.emoji.setActivated(false);
        binding.voice.setActivated(false);
    }

    /**
     * A days value of 0 empties the input and leaves nothing highlighted. Any other value is
     * written as text with the caret after its last digit: 30 gives "30" with the selection at
     * index 2 and activates binding.emoji. Values other than 1, 7, 30 and 365, such as 14, show in
     * the input with no highlight.
     */
    public final void selectDays(int days) {
        clearSelection();
        if (days == 0) {
            binding.input.setText(null);
        } else {
            binding.input.setText(String.valueOf(days));
            binding.input.setSelection(String.valueOf(days).length());
            switch (days) {
                case 1: binding.attach.setActivated(true); break;
                case 7: binding.send.setActivated(true); break;
                case 30: binding.emoji.setActivated(true); break;
                case 365: binding.voice.setActivated(true); break;
            }
        }
    }

    /**
     * The analytics key maps the four preset texts to names and otherwise uses the raw text, so
     * "14" logs sett_gen_auto_delete_14.
     */
    public static void saveAndNotify(AutoDeleteDialog dialog) {
        String key = switch (dialog.binding.input.getText().toString()) {
            case "1" -> "daily";
            case "7" -> "weekly";
            case "30" -> "monthly";
            case "365" -> "yearly";
            default -> dialog.binding.input.getText().toString();
        };
        // Logged before parsing, so the event is sent even when the text does not parse to a
        // number.
        AppUtils.logAnalyticsEvent(null, "sett_gen_auto_delete_" + key);
        Integer val = StringUtils2.toIntOrNull(
                dialog.binding.input.getText().toString()
        );
        // A null parse result falls back to 0, the same count selectNever passes, so listener
        // cannot tell an unparsable save from never.
        final int days = val != null ? val : 0;
        // listener runs before saveButtonCallback, and both get the same boxed count.
        dialog.listener.invoke(days);
        dialog.saveButtonCallback.invoke(days);
    }

    /**
     * Reports 0 to listener only. saveButtonCallback is not called and binding.input keeps its
     * text; only the highlights are cleared.
     */
    public static void selectNever(AutoDeleteDialog dialog) {
        dialog.listener.invoke(0);
        dialog.clearSelection();
    }
}
