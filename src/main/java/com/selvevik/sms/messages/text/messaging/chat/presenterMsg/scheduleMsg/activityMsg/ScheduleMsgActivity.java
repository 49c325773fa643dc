/*
 * Shows the scheduled messages in a RecyclerView whose adapter reads the same ArrayList this
 * activity fills, and acts on a message picked from its menu. onCreate builds the binding from the
 * layout's views and attaches the adapter, layout manager and scroll listener. It then subscribes
 * to the view model's LiveData before asking it to load, so the first list posted already has an
 * observer. Each posted list replaces conversationList's contents in place and toggles the empty
 * text, while updateScheduledMessage swaps one entry by id. The static helpers take the activity
 * as a parameter so other classes can reach its private state.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.FabScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.ScheduledMessageHolder;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.ScheduledMessageScheduler;
import com.selvevik.sms.messages.text.messaging.chat.dispatch3.DispatchingFunction;
import com.selvevik.sms.messages.text.messaging.chat.dispatch3.ScheduleFunction;
import com.selvevik.sms.messages.text.messaging.chat.dispatch3.ScheduleScrollListener;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.optiondialog.CoroutineScopeRef;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.viewmodelMsg.ScheduleMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.scheduleDialog.ScheduleMsgDialog;
import com.selvevik.sms.messages.text.messaging.chat.scheduledlist.ScheduleMenuAdapter;
import com.selvevik.sms.messages.text.messaging.chat.scheduledlist.ScheduledMessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Lists the scheduled messages (J29). A tap on one opens its menu (scheduled_options: send now,
 * copy text, delete), handled by handleScheduledMessage.
 */
public final class ScheduleMsgActivity extends Hilt_ScheduleMsgActivity {
    public static final int requestCode = 1006;
    public static final int SCHEDULE_REQUEST = 1006;
    public static final int BOTTOM_ADS_TAG = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * These public fields are assigned from outside the class; onCreate reads appPrefs,
     * accountSession and scheduleMessagesViewModel, so they must be set before it runs.
     */
    public AppPreferences appPrefs;
    public ScheduleMessagesMsgViewModel scheduleMessagesViewModel;
    public PermissionChecker permissionChecker;
    /**
     * Used here both to send a scheduled message now and to reach the scheduled message repository
     * for deletes.
     */
    public ScheduledMessageScheduler mediaSender;
    public ScheduledMessageHolder scheduledMessageHolder;
    public DateFormatter accountSession;

    private FabScreenBinding binding;
    private ScheduledMessagesAdapter scheduleMessagesAdapter;
    /**
     * The adapter receives this same instance, so clearing and refilling it changes what the
     * adapter shows; being final, the reference itself never changes.
     */
    private final ArrayList<ScheduledMessage> conversationList = new ArrayList<>();
    private final Map<Integer, Object> adItemList = new HashMap<>();
    /**
     * Holds the most recent menu dialog so handleScheduledMessage can dismiss it; it is replaced
     * each time a menu is shown.
     */
    private ScheduleMsgDialog scheduleMenuDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_msg);
        binding = new FabScreenBinding(findViewById(R.id.root),
                (ExtendedFloatingActionButton) findViewById(R.id.compose), (LinearLayout) findViewById(R.id.buttons),
                (FrameLayout) findViewById(R.id.flBottomAds), (RecyclerView) findViewById(R.id.recyclerView),
                (Toolbar) findViewById(R.id.toolbar), (MessagesTextViewMsg) findViewById(R.id.empty));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The click lambda returns Unit because the adapter takes a Kotlin function type; it casts
        // the tapped item to ScheduledMessage before opening its menu.
        scheduleMessagesAdapter = new ScheduledMessagesAdapter(this, appPrefs, conversationList, accountSession,
                message -> {
                    showScheduledMessageMenu((ScheduledMessage) message);
                    return kotlin.Unit.INSTANCE;
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(scheduleMessagesAdapter);
        binding.listView.addOnScrollListener(new ScheduleScrollListener(layoutManager, this));
        binding.composeFab.setOnClickListener(v -> handleScheduleClick(this));
        // With this activity as lifecycle owner, lists are delivered only while it is at least
        // started, and the observer is dropped on destroy.
        scheduleMessagesViewModel.getUpdatedScheduleMessage().observe(this,
                list -> updateConversationList(this, (List) list));
        scheduleMessagesViewModel.observeScheduleMessages(this);
    }

    /** The menu is ScheduleMenuAdapter's list in a ScheduleMsgDialog; a tap comes back through DispatchingFunction 0. */
    private void showScheduledMessageMenu(ScheduledMessage message) {
        // The message is captured here, so a later tap on a menu row acts on the message whose
        // menu was opened.
        ScheduleMenuAdapter menu = new ScheduleMenuAdapter(this, new DispatchingFunction(0, this, message));
        // Items are loaded into the adapter before the dialog is built around it.
        ScheduleMenuAdapter.loadMenuItems(menu);
        scheduleMenuDialog = new ScheduleMsgDialog(this, menu);
        scheduleMenuDialog.show(this);
    }

    /** Menu action on one scheduled message: 0 sends it now, 1 copies its text, 2 deletes it. */
    public static void handleScheduledMessage(ScheduleMsgActivity activity, ScheduledMessage message,
            CoroutineScopeRef menuItem) {
        // Dismissed before any action so the dialog closes whichever branch runs; it relies on
        // showScheduledMessageMenu having set scheduleMenuDialog.
        activity.scheduleMenuDialog.dismiss();
        switch (menuItem.getActionId()) {
            case 0:
                // Only the id is passed, so the other fields of the message object play no part in
                // the send.
                activity.mediaSender.scheduleSend(message.getId());
                break;
            case 1: {
                // The clip is labelled "SMS" and holds only the message body as plain text.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("SMS", message.getBody()));
                Toast.makeText(activity, R.string.toast_copied, Toast.LENGTH_SHORT).show();
                break;
            }
            // Every action id other than 0 and 1 lands here, so both 2 and any unexpected id
            // delete the message.
            default:
                // Off the main thread; the list follows the table.
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, c) -> {
                            // Deletes by the id captured when the menu was opened, even if the
                            // displayed list has changed since.
                            ScheduledMessageScheduler.getScheduledMessageRepo(activity.mediaSender).deleteById(message.getId());
                            return kotlin.Unit.INSTANCE;
                        });
                break;
        }
    }

    /** The compose button: a new message starts from the contact picker. */
    public static void handleScheduleClick(ScheduleMsgActivity activity) {
        activity.startActivity(new android.content.Intent(activity,
                com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity.class));
    }

    public static void updateConversationList(ScheduleMsgActivity activity, List list) {
        // Clearing and refilling keeps the list object the adapter holds; notifyDataSetChanged is
        // needed because no per-item changes are reported.
        activity.conversationList.clear();
        activity.conversationList.addAll(list);
        activity.scheduleMessagesAdapter.notifyDataSetChanged();
        // An empty list shows the placeholder; e.g. a list of three messages sets it to GONE, so
        // it takes no space.
        activity.binding.emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static void updateScheduledMessage(ScheduleMsgActivity activity, ScheduledMessage message) {
        // Linear search by id: the first match is replaced and only its row redrawn; if no entry
        // has that id, the list and the screen stay unchanged.
        for (int i = 0; i < activity.conversationList.size(); i++) {
            if (activity.conversationList.get(i).getId() == message.getId()) {
                activity.conversationList.set(i, message);
                refreshAtPosition(activity, i);
                return;
            }
        }
    }

    public static void refreshAtPosition(ScheduleMsgActivity activity, int position) {
        // Redraws a single row; position must be a valid index in conversationList.
        activity.scheduleMessagesAdapter.notifyItemChanged(position);
    }

    public static RecyclerView.Adapter getScheduleMessagesAdapter(ScheduleMsgActivity activity) {
        return activity.scheduleMessagesAdapter;
    }

    /**
     * Returns the list the adapter reads, not a copy, so a caller that changes it must notify the
     * adapter itself.
     */
    public static ArrayList getConversationList(ScheduleMsgActivity activity) {
        return activity.conversationList;
    }

    public static Map getAdItemList(ScheduleMsgActivity activity) {
        return activity.adItemList;
    }
}
