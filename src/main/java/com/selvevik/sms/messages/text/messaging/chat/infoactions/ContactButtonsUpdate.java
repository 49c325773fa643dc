/*
 * Brings the contact detail screen's option rows in line with the current conversation when run as
 * a coroutine body. invoke builds a fresh instance through create and runs invokeSuspend at once.
 * invokeSuspend reads the binding, group flag, contact and conversation through
 * ContactDetailActivity's static accessors, then sets visibility, titles, icons and tints on the
 * tabOne to tabFive rows. Nothing suspends, so every update happens in one pass; since it changes
 * views, it must run on the main thread.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.OptionRowBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ProfileLayoutBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;

/**
 * Coroutine body that refreshes the option rows from the conversation's group, blocked and
 * archived state. It returns the binding rather than Unit.INSTANCE.
 */
public final class ContactButtonsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Screen whose state is read and whose views are changed; create passes it on to each new
     * instance.
     */
    public final ContactDetailActivity activity;

    public ContactButtonsUpdate(ContactDetailActivity activity, Continuation continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke takes.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactButtonsUpdate(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept; only the continuation reaches the new instance.
        return ((ContactButtonsUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so no view is touched after an error.
        kotlin.ResultKt.throwOnFailure(obj);
        ProfileLayoutBinding profileLayoutBinding = ContactDetailActivity.getBinding(activity);
        if (profileLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        OptionRowBinding optionRowBinding = profileLayoutBinding.tabFour;
        View root = optionRowBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // 0 and 8 are View.VISIBLE and View.GONE: tabFour, tabTwo and the footer show only for a
        // one-to-one conversation and take no space for a group.
        root.setVisibility(!ContactDetailActivity.isGroup(activity) ? 0 : 8);
        OptionRowBinding optionRowBinding2 = profileLayoutBinding.tabTwo;
        View root2 = optionRowBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        root2.setVisibility(!ContactDetailActivity.isGroup(activity) ? 0 : 8);
        profileLayoutBinding.footerLayout.setVisibility(!ContactDetailActivity.isGroup(activity) ? 0 : 8);
        // The card container hides when the conversation is blocked, whether or not it is a group.
        profileLayoutBinding.cardContainer.setVisibility(!ContactDetailActivity.getConversation(activity).getBlocked() ? 0 : 8);
        boolean group = ContactDetailActivity.isGroup(activity);
        MaterialButton materialButton = optionRowBinding.optionButton;
        // For a group, tabFour keeps whatever icon and title it already has; only a single contact
        // gets one chosen here.
        if (!group) {
            int length2 = ContactDetailActivity.getContact(activity).getLookupKey().length();
            TextView textView = optionRowBinding.title;
            // A non-empty lookup key makes the row an edit action; an empty key, e.g. for a number
            // with no saved contact, makes it a save action with the add-contact icon.
            if (length2 > 0) {
                materialButton.setIconResource(R.drawable.ic_contact_edit);
                textView.setText(R.string.edit);
            } else {
                materialButton.setIconResource(R.drawable.ic_add_contact);
                textView.setText(R.string.button_save);
            }
        }
        boolean archived = ContactDetailActivity.getConversation(activity).getArchived();
        OptionRowBinding archiveBinding = profileLayoutBinding.tabOne;
        TextView textView2 = archiveBinding.title;
        MaterialButton materialButton2 = archiveBinding.optionButton;
        if (archived) {
            textView2.setText(R.string.info_unarchive);
            materialButton2.setIconResource(R.drawable.main_menu_unarchive_msg);
        } else {
            textView2.setText(R.string.archive);
            materialButton2.setIconResource(R.drawable.ic_archive);
        }
        // One tint for the buttons of all five rows: red when blocked, the app theme color
        // otherwise. materialButton is tabFour's button and materialButton2 is tabOne's.
        int i = ContactDetailActivity.getConversation(activity).getBlocked() ? R.color.redColor : R.color.color_app_theme;
        optionRowBinding2.optionButton.setIconTintResource(i);
        profileLayoutBinding.tabFive.optionButton.setIconTintResource(i);
        materialButton.setIconTintResource(i);
        materialButton2.setIconTintResource(i);
        OptionRowBinding optionRowBinding3 = profileLayoutBinding.tabThree;
        MaterialButton materialButton3 = optionRowBinding3.optionButton;
        materialButton3.setIconTintResource(i);
        boolean blocked = ContactDetailActivity.getConversation(activity).getBlocked();
        TextView textView3 = optionRowBinding3.title;
        // A blocked conversation turns tabThree into unblock with the block icon; otherwise it
        // becomes delete.
        if (blocked) {
            textView3.setText(R.string.unblock);
            materialButton3.setIconResource(R.drawable.ic_block);
        } else {
            textView3.setText(R.string.delete);
            materialButton3.setIconResource(R.drawable.ic_delete_vector);
        }
        return profileLayoutBinding;
    }
}
