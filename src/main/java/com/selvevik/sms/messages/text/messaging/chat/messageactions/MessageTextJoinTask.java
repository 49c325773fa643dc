/*
 * Coroutine body that orders the captured messages with a SwitchComparator, joins their texts into
 * one string and puts that string on the clipboard through ActivityUtils, using the view model's
 * context. A single message is copied as its own text. With several messages, the texts follow the
 * sorted order and are separated by one space. An empty list skips the loop, and the initial text
 * is copied unchanged. The body never suspends and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;
import com.selvevik.sms.messages.text.messaging.chat.sorting.SwitchComparator;

import java.util.ArrayList;
import java.util.List;

// Joins the texts of the selected messages and copies the result to the clipboard.
public final class MessageTextJoinTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList $messages;
    public final ComposeMessageViewModel $viewModel;

    public MessageTextJoinTask(ArrayList messages, ComposeMessageViewModel viewModel,
            Continuation completion) {
        super(2, completion);
        this.$messages = messages;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation
            completion) {
        return new MessageTextJoinTask($messages, $viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageTextJoinTask) create
                ((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // sortedWith returns a new list, so the captured list keeps its own order.
        List sorted = kotlin.collections.CollectionsKt.sortedWith($messages, new SwitchComparator(28));
        String text = "";
        // The one-message case takes that text directly and skips the loop.
        if (sorted.size() == 1) {
            text = ((Message) CollectionsKt.first(sorted)).getText();
        } else {
            int i = 0;
            for (Object item : sorted) {
                // i tracks the position in the sorted list, so the previous message can be read
                // with sorted.get(i - 1).
                int nextIndex = i + 1;
                // index overflow guard
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Message message = (Message) item;
                // The first text starts the string with no separator in front; for texts A, B and
                // C the result is A B C.
                if (i == 0) {
                    text = message.getText();
                } else if (((Message) sorted.get(i - 1)).compareSender(message)) {
                    text = StringFormatter.concat(text, " ", message.getText());
                } else {
                    text = StringFormatter.concat(text, " ", message.getText());
                }
                i = nextIndex;
            }
        }
        // Copied once per run, after the whole string is built.
        ActivityUtils.copyToClipboard(ComposeMessageViewModel.getContext($viewModel), text);
        return Unit.INSTANCE;
    }
}
