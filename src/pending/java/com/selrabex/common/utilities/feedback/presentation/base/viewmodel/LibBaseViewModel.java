package com.selrabex.common.utilities.feedback.presentation.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selvevik.sms.messages.text.messaging.chat.coroutines.Continuation3;
import com.selvevik.sms.messages.text.messaging.chat.dispatchers.Dispatchers;
import com.selvevik.sms.messages.text.messaging.chat.notification2.Constants;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.notification2.Deferred2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.Job;
import kotlinx.coroutines.JobKt;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutines launched in this scope run on Dispatchers.Default and share one job, so they all stop
 * together when the ViewModel is cleared.
 */
public class LibBaseViewModel extends ViewModel implements CoroutineScope {

    @NotNull
    private Job job = JobKt.Job(null);


    @NotNull
    private final MutableLiveData<Throwable> exceptionLiveData = new MutableLiveData<>();


    @Override
    public final Continuation3 getCoroutineContext() {
        int i = Constants.FLAG;
        return Dispatchers.Default.plus(this.job);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ((Deferred2) this.job).cancel(null);
    }
}
