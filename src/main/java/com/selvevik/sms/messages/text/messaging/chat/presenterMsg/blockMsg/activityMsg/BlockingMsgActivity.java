/*
 * Shows blocked conversations. onCreate binds the views into a SettingsBinding, sets the switch
 * from the "drop" preference, wires the two rows, and gives the list an adapter and a scroll
 * listener. The view model's updated list is handed to AdItemChangeAction, and
 * observeConversations starts that feed. onConversationsChanged copies a list into conversations
 * and refreshes the adapter. The adapter holds the selection; setSelectionMode shows row two while
 * selecting, and unblocking or deleting goes through BlockConversationsAction with the selected
 * list.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository;
import com.selvevik.sms.messages.text.messaging.chat.binding2.SettingsBinding;
import com.selvevik.sms.messages.text.messaging.chat.blocked.BlockedConversationAdapter;
import com.selvevik.sms.messages.text.messaging.chat.blockmsg.AdItemChangeAction;
import com.selvevik.sms.messages.text.messaging.chat.blockmsg.AdScrollListener;
import com.selvevik.sms.messages.text.messaging.chat.blockmsg.BlockConversationsAction;
import com.selvevik.sms.messages.text.messaging.chat.blockmsg.BlockingClickListener;
import com.selvevik.sms.messages.text.messaging.chat.chip.CheckedChangeListener;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.viewmodelMsg.BlockMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Blocked conversations (J30): the list of blocked conversations, a switch that drops messages
 * from blocked numbers ("drop"), and, while some are selected, unblocking or deleting them.
 */
public final class BlockingMsgActivity extends Hilt_BlockingMsgActivity {
    public static final int classInitMarker = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Public so the injector can assign them; onCreate uses them without null checks, so they must
     * be set before it runs.
     */
    public AppPreferences appPrefs;
    public SyncRepository syncRepository;
    public DateFormatter accountSession;
    public PermissionChecker permissionChecker;
    public SubscriptionRepository subscriptionRepository;
    public BlockMsgViewModel blockMsgViewModel;
    public HomeMsgViewModel homeMsgViewModel;

    private SettingsBinding binding;
    private BlockedConversationAdapter conversationAdapter;
    private final ArrayList<Conversation> conversations = new ArrayList<>();
    /**
     * Handed out as the live map through getAdMap, so changes made by other classes show up here.
     */
    private final Map<Integer, Object> adMap = new HashMap<>();
    /**
     * False until setSelectionMode is called.
     */
    private boolean selectionMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocking_msg);
        binding = new SettingsBinding(findViewById(R.id.root), (FrameLayout) findViewById(R.id.headerFrame),
                (ConstraintLayout) findViewById(R.id.rowOne), findViewById(R.id.separator),
                (ConstraintLayout) findViewById(R.id.rowTwo), (RecyclerView) findViewById(R.id.list),
                (MessagesTextViewMsg) findViewById(R.id.labelOne), (MessagesTextViewMsg) findViewById(R.id.labelTwo),
                (Toolbar) findViewById(R.id.toolbar), (MessagesTextViewMsg) findViewById(R.id.labelThree),
                (MessagesTextViewMsg) findViewById(R.id.labelFour), (MessagesTextViewMsg) findViewById(R.id.labelFive),
                (SwitchCompat) findViewById(R.id.toggle));
        binding.toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // The stored value is applied before the listener is attached, so setting the initial
        // state does not fire CheckedChangeListener.
        binding.toggle.setChecked(appPrefs.getBoolean3("drop"));
        binding.toggle.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        binding.rowOne.setOnClickListener(new BlockingClickListener(this, 0));
        binding.rowTwo.setOnClickListener(new BlockingClickListener(this, 1));
        conversationAdapter = new BlockedConversationAdapter(this, appPrefs, conversations, subscriptionRepository,
                accountSession, (conversation, position) -> {
                    new CallbackDispatcher(this, 11).invoke(conversation, position);
                    return kotlin.Unit.INSTANCE;
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(conversationAdapter);
        // The scroll listener gets the same layout manager, so it can read the visible positions
        // of this list.
        binding.list.addOnScrollListener(new AdScrollListener(layoutManager, this));
        // Observed with this activity as the owner, so updates stop when the screen is destroyed.
        blockMsgViewModel.getUpdatedConversations().observe(this,
                list -> new AdItemChangeAction(this, 1).invoke(list));
        blockMsgViewModel.observeConversations(this);
    }

    public BlockedConversationAdapter getConversationAdapter() {
        return conversationAdapter;
    }

    public AppPreferences getPreferences() {
        return appPrefs;
    }

    /**
     * Returns the live list, not a copy; a caller that changes it changes what the adapter shows.
     */
    public static ArrayList getConversations(BlockingMsgActivity activity) {
        return activity.conversations;
    }

    public static Map getAdMap(BlockingMsgActivity activity) {
        return activity.adMap;
    }

    public static void onConversationsChanged(BlockingMsgActivity activity, List list) {
        // Replaced in place because the adapter holds this same list object.
        activity.conversations.clear();
        activity.conversations.addAll(list);
        activity.conversationAdapter.notifyDataSetChanged();
        // The empty-state label shows only when no conversation is blocked.
        activity.binding.labelFive.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Row one flips the switch that drops messages from blocked numbers. */
    public static void onPrimaryClick(BlockingMsgActivity activity) {
        // toggle() goes through setChecked, so the switch's CheckedChangeListener fires just as it
        // does on a direct tap.
        activity.binding.toggle.toggle();
    }

    /** Row two acts on the selected conversations. */
    public static void onSecondaryClick(BlockingMsgActivity activity) {
        ArrayList<Conversation> selected = activity.conversationAdapter.getSelectedConversationList();
        if (!selected.isEmpty()) {
            // A copy is passed, so later changes to the adapter's selection do not alter the list
            // the action works on; with nothing selected, the tap does nothing.
            new BlockConversationsAction(activity, new ArrayList(selected), 1).invoke();
        }
    }

    /** Asks whether to unblock (action 0) or delete (action 2) the selected conversations. */
    public static void handleSelectedConversations(BlockingMsgActivity activity, ArrayList list) {
        // The count serves both to pick the plural form and as its format argument: 3 selected
        // picks the "other" form and fills in 3.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getResources().getQuantityString(R.plurals.blocking_selected, list.size(), list.size()))
                .setPositiveButton(R.string.blocking_unblock, (d, w) -> {
                    new BlockConversationsAction(activity, list, 0).invoke();
                    // After unblocking, the selection is cleared through refreshBlockingState.
                    activity.refreshBlockingState();
                })
                .setNegativeButton(R.string.blocking_delete, (d, w) -> new BlockConversationsAction(activity, list, 2).invoke())
                .show();
    }

    public static boolean isBlockingActive(BlockingMsgActivity activity) {
        return activity.selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        // Row two, which acts on the selection, is visible only while selecting.
        this.selectionMode = selectionMode;
        binding.rowTwo.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
    }

    public void updateSelectedCount(int count) {
        // The count picks the plural form and fills it in: 1 gives the singular form, 4 the plural
        // with 4.
        binding.labelTwo.setText(getResources().getQuantityString(R.plurals.blocking_selected, count, count));
    }

    /** Leaves selection mode. */
    public void refreshBlockingState() {
        // Selection lives in the adapter, so clearing it there ends selection mode.
        conversationAdapter.clearSelection();
    }

    /** The list itself follows the store through observeConversations. */
    public void refreshAfterDelete() {
        refreshBlockingState();
    }
}
