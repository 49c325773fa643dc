package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ConversationUpdates;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 is built with a HomeScreenGridItemDao and expects a SQLiteConnection argument. kind 1
 * is built with a Callback and expects a Conversation.
 */
public final class GridRefreshAction implements Function1 {
    public final int kind;
    public final long itemId;
    public final Object owner;

    public GridRefreshAction(HomeScreenGridItemDao homeScreenGridItemDao,
                             long itemId) {
        this.kind = 0;
        this.owner = homeScreenGridItemDao;
        this.itemId = itemId;
    }

    public GridRefreshAction(long itemId, Callback callback) {
        this.kind = 1;
        this.itemId = itemId;
        this.owner = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The connection is only null-checked. The dao calls below do not receive it.
                Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "<unused var>");
                HomeScreenGridItemDao dao = (HomeScreenGridItemDao) this.owner;
                dao.getClass();
                long id = this.itemId;
                // The item is removed first and then the items inside it, both with the same id.
                dao.deleteById(id);
                dao.deleteByParentId(id);
                return Unit.INSTANCE;
            default:
                Conversation conv = (Conversation) obj;
                // The event is posted before the updated conversation goes to the list, and the callback
                // runs last.
                EventBus.getDefault().post(new NewMessageEvent(this.itemId, true));
                ConversationUpdates.updateConversation(conv);
                ((Callback) this.owner).invoke();
                return Unit.INSTANCE;
        }
    }
}
