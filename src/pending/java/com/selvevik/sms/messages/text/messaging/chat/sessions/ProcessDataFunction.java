/*
 * Adapts ProcessDataManagerImpl to a Kotlin no-argument function, so code expecting a Function0
 * can compute a value from the manager when invoked; index 0 and any other index map to two
 * different static routines whose result invoke returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.sessions;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import kotlin.jvm.functions.Function0;

public final class ProcessDataFunction implements Function0
{
    public final int index;
    public final ProcessDataManagerImpl manager;
    
    public ProcessDataFunction(final ProcessDataManagerImpl manager, final int index) {
        this.index = index;
        this.manager = manager;
    }
    
    @Override
    public final Object invoke() {
        final int index = this.index;
        final ProcessDataManagerImpl manager = this.manager;
        // Only 0 is special; every other index shares the default routine.
        switch (index) {
            default: {
                return ProcessDataManagerImpl.HISPj7KHQ7(manager);
            }
            case 0: {
                return ProcessDataManagerImpl.Wja3o2vx62(manager);
            }
        }
    }
}
