/*
 * Builds a titled dialog with one text field, used to edit a signature-like text. The Save, Delete
 * and Cancel buttons each get their own listener. Save goes through saveSignature, which trims the
 * text, hands it to the caller's callback and logs an analytics event when the hint is the
 * settings signature hint. setSignatureText fills in existing text before showing. ShowListener
 * colors the buttons once they exist.
 */
package com.selvevik.sms.messages.text.messaging.chat.signature;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.ads4.MultiActionClickListener;
import com.selvevik.sms.messages.text.messaging.chat.binding2.LinearMessageEditBinding;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesEditTextMsg;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.DialogClickHandler;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class SignatureDialog extends AlertDialog {

    /**
     * Holds the inflated layout and its input field. saveSignature and setSignatureText both read
     * the field through it.
     */
    @NotNull
    private final LinearMessageEditBinding binding;

    public SignatureDialog(@NotNull Activity activity, String title, String hint, Function1 callback) {
        super(activity, R.style.FieldTheme);

        View view = getLayoutInflater().inflate(R.layout.field_dialog_msg, null, false);
        MessagesEditTextMsg messageInput = (MessagesEditTextMsg) ViewBindings.findChildViewById(view, R.id.field);
        if (messageInput == null) {
            String resourceName = view.getResources().getResourceName(R.id.field);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new LinearMessageEditBinding((LinearLayoutCompat) view, messageInput);

        binding.messageInput.setHint(hint);

        LinearLayoutCompat root = binding.getRootLayout();
        setView(root);
        setTitle(title);

        // -3, -2 and -1 are AlertDialog's neutral, negative and positive button IDs, the same
        // three buttons ShowListener recolors.
        setButton(-3, activity.getString(R.string.button_cancel), new DialogClickHandler(hint, 3));

        setButton(-2, activity.getString(R.string.button_delete), new MultiActionClickListener(callback, hint, 2, activity));

        // The dialog passes itself so the listener can read the field's text when Save is pressed.
        setButton(-1, activity.getString(R.string.button_save), new SaveClickListener(this, callback, activity, hint));

        setOnShowListener(new ShowListener(this, activity));

    }

    // Passes the entered text, trimmed of surrounding whitespace, to the callback
    public static void saveSignature(SignatureDialog signatureDialog, Function1 callback, Activity activity, String hint) {
        Editable text = signatureDialog.binding.messageInput.getText();

        // Kotlin's Regex.replace removes every match, so both the leading and trailing whitespace
        // runs go. For example, "  Regards \n" becomes "Regards", and text made only of whitespace
        // becomes "".
        String pattern = "^\\s+|\\s+$";
        kotlin.text.Regex trimRegex = new kotlin.text.Regex(pattern);
        callback.invoke(trimRegex.replace(text, ""));

        String signatureHint = activity.getResources().getString(R.string.settings_signature_hint);

        // The hint also tells which screen opened the dialog, and only the settings signature hint
        // logs the event. Objects.equals keeps a null hint from throwing.
        if (Objects.equals(signatureHint, hint)) {
            android.os.Bundle ItemTapEventKey = null;
            String ItemTapEventValue = "sett_gen_sign_save";

            AppUtils.logAnalyticsEvent(ItemTapEventKey, ItemTapEventValue);
        }

    }

    public final void setSignatureText(@NotNull String text) {
        try {
            this.binding.messageInput.setText(text);
            // Placing the selection at text.length() puts the cursor after the last character. Any
            // exception is printed and not rethrown.
            this.binding.messageInput.setSelection(text.length());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
