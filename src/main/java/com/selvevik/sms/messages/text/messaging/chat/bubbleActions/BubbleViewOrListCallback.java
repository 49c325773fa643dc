/*
 * One Function1 class serves two activity callbacks by kind. Kind 0 forwards a clicked view to
 * onViewClicked. Any other kind takes an ArrayList, copies its contents into the activity's
 * message list and launches BubbleListRefresher on the main scope to show it.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Single class implementing Function1, but with a switch to dispatch to multiple lambdas
public final class BubbleViewOrListCallback implements Function1 {
    public final int kind;
    public final MessagesBubbleMsgActivity activity;

    public BubbleViewOrListCallback(MessagesBubbleMsgActivity messagesBubbleMsgActivity, int i) {
        this.kind = i;
        this.activity = messagesBubbleMsgActivity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                View clickedIcon = (View) object;
                MessagesBubbleMsgActivity.onViewClicked(this.activity, clickedIcon);
                return unit;
            default:
                ArrayList items = (ArrayList) object;
                MessagesBubbleMsgActivity messagesBubbleMsgActivity = this.activity;
                // Clear then addAll keeps the same list object, so anything holding getMessageList
                // sees the new contents; if items is the activity's own list, clear empties it
                // first and the result is empty.
                MessagesBubbleMsgActivity.getMessageList(messagesBubbleMsgActivity).clear();
                MessagesBubbleMsgActivity.getMessageList(messagesBubbleMsgActivity).addAll(items);
                // The adapter is refreshed in a launched coroutine, so this returns before the
                // adapter sees the new list.
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BubbleListRefresher(messagesBubbleMsgActivity, null));
                return unit;
        }
    }
}
