package com.selvevik.sms.messages.text.messaging.chat.grid;

import com.selvevik.sms.messages.text.messaging.chat.channel.ChannelMarkers;
import com.selvevik.sms.messages.text.messaging.chat.channel.ElementChannel;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import com.selvevik.sms.messages.text.messaging.chat.jobs.ScopeHandle;
import com.selvevik.sms.messages.text.messaging.chat.jobs.ScopeOwner;
import kotlin.Unit;

/**
 * The case of the R8 group GridShortcutAction that is kotlinx.coroutines' own channel code (a select
 * clause's cancellation handing an undelivered element back to the channel). Only the select case of
 * pushtoken/ActivityIntentFactory creates it, and nothing in the app runs a select, so this piece
 * stays out of the build (README); GridShortcutAction keeps the app's add-shortcut case.
 */
public final class GridShortcutActionLibraryCases implements Function3 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public GridShortcutActionLibraryCases(Object obj, int i, Object obj2, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            default:
                Throwable th = (Throwable) obj;
                CoroutineContext receiverContext = (CoroutineContext) obj3;
                // The empty marker means no element is held, so nothing is passed to the channel's
                // undelivered handler.
                if (this.first != ChannelMarkers.emptyMarker()) {
                    ElementChannel channel = (ElementChannel) this.second;
                    CoroutineContext scopeContext = ((ScopeOwner) (ScopeHandle) this.third).getScopeContext();
                    NotificationChannelUtils.handleUndelivered(channel.undeliveredHandler, this.first, scopeContext);
                }
                return Unit.INSTANCE;
        }
    }
}
