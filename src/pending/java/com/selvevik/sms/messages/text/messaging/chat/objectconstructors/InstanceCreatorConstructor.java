/*
 * Implements Gson's ObjectConstructor by passing a stored InstanceCreator and target Type to a
 * static ConstructorConstructor routine; index 0 picks one routine and any other index the other.
 * Whatever that routine returns is what construct returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.objectconstructors;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class InstanceCreatorConstructor implements ObjectConstructor
{
    public final InstanceCreator creator;
    public final int index;
    public final Type type;
    
    public InstanceCreatorConstructor(final InstanceCreator creator, final Type type, final int index) {
        this.index = index;
        this.creator = creator;
        this.type = type;
    }
    
    @Override
    public final Object construct() {
        // Nothing changes between calls, so each construct call passes identical arguments.
        switch (this.index) {
            default: {
                return ConstructorConstructor.OyIbF7L6XB(this.creator, this.type);
            }
            case 0: {
                return ConstructorConstructor.cWbN6pumKk(this.creator, this.type);
            }
        }
    }
}
