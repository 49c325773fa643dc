/*
 * Routes a view click to a static handler on an adapter, dialog or SDK class, passing along the
 * three objects captured when the listener was built. Only final fields are kept, so one instance
 * can sit on a view and fire any number of times, running one branch per click. The rename branch
 * is the only one that does work itself: it reads the text field and hands the text to a
 * background coroutine, so onClick returns before the rename finishes.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.view.View;

import com.applovin.impl.sdk.k;
import com.applovin.impl.y1;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.AdController;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.RecipientChipAdapter;
import com.selvevik.sms.messages.text.messaging.chat.binding2.InTransMsgItemBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.TrialBannerBinding;
import com.selvevik.sms.messages.text.messaging.chat.viewbindings.FrameBinding;
import com.selvevik.sms.messages.text.messaging.chat.drawer.GestureListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.drawer.GestureViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.models.GestureModel;
import com.selvevik.sms.messages.text.messaging.chat.rename.RenameItemCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.rename.RenameItemDialog;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicReelFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One click listener serves eight screens, and kind picks the branch. owner, firstArg and
 * secondArg must match that branch's casts, or onClick throws ClassCastException. Kind 2, the push
 * SDK's news feed link, is in the ClickListener LibraryCases file, which stays out (README).
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * This is set once at construction and tested on every click, so an instance always calls the
     * same handler.
     */
    public final int kind;
    /**
     * These three are stored as Object and cast only when a click arrives, so a wrong type passes
     * construction and fails on the first click.
     */
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Arguments arrive as owner, kind, firstArg, secondArg, which is not the field order. Since
     * all three objects are typed Object, swapping obj and obj2 still compiles.
     */
    public ClickListener(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.owner = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                y1.OooOO0o((y1)owner, (Activity)firstArg, (k)secondArg, view);
                return;
            case 1:
                // The text is read and trimmed here, on the thread that delivered the click, so
                // the coroutine gets a fixed String and does not touch the EditText later.
                String stringValue = StringUtils2.trim(((FrameBinding)owner).editText.getText().toString()).toString();
                // The coroutine is launched on the background scope with no extra context and the
                // default start. It is scheduled at once and the click handler does not wait for
                // it.
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RenameItemCoroutine((RenameItemDialog)firstArg, stringValue,
                                (AlertDialog)secondArg, null));
                return;
            case 3:
                GestureViewHolder gestureViewHolder = (GestureViewHolder)owner;
                GestureListAdapter gestureListAdapter = (GestureListAdapter)firstArg;
                GestureModel gestureModel = (GestureModel)secondArg;
                GestureListAdapter.onItemSelected(gestureViewHolder, gestureListAdapter, gestureModel);
                return;
            case 5:
                RecipientChipAdapter recipientAdapter = (RecipientChipAdapter)owner;
                Recipient recipient = (Recipient)firstArg;
                String address = (String)secondArg;
                RecipientChipAdapter.addChip(recipientAdapter, recipient, address);
                return;
            case 6:
                AdController adController = (AdController)owner;
                MmsPart mmsPart = (MmsPart)firstArg;
                TrialBannerBinding trialBannerBinding = (TrialBannerBinding)secondArg;
                AdController.onPartClicked(adController, mmsPart, trialBannerBinding);
                return;
            // Every kind without its own case reaches this branch. An unknown kind is treated as a
            // message item and fails on the cast if owner is not a MessagesAdapter.
            default:
                MessagesAdapter messagesAdapter = (MessagesAdapter)owner;
                Message inTransMsg = (Message)firstArg;
                InTransMsgItemBinding binding = (InTransMsgItemBinding)secondArg;
                MessagesAdapter.toggleExpand(messagesAdapter, inTransMsg, binding);
                return;
        }
    }
}
