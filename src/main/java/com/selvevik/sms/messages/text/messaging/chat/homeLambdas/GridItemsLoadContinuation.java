/*
 * Holds the saved state of HomeMsgActivity.loadGridItems while that loader is suspended. The
 * public fields keep the loader's in-progress values between steps, and invokeSuspend stores the
 * resume value and then re-enters the loader with this same object, so the loader can carry on
 * from its stored label.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class GridItemsLoadContinuation extends ContinuationImpl {
    
    
    public final HomeMsgActivity activity;
    
    
    public GridItemsLoadContinuation(HomeMsgActivity activity, ContinuationImpl completion) {
        super(completion);
        
        this.activity = activity;
        
        
    }
    
    public DbAction action;
    public ArrayList items;
    public Iterator iterator;
    /**
     * Step counter for the loader; OR with Integer.MIN_VALUE sets only the sign bit and keeps the
     * low bits, so a saved label 2 becomes 0x80000002 and the step survives alongside the flag.
     */
    public int label;
    public int stateIndex;
    public Object result;
    
    @Override
    public final Object invokeSuspend(Object result) {
        
        // The loader receives only the activity and this object, so the resume value has to be
        // stored here before the call.
        this.result = result;
        // Flags the call as a resumption of the suspended loader.
        this.label |= Integer.MIN_VALUE;
        return HomeMsgActivity.loadGridItems(this.activity, this);
        
    }
    
}
