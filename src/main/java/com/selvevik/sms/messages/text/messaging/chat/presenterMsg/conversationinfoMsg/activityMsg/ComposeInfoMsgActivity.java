/*
 * Shows and edits the details of one message thread. onCreate reads the thread id, builds a
 * RecyclerView in code and gives ConversationInfoAdapter a set of callbacks.
 * refreshConversationInfo then launches LoadConversationInfoTask on the background scope with the
 * thread id and the shared recipients list. Item lists that reach onItemsLoaded are copied into
 * the adapter. Rename, block, archive and delete go through the view model or SmsRepository, and
 * then either reload the rows or finish with RESULT_OK and the static headerTitle in the "title"
 * extra.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.conversationinfo.ConversationInfoAdapter;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.ActivityFinishAction;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.ComposeInfoAction;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.ComposeInfoConsumer;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.LoadConversationInfoTask;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.RecipientActionHandler;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.viewmodelMsg.ConversationInfoMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Conversation info: the thread's recipients, its settings (name, archive, block, delete) and its
 * media, shown through ConversationInfoAdapter. Started with the "threadId" extra.
 */
@AndroidEntryPoint
public final class ComposeInfoMsgActivity extends Hilt_ComposeInfoMsgActivity {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int requestCode = 0;
    /** The title the adapter shows last; handed back to the thread screen when this one closes. */
    public static String headerTitle = "";
    public static boolean isSyncing;

    @Inject public AppPreferences attachmentCache;
    @Inject public SmsRepository smsRepository;
    @Inject public SyncRepository syncRepository;
    @Inject public HomeMsgViewModel homeMsgViewModel;
    @Inject public PermissionChecker permissionChecker;
    @Inject public ConversationInfoMsgViewModel conversationInfoViewModel;

    /**
     * Zero when the intent carries no threadId; observeThread and markThreadRead may replace it
     * later.
     */
    private long threadId;
    private Conversation conversation;
    /**
     * Each LoadConversationInfoTask gets this same list, so updateRecipients fills it in place
     * rather than swapping in a new list.
     */
    private final ArrayList<Recipient> recipients = new ArrayList<>();
    private ConversationInfoAdapter conversationInfoMsgAdapter;
    /**
     * Null until getContactObserver first runs; onDestroy unregisters it only in that case.
     */
    private ContentObserver contactObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        threadId = getIntent().getLongExtra("threadId", 0L);
        // Back presses go to ActivityFinishAction in mode 0; handleComposeInfoClick routes through
        // the same dispatcher.
        getOnBackPressedDispatcher().addCallback(this, new ActivityFinishAction(this, 0));
        // The content view is a bare list built in code and passed straight to setContentView.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's callbacks are positional; the first one places a phone call to the tapped
        // address.
        conversationInfoMsgAdapter = new ConversationInfoAdapter(this,
                address -> { TelephonyIntentsKt.makePhoneCall(this, address, false); return Unit.INSTANCE; },
                new RecipientActionHandler(this, 0),
                new ComposeInfoAction(this, 0),
                new RecipientActionHandler(this, 1),
                // Add/edit contact: the contact's details; a group name tap: the rename dialog (ComposeInfoAction 3).
                id -> { startActivity(new Intent(this, ContactDetailActivity.class).putExtra("threadId", threadId)); return Unit.INSTANCE; },
                name -> { ((android.app.Dialog) new ComposeInfoAction(this, 3).invoke()).show(); return Unit.INSTANCE; },
                new ComposeInfoConsumer(this, 4),
                () -> { performDefaultAction(this); return Unit.INSTANCE; },
                new ComposeInfoConsumer(this, 5),
                new ComposeInfoConsumer(this, 6),
                new ComposeInfoAction(this, 2),
                new ComposeInfoConsumer(this, 9));
        list.setAdapter(conversationInfoMsgAdapter);
        setContentView(list);
        // The first load starts once the adapter and the list are in place.
        refreshConversationInfo(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops change callbacks from reloading a finished
        // activity.
        if (contactObserver != null) {
            getContentResolver().unregisterContentObserver(contactObserver);
        }
        super.onDestroy();
    }

    public static long getThreadId(ComposeInfoMsgActivity activity) { return activity.threadId; }
    public final long getThreadId() { return threadId; }
    public static String getConversationTitle() { return headerTitle; }
    public static ConversationInfoAdapter getConversationInfoMsgAdapter(ComposeInfoMsgActivity activity) { return activity.conversationInfoMsgAdapter; }
    public final ConversationInfoMsgViewModel getViewModel() { return conversationInfoViewModel; }
    public final SmsRepository getConversationRepo() { return smsRepository; }
    public final AppPreferences getPrefs() { return attachmentCache; }

    /** Re-reads the thread's info from the store when a contact changes. */
    public final ContentObserver getContactObserver() {
        if (contactObserver == null) {
            // A handler on the main looper makes onChange run on the main thread, and each change
            // starts a full reload.
            contactObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange) {
                    refreshConversationInfo(ComposeInfoMsgActivity.this);
                }
            };
        }
        return contactObserver;
    }

    public static void refreshConversationInfo(ComposeInfoMsgActivity activity) {
        // This reloads the activity's current threadId, with ComposeInfoConsumer in mode 12 as the
        // receiver.
        reloadConversation(activity, activity.threadId, new ComposeInfoConsumer(activity, 12));
    }

    /** Builds the info rows of the thread in the background and hands them to the callback. */
    public static void reloadConversation(ComposeInfoMsgActivity activity, long threadId, Function1 callback) {
        // Each call launches its own task on the background scope with the current recipients
        // list.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoadConversationInfoTask(activity, threadId, activity.recipients, callback).invoke());
    }

    /**
     * This is the same load as reloadConversation, for any thread id and any callback.
     */
    public static void lookupThread(ComposeInfoMsgActivity activity, long threadId, Function1 callback) {
        reloadConversation(activity, threadId, callback);
    }

    public static void observeThread(ComposeInfoMsgActivity activity, Long threadId) {
        // Switching the thread id also reloads the rows for the new thread.
        activity.threadId = threadId;
        refreshConversationInfo(activity);
    }

    public static void updateRecipients(ComposeInfoMsgActivity activity, List list) {
        // The list is cleared and refilled in place, then reloaded, so the next task sees the new
        // recipients.
        activity.recipients.clear();
        activity.recipients.addAll(list);
        refreshConversationInfo(activity);
    }

    public static void updateParticipants(ComposeInfoMsgActivity activity, List list) {
        updateRecipients(activity, list);
    }

    public static void onItemsLoaded(ComposeInfoMsgActivity activity, List items) {
        // The items are copied into a fresh ArrayList, so the adapter does not keep the caller's
        // list.
        activity.conversationInfoMsgAdapter.setData(new ArrayList(items));
    }

    public static void onItemsUpdated(ComposeInfoMsgActivity activity, List items) {
        onItemsLoaded(activity, items);
    }

    public static void onPinnedMedia(ComposeInfoMsgActivity activity, List items) {
        onItemsLoaded(activity, items);
    }

    public static void markThreadRead(ComposeInfoMsgActivity activity, Long threadId) {
        // This only records the thread id; unlike observeThread, it does not reload.
        activity.threadId = threadId;
    }

    /** Opens the thread with this address (or starts one). */
    public static void onAddressClicked(ComposeInfoMsgActivity activity, String address) {
        // The store is read off the main thread (Room refuses it); getAddressId is the thread of the address.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> {
            // The id is looked up on the background thread, then openConversation is posted back
            // to the UI thread with that id and the address.
            long id = activity.smsRepository.getAddressId(address);
            activity.runOnUiThread(() -> TelephonyIntentsKt.openConversation(activity, id, null, 0L, false, null, false, false, false,
                    address, new ArrayList(), new java.util.HashMap(), false));
            return Unit.INSTANCE;
        });
    }

    public final void handleRecipientAction(String address, Recipient recipient) {
        // The thread is chosen from the address alone.
        onAddressClicked(this, address);
    }

    public static void openContact(ComposeInfoMsgActivity activity, String lookupKey) {
        TelephonyIntentsKt.viewContact(activity, lookupKey);
    }

    public static void renameConversation(ComposeInfoMsgActivity activity, String title) {
        // The title is set before the update so that finishAfterAction hands the new one back;
        // headerTitle is static and keeps the last value set by any instance in the process.
        headerTitle = title;
        activity.conversationInfoViewModel.updateTitle(activity.threadId, title);
        refreshConversationInfo(activity);
    }

    /**
     * Blocks or unblocks the thread (SmsRepository.markAll sets the blocked flag): the adapter hands over the
     * thread's current state, which the tap flips, off the main thread.
     */
    public static void onBlockChanged(ComposeInfoMsgActivity activity, Boolean blocked) {
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(activity.threadId);
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> {
            // Worked case: the adapter passes blocked true, so markAll gets false and the thread
            // is unblocked; passing false blocks it.
            activity.smsRepository.markAll(ids, !blocked);
            // The reload is posted to the UI thread only after markAll returns, so the rows show
            // the new state.
            activity.runOnUiThread(() -> refreshConversationInfo(activity));
            return Unit.INSTANCE;
        });
    }

    /** Archive. */
    public static void performAction1(ComposeInfoMsgActivity activity) {
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(activity.threadId);
        // The view model archives the thread and the screen closes at once.
        activity.conversationInfoViewModel.setArchived(ids, true);
        finishAfterAction(activity);
    }

    /** Delete. */
    public static void performAction2(ComposeInfoMsgActivity activity) {
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(activity.threadId);
        // The view model and the app's store both delete the thread; the store delete runs in the
        // background, and the screen finishes without waiting for it.
        activity.conversationInfoViewModel.deleteThreads(ids);
        deleteStoredThread(activity.smsRepository, activity.threadId);
        finishAfterAction(activity);
    }

    /** Removes the thread's messages and row from the app's store too (home lists the store), off the main thread. */
    public static void deleteStoredThread(SmsRepository repository, long threadId) {
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> {
            // The second argument is passed as null.
            repository.deleteConversationGroup(threadId, null);
            return Unit.INSTANCE;
        });
    }

    /** Opens the thread's notification settings. */
    public static void performDefaultAction(ComposeInfoMsgActivity activity) {
        activity.startActivity(new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
    }

    public static void handleComposeInfoClick(ComposeInfoMsgActivity activity) {
        // Going through the dispatcher runs the registered back callback instead of finishing
        // directly.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static void finishAfterAction(ComposeInfoMsgActivity activity) {
        // The title extra is "" until some instance sets headerTitle through renameConversation.
        activity.setResult(RESULT_OK, new Intent().putExtra("title", headerTitle));
        activity.finish();
    }
}
