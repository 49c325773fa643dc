package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;


import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

// Single class implementing a four-argument function, but with a switch to dispatch to multiple lambdas
public final class BubbleQueryCallback implements Function4 {
    /**
     * Kinds 0 and 1 need target to be a MessagesBubbleMsgActivity. The other kinds are library
     * code (BubbleQueryCallbackLibraryCases).
     */
    public final int kind;
    public final Object target;

    public BubbleQueryCallback(Object messagesBubbleMsgActivity, int i) {
        this.kind = i;
        this.target = messagesBubbleMsgActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                Message clickedMessage = (Message) obj;
                long url = ((Long) obj2).longValue();
                ((Boolean) obj3).getClass();
                boolean shortClick = ((Boolean) obj4).booleanValue();
                MessagesBubbleMsgActivity.onMessageAction((MessagesBubbleMsgActivity) this.target, clickedMessage, url, shortClick);
                return Unit.INSTANCE;
            case 1:
                // A null argument here throws NullPointerException when unboxed.
                int messageId = ((Integer) obj).intValue();
                String messageText = (String) obj2;
                int clipboard = ((Integer) obj3).intValue();
                int budgetPosition = ((Integer) obj4).intValue();
                MessagesBubbleMsgActivity.showItemMenu((MessagesBubbleMsgActivity) this.target, messageId, messageText, clipboard, budgetPosition);
                return Unit.INSTANCE;
            // The library case (androidx.sqlite's cursor factory, default) is in
            // BubbleQueryCallbackLibraryCases; nothing in the app creates it.
            default:
                return null;
        }
    }

}
