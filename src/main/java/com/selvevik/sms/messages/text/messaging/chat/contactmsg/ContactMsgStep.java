/*
 * Zero-argument action for ContactMsgActivity, where classId selects one of six behaviours. Two
 * ids build and return objects: a ConversationObserver bound to the main thread, and a configured
 * RememberChoiceDialog. The other ids run an activity step and return Unit. The dialog's cancel
 * listener is itself an instance of this class with id 1, so cancelling routes back into
 * onChoiceDialogCancelled. The last branch decides what backing out of the screen does: open the
 * home screen, fold the dialer back into the contact list, or finish.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ContactPickerBinding;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.numberpicker.RememberChoiceDialog;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.sync2.ConversationObserver;

public final class ContactMsgStep implements Function0 {
    /**
     * The ids map as follows: 0 builds the observer, 1 handles dialog cancel, 2 runs the pending
     * action, 3 runs the follow-up action, 4 builds the dialog, and any other value handles back
     * navigation.
     */
    public final int classId;
    public final ContactMsgActivity activity;

    public ContactMsgStep(ContactMsgActivity contactMsgActivity, int i) {
        this.classId = i;
        this.activity = contactMsgActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ContactMsgActivity contactMsgActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i = ContactMsgActivity.initialIndex;
                // The Handler is bound to the main looper, so work posted through it runs on the
                // UI thread no matter which thread calls invoke.
                Handler handler = new Handler(Looper.getMainLooper());
                SyncRepository syncRepository = contactMsgActivity.syncRepository;
                // Both repositories must be set before id 0 is invoked. syncRepository is checked
                // first, then smsRepository, and the first missing one throws
                // UninitializedPropertyAccessException.
                if (syncRepository != null) {
                    SmsRepository smsRepository = contactMsgActivity.smsRepository;
                    if (smsRepository != null) {
                        return new ConversationObserver(handler, syncRepository, smsRepository);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                throw null;
            case 1:
                ContactMsgActivity.onChoiceDialogCancelled(contactMsgActivity);
                return unit;
            case 2:
                ContactMsgActivity.runPendingAction(contactMsgActivity);
                return unit;
            case 3:
                ContactMsgActivity.runFollowUpAction(contactMsgActivity);
                return unit;
            case 4:
                int i5 = ContactMsgActivity.initialIndex;
                // The dialog is set up with the default title and the activity's choice adapter.
                // Its two action buttons get ActivityAction listeners, where id 1 is attached to
                // the positive button and id 0 to the negative button.
                RememberChoiceDialog rememberChoiceDialog = new RememberChoiceDialog(contactMsgActivity);
                rememberChoiceDialog.showDefaultTitle();
                rememberChoiceDialog.setAdapter(contactMsgActivity.getChoiceAdapter());
                rememberChoiceDialog.showAlwaysButton();
                rememberChoiceDialog.setPositiveButtonListener(new ActivityAction(contactMsgActivity, rememberChoiceDialog, 1));
                rememberChoiceDialog.showOnceButton();
                rememberChoiceDialog.setNegativeButtonListener(new ActivityAction(contactMsgActivity, rememberChoiceDialog, 0));
                rememberChoiceDialog.setCancelListener(new ContactMsgStep(contactMsgActivity, 1));
                // The dialog is returned without being shown here; showing it is left to whoever
                // receives it.
                return rememberChoiceDialog;
            default:
                // When isHomeActivityOnTop reports true, this starts HomeMsgActivity and does not
                // finish this activity.
                if (!TelephonyIntentsKt.isHomeActivityOnTop(contactMsgActivity)) {
                    // If the dialer is visible, backing out returns to the contact list instead of
                    // leaving the screen.
                    if (ContactMsgActivity.isDialerShown(contactMsgActivity)) {
                        // Each step below re-reads the binding and null-checks it, and a null
                        // binding throws UninitializedPropertyAccessException.
                        ContactPickerBinding binding = ContactMsgActivity.getBinding(contactMsgActivity);
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A null navigation icon calls finish(), but the view reset below still
                        // runs because finish does not return early from this method.
                        if (binding.toolbar.getNavigationIcon() == null) {
                            contactMsgActivity.finish();
                        }
                        ContactPickerBinding binding2 = ContactMsgActivity.getBinding(contactMsgActivity);
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.toolbar.setNavigationIcon((Drawable) null);
                        ContactPickerBinding binding3 = ContactMsgActivity.getBinding(contactMsgActivity);
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = binding3.clContacts;
                        Intrinsics.checkNotNullExpressionValue(view, "clContacts");
                        // 0 is View.VISIBLE and 8 is View.GONE, so the contact list reappears and
                        // the dialer is removed from the layout.
                        view.setVisibility(0);
                        ContactPickerBinding binding4 = ContactMsgActivity.getBinding(contactMsgActivity);
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view2 = binding4.clDialer;
                        Intrinsics.checkNotNullExpressionValue(view2, "clDialer");
                        view2.setVisibility(8);
                    } else {
                        // No dialer is shown, so backing out simply closes the screen.
                        contactMsgActivity.finish();
                    }
                } else {
                    contactMsgActivity.startActivity(new Intent(contactMsgActivity, HomeMsgActivity.class), null);
                }
                return unit;
        }
    }
}
