/*
 * Implements Gson's ObjectConstructor for a stored Type alone, delegating to one of two static
 * ConstructorConstructor routines chosen by index.
 */
package com.selvevik.sms.messages.text.messaging.chat.objectconstructors;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class TypeConstructor implements ObjectConstructor
{
    public final int index;
    public final Type type;
    
    /**
     * Parameter order here is index first, then type, unlike the sibling constructor classes.
     */
    public TypeConstructor(final int index, final Type type) {
        this.index = index;
        this.type = type;
    }
    
    @Override
    public final Object construct() {
        // Index 0 takes its own routine; all other values fall to default.
        switch (this.index) {
            default: {
                return ConstructorConstructor.R7N8DF4OVS(this.type);
            }
            case 0: {
                return ConstructorConstructor.OooO0Oo(this.type);
            }
        }
    }
}
