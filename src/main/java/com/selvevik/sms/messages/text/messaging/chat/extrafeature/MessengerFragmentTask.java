/*
 * Action dispatcher for MessengerFragment: the code fixed at construction picks one operation each
 * time invoke runs. Codes 0, 1 and any unlisted code launch a coroutine on the main scope and
 * return before it runs. Codes 2 and 6 call static fragment helpers, and 3 and 4 toggle the llCta
 * row. Code 5 builds and returns a new ConversationObserver instead of Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.os.Handler;
import android.os.Looper;

import android.view.View;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.sync2.ConversationObserver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one of several fragment actions, selected by {@code action}.
 */
public final class MessengerFragmentTask implements Function0 {
        public final int action;
        public final MessengerFragment fragment;

        public MessengerFragmentTask(MessengerFragment messengerFragment, int i) {
            this.action = i;
            this.fragment = messengerFragment;
        }

        @Override
        public final Object invoke() {
            Unit unit = Unit.INSTANCE;
            MessengerFragment messengerFragment = this.fragment;
            switch (this.action) {
                case 0:
                    int i = MessengerFragment.MAX_HOME_SESSIONS;
                    // The null continuation is a placeholder; launch makes a bound copy of the
                    // coroutine with its own continuation when it starts it.
                    BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshContactViewModel(messengerFragment, null));
                    return unit;
                case 1:
                    int i2 = MessengerFragment.MAX_HOME_SESSIONS;
                    BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncDoneUpdate(messengerFragment, null));
                    return unit;
                case 2:
                    MessengerFragment.updateConversationIcons(messengerFragment);
                    return unit;
                case 3:
                    // Code 3 sets View.VISIBLE. Code 4 sets View.GONE, which also frees the
                    // container's layout space.
                    int i3 = MessengerFragment.MAX_HOME_SESSIONS;
                    ((HomeBinding) messengerFragment.getBinding()).contentBinding.chatScreen.llCta.setVisibility(View.VISIBLE);
                    return unit;
                case 4:
                    int i4 = MessengerFragment.MAX_HOME_SESSIONS;
                    ((HomeBinding) messengerFragment.getBinding()).contentBinding.chatScreen.llCta.setVisibility(View.GONE);
                    return unit;
                case 5:
                    int i5 = MessengerFragment.MAX_HOME_SESSIONS;
                    // Each call returns a distinct observer whose Handler is tied to the main
                    // looper, built from the fragment's sync repository and its view model's
                    // conversation repository.
                    return new ConversationObserver(new Handler(Looper.getMainLooper()), messengerFragment.getSyncRepository(), messengerFragment.getHomeViewJpModel().getConversationRepository());
                case 6:
                    MessengerFragment.dismissRateUsDialog(messengerFragment);
                    return unit;
                // Any code outside 0 to 6, such as 7 or -1, falls here and launches
                // ContactLoadCoroutine for the fragment.
                default:
                    BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactLoadCoroutine(this.fragment, null));
                    return Unit.INSTANCE;
            }
        }
    }
