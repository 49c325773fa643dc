/*
 * HashMap from address strings to Recipients that fills itself on lookup. get returns a cached
 * Recipient only if its address is non-blank. Otherwise it searches the adapter's current
 * conversation for a recipient whose address matches the key, stores the result (possibly null)
 * and returns it. The other overrides turn away keys that are not Strings, and values that are
 * neither null nor Recipients, without touching the base map.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;

public final class RecipientMap extends HashMap {
    public final MessagesAdapter adapter;

    public RecipientMap(MessagesAdapter messagesAdapter) {
        this.adapter = messagesAdapter;
    }

    @Override // java.util.HashMap, java.util.Map
    public final boolean containsKey(Object obj) {
        // A key that is not a String can never be present, because get only stores String keys.
        if (!(obj instanceof String)) {
            return false;
        }
        return super.containsKey((String) obj);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean containsValue(Object obj) {
        // Null is let through because a failed lookup stores null as the value for its key.
        if (obj != null && !(obj instanceof Recipient)) {
            return false;
        }
        return super.containsValue((Recipient) obj);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        // Any String key, even an empty one, reaches the lookup below.
        Intrinsics.checkNotNullParameter(str, "key");
        Recipient result = (Recipient) super.get(str);
        if (result != null) {
            String address = result.getAddress();
            if (address != null && !StringUtils2.isBlankText(address)) {
                return result;
            }
        }
        // No cached recipient with a usable address: look it up in the conversation and cache it
        MessagesAdapter messagesAdapter = this.adapter;
        Conversation conversation = MessagesAdapter.getConversation(messagesAdapter);
        Object obj2 = null;
        if (conversation != null) {
            Iterable recipients = conversation.getRecipients();
            if (recipients != null) {
                Iterator it = recipients.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // The first recipient, in iteration order, whose address the phone number
                    // utility matches to the key is used; the search stops there.
                    if (MessagesAdapter.getPhoneNumberUtils(messagesAdapter).numbersMatch(((Recipient) next).getAddress(), str)) {
                        obj2 = next;
                        break;
                    }
                }
                obj2 = (Recipient) obj2;
            }
        }
        // When nothing matches, null is stored, and because a null entry fails the check above,
        // the next get for the same key searches again.
        put(str, (Recipient) obj2);
        // Reads back through super.get, not this.get, so the lookup does not run a second time.
        return (Recipient) super.get(str);
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            // A non-String key returns the caller's default without consulting the map.
            return obj2;
        }
        return super.getOrDefault((String) obj, (Recipient) obj2);
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (Recipient) super.remove((String) obj);
    }

    @Override // java.util.HashMap, java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return false;
        }
        if (obj2 != null && !(obj2 instanceof Recipient)) {
            return false;
        }
        return super.remove((String) obj, (Recipient) obj2);
    }
}
