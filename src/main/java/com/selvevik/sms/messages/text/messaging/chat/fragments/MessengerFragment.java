/*
 * Shows the home screen's conversation list as a custom view that the home activity attaches, and
 * handles its pinning, archiving, read marking, deletion, category filter and drawer. Each load
 * reads every conversation from the store on the IO dispatcher, drops blocked ones into
 * conversationList on the main thread, and filterConversations hands the adapter the rows of the
 * current mode for the category filter to narrow. Selection actions write to the store through the
 * home view model and then update conversationList in memory, either at once or, for deletes, once
 * the store reports back. setPopupMenuBinding must run before onActivityAttached, and
 * onActivityAttached before anything that reaches the binding or the adapter. The static flags are
 * shared by every instance and outlive a detached panel.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeScreenPartsKt;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg.StarredMsgActivity;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository;
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel;
import com.selvevik.sms.messages.text.messaging.chat.backup.RestoreCallback;
import com.selvevik.sms.messages.text.messaging.chat.api.RateUsEvent;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatScreenBinding2;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeScreenPopupMenuBinding;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationFilter;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.NavMenuAdapter;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActiveConversationManager;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeMarker;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.MessengerClickListener;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.MessengerConversationCallback;
import com.google.gson.JsonObject;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.CallbackLambda;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.MessengerFragmentAction;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.MessengerFragmentTask;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.MessengerInjectableView;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.MessengerListAction;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.viewmodelMsg.ContactMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.ratingexit.RatingExitDialog;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.modelMsg.NavigationItemMsgModel;
import com.selvevik.sms.messages.text.messaging.chat.swipe.ThemeManager;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * The home conversation list. A view inside the home screen (injected through the view component),
 * holding the conversations of the store, the category filter, the selection mode and the list
 * actions: pin, archive, mark read and delete.
 */
@AndroidEntryPoint
public final class MessengerFragment extends MessengerInjectableView implements HomeMarker {
    public static final int MAX_HOME_SESSIONS = 3;

    /** Category shown by the filter: 0 is all conversations, the others are message categories. */
    private static final int CATEGORY_ALL = 0;

    /**
     * Public and static, so any code in the process can mark a contact sync as running;
     * isSyncInProgress reports true while this flag or syncRunning is set.
     */
    public static boolean syncingInContactProcess;
    /**
     * Set to true only by finishSync or through setConversationsLoaded, and never read back in
     * this class.
     */
    private static boolean conversationsLoaded;
    /**
     * Static selection-mode flag. While it is true a tap on a row toggles that row's selection
     * instead of opening the conversation. selectAllConversations sets it and clearSelection
     * resets it.
     */
    private static boolean selectionToolbar;
    /**
     * Static copy of syncingInProcess. setSyncingInProcess writes both, so the static checks can
     * see a sync without holding a panel.
     */
    private static boolean syncRunning;

    // Field names follow the component that sets them (ViewInjectorImpl.injectMessengerFragment);
    // the getters carry the names that the callers read.
    @Inject public PermissionChecker permissionChecker;
    @Inject public HomeMsgViewModel messageProcessor;
    @Inject public AppPreferences systemIntegrator;
    @Inject public RestoreCallback channelRegistryState;
    @Inject public SyncRepository appRequirementProcessor;
    @Inject public ContactMsgViewModel messengerDataSource;
    @Inject public Dispatcher messageHub;
    @Inject public SubscriptionRepository smsRequestProcessor;
    @Inject public ActiveConversationManager configNetworkDebugInfo;
    @Inject public ThemeManager costTrackerService;
    @Inject public DateFormatter pushTokenOnReceivedCallback;
    @Inject public MessageSender sessionManager;
    @Inject public ApiViewmodel smsRetrieverDetectorState;

    /**
     * Every unblocked conversation from the last store read, archived and not. Rows are never
     * shown from it directly: filterConversations builds the adapter's list from it, and it is
     * changed only on the main thread.
     */
    private final ArrayList<Conversation> conversationList = new ArrayList<>();
    private final ArrayList<Conversation> conversationListTemp = new ArrayList<>();
    /**
     * Null until onActivityAttached builds it, which is why the methods that can run earlier check
     * it first.
     */
    private ConversationListAdapter conversationNewAdapter;
    private NavMenuAdapter navMenuMsgAdapter;
    /**
     * The category index. filterConversations hands it to ConversationFilter as text, so category
     * 2 is filtered with "2".
     */
    private int selectCatPos = CATEGORY_ALL;
    private boolean archiveMode;
    /**
     * Changed in memory by the archive and unarchive paths and never allowed below zero. It is
     * handed to the drawer adapter only when setupNavMenuAdapter builds it.
     */
    private int archiveCount;
    private int messageCount;
    /**
     * The id of the conversation last opened from the list. It stays 0 until a row is opened, and
     * markThreadRead looks it up.
     */
    private long threadId;
    private boolean threadOpened;
    private boolean threadVisited;
    public boolean syncingInProcess;
    private ContentObserver contactsObserver;
    private Dialog rateUsDialog;
    private boolean searching;
    /** Set from the bubble-dismiss event while a conversation bubble is dismissed; a new conversation clears it. */
    public boolean bubbleDismiss;
    /** Whether the app is the default SMS app as last reported; cleared when the request is shown again. */
    public boolean setAsDefault;
    /** The home activity's dialog listener: this panel while it is attached to the activity. */
    private HomeMarker onDefaultDialogListener;
    /** The x of the touch that started the current gesture, -1 when none is recorded. */
    public int touchDownX = -1;
    /** Set while the panel is handed to the activity's drag; cleared when the touch state resets. */
    public boolean ignoreTouches;
    /** The home screen's popup menu, set by the activity once the panel is bound. */
    private HomeScreenPopupMenuBinding popupMenuBinding;
    /** The selection menu's more-menu: the popup menu binding's view, shown under iv_more_menu. */
    private PopupWindow moreMenu;

    /**
     * The two-argument view constructor, which layout inflation calls for this view.
     */
    public MessengerFragment(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final PermissionChecker getPermissionManager() { return permissionChecker; }
    public final HomeMsgViewModel getHomeViewJpModel() { return messageProcessor; }
    public final AppPreferences getAppPrefs() { return systemIntegrator; }
    public final SyncRepository getSyncRepository() { return appRequirementProcessor; }
    public final ContactMsgViewModel getContactJpViewModel() { return messengerDataSource; }
    public final Dispatcher getNotificationManager() { return messageHub; }
    public final ActiveConversationManager getActiveConversationManager() { return configNetworkDebugInfo; }
    public final MessageSender getSendMessage() { return sessionManager; }
    public final ApiViewmodel getApiViewmodel() { return smsRetrieverDetectorState; }

    public final ArrayList<Conversation> getConversationList() { return conversationList; }
    public final ArrayList<Conversation> getConversationListTemp() { return conversationListTemp; }
    public final ConversationListAdapter getConversationNewAdapter() { return conversationNewAdapter; }
    public final NavMenuAdapter getNavMenuMsgAdapter() { return navMenuMsgAdapter; }
    public final int getSelectCatPos() { return selectCatPos; }
    public final boolean isArchiveMode() { return archiveMode; }
    public final int getArchiveCount() { return archiveCount; }
    public final void setArchiveCount(int count) { archiveCount = count; }
    public final long getThreadId() { return threadId; }
    public final boolean getSyncingInProcess() { return syncingInProcess; }
    /**
     * Writes the instance flag and the static copy together so they never disagree.
     */
    public final void setSyncingInProcess(boolean value) { syncingInProcess = value; syncRunning = value; }
    public final String getString(int resId) { return getResources().getString(resId); }

    public static boolean getSyncingInContactProcess() { return syncingInContactProcess; }
    public static void setSyncingInContactProcess(boolean value) { syncingInContactProcess = value; }
    public static void setConversationsLoaded(boolean value) { conversationsLoaded = value; }
    public static boolean isSelectionToolbar() { return selectionToolbar; }
    /**
     * True while either the conversation sync or the contact sync is running.
     */
    public static boolean isSyncInProgress() { return syncRunning || syncingInContactProcess; }
    public static boolean isSyncRunning() { return syncRunning; }
    public static int getMessageCount(MessengerFragment fragment) { return fragment.messageCount; }
    public static void setMessageCount(int count, MessengerFragment fragment) { fragment.messageCount = count; }
    public static boolean isThreadOpened(MessengerFragment fragment) { return fragment.threadOpened; }
    public static boolean isThreadVisited(MessengerFragment fragment) { return fragment.threadVisited; }

    @Override
    public void onActivityAttached(HomeMsgActivity activity) {
        // The activity and the binding must be in place first, because home() and the listeners
        // below read them.
        setActivity(activity);
        onDefaultDialogListener = this;
        // Binds the home layout onto this view itself, and home() casts this binding from then on.
        setBinding(HomeBinding.bind(this));
        // The adapter starts empty and is filled when the first load below calls back. The
        // numbered callbacks are how the adapter reports row taps, swipes and other events back to
        // this panel.
        conversationNewAdapter = new ConversationListAdapter(activity, new ArrayList<>(), getAppPrefs(),
                pushTokenOnReceivedCallback, new MessengerFragmentAction(this, 5),
                new MessengerConversationCallback(this, 0), new MessengerFragmentTask(this, 2),
                new MessengerConversationCallback(this, 1), new MessengerFragmentAction(this, 1), false);
        home().contentBinding.chatScreen.rcInlineSuggest.setLayoutManager(new LinearLayoutManager(activity));
        home().contentBinding.chatScreen.rcInlineSuggest.setAdapter(conversationNewAdapter);
        home().contentBinding.chatScreen.fabTemplate.setOnClickListener(new MessengerClickListener(this, 5));
        // The selection menu (cl_menu_select): iv_pin and iv_unpin, iv_archive, iv_unarchive, iv_delete,
        // and iv_more_menu's popup with its read entry (ChatScreenBinding2 holds them under its own names).
        ChatScreenBinding2 chat = home().contentBinding.chatScreen;
        // Two views are given code 17, so both trigger the same action.
        chat.ivPhotoBottomRight.setOnClickListener(new MessengerClickListener(this, 17));
        chat.ivSquare2.setOnClickListener(new MessengerClickListener(this, 17));
        chat.ivAppIcon.setOnClickListener(new MessengerClickListener(this, 18));
        chat.ivSquare1.setOnClickListener(new MessengerClickListener(this, 19));
        chat.ivAppIcon2.setOnClickListener(new MessengerClickListener(this, 21));
        // Reads popupMenuBinding, so the activity must call setPopupMenuBinding before it attaches
        // the panel. The last argument makes the window focusable.
        moreMenu = new PopupWindow(popupMenuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Opens the more-menu as a drop-down under the tapped more button.
        chat.ivPhotoBottomLeft.setOnClickListener(v -> moreMenu.showAsDropDown(v));
        popupMenuBinding.read.setOnClickListener(new MessengerClickListener(this, 20));
        // The more-menu's settings, starred and scheduled entries, the top bar's drawer (iv_drawer_menu) and search (iv_search)
        // buttons, and the category title's popup (cases 22 to 27 of MessengerClickListener).
        popupMenuBinding.menuSetting.setOnClickListener(v -> { moreMenu.dismiss(); HomeScreenPartsKt.onTopMenuSettingsClicked(this); });
        // The starred entry is found by its view id in the inflated menu, not through a binding
        // field.
        popupMenuBinding.getRoot().findViewById(R.id.menu_starred).setOnClickListener(v -> { moreMenu.dismiss(); openStarred(); });
        popupMenuBinding.menuScheduled.setOnClickListener(v -> { moreMenu.dismiss(); getActivity().startActivity(new Intent(getActivity(), ScheduleMsgActivity.class)); });
        chat.ivClose.setOnClickListener(new MessengerClickListener(this, 11));
        chat.ivSingle.setOnClickListener(new MessengerClickListener(this, 6));
        // Tapping the category title opens the category popup anchored to the title.
        chat.tvCardTitle.setOnClickListener(this::showCategoryMenu);
        // The first load; its callback, action 9, receives the copy of the unblocked
        // conversations.
        applyConversationList(this, new MessengerFragmentAction(this, 9));
    }

    @Override
    public void onDetached() {
        // Unregisters while the activity is still set. After setActivity(null) the null check
        // would skip this and the observer would stay registered.
        if (contactsObserver != null && getActivity() != null) {
            getActivity().getContentResolver().unregisterContentObserver(contactsObserver);
            // Cleared so a later registerContactsObserver can register a fresh observer.
            contactsObserver = null;
        }
        onDefaultDialogListener = null;
        setActivity(null);
    }

    @Override
    public void setLoading(boolean loading) {
        // INVISIBLE keeps the list's space in the layout while loading, so the screen does not
        // jump when the rows come back.
        home().contentBinding.chatScreen.rcInlineSuggest.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The binding set in onActivityAttached, cast to the home layout. Calls made before attaching
     * get null here.
     */
    private HomeBinding home() {
        return (HomeBinding) getBinding();
    }

    /**
     * Reads the conversations of the store into the list and hands them to the callback, which shows
     * those of the current mode. The store is read on the IO dispatcher (Room refuses the main
     * thread) and the callback runs on the main thread, which draws the list.
     */
    public static void applyConversationList(MessengerFragment fragment, Function1 callback) {
        // The handler is bound to the main looper so the result is applied on the UI thread,
        // whichever thread called this method.
        Handler main = new Handler(Looper.getMainLooper());
        // The store is read on an IO thread, dispatched without a coroutine.
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            List list = fragment.getHomeViewJpModel().getConversationRepository().getAllConversationsList();
            main.post(() -> {
                // Cleared and refilled inside the main-thread post, so conversationList is only
                // ever changed on the UI thread.
                fragment.conversationList.clear();
                // If the store returns null, the list stays empty and the callback still runs with
                // an empty copy.
                if (list != null) {
                    // Blocked conversations stay out of the home lists (the blocking screen lists them).
                    for (Object conversation : list) if (!((Conversation) conversation).getBlocked()) fragment.conversationList.add((Conversation) conversation);
                }
                // The callback gets a copy, so later changes to conversationList do not change
                // what it holds. For example, five stored conversations with one blocked give four
                // entries here and in the copy.
                callback.invoke(new ArrayList<Conversation>(fragment.conversationList));
            });
        });
    }

    /**
     * Same load as the first one, but its result goes to action 10.
     */
    public static void reloadInbox(MessengerFragment fragment) {
        applyConversationList(fragment, new MessengerFragmentAction(fragment, 10));
    }

    /** Shows the conversations of the current mode (inbox or archive) through the category filter. */
    public final void filterConversations() {
        // Before the panel is attached there is no adapter and nothing to show.
        if (conversationNewAdapter == null) {
            return;
        }
        ArrayList<Conversation> shown = new ArrayList<>();
        for (Conversation conversation : conversationList) {
            // Keeps rows whose archived flag equals the mode. In the inbox, four conversations
            // with one archived give three rows; in the archive, only that one.
            if (conversation.getArchived() == archiveMode) {
                shown.add(conversation);
            }
        }
        conversationNewAdapter.setConversationList(shown);
        // The category filter then narrows the adapter's rows, and its result arrives in
        // updateEmptyState$lambda$98.
        new ConversationFilter(conversationNewAdapter).filter(String.valueOf(selectCatPos));
    }

    /** Redraws the list after the home screen changed the conversations in place. */
    public final void refreshList() {
        filterConversations();
    }

    /** Picks the category shown: 0 for all, otherwise a message category. */
    public final void selectCategory(int position) {
        selectCatPos = position;
        filterConversations();
    }

    public final void setArchiveMode(boolean archive) {
        archiveMode = archive;
        // The selection is cleared first, so rows picked in one mode are not still selected in the
        // other.
        clearSelection();
        filterConversations();
    }

    public final void clearSelection() {
        // Leaving selection mode also re-enables the panel's horizontal-drag hand-off.
        selectionToolbar = false;
        ignoreTouches = false;
        if (conversationNewAdapter != null) {
            // updateSelection selects every row shown: the cleared selection is only redrawn.
            conversationNewAdapter.getSelectedConversationList().clear();
            conversationNewAdapter.notifyDataSetChanged();
        }
    }

    private ArrayList<Conversation> selected() {
        // A copy, because clearSelection empties the adapter's own list while the actions still
        // loop over the chosen rows. Before the panel is attached the result is empty.
        return conversationNewAdapter == null ? new ArrayList<>()
                : new ArrayList<>(conversationNewAdapter.getSelectedConversationList());
    }

    /** Pins the selected conversations, or unpins them when all are pinned already. */
    public final void pinSelected() {
        ArrayList<Conversation> chosen = selected();
        // Starts false for an empty selection, so nothing counts as all pinned. Any unpinned row
        // turns it false.
        boolean allPinned = !chosen.isEmpty();
        for (Conversation conversation : chosen) {
            allPinned &= conversation.getPinned();
        }
        // The flag goes to the store as computed, and the rows in memory take its opposite. For
        // example, two pinned rows and one unpinned one give false, and all three become pinned.
        // Three pinned rows give true, and all three are unpinned.
        getHomeViewJpModel().setConversationsPinned(chosen, allPinned);
        for (Conversation conversation : chosen) {
            conversation.setPinned(!allPinned);
        }
        clearSelection();
        filterConversations();
    }

    public final void archiveSelected() {
        ArrayList<Conversation> chosen = selected();
        // Archiving passes false, as the swipe and call-end paths do. The in-memory update runs at
        // once, without waiting for the store.
        getHomeViewJpModel().archiveConversations(chosen, false);
        new MessengerListAction(this, chosen, 1).invoke();
    }

    public final void unarchiveSelected() {
        ArrayList<Conversation> chosen = selected();
        // Unarchiving passes true, as the undo path does.
        getHomeViewJpModel().archiveConversations(chosen, true);
        new MessengerListAction(this, chosen, 4).invoke();
    }

    /** Deletes the selected conversations from the store; the list drops them once that is done. */
    public final void deleteSelected() {
        ArrayList<Conversation> chosen = selected();
        // Notifications of the rows being deleted are cancelled before the store is asked to
        // delete them.
        for (Conversation conversation : chosen) {
            dismissNotification(conversation.getId(), false);
        }
        // Unlike archive and read, the list only changes when the store calls back with the list
        // action.
        getHomeViewJpModel().deleteConversations(getActivity(), chosen, new MessengerListAction(this, chosen, 0));
    }

    public final void markSelectedRead() {
        ArrayList<Conversation> chosen = selected();
        // The store write runs on an IO thread while the rows in memory are marked read at once,
        // so the two are not ordered.
        markReadInStore(chosen);
        new MessengerListAction(this, chosen, 3).invoke();
    }

    private static void setArchived(MessengerFragment fragment, ArrayList<Conversation> list, boolean archived) {
        // Flipping the flag is enough to move the rows. The refilter that follows drops them from
        // the current mode, because filterConversations compares this flag with archiveMode.
        for (Conversation conversation : list) {
            conversation.setArchived(archived);
        }
        fragment.clearSelection();
        fragment.filterConversations();
    }

    public static void archiveConversations$lambda$222(MessengerFragment fragment, ArrayList<Conversation> list) {
        setArchived(fragment, list, true);
        // Grows by the number of rows, so archiving three conversations adds 3 to the drawer's
        // count.
        fragment.archiveCount += list.size();
    }

    public static void unarchiveConversations$lambda$224(MessengerFragment fragment, ArrayList<Conversation> list) {
        setArchived(fragment, list, false);
        // Kept at zero or more. A count of 2 with three rows unarchived gives 0, not -1.
        fragment.archiveCount = Math.max(0, fragment.archiveCount - list.size());
    }

    /** Runs once the store has deleted the conversations: drops them from the list on the main thread. */
    public static void deleteConversations$lambda$220(MessengerFragment fragment, ArrayList<Conversation> list) {
        // post queues the removal on this view's UI thread, so conversationList is changed there
        // like in every other list update.
        fragment.post(new Runnable() {
            @Override
            public void run() {
                removeConversations$lambda$226(fragment, list);
            }
        });
    }

    public static void removeConversations$lambda$226(MessengerFragment fragment, ArrayList<Conversation> list) {
        // Removes by Conversation's equals, so only rows equal to the deleted ones leave the list.
        fragment.conversationList.removeAll(list);
        fragment.clearSelection();
        fragment.filterConversations();
    }

    public static void markConversationsRead$lambda$230(MessengerFragment fragment, ArrayList<Conversation> list) {
        for (Conversation conversation : list) {
            conversation.setUnread(false);
            // The read rows also lose their notifications.
            fragment.dismissNotification(conversation.getId(), true);
        }
        fragment.clearSelection();
        fragment.filterConversations();
    }

    /** Marks the thread last opened from the list as read. */
    public final void markThreadRead() {
        // With no thread opened yet threadId is 0. When no row has that id nothing happens;
        // otherwise only the first match is marked.
        for (Conversation conversation : conversationList) {
            if (conversation.getId() == threadId) {
                ArrayList<Conversation> one = new ArrayList<>();
                one.add(conversation);
                markReadInStore(one);
                markConversationsRead$lambda$230(this, one);
                return;
            }
        }
    }

    /** Marks the conversations read in the store on the IO dispatcher (Room refuses the main thread). */
    private void markReadInStore(ArrayList<Conversation> conversations) {
        // The activity is captured here on the calling thread, so the IO block does not ask for it
        // later, when the panel may already be detached.
        HomeMsgActivity activity = getActivity();
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE,
                () -> getHomeViewJpModel().markConversationsRead(activity, conversations, false));
    }

    public final void dismissNotification(long conversationId, boolean read) {
        if (getActivity() != null) {
            // The notification id is the conversation id narrowed to int. Nothing happens while
            // the panel is detached.
            androidx.core.app.NotificationManagerCompat.from(getActivity()).cancel((int) conversationId);
        }
    }

    public static void onConversationClicked(MessengerFragment fragment, Conversation conversation) {
        openConversation$lambda$217(fragment, conversation);
    }

    public static void openConversation$lambda$217(MessengerFragment fragment, Conversation conversation) {
        // In selection mode a tap only toggles that row; the conversation is not opened.
        if (selectionToolbar) {
            fragment.conversationNewAdapter.toggleSelection(conversation);
            return;
        }
        // Recorded before opening, so markThreadRead can find this thread when the user comes
        // back.
        fragment.threadId = conversation.getId();
        fragment.threadOpened = true;
        fragment.threadVisited = true;
        if (fragment.getActivity() != null) {
            TelephonyIntentsKt.openConversation(fragment.getActivity(), conversation.getId(),
                    null, 0L, false, null, false, false, false, null, null, null, false, 4094);
        }
    }

    public static void onNewChatClicked(MessengerFragment fragment) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), ContactMsgActivity.class));
        }
    }

    public static void onSelectionModeCancel(MessengerFragment fragment) {
        fragment.clearSelection();
    }

    public static void selectAllConversations(MessengerFragment fragment) {
        selectionToolbar = true;
        // The adapter's own selection list is refilled in place with the rows the category filter
        // left visible, not with every conversation.
        ArrayList<Conversation> chosen = fragment.conversationNewAdapter.getSelectedConversationList();
        chosen.clear();
        chosen.addAll(fragment.conversationNewAdapter.getFilterConversationList());
        fragment.conversationNewAdapter.updateSelection();
    }

    public static void handleSwipeAction(MessengerFragment fragment, Pair<?, ?> swipe) {
        Conversation conversation = (Conversation) swipe.getFirst();
        ArrayList<Conversation> one = new ArrayList<>();
        one.add(conversation);
        // Only a second value of exactly Boolean.TRUE archives; false or null deletes the
        // conversation.
        if (Boolean.TRUE.equals(swipe.getSecond())) {
            fragment.getHomeViewJpModel().archiveConversations(one, false);
            // Like the selection's archive, the store is told first and the row moves in memory at
            // once.
            archiveConversations$lambda$222(fragment, one);
        } else {
            // Deletion goes through the same completion as deleteSelected, so the row leaves the
            // list only after the store is done.
            fragment.getHomeViewJpModel().deleteConversations(fragment.getActivity(), one, new MessengerListAction(fragment, one, 0));
        }
    }

    public final void finishSync() {
        // Clears both the instance flag and the static copy.
        setSyncingInProcess(false);
        conversationsLoaded = true;
        hideProgress(this);
    }

    public static void hideProgress(MessengerFragment fragment) {
        fragment.setLoading(false);
    }

    public final void registerContactsObserver() {
        // At most one observer is registered, and none while the panel is detached.
        if (getActivity() == null || contactsObserver != null) {
            return;
        }
        // Bound to the main looper, so onChange and the reload it starts begin on the UI thread.
        contactsObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                reloadInbox(MessengerFragment.this);
            }
        };
        // The true argument also reports changes under descendant URIs of the contacts URI, so any
        // contact change reloads the list.
        getActivity().getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactsObserver);
    }

    public final void onReadSmsPermissionResult(boolean granted) {
        // A refusal leaves the list as it was.
        if (granted) {
            reloadInbox(this);
        }
    }

    public final void setPopupMenuBinding(HomeScreenPopupMenuBinding binding) {
        popupMenuBinding = binding;
    }

    public final HomeScreenPopupMenuBinding getPopupMenuBinding() {
        return popupMenuBinding;
    }

    /**
     * The y of the gesture's first touch, used only to compare vertical and horizontal travel.
     */
    private float touchDownY;
    /**
     * Set once a gesture has been handed over, so the same gesture is not handed over twice.
     */
    private boolean draggingHorizontally;

    /**
     * Takes a gesture over once it turns into a horizontal drag (past the touch slop and wider than
     * it is tall) and hands it to the activity, which moves the panel with the finger; taps and
     * vertical scrolls stay with the list.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is stored for every new gesture, so movement is measured from
                // the first touch.
                touchDownX = (int) ev.getX();
                touchDownY = ev.getY();
                draggingHorizontally = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - touchDownX);
                float dy = Math.abs(ev.getY() - touchDownY);
                // Example with a touch slop of 8 pixels: a down at (100, 200) and a move to (130,
                // 210) give dx 30 and dy 10, so the gesture is taken over and the activity gets
                // 100. A move to (110, 250) gives dx 10 and dy 50, so the list keeps scrolling.
                if (!ignoreTouches && !draggingHorizontally
                        && dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > dy) {
                    draggingHorizontally = true;
                    HomeMsgActivity activity = getActivity();
                    if (activity != null) {
                        activity.onMessengerTouchDown(touchDownX);
                    }
                    // Returning true takes the rest of the gesture from the list; the list's rows
                    // get a cancel.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The gesture's end allows the next one to be taken over again.
                draggingHorizontally = false;
                break;
            default:
                break;
        }
        return false;
    }

    /** Forgets the gesture's start, so the next touch starts a new one. */
    public final void resetTouchState() {
        // Only the start point and ignoreTouches are reset; draggingHorizontally is reset by the
        // next down or by the gesture's end.
        touchDownX = -1;
        ignoreTouches = false;
    }

    /** Reloads the conversations from the store. */
    public final void refreshContent() {
        reloadInbox(this);
    }

    /** Redraws the conversation rows and the drawer entries, as after a theme change. */
    public final void refreshViews() {
        // Both adapters are redrawn in place, without a new load from the store.
        refreshList();
        if (navMenuMsgAdapter != null) {
            navMenuMsgAdapter.notifyDataSetChanged();
        }
    }

    public final void applyLightTheme() {
        // Sets the panel's own background, then redraws the rows and drawer entries.
        setBackgroundColor(getContext().getColor(R.color.app_background_light));
        refreshViews();
    }

    public final void applyDarkTheme() {
        setBackgroundColor(getContext().getColor(R.color.app_background_dark));
        refreshViews();
    }

    /** The drawer's entries: the inbox and the archive, with their conversation counts as badges. */
    public final void setupNavMenuAdapter() {
        HomeMsgActivity activity = getActivity();
        // Needs the activity for the adapter and the layout manager; while detached the drawer is
        // left as it is.
        if (activity == null) {
            return;
        }
        ArrayList<NavigationItemMsgModel> items = new ArrayList<>();
        // The inbox entry. Its badge is messageCount, which is read only when the adapter is
        // built.
        items.add(new NavigationItemMsgModel(R.drawable.ic_search_message, getString(R.string.app_name_message), 0, 0, 1, 1, 0));
        items.add(new NavigationItemMsgModel(R.drawable.ic_archive, getString(R.string.archive), 0, 0, 1, 1, 0));
        // The counts are copied when the adapter is built, so later changes to archiveCount show
        // only after setupNavMenuAdapter runs again.
        navMenuMsgAdapter = new NavMenuAdapter(activity, getAppPrefs(), items, messageCount, archiveCount, false,
                new MessengerConversationCallback(this, 2));
        home().contentBinding.chatList.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        home().contentBinding.chatList.recyclerView.setAdapter(navMenuMsgAdapter);
    }

    /** An intent that names a conversation (conversationId) opens it once the list holds it. */
    public final void handleIntent(Intent intent) {
        // A rate-us link (DeepLinkMsgActivity) opens home with the rating request.
        if (intent.getBooleanExtra("isDeepLinkRateUs", false)) {
            // The rate-us and paywall checks do not return, so the same intent can still carry an
            // action or a conversation id.
            showRateUsDialog();
        }
        // A paywall link (DeepLinkMsgActivity) opens home with isPremium = 1, MessengerLaunchRunnable's
        // launch source for a deep link: the paywall opens from "deeplink".
        if (intent.getIntExtra("isPremium", 0) != 0) {
            // Posted, so the paywall launch runs after the current message finishes rather than
            // inside this call.
            post(new com.selvevik.sms.messages.text.messaging.chat.extrafeature.MessengerLaunchRunnable(intent.getIntExtra("isPremium", 0), this));
        }
        // The after-call screen's "more" tab (CallEndActionHandler, CallEndOptionClickListener):
        // archive the caller's conversation (threadId) once the list holds it, or schedule a message.
        if ("ARCHIVE_FROM_CALL_END".equals(intent.getAction())) {
            // -1 when the extra is absent. The store is read again before the lookup so the
            // caller's conversation is in the list; when no row matches, the view model is given
            // an empty list.
            long threadId = intent.getLongExtra("threadId", -1L);
            applyConversationList(this, list -> {
                ArrayList<Conversation> one = new ArrayList<>();
                for (Conversation conversation : conversationList) {
                    if (conversation.getId() == threadId) one.add(conversation);
                }
                getHomeViewJpModel().archiveConversations(one, false);
                archiveConversations$lambda$222(this, one);
                return kotlin.Unit.INSTANCE;
            });
            // An action intent ends here, so any conversationId it also carries is ignored.
            return;
        }
        if ("SCHEDULE_FROM_CALL_END".equals(intent.getAction()) && getActivity() != null) {
            getActivity().startActivity(new Intent(getActivity(), ScheduleMsgActivity.class));
            return;
        }
        // -1 means the intent names no conversation.
        long id = intent.getLongExtra("conversationId", -1L);
        if (id == -1L) {
            return;
        }
        // Reloads first, so a conversation that arrived after the last load can still be opened.
        // In selection mode the tap rules of openConversation$lambda$217 apply.
        applyConversationList(this, list -> {
            for (Conversation conversation : conversationList) {
                if (conversation.getId() == id) {
                    openConversation$lambda$217(this, conversation);
                    break;
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public final HomeMarker getOnDefaultDialogListener() {
        return onDefaultDialogListener;
    }

    @Override
    public final void onNotificationPermissionResult(boolean granted) {
        if (granted) {
            reloadInbox(this);
        }
    }

    @Override
    public final void onCallPermissionResult(boolean granted) {
        if (granted) {
            reloadInbox(this);
        }
    }

    public final void onContactPermissionResult(boolean granted) {
        if (granted) {
            registerContactsObserver();
            reloadInbox(this);
        }
    }

    public final void onDefaultStateChanged(boolean isDefault) {
        // The list is reloaded whichever way the default-app state changed.
        setAsDefault = isDefault;
        reloadInbox(this);
    }

    /** Without the exact-alarm permission a delayed send can't be timed, so the send delay goes off. */
    public final void updateSendDelay(boolean alarmsAllowed) {
        if (!alarmsAllowed) {
            // The value comes first and the key second, so the stored send delay becomes 0. When
            // alarms are allowed the delay is left as it is.
            getAppPrefs().putInt2(0, "sendDelay");
        }
    }

    public static void updateConversationIcons(MessengerFragment fragment) {
        // Redraws every row, so the rows pick up changed icons without a reload.
        if (fragment.conversationNewAdapter != null) {
            fragment.conversationNewAdapter.notifyDataSetChanged();
        }
    }

    public static void notifyAdChanged(int position, MessengerFragment fragment) {
        // Redraws only the row at that position, here the ad's row.
        if (fragment.conversationNewAdapter != null) {
            fragment.conversationNewAdapter.notifyItemChanged(position);
        }
    }

    /** The category filter's answer: true when the filtered list holds rows (ConversationFilter.publishResults). */
    public static void updateEmptyState$lambda$98(MessengerFragment fragment, boolean hasRows, String query) {
        // GONE instead of INVISIBLE, so an empty category takes no space.
        fragment.home().contentBinding.chatScreen.rcInlineSuggest.setVisibility(hasRows ? View.VISIBLE : View.GONE);
    }

    /** The category title's popup: each entry picks a category (MessengerClickListener 22 to 27). */
    private void showCategoryMenu(View anchor) {
        android.widget.PopupMenu menu = new android.widget.PopupMenu(getContext(), anchor);
        String[] names = getResources().getStringArray(R.array.messenger_categories);
        // These are the MessengerClickListener codes of the menu entries, matched to the category
        // names in order. Code 25 is not among them, because it is the scroll-to-top button.
        int[] types = {22, 23, 24, 26, 27};
        for (int i = 0; i < names.length; i++) {
            // The click code is stored as the item id and the array index as the order, so the
            // entries keep the array's order.
            menu.getMenu().add(0, types[i], i, names[i]);
        }
        menu.setOnMenuItemClickListener(item -> {
            // The tap goes through the same listener as the other category controls, and the title
            // then shows the chosen name.
            new MessengerClickListener(this, item.getItemId()).onClick(anchor);
            home().contentBinding.chatScreen.tvCardTitle.setText(item.getTitle());
            return true;
        });
        menu.show();
    }

    /** The more-menu's starred entry: the starred messages. */
    private void openStarred() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), StarredMsgActivity.class);
            new FunctionDispatcher(24).invoke(intent);
            getActivity().startActivity(intent);
        }
    }

    /** A drawer entry: 0 shows the inbox, 1 the archive; the count is the entry's badge. */
    public static void handleDrawerSelection$lambda$100(MessengerFragment fragment, boolean archive, int position) {
        // Switching mode also clears the selection and refilters the list before the drawer
        // closes.
        fragment.setArchiveMode(archive);
        closeDrawer(fragment);
    }

    public static void closeDrawer(MessengerFragment fragment) {
        fragment.closeNavigationDrawer();
    }

    public final void openNavigationDrawer() {
        home().contentBinding.layout.openDrawer(android.view.Gravity.START);
    }

    public final void closeNavigationDrawer() {
        home().contentBinding.layout.closeDrawer(android.view.Gravity.START);
    }

    public static void onTopMenuBackClicked(MessengerFragment fragment) {
        // Back leaves the archive first. In the inbox it only ends selection mode.
        if (fragment.archiveMode) {
            fragment.setArchiveMode(false);
        } else {
            fragment.clearSelection();
        }
    }

    public static void dismissRateUsDialog(MessengerFragment fragment) {
        if (fragment.rateUsDialog != null) {
            // The reference is cleared so a second dismiss does nothing.
            fragment.rateUsDialog.dismiss();
            fragment.rateUsDialog = null;
        }
    }

    public static void handleCallerDialogSetup(MessengerFragment fragment, Dialog dialog) {
        // Keeps the dialog so dismissRateUsDialog can close it later.
        fragment.rateUsDialog = dialog;
    }

    /**
     * The rating request (a rate-us link opens home with it): the stars go to the analytics event,
     * a low rating to the backend, and the panel keeps the dialog until it is dismissed.
     */
    public final void showRateUsDialog() {
        // Home's intent can come before the panel is attached: the panel's context is the home screen.
        HomeMsgActivity activity = (HomeMsgActivity) getContext();
        // The cast requires the view to have been built with the home activity as its context; any
        // other context throws ClassCastException here.
        RatingExitDialog dialog = new RatingExitDialog(activity, new ActionInvoker(6), new ActionDispatcher(6, this, activity),
                new MessengerFragmentTask(this, 6), new ActionInvoker(14), new CallbackLambda(this, 0, activity, new JsonObject()));
        new MessengerFragmentAction(this, 8).invoke(dialog);
        dialog.show();
    }

    public static void handleRateUsEvent(MessengerFragment fragment, RateUsEvent event) {
        fragment.loadRateUsSession();
    }

    /** Counts the home sessions; the rating request waits for MAX_HOME_SESSIONS of them. */
    public final void loadRateUsSession() {
        // Once the rating is given the counter stops changing.
        if (getAppPrefs().getBoolean3("rating_is_given")) {
            return;
        }
        // Adds one to homeSessionCount, using 1 as the fallback when nothing is stored yet.
        getAppPrefs().putInt2(getAppPrefs().getIntWithDefault(1, "homeSessionCount") + 1, "homeSessionCount");
    }

    public static void handleAutoDeleteService(MessengerFragment fragment) {
        // Clears the stop flag in preferences; the service itself is not touched here.
        fragment.getAppPrefs().putBoolean3("autoDeleteServiceStop", false);
    }

    public static void handleLaunchSource$lambda$50(int source, MessengerFragment fragment) {
        // Every launch source leads to the same reload.
        reloadInbox(fragment);
    }

    public static void showUndoRestoreSnackbar$lambda$86$lambda$216(MessengerFragment fragment, long id) {
        for (Conversation conversation : fragment.conversationList) {
            // Only the first row with that id is restored, and the store is told before the row
            // moves in memory, lowering archiveCount by one.
            if (conversation.getId() == id) {
                ArrayList<Conversation> one = new ArrayList<>();
                one.add(conversation);
                fragment.getHomeViewJpModel().archiveConversations(one, true);
                unarchiveConversations$lambda$224(fragment, one);
                return;
            }
        }
    }

    public static void requestAlarmServicePermission$lambda$33(MessengerFragment fragment) {
        // The exact-alarm settings action exists only from Android 12 (API 31), so earlier
        // versions open nothing.
        if (fragment.getActivity() != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            fragment.getActivity().startActivity(new Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
        }
    }

    public static void requestQuickReplyOverlayPermission$lambda$31(MessengerFragment fragment) {
        if (fragment.getActivity() != null) {
            // The package URI opens the overlay setting for this app only, not the list of all
            // apps.
            fragment.getActivity().startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    android.net.Uri.parse("package:" + fragment.getActivity().getPackageName())));
        }
    }

    public static void onSearchClicked(MessengerFragment fragment, View view) {
        openSearchInternal(fragment);
    }

    public static void openSearchInternal(MessengerFragment fragment) {
        // The flag is set even when detached, though no screen opens then.
        fragment.searching = true;
        if (fragment.getActivity() != null) {
            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), SearchMsgActivity.class));
        }
    }

    public static void onSearchMenuBackClicked(MessengerFragment fragment) {
        fragment.searching = false;
        // Leaving search shows the rows of the current mode and category again.
        onSearchClearClicked(fragment);
    }

    public static void onSearchClearClicked(MessengerFragment fragment) {
        fragment.filterConversations();
    }

    /** The drawer and menu entries: each picks a category or a mode of the list. */
    public static void setupClickListeners$lambda$2(MessengerFragment fragment) { fragment.setArchiveMode(true); }
    public static void setupClickListeners$lambda$7(MessengerFragment fragment) { fragment.setArchiveMode(false); }
    public static void setupClickListeners$lambda$17(MessengerFragment fragment) { fragment.pinSelected(); }
    public static void setupClickListeners$lambda$18(MessengerFragment fragment) { fragment.archiveSelected(); }
    public static void setupClickListeners$lambda$19(MessengerFragment fragment) { fragment.unarchiveSelected(); }
    /**
     * The read entry sits in the more-menu, so the menu is closed before the rows are marked.
     */
    public static void setupClickListeners$lambda$20(MessengerFragment fragment) { fragment.moreMenu.dismiss(); fragment.markSelectedRead(); }
    public static void setupClickListeners$lambda$21(MessengerFragment fragment) { fragment.deleteSelected(); }
    public static void setupClickListeners$lambda$22(MessengerFragment fragment) { fragment.selectCategory(0); }
    public static void setupClickListeners$lambda$23(MessengerFragment fragment) { fragment.selectCategory(1); }
    public static void setupClickListeners$lambda$24(MessengerFragment fragment) { fragment.selectCategory(2); }
    public static void setupClickListeners$lambda$26(MessengerFragment fragment) { fragment.selectCategory(3); }
    public static void setupClickListeners$lambda$27(MessengerFragment fragment) { fragment.selectCategory(4); }

    public static void bindContent$lambda$145$lambda$134(MessengerFragment fragment, ChatScreenBinding2 binding) {
        // Hides the whole chat screen by its root view.
        binding.getRoot().setVisibility(View.GONE);
    }

    public static void bindContent$lambda$145$lambda$143(MessengerFragment fragment, ChatScreenBinding2 binding) {
        binding.getRoot().setVisibility(View.GONE);
    }

    public final void loadNativeAd() {
        requestVisibleAds();
    }

    public final void requestVisibleAds() {
        // Before the panel is attached there is no adapter, and no ads are requested.
        if (conversationNewAdapter != null) {
            conversationNewAdapter.refreshAds();
        }
    }
}
