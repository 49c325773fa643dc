/*
 * Firebase component factory that builds a ComponentImpl from the Context taken out of the
 * component container; one shared instance is exposed because the factory keeps no state.
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ContextComponentFactory implements ComponentFactory {
    public static final ContextComponentFactory instance = new ContextComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new ComponentImpl(container.get(Context.class));
    }
}
