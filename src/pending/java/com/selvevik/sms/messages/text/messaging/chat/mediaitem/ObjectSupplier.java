/*
 * A javax.inject Provider whose result depends on the kind code fixed at construction. Kind 0
 * returns the target as a ServiceConnector, and kind 1 returns PlaybackState.fromState applied to
 * it. Any other kind builds a Plugin from the target Class.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediaitem;

import com.selvevik.sms.messages.text.messaging.chat.store.Plugin;
import com.selvevik.sms.messages.text.messaging.chat.connector.ServiceConnector;
import javax.inject.Provider;

public final class ObjectSupplier implements Provider {

    public final int kind;
    public final Object target;

    public ObjectSupplier(Object defaultDouble, int value) {
        kind = value;
        target = defaultDouble;
    }

    // Returns the held object, or instantiates it reflectively when it is a class.
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return (ServiceConnector) target;
            case 1:
                return PlaybackState.fromState((PlaybackState) target);
            default:
                // A target that is not a Class here, or not of the type kind 0 or 1 expects, fails
                // with ClassCastException.
                Class clazz = (Class) target;
                try {
                    return (Plugin) clazz.getConstructor(
                            new Class[]{}).newInstance(new Object[]{});
                } catch (Exception e) {
                    // Reflective failures, such as a missing public no-argument constructor or a
                    // throwing constructor, are rethrown unchecked.
                    throw new IllegalStateException(e);
                }
        }
    }


}
