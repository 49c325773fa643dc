/*
 * An abstract Map2 implementation whose subclasses must supply a LocalMap through createMap.
 */
package com.selvevik.sms.messages.text.messaging.chat.runtime;

import com.selvevik.sms.messages.text.messaging.chat.dispatch.Map2;

public abstract class BaseBuilder implements Map2 {
    public abstract com.selvevik.sms.messages.text.messaging.chat.maps.LocalMap createMap();
}
