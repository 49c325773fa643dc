/*
 * Hilt view model that keeps the details of a finished call and starts follow-up work for that
 * call's number. setCallEndDetails stores the details in a private MutableLiveData, and
 * sendCallEndDetails reads them back through a read-only LiveData view of the same object.
 * sendCallEndDetails strips the number down to its dialable characters and launches a
 * CallEndCoroutine in the view model's scope, passing this view model, the activity and the
 * callback. The static accessors expose the repository, permission checker and message sender to
 * code outside the class, such as that coroutine.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import android.telephony.PhoneNumberUtils;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender;
import com.selvevik.sms.messages.text.messaging.chat.backup3.CallEndDetails;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import com.selvevik.sms.messages.text.messaging.chat.composeactions.CallEndCoroutine;

import dagger.hilt.android.lifecycle.HiltViewModel;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.CoroutineStart;

@HiltViewModel
public final class  CallEndViewModel extends ViewModel {

    @NotNull
    private final SmsRepository conversationRepository;

    @NotNull
    private final MutableLiveData<CallEndDetails> _callEndDetails = new MutableLiveData<>();

    /**
     * Points at the same object as _callEndDetails, so it always shows the latest value set, but
     * callers cannot write through it.
     */
    @NotNull
    private final LiveData<CallEndDetails> callEndDetails = this._callEndDetails;

    @NotNull
    private final PermissionChecker permissionManager;

    @NotNull
    private final MessageSender sendMessage;

    public CallEndViewModel(SmsRepository conversationRepository, PermissionChecker permissionManager, MessageSender sendMessage) {
        this.conversationRepository = conversationRepository;
        this.permissionManager = permissionManager;
        this.sendMessage = sendMessage;
    }

    // Static accessors for code outside this class.
    public static final SmsRepository conversationRepositoryOf(CallEndViewModel model) {
        return model.conversationRepository;
    }

    public static final PermissionChecker permissionManagerOf(CallEndViewModel model) {
        return model.permissionManager;
    }

    public static final MessageSender sendMessageOf(CallEndViewModel model) {
        return model.sendMessage;
    }

    public final void setCallEndDetails(CallEndDetails details) {
        // Throws at once on null details instead of storing a null value.
        Intrinsics.checkNotNullParameter(details, "details");
        this._callEndDetails.setValue(details);
    }

    /**
     * With no details, or an empty phone number, nothing is launched and the callback gets (0, "")
     * at once. Otherwise the work runs in viewModelScope on Dispatchers.getIO(), as it reads the database.
     */
    public final void sendCallEndDetails(FragmentActivity activity, Function2 callback) {
        // Reads the last value set on the main thread. Before any setCallEndDetails call this is
        // null, which leads to the (0, "") path.
        CallEndDetails details = this.callEndDetails.getValue();
        String phoneNumber;
        if (details != null) {
            phoneNumber = details.getNumber();
        } else {
            phoneNumber = null;
        }
        if (phoneNumber != null && phoneNumber.length() > 0) {
            StringBuilder body = new StringBuilder();
            int length = phoneNumber.length();
            // Keeps only the chars that PhoneNumberUtils.isDialable accepts, in their
            // original order.
            for (int index = 0; index < length; index++) {
                char charAt = phoneNumber.charAt(index);
                if (PhoneNumberUtils.isDialable(charAt)) {
                    body.append(charAt);
                }
            }
            // Can be empty when the number has no dialable characters. The coroutine is still
            // launched in that case, because the length check above ran on the raw number.
            String number = body.toString();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
            // Tying the job to viewModelScope cancels it when the view model is cleared, so the
            // callback may never run if the screen goes away first.
            BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CallEndCoroutine(this, number, activity, callback, null));
            return;
        }
        // Runs on the calling thread before this method returns.
        callback.invoke(0L, "");
    }
}
