package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.BroadcastReceiver;
import android.content.Context;

import com.applovin.impl.g5;
import com.inmobi.media.F5;
import com.inmobi.media.r;
import com.ironsource.Za;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.ScheduledMessageScheduler;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.ActionCallReceiver;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SendScheduledMessageReceiver;
import com.selvevik.sms.messages.text.messaging.chat.delivery.BulkMessageProcessor;
import com.selvevik.sms.messages.text.messaging.chat.upload.Uploader;
import com.unity3d.mediation.LevelPlayAdError;

/**
 * The kind of the R8 group ReceiverTask that is an SDK uploader's dispatch (tasks3's Uploader, which
 * the tree doesn't hold). Nothing in the app creates it, so this piece stays out of the build
 * (README); ReceiverTask keeps the app's receiver kinds and the ad SDKs' kinds.
 */
public final class ReceiverTaskLibraryCases implements Runnable {
    public final int kind;
    public final Object target;
    public final long id;
    public final Object extra;

    public ReceiverTaskLibraryCases(Object obj, long j, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.id = j;
        this.extra = obj2;
    }

    /**
     * Same as the first constructor, with the long and the extra swapped in the parameter list.
     */
    public ReceiverTaskLibraryCases(Object obj, Object obj2, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
        this.id = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.extra;
        long j = this.id;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                Uploader.dispatch((Uploader) obj2, obj, j);
                return;
        }
    }
}
