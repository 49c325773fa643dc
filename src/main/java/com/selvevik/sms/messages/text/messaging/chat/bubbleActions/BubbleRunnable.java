/*
 * Wraps one of several bubble chat activity steps as a no-argument function, with the step chosen
 * by mode. Modes 0 to 4 call the view setup, data binding, observing, empty-state and observer
 * setup routines and return Unit. Any other mode builds and returns a ConversationObserver, so
 * callers that need that result must pass a mode outside 0 to 4.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.sync2.ConversationObserver;

public final class BubbleRunnable implements Function0 {
    /**
     * Values 0 to 4 select a side effect that yields Unit; every other value, including negatives,
     * selects the observer factory branch.
     */
    public final int mode;

    public final MessagesBubbleMsgActivity activity;

    public BubbleRunnable(MessagesBubbleMsgActivity messagesBubbleMsgActivity, int mode) {
        this.mode = mode;
        this.activity = messagesBubbleMsgActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MessagesBubbleMsgActivity bubbleMsgActivity = this.activity;
        switch (this.mode) {
            case 0:
                MessagesBubbleMsgActivity.initViews(bubbleMsgActivity);
                return unit;
            case 1:
                MessagesBubbleMsgActivity.bindData(bubbleMsgActivity);
                return unit;
            case 2:
                MessagesBubbleMsgActivity.observeData(bubbleMsgActivity);
                return unit;
            case 3: {
                int i = MessagesBubbleMsgActivity.requestCode;
                bubbleMsgActivity.updateEmptyState();
                return unit;
            }
            case 4:
                MessagesBubbleMsgActivity.setupObservers(bubbleMsgActivity);
                return unit;
            default: {
                int i = MessagesBubbleMsgActivity.requestCode;
                Looper mainLooper = Looper.getMainLooper();
                // The Handler is tied to the main looper whatever thread invoke runs on, so
                // anything posted through it runs on the main thread.
                Handler handler = new Handler(mainLooper);
                SyncRepository syncRepository = bubbleMsgActivity.getSyncRepository();
                HomeMsgViewModel homeMsgViewModel = bubbleMsgActivity.homeMsgViewModel;
                // homeMsgViewModel must be assigned before this branch runs; otherwise an
                // UninitializedPropertyAccessException is thrown and the trailing throw null is
                // never reached.
                if (homeMsgViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeMsgViewModel");
                    throw null;
                }
                SmsRepository conversationRepository = homeMsgViewModel.getConversationRepository();
                // Unlike the other branches this returns a new object, so each call creates a
                // separate observer.
                return new ConversationObserver(handler, syncRepository, conversationRepository);
            }
        }
    }
}
