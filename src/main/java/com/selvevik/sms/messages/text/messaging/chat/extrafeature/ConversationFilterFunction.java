/*
 * Tests a conversation or message against a captured list, or adds items to that list, depending
 * on a type code fixed at construction. The list is stored by reference, so items added through
 * type 2 are seen by any other instance or caller sharing that list. Types 0, 1, 3 and any other
 * value return a Boolean, and type 2 returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ConversationFilterFunction implements Function1 {
    /**
     * Also decides what the list must hold to match: Conversation objects for 0, values compared
     * with conversation ids for 3, and values compared with content ids for 1 and every other
     * code.
     */
    public final int type;
    public final ArrayList list;

    @Override
    public final Object invoke(Object obj) {
        ArrayList list = this.list;
        switch (this.type) {
            case 0:
                {
                    Conversation conversation = (Conversation) obj;
                    // Collect the ids of the conversations held in the list
                    ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    // The ids are rebuilt on every call, so the cost grows with list size;
                    // conversations with ids 5 and 9 give [5, 9], and a conversation with id 9
                    // then yields true.
                    for (Conversation item : (ArrayList<Conversation>) list) {
                        ids.add(Long.valueOf(item.getId()));
                    }
                    return ids.contains(conversation.getId());
                }
            case 1:
                {
                    Message message = (Message) obj;
                    return list.contains(message.getContentId());
                }
            case 2:
                {
                    // Appends every element of the given List to the captured list, duplicates
                    // included, and returns Unit rather than a Boolean.
                    List items = (List) obj;
                    list.addAll(items);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Conversation conversation = (Conversation) obj;
                    return list.contains(conversation.getId());
                }
            default:
                {
                    Message message = (Message) obj;
                    return list.contains(message.getContentId());
                }
        }
    }

    public ConversationFilterFunction(int type, ArrayList list) {
        this.type = type;
        this.list = list;
    }
}
