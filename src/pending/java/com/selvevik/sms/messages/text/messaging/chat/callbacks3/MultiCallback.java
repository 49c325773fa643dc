/*
 * Packs many stateless callback bodies into one class that implements every functional interface
 * it may be handed to: predicate, consumer, runnable, function, Play services continuations and
 * Gson object constructor. The final kind number, set at construction, decides which branch each
 * method takes. Each method's switch lists its own kinds, and a kind listed under one method
 * reaches the default branch of every other method, as does any unlisted kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.selvevik.sms.messages.text.messaging.chat.streams.StreamRequest;
import com.selvevik.sms.messages.text.messaging.chat.campaigns.CampaignMessage;
import com.selvevik.sms.messages.text.messaging.chat.request.Transformer;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueConsumer;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueFunction;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValuePredicate;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueRunnable;

public final class MultiCallback implements ValuePredicate, ValueConsumer, ValueRunnable, ValueFunction, Transformer, Continuation, SuccessContinuation, ObjectConstructor {
    // Selects which of the bundled callback bodies this instance performs.
    public final int kind;

    public MultiCallback(int type) {
        this.kind = type;
    }

    @Override
    public void accept(Object result) {
        // Kinds 2 and 11 take a CampaignMessage, kind 5 takes a String, and kinds 4, 7 and 9 take
        // a Throwable. Any other kind, 0 included, also treats the value as a Throwable and calls
        // OooO0o0. For example, kind 5 with a CampaignMessage throws ClassCastException.
        switch (this.kind) {
            case 2:
                InAppMessageStreamManager.OooOO0((CampaignMessage) result);
                return;
            case 4:
                InAppMessageStreamManager.OooOOOo((Throwable) result);
                return;
            case 5:
                InAppMessageStreamManager.OooOOO((String) result);
                return;
            case 7:
                InAppMessageStreamManager.OooOOOO((Throwable) result);
                return;
            case 9:
                InAppMessageStreamManager.OooOO0O((Throwable) result);
                return;
            case 11:
                InAppMessageStreamManager.SJowARcXwM((CampaignMessage) result);
                return;
            default:
                InAppMessageStreamManager.OooO0o0((Throwable) result);
                return;
        }
    }

    @Override
    public Object apply(Object result) {
        // Kind 8 maps a Throwable, 13 a StreamRequest and 14 a byte array through their helpers.
        // Kind 17 serializes a MessagingClientEventExtension with the protobuf toByteArray, and
        // every other kind does the same for a PerfMetric.
        switch (this.kind) {
            case 8:
                return InAppMessageStreamManager.OooOOo0((Throwable) result);
            case 13:
                return InAppMessageStreamManager.Wja3o2vx62((StreamRequest) result);
            case 14:
                return TransportClientModule.Wja3o2vx62((byte[]) result);
            case 17:
                return ((MessagingClientEventExtension) result).toByteArray();
            default:
                return ((PerfMetric) result).toByteArray();
        }
    }

    @Override
    public Object construct() {
        // Kinds 22 to 28 each call their own ConstructorConstructor helper that takes no
        // arguments; any other kind, such as 21 or 29, falls to OooO. Nothing is cached, so every
        // construct call runs the helper again.
        switch (this.kind) {
            case 22:
                return ConstructorConstructor.OooO0oO();
            case 23:
                return ConstructorConstructor.eyd3OXAZgV();
            case 24:
                return ConstructorConstructor.OooO00o();
            case 25:
                return ConstructorConstructor.HISPj7KHQ7();
            case 26:
                return ConstructorConstructor.SJowARcXwM();
            case 27:
                return ConstructorConstructor.Wja3o2vx62();
            case 28:
                return ConstructorConstructor.OooO0OO();
            default:
                return ConstructorConstructor.OooO();
        }
    }

    /**
     * run has no switch: every instance, whatever its kind, calls the same helper.
     */
    @Override
    public void run() {
        InAppMessageStreamManager.OooO0O0();
    }

    @Override
    public boolean test(Object result) {
        // Kind 1 tests an InstallationIdResult and kind 3 tests a Boolean; every other kind also
        // expects a Boolean but calls OooOOo.
        switch (this.kind) {
            case 1:
                return InAppMessageStreamManager.OooO0oo((InstallationIdResult) result);
            case 3:
                return InAppMessageStreamManager.cWbN6pumKk((Boolean) result);
            default:
                return InAppMessageStreamManager.OooOOo((Boolean) result);
        }
    }

    @Override
    public Task then(Object result) {
        // Kind 20 expects a ConfigContainer. Kind 19 and every other kind expect a
        // ConfigFetchHandler.FetchResponse, with 19 calling cWbN6pumKk and the rest calling
        // R7N8DF4OVS.
        switch (this.kind) {
            case 19:
                return FirebaseRemoteConfig.cWbN6pumKk((ConfigFetchHandler.FetchResponse) result);
            case 20:
                return FirebaseRemoteConfig.DxDJysLV5r((ConfigContainer) result);
            default:
                return FirebaseRemoteConfig.R7N8DF4OVS((ConfigFetchHandler.FetchResponse) result);
        }
    }

    @Override
    public Object then(Task result) {
        // As a Continuation this receives the finished Task itself, not its result. Kind 15 calls
        // DxDJysLV5r and every other kind calls eyd3OXAZgV.
        switch (this.kind) {
            case 15:
                return FcmBroadcastProcessor.DxDJysLV5r(result);
            default:
                return FcmBroadcastProcessor.eyd3OXAZgV(result);
        }
    }
}
