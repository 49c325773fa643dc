package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.framework.OooO0O0;
import com.selvevik.sms.messages.text.messaging.chat.o000oo0o.OyIbF7L6XB;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

// Single class implementing a four-argument function, but with a switch to dispatch to multiple lambdas
public final class BubbleQueryCallback implements Function4 {
    /**
     * Kinds 0 and 1 need target to be a MessagesBubbleMsgActivity. Every other kind needs target
     * to be an OyIbF7L6XB.
     */
    public final int kind;
    public final Object target;

    public BubbleQueryCallback(Object messagesBubbleMsgActivity, int i) {
        this.kind = i;
        this.target = messagesBubbleMsgActivity;
    }

    @Override
    public final Object OooO00o(Object obj, Object obj2, Object obj3, Object obj4) {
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
            default:
                // These parameters match SQLiteDatabase.CursorFactory.newCursor. database is not
                // used.
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
                String editTable = (String) obj3;
                SQLiteQuery query = (SQLiteQuery) obj4;
                Intrinsics.checkNotNull(query);
                OooO0O0 wrapper = new OooO0O0(query);
                OyIbF7L6XB listener = (OyIbF7L6XB) this.target;
                // The listener receives the wrapped query before the cursor over that same query
                // is built.
                listener.OooO(wrapper);
                return new SQLiteCursor(driver, editTable, query);
        }
    }

}
