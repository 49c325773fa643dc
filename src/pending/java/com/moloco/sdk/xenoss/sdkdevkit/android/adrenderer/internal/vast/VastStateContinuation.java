package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.intrinsics.ObjectRef;

/**
 * Resume frame for parseSurvey. L$0 and L$1 keep two holders alive across a suspension.
 */
public final class VastStateContinuation extends ContinuationImpl {
    public ObjectRef L$0;
    public ObjectRef L$1;
    public int label;
    public Object result;

    public VastStateContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label, keeping its low bits as the resume point, then re-enters
        // parseSurvey.
        label |= Integer.MIN_VALUE;
        return VastParsing.parseSurvey(null, this);
    }
}
