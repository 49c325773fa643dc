package com.selrabex.common.utilities.feedback.presentation.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutines launched in this scope run on Dispatchers.getDefault() and share one job, so they all stop
 * together when the ViewModel is cleared.
 */
public class LibBaseViewModel extends ViewModel implements CoroutineScope {

    @NotNull
    private Job job = JobKt.Job(null);


    @NotNull
    private final MutableLiveData<Throwable> exceptionLiveData = new MutableLiveData<>();


    @Override
    public final CoroutineContext getCoroutineContext() {
        return Dispatchers.getDefault().plus(this.job);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ((Job) this.job).cancel(null);
    }
}
