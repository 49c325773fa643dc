/*
 * One-argument callback that carries a conversation, the manager, an address, a message list and a
 * read-receipt flag. It hands them, with the value it receives, to the manager's conversation
 * update. The list is kept as the same object passed in, not a copy.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;

import java.util.ArrayList;

public final class MessageInsertCallback implements Function1 {
    public final /* synthetic */ String $address;
    public final /* synthetic */ Conversation $conv;
    public final /* synthetic */ ArrayList $messages;
    public final /* synthetic */ boolean $readReceipt;
    public final /* synthetic */ BackupRestoreManager this$0;

    public MessageInsertCallback(Conversation conversation,
                                 BackupRestoreManager backupRestoreManager, String str,
                                 ArrayList arrayList, boolean z) {
        this.$conv = conversation;
        this.this$0 = backupRestoreManager;
        this.$address = str;
        this.$messages = arrayList;
        this.$readReceipt = z;
    }

    public Object invoke(Object obj) {
        // The argument must be a Pair, and anything else fails with ClassCastException before the
        // update runs.
        BackupRestoreManager.updateConversationWithMessages(this.$conv, this.this$0, this.$address, this.$messages, this.$readReceipt, (Pair) obj);
        return Unit.INSTANCE;
    }
}
