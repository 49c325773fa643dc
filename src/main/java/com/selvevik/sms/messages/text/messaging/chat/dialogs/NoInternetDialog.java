/*
 * Shows a cancelable dialog from the no-internet layout with Wi-Fi, mobile-data and close
 * controls, taking the two actions as HomeActionFunction values from HomeMsgActivity. Each control
 * gets a ClickDispatcher that holds this instance, and the two buttons also get their action. The
 * static helpers close the dialog if it is showing, and two of them then invoke the given action;
 * dismissThenInvoke and dismissThenRun have identical bodies.
 */
package com.selvevik.sms.messages.text.messaging.chat.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeActionFunction;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

import org.jetbrains.annotations.Nullable;

public final class NoInternetDialog {

    /**
     * Null until show(); each show() replaces it with a newly built dialog.
     */
    @Nullable
    private AlertDialog dialog;

    /**
     * The action runs whether or not a dialog was showing, and always after the dismissal.
     */
    public static void dismissThenInvoke(NoInternetDialog noInternetDialog, HomeActionFunction homeActionFunction) {
        Dialog dialog = noInternetDialog.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        homeActionFunction.invoke();
    }

    public static void dismissDialog(NoInternetDialog noInternetDialog) {
        Dialog dialog = noInternetDialog.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void dismissThenRun(NoInternetDialog noInternetDialog, HomeActionFunction homeActionFunction) {
        Dialog dialog = noInternetDialog.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        homeActionFunction.invoke();
    }

    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void show(HomeMsgActivity activity, HomeActionFunction openWifiSettings, HomeActionFunction packageMobileDataSettings) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FontMyOptionDialogTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.no_internet_dialog_msg, null);
        builder.setView(view);
        // Cancelable, so back press closes it without running either action.
        builder.setCancelable(true);

        // Built before the listeners are set, so the field already holds this dialog when any of
        // them runs.
        this.dialog = builder.create();

        AppCompatButton btnWifi = view.findViewById(R.id.btn_wifi);
        AppCompatButton btnMobileData = view.findViewById(R.id.btn_mobile_data);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        // Written in full because two classes named ClickDispatcher are in use: this one from
        // listeners2 for the close icon, and the imported one for the two buttons.
        ivClose.setOnClickListener(new com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickDispatcher(this, 19));

        btnWifi.setOnClickListener(new ClickDispatcher(11, this, openWifiSettings));

        btnMobileData.setOnClickListener(new ClickDispatcher(12, this, packageMobileDataSettings));

        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.show();
        }
    }
}
