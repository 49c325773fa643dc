/*
 * Holds the arguments of one load-error event and, when run, delivers them to a listener as a
 * single onLoadError call. The kind field decides how the untyped receiver and payload are read.
 * Kind 0 gets a PlaybackEventCollector from a ForwardingListener's owner and takes the window
 * index and period id from a Pair. Any other kind takes them from a SourceEventDispatcher and
 * calls the SourceEventListener held in payload.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediaitem;

import android.util.Pair;

import com.selvevik.sms.messages.text.messaging.chat.analytics.PlaybackEventCollector;
import com.selvevik.sms.messages.text.messaging.chat.analytics.PlaybackEventListener;
import com.selvevik.sms.messages.text.messaging.chat.source.LoadEventInfo;
import com.selvevik.sms.messages.text.messaging.chat.source.MediaLoadData;
import com.selvevik.sms.messages.text.messaging.chat.source.PeriodId;
import com.selvevik.sms.messages.text.messaging.chat.source.SourceEventDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.source.SourceEventListener;

import java.io.IOException;

public final class LoadErrorRunnable implements Runnable {
    /**
     * Only 0 and non-zero matter, because every value other than 0 falls to the default branch of
     * run.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorRunnable(Object receiver, Object payload, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                PlaybackEventListener listener = SourceList.getEventListener(((ForwardingListener) this.receiver).owner);
                // pair.first is unboxed to int, so a Pair whose first element is null throws
                // NullPointerException here.
                Pair pair = (Pair) this.payload;
                ((PlaybackEventCollector) listener).onLoadError(((Integer) pair.first).intValue(), (PeriodId) pair.second, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
                return;
            default:
                SourceEventDispatcher dispatcher = (SourceEventDispatcher) this.receiver;
                SourceEventListener sourceListener = (SourceEventListener) this.payload;
                LoadEventInfo eventInfo = this.loadEventInfo;
                MediaLoadData loadData = this.mediaLoadData;
                IOException loadError = this.error;
                boolean canceled = this.wasCanceled;
                // The window index and period id are read from the dispatcher when run executes,
                // not when the runnable is constructed.
                int windowIndex = dispatcher.windowIndex;
                Object periodId = dispatcher.periodId;
                sourceListener.onLoadError(windowIndex, periodId, eventInfo, loadData, loadError, canceled);
                return;
        }
    }
}
