/*
 * Adapts a one-argument Kotlin function call to one of several ComposeMsgActivity actions,
 * choosing the action by the kind fixed at construction. Each instance holds a Function0 callback
 * and the activity. For most kinds, invoke hands both to the chosen activity method. For kinds 1
 * to 3 it runs the callback itself and then reloads messages. The argument is a Long for every
 * kind except 0 and 4, which take a String.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class ComposeActionRouter implements Function1
{
    public final int kind;
    public final Function0 callback;
    public final ComposeMsgActivity activity;

    public ComposeActionRouter(Function0 function0, ComposeMsgActivity composeMsgActivity, int kind)
    {
        this.kind = kind;
        this.callback = function0;
        this.activity = composeMsgActivity;
    }

    /**
     * Returns Unit for every kind. A Java switch matches by value, so placing default above cases
     * 3 to 0 does not change dispatch: default is reached only for kinds other than 0 to 6.
     */
    public final Object invoke( Object object)
    {
        switch (kind) {
            // For kinds 6, 5 and the default, the getClass call on the cast value runs before the
            // activity method. A null argument throws NullPointerException and a non-Long throws
            // ClassCastException. The value itself is not passed on.
            case 6: {
                ((Long) object).getClass();
                ComposeMsgActivity.onDismiss(callback, activity);
                break;
            }
            case 5: {
                ((Long) object).getClass();
                ComposeMsgActivity.onAttach(callback, activity);
                break;
            }
            case 4: {
                ComposeMsgActivity.applyOtp(callback, activity, (String)object);
                break;
            }
            default: {
                ((Long) object).getClass();
                ComposeMsgActivity.onOptionChosen(callback, activity);
                break;
            }
            case 3: {
                long l2 = ((Long) object).longValue();
                int n1 = ComposeMsgActivity.REQUEST_CODE;
                // The callback runs before the reload, so anything it changes is already in place
                // when loadMessages runs. Kinds 1, 2 and 3 behave identically.
                callback.invoke();
                activity.loadMessages(l2);
                break;
            }
            case 2: {
                long l2 = ((Long) object).longValue();
                int n2 = ComposeMsgActivity.REQUEST_CODE;
                callback.invoke();
                activity.loadMessages(l2);
                break;
            }
            case 1: {
                long l2 = ((Long) object).longValue();
                int n3 = ComposeMsgActivity.REQUEST_CODE;
                callback.invoke();
                activity.loadMessages(l2);
                break;
            }
            case 0: {
                ComposeMsgActivity.handleDraftText(callback, activity, (String)object);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
