/*
 * Packs a MessengerFragment, a list of conversations and an action code into a Function0, so a
 * bulk action can be built now and run only when invoke is called. Each call to invoke runs the
 * chosen fragment helper again on the same list.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;

/**
 * This is a deferred bulk action on the given conversations. Type 0 deletes, 1 archives, 2
 * removes, 3 marks read, and any other value unarchives. It always returns Unit.INSTANCE.
 */
public final class MessengerListAction implements Function0 {
    public final int type;
    public final MessengerFragment fragment;
    /**
     * Held by reference, so changes made to the list between construction and invoke are seen by
     * the helper.
     */
    public final ArrayList list;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                MessengerFragment.deleteConversations$lambda$220(this.fragment, this.list);
                return Unit.INSTANCE;
            case 1:
                MessengerFragment.archiveConversations$lambda$222(this.fragment, this.list);
                return Unit.INSTANCE;
            case 2:
                MessengerFragment.removeConversations$lambda$226(this.fragment, this.list);
                return Unit.INSTANCE;
            case 3:
                MessengerFragment.markConversationsRead$lambda$230(this.fragment, this.list);
                return Unit.INSTANCE;
            default:
                MessengerFragment.unarchiveConversations$lambda$224(this.fragment, this.list);
                return Unit.INSTANCE;
        }
    }

    /**
     * The action code comes last and is not range-checked, so an unknown code unarchives.
     */
    public MessengerListAction(MessengerFragment fragment, ArrayList list, int type) {
        this.type = type;
        this.fragment = fragment;
        this.list = list;
    }
}
