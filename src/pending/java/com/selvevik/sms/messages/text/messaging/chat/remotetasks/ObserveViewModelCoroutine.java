package com.selvevik.sms.messages.text.messaging.chat.remotetasks;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ReportClient;
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel;
import com.selvevik.sms.messages.text.messaging.chat.billing2.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;

/**
 * Two-argument suspend body that wires the current time state of the view model to the supplied
 * callback and listener.
 */
public final class ObserveViewModelCoroutine extends OooO00o implements R7N8DF4OVS {

    public final Context context;

    public final ApiViewmodel viewModel;

    public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r callback;

    public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.HISPj7KHQ7 listener;

    public ObserveViewModelCoroutine(Context context, ApiViewmodel apiViewmodel,
            com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r function1,
            com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.HISPj7KHQ7 function0,
            com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r continuation2) {
        super(2, continuation2);
        this.context = context;
        this.viewModel = apiViewmodel;
        this.callback = function1;
        this.listener = function0;
    }

    @Override
    public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r create(Object obj,
            com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r continuation2) {
        // The first argument is ignored; the copy keeps the captured context, view model, callback
        // and listener and takes only the new continuation.
        return new ObserveViewModelCoroutine(context, viewModel, callback, listener, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy at once and returns unit; the body never suspends, so its result is
        // dropped.
        ObserveViewModelCoroutine observeViewModelCoroutine = (ObserveViewModelCoroutine) create((OooOo0) obj,
                (com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r) obj2);
        OooOo0o unit = OooOo0o.HISPj7KHQ7;
        observeViewModelCoroutine.invokeSuspend(unit);
        return unit;
    }

    // Observes the current time state of the view model with the context's lifecycle.
    @Override
    public final Object invokeSuspend(Object obj) {
        com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7 coroutineSingletons = com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        ApiViewmodel apiViewmodel = viewModel;
        // A new ReportClient is built on every run from the context and the view model's app
        // preference.
        ReportClient reportClient = new ReportClient(context, ApiViewmodel.getAppPreference(apiViewmodel));
        // The context must be a LifecycleOwner, or the cast throws. Every run registers one more
        // observer, so running this twice adds two.
        ApiViewmodel.getCurrentTimeApiState(apiViewmodel).observe((LifecycleOwner) context, new FunctionObserver(new ActionInvoker(callback, reportClient, apiViewmodel, listener)));
        return OooOo0o.HISPj7KHQ7;
    }

}
