/*
 * Keeps the state of one thread in fields and lists and exposes it through static accessors, which
 * the composeTasks helpers and callback classes use to read and change it. onCreate registers five
 * result launchers, reads the intent, and builds the message and attachment adapters. For a new
 * conversation it also launches RecyclerSetup on the main scope. loadMessages loads on the
 * background scope, and updateMessages swaps the lists on the UI thread and marks the thread read.
 * sendMessage resolves the addresses, SIM and undo delay and hands one send to the view model's
 * sender, whose callback reloads the thread. scheduleTimedSend stores a ScheduledMessage instead
 * and then re-arms the alarms.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.text.format.DateUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding;
import com.selvevik.sms.messages.text.messaging.chat.composeTasks.ComposeEventRouter;
import com.selvevik.sms.messages.text.messaging.chat.composeTasks.ComposeMsgBindingClickListener;
import com.selvevik.sms.messages.text.messaging.chat.composeTasks.ComposeMsgClickListener;
import com.selvevik.sms.messages.text.messaging.chat.composeTasks.ComposeMsgResultCallback;
import com.selvevik.sms.messages.text.messaging.chat.composeTasks.ComposeQuadRouter;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.composeTasks.LoadMessages;
import com.selvevik.sms.messages.text.messaging.chat.composeTasks.RecyclerSetup;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActiveConversationManager;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageActionHub;
import com.selvevik.sms.messages.text.messaging.chat.details.MessageDetailsBuilder;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.ImageAttachmentAdapter;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import kotlinx.coroutines.Dispatchers;
import com.selvevik.sms.messages.text.messaging.chat.model.Attachment;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.UpdateScheduledAlarms;
import com.selvevik.sms.messages.text.messaging.chat.pendingupdates.PendingUpdateHandler;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.RecipientChipAdapter;
import com.selvevik.sms.messages.text.messaging.chat.repository.ContactRepository;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.util.PhoneNumberMatcher;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The conversation thread: shows the messages of one thread (or starts a new one for the picked
 * recipients), composes and sends a text with its attachments, and offers the thread's actions.
 * Started through TelephonyIntentsKt.openConversation with the extras read in readIntent.
 */
@AndroidEntryPoint
public final class ComposeMsgActivity extends Hilt_ComposeMsgActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int FLAGS = 0;
    public static final int REQUEST_CODE = 0;
    public static final int stableFlag = 0;
    private static final int CALL_PERMISSION_CODE = 486;

    /**
     * The AppPreferences from which sendMessage reads "sendDelay" and selectedSubId reads
     * "selected_sim".
     */
    @Inject public AppPreferences attachmentCache;
    @Inject public MessageDetailsBuilder messageDetailsBuilder;
    @Inject public ActiveConversationManager activeConversationManager;
    /**
     * The DateFormatter that is handed to MessagesAdapter.
     */
    @Inject public DateFormatter accountSession;
    @Inject public SubscriptionRepository subscriptionRepository;
    @Inject public PhoneNumberMatcher phoneNumberHelper;
    @Inject public SmsRepository smsRepository;
    @Inject public MessageActionHub messageActionHub;
    @Inject public PermissionChecker permissionChecker;
    @Inject public PendingUpdateHandler pendingUpdateHandler;
    @Inject public SyncRepository syncRepository;
    @Inject public Dispatcher dispatcher;
    @Inject public ComposeMessageViewModel composeMessageViewModel;
    public ContactRepository contactRepo;

    private ConversationLayoutBinding binding;
    private MessagesAdapter messagesAdapter;
    private RecipientChipAdapter recipientsAdapter;
    private ImageAttachmentAdapter attachmentAdapter;
    /**
     * 0 means there is no thread yet. In that case loadMessages does nothing, sendMessage creates
     * the thread, and requiresConversation is false. setConversation and sendMessage overwrite the
     * value.
     */
    private long threadId;
    /** Opened by the contact picker for the picked recipients: their thread may not be stored in the app yet. */
    private boolean fromContact;
    private Conversation conversation;
    /**
     * Follows conversation != null, and is set only through setConversation.
     */
    private boolean conversationLoaded;
    /**
     * True only during the main-thread part of sendMessage; the background send can still be
     * running after it is reset.
     */
    private boolean saving;
    private String titleText = "";
    private String customTitle = "";
    /**
     * Text forwarded in through "forwardMessage". loadDraft puts it into the input once and then
     * clears it.
     */
    private String draftText;
    /**
     * The thread as loaded. updateMessages refills this list and messageList from the same load.
     */
    private final ArrayList<Message> messages = new ArrayList<>();
    /**
     * A separate copy that the adapter shows. replaceMessage and updateMessage edit this list and
     * leave messages as it was loaded.
     */
    private ArrayList<Message> messageList = new ArrayList<>();
    /**
     * Filled only by onItemsSelected. The same list object is also given to ActionDispatcher, so
     * it is cleared and refilled in place, never replaced.
     */
    private final ArrayList<Message> selectedMessages = new ArrayList<>();
    private final ArrayList<Message> foundMessages = new ArrayList<>();
    private final ArrayList<Recipient> recipients = new ArrayList<>();
    private final ArrayList<String> recipientNames = new ArrayList<>();
    /**
     * The picked addresses for a new thread, taken from "addressForNewConv" and the keys of
     * "chips", with no duplicates. When it is empty, sendAddresses and startCall fall back to the
     * conversation's recipients.
     */
    private final ArrayList<String> recipientAddresses = new ArrayList<>();
    private final ArrayList<Attachment> attachments = new ArrayList<>();
    /**
     * Maps each address to Pair(chip value, address). scheduleTimedSend uses the first part of the
     * Pair as the display name.
     */
    private final HashMap<String, Pair> selectedContacts = new HashMap<>();
    private int foundCount;
    private int foundIndex;
    private int selectionCount;
    private int selectionIndex;
    private long scheduledTime;
    /**
     * Created once and overwritten by each pick, so the next schedule dialog opens at the last
     * moment picked.
     */
    private final Calendar scheduleCalendar = Calendar.getInstance();
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> contactLauncher;
    private ActivityResultLauncher<Intent> locationLauncher;
    private ActivityResultLauncher<Intent> attachmentLauncher;
    private ActivityResultLauncher<Intent> mediaLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConversationLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered in onCreate, before the activity starts, as registerForActivityResult
        // requires. The numbers tell ComposeMsgResultCallback the source: camera 1, contacts 2,
        // location 3, attachment 4, media 5.
        cameraLauncher = launcher(1);
        contactLauncher = launcher(2);
        locationLauncher = launcher(3);
        attachmentLauncher = launcher(4);
        mediaLauncher = launcher(5);
        // Must come before the adapter and before loadMessages, which both rely on the fields it
        // sets. conversation is still null when MessagesAdapter is built.
        readIntent(getIntent());
        // The adapter shares selectedMessages through ActionDispatcher case 21, and sends its row
        // events to ComposeQuadRouter and ComposeEventRouter, both case 0.
        messagesAdapter = new MessagesAdapter(this, conversation, accountSession, subscriptionRepository,
                phoneNumberHelper, new ActionDispatcher(21, this, selectedMessages), false, false,
                new ComposeQuadRouter(this, 0), new ComposeEventRouter(this, 0));
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        binding.messageList.setAdapter(messagesAdapter);
        binding.sendButton.setOnClickListener(new ComposeMsgBindingClickListener(binding, this, 1));
        binding.attachButton.setOnClickListener(new ComposeMsgClickListener(this, 3));
        // The thread's actions: schedule (timeText), block (actionButton), info (titleText, avatarImage), and the
        // selection bar's star (starIcon).
        binding.timeText.setOnClickListener(new ComposeMsgClickListener(this, 0));
        binding.actionButton.setOnClickListener(new ComposeMsgClickListener(this, 10));
        binding.titleText.setOnClickListener(new ComposeMsgClickListener(this, 15));
        binding.avatarImage.setOnClickListener(new ComposeMsgClickListener(this, 15));
        binding.starIcon.setOnClickListener(v -> starSelected());
        // The picked pictures, previewed above the input; a thumbnail's tap removes it.
        attachmentAdapter = new ImageAttachmentAdapter(this, attachments, (attachment, position) -> {
            // The position arrives as an Object and is cast to Integer. refreshLayout then hides
            // the strip once the last picture is removed.
            attachmentAdapter.removeAttachment((Integer) position);
            refreshLayout(this);
            return kotlin.Unit.INSTANCE;
        });
        binding.attachmentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.attachmentList.setAdapter(attachmentAdapter);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // For a new conversation RecyclerSetup runs on the main scope; the loadMessages(0) call
        // below then returns at once.
        if (threadId == 0) {
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecyclerSetup(this, null));
        }
        loadMessages(threadId);
    }

    private ActivityResultLauncher<Intent> launcher(int action) {
        ComposeMsgResultCallback callback = new ComposeMsgResultCallback(this, action);
        // Each call registers a new launcher, which fails once the activity has started, so it is
        // only called from onCreate.
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback::onActivityResult);
    }

    /** The extras that openConversation puts. */
    private void readIntent(Intent intent) {
        // A missing extra reads as 0, the new-conversation case.
        threadId = intent.getLongExtra("threadId", 0L);
        // Cleared first, so that onNewIntent doesn't add the new recipients to the previous
        // intent's.
        recipientAddresses.clear();
        recipientNames.clear();
        selectedContacts.clear();
        fromContact = intent.getBooleanExtra("isFromContact", false);
        titleText = intent.getStringExtra("query") == null ? "" : intent.getStringExtra("query");
        String forward = intent.getStringExtra("forwardMessage");
        // draftText is replaced only when a forwarded text is present, so a draft not used yet
        // survives an intent without one.
        if (forward != null) {
            draftText = forward;
        }
        String address = intent.getStringExtra("addressForNewConv");
        // An empty address is ignored, the same as a missing one.
        if (address != null && !address.isEmpty()) {
            recipientAddresses.add(address);
        }
        Object chips = intent.getSerializableExtra("chips");
        // Only a HashMap is read, and its keys are cast to String. Example: {"5550100": "Home"}
        // maps "5550100" to Pair("Home", "5550100") and adds the address once.
        if (chips instanceof HashMap) {
            for (Object key : ((HashMap) chips).keySet()) {
                selectedContacts.put((String) key, new Pair(((HashMap) chips).get(key), key));
                if (!recipientAddresses.contains(key)) {
                    recipientAddresses.add((String) key);
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the new extras before they are read.
        setIntent(intent);
        readIntent(intent);
        // Reloads for a threadId that may have changed; the adapters keep their current state.
        loadMessages(threadId);
    }

    // ---- accessors the composeTasks helpers use ----
    public static ConversationLayoutBinding getBinding(ComposeMsgActivity activity) { return activity.binding; }
    public static MessagesAdapter getMessagesAdapter(ComposeMsgActivity activity) { return activity.messagesAdapter; }
    public static RecipientChipAdapter getRecipientsAdapter(ComposeMsgActivity activity) { return activity.recipientsAdapter; }
    public static void setRecipientsAdapter(ComposeMsgActivity activity, RecipientChipAdapter adapter) { activity.recipientsAdapter = adapter; }
    public static long getThreadId(ComposeMsgActivity activity) { return activity.threadId; }
    public static Conversation getConversation(ComposeMsgActivity activity) { return activity.conversation; }
    public static boolean isConversationLoaded(ComposeMsgActivity activity) { return activity.conversationLoaded; }
    public static boolean isSaving(ComposeMsgActivity activity) { return activity.saving; }
    /**
     * True for an existing thread opened in any way other than from the contact picker.
     */
    public static boolean requiresConversation(ComposeMsgActivity activity) { return activity.threadId != 0 && !activity.fromContact; }
    public static String getTitleText(ComposeMsgActivity activity) { return activity.titleText; }
    public static String getCustomTitle(ComposeMsgActivity activity) { return activity.customTitle; }
    public static ArrayList<Message> getMessages(ComposeMsgActivity activity) { return activity.messages; }
    public static ArrayList<Message> getMessageList(ComposeMsgActivity activity) { return activity.messageList; }
    public static void setMessageList(ComposeMsgActivity activity, ArrayList<Message> list) { activity.messageList = list; }
    public static ArrayList<Message> getSelectedMessages(ComposeMsgActivity activity) { return activity.selectedMessages; }
    public static ArrayList<Message> getFoundMessages(ComposeMsgActivity activity) { return activity.foundMessages; }
    public static void setFoundCount(ComposeMsgActivity activity, int count) { activity.foundCount = count; }
    public static void setFoundIndex(ComposeMsgActivity activity, int index) { activity.foundIndex = index; }
    public static void setSelectionCount(ComposeMsgActivity activity, int count) { activity.selectionCount = count; }
    public static void setSelectionIndex(ComposeMsgActivity activity, int index) { activity.selectionIndex = index; }
    public static ArrayList<Recipient> getRecipients(ComposeMsgActivity activity) { return activity.recipients; }
    public static ArrayList<String> getRecipientNames(ComposeMsgActivity activity) { return activity.recipientNames; }
    public static ArrayList<String> getRecipientAddresses(ComposeMsgActivity activity) { return activity.recipientAddresses; }
    /**
     * Returns the recipientAddresses list itself, not a copy, so a change through either getter is
     * seen by both.
     */
    public static ArrayList<String> getPendingNumbers(ComposeMsgActivity activity) { return activity.recipientAddresses; }
    public static ArrayList<Attachment> getAttachments(ComposeMsgActivity activity) { return activity.attachments; }
    public static HashMap<String, Pair> getSelectedContacts(ComposeMsgActivity activity) { return activity.selectedContacts; }
    /**
     * The same map as getSelectedContacts.
     */
    public static HashMap<String, Pair> getContactMap(ComposeMsgActivity activity) { return activity.selectedContacts; }
    /**
     * The thread id as text, so every new conversation (id 0) shares the key "0".
     */
    public static String getDraftKey(ComposeMsgActivity activity) { return String.valueOf(activity.threadId); }
    public static String getDisplayName(ComposeMsgActivity activity) { return getContactName(activity); }

    public static String getContactName(ComposeMsgActivity activity) {
        // The order is: picked names, then the conversation title, then the raw addresses.
        // Example: no names, no conversation and addresses ["5550100", "5550101"] give "5550100,
        // 5550101".
        if (!activity.recipientNames.isEmpty()) {
            return String.join(", ", activity.recipientNames);
        }
        return activity.conversation == null ? String.join(", ", activity.recipientAddresses) : activity.conversation.getTitle();
    }

    public static String getFormattedDate(ComposeMsgActivity activity) {
        // Shows the date only, with no time; the result is empty when there is no conversation.
        return activity.conversation == null ? "" : DateUtils.formatDateTime(activity, activity.conversation.getDate(), DateUtils.FORMAT_SHOW_DATE);
    }

    public final SmsRepository getSmsRepository() { return smsRepository; }
    public final SmsRepository getRepository() { return smsRepository; }
    public final SmsRepository getMessageRepository() { return smsRepository; }
    public final ActiveConversationManager getThreadTracker() { return activeConversationManager; }
    public final ComposeMessageViewModel getConversationViewModel() { return composeMessageViewModel; }

    public static void setConversation(ComposeMsgActivity activity, Conversation conversation) {
        activity.conversation = conversation;
        // A null conversation clears conversationLoaded but keeps threadId, so the screen still
        // treats the thread as existing.
        activity.conversationLoaded = conversation != null;
        if (conversation != null) {
            activity.threadId = conversation.getId();
        }
    }

    public static void postToUi(ComposeMsgActivity activity, Runnable runnable) {
        activity.runOnUiThread(runnable);
    }

    // ---- thread: read ----
    /** Loads the conversation and its messages in the background and shows them. */
    public final void loadMessages(long threadId) {
        // The id is stored even when it is 0, so openThread(0) turns the screen into a new
        // conversation.
        this.threadId = threadId;
        if (threadId == 0) {
            // With no thread there is nothing to load, and the lists keep what they showed.
            return;
        }
        // Two separate background jobs, LoadMessages and a direct repository query, with no set
        // order between them.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMessages(this, threadId, null));
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    // The query runs on the background scope, and updateMessages moves to the UI
                    // thread by itself.
                    updateMessages(this, smsRepository.getMessagesByThread(threadId));
                    return kotlin.Unit.INSTANCE;
                });
    }

    public static void loadMessages(ComposeMsgActivity activity, long threadId, boolean clear, boolean scroll, boolean highlight, boolean fromSearch, Object unused, int mask) {
        activity.loadMessages(threadId);
    }

    public static void updateComposeState(ComposeMsgActivity activity, long messageId, boolean clear, boolean scroll, boolean highlight, boolean fromSearch, Object unused, int mask) {
        // Always reloads the current thread; the messageId and flags don't narrow the load.
        activity.loadMessages(activity.threadId);
    }

    public static void refreshMessages(ComposeMsgActivity activity, long messageId) {
        activity.loadMessages(activity.threadId);
    }

    /** Shows the thread's messages, oldest first, and marks the thread read. */
    public static void updateMessages(ComposeMsgActivity activity, List<Message> list) {
        // Callers come from background jobs, and the adapter and RecyclerView may only be touched
        // on the UI thread.
        activity.runOnUiThread(() -> {
            activity.messages.clear();
            activity.messages.addAll(list);
            // messageList gets its own copy, so later edits to it leave messages unchanged.
            activity.messageList = new ArrayList<>(list);
            activity.messagesAdapter.setMessages(activity.messageList);
            // Jumps without animation, so a freshly loaded thread starts at its newest message.
            activity.scrollToEnd(false);
        });
        // Runs on the calling thread, not inside the posted block.
        markAsRead(activity);
    }

    public static ArrayList<Message> mergeMessages(ComposeMsgActivity activity, List<Message> loaded, List<Message> shown) {
        // Keeps the shown order and appends loaded messages that are missing. contains uses
        // Message.equals. Example: shown [a, b] and loaded [b, c] give [a, b, c].
        ArrayList<Message> merged = new ArrayList<>(shown);
        for (Message message : loaded) {
            if (!merged.contains(message)) {
                merged.add(message);
            }
        }
        return merged;
    }

    /**
     * A delayed row's cancel (MessagesAdapter's onMessageDelayCancel): the send is undone, the row leaves the
     * thread and its text goes back into the compose box.
     */
    public static void updateMessage(ComposeMsgActivity activity, long messageId, Message message) {
        activity.composeMessageViewModel.cancelDelayedMessage(message, activity.messageActionHub);
        // The cancelled body replaces whatever is in the input; it is not appended.
        activity.binding.messageInput.setText(message.getBody());
        ArrayList<Message> left = new ArrayList<>(activity.messageList);
        // Rows are matched by content id here, while replaceMessage matches them by id.
        left.removeIf(shown -> shown.getContentId() == messageId);
        // Goes through updateMessages, which also resets messages to this list and scrolls to the
        // end.
        updateMessages(activity, left);
    }

    private static void replaceMessage(ComposeMsgActivity activity, long messageId, Message message) {
        for (int i = 0; i < activity.messageList.size(); i++) {
            // Replaces the row in place and redraws only that row. When no row has this id, the
            // message goes to addMessage instead.
            if (activity.messageList.get(i).getId() == messageId) {
                activity.messageList.set(i, message);
                activity.messagesAdapter.notifyItemChanged(i);
                return;
            }
        }
        activity.messagesAdapter.addMessage(message, true);
    }

    public static void setMessageStatus(ComposeMsgActivity activity, Message message, long messageId, boolean failed) {
        replaceMessage(activity, messageId, message);
    }

    public final void openThread(long threadId) {
        loadMessages(threadId);
    }

    public final void refreshMessageViews() {
        messagesAdapter.notifyDataSetChanged();
    }

    public final void scrollToEnd(boolean smooth) {
        // An empty adapter gives -1, so nothing scrolls.
        int last = messagesAdapter.getItemCount() - 1;
        if (last < 0) {
            return;
        }
        if (smooth) {
            binding.messageList.smoothScrollToPosition(last);
        } else {
            binding.messageList.scrollToPosition(last);
        }
    }

    public static void scrollToBottom(ComposeMsgActivity activity) {
        activity.scrollToEnd(true);
    }

    public final void setLoading(boolean loading) {
        // Dims the list to half opacity instead of hiding it.
        binding.messageList.setAlpha(loading ? 0.5f : 1f);
    }

    public static void markAsRead(ComposeMsgActivity activity) {
        // A new conversation has no thread to mark.
        if (activity.threadId != 0) {
            activity.composeMessageViewModel.markConversationRead(activity, activity.threadId);
        }
    }

    // ---- compose and send ----
    /** Sends the typed text (with the attachments) to the thread's recipients or the picked ones. */
    public final void sendMessage() {
        // Trimmed, so text made only of spaces counts as empty; the trimmed text is what gets
        // sent.
        String text = binding.messageInput.getText().toString().trim();
        // Attachments alone are enough to send.
        if (text.isEmpty() && attachments.isEmpty()) {
            return;
        }
        ArrayList<String> addresses = sendAddresses();
        if (addresses.isEmpty()) {
            // With no picked addresses and no loaded conversation, nothing is sent and the input
            // stays as typed.
            return;
        }
        saving = true;
        int subId = selectedSubId();
        if (threadId == 0) {
            // getOrCreateThreadId returns the existing thread for this set of addresses, or
            // creates one. threadId then points at that thread for later sends.
            threadId = Telephony.Threads.getOrCreateThreadId(this, new java.util.HashSet<>(addresses));
        }
        // Copies are taken before resetComposer clears attachments and before threadId can change,
        // because the background job runs later.
        ArrayList<Attachment> sending = new ArrayList<>(attachments);
        long thread = threadId;
        // The undo delay picked in the settings ("sendDelay" 1, 2, 3: 3, 5, 10 s), as the resend (SendMessageAction) reads it.
        int level = attachmentCache.getIntWithDefault(0, "sendDelay");
        // Any other level, including the default 0, sends at once.
        int delay = level == 1 ? 3000 : level == 2 ? 5000 : level == 3 ? 10000 : 0;
        // One message to all the recipients: a group thread gets one MMS, not one message each.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    ComposeMessageViewModel.getMessageSender(composeMessageViewModel)
                            .sendMessage(subId, thread, addresses, text, sending, delay, "compose", false, stored -> {
                                // The sender calls back once the message is stored: the thread shows it.
                                runOnUiThread(() -> loadMessages(stored));
                                return kotlin.Unit.INSTANCE;
                            });
                    return kotlin.Unit.INSTANCE;
                });
        // The input and attachments are cleared straight away, before the background send has run.
        resetComposer();
        saving = false;
    }

    /** The picked recipients, or the conversation's recipients in an existing thread. */
    private ArrayList<String> sendAddresses() {
        ArrayList<String> addresses = new ArrayList<>(recipientAddresses);
        if (addresses.isEmpty() && conversation != null) {
            for (Recipient recipient : conversation.getRecipients()) {
                addresses.add(recipient.getAddress());
            }
        }
        // A new list, so callers can change it without touching recipientAddresses.
        return addresses;
    }

    /** Stars the selected messages: stored in the starred list and flagged on the message rows. */
    public final void starSelected() {
        ArrayList<Long> contentIds = new ArrayList<>();
        for (Message message : selectedMessages) {
            // Each selected message becomes a Starred copy with the current time as its star time.
            // The view model stores it, the row object gets its flag, and its content id is kept
            // for the update below.
            Starred starred = new Starred();
            starred.setThreadId(message.getThreadId());
            starred.setContentId(message.getContentId());
            starred.setAddress(message.getAddress());
            starred.setDate(message.getDate());
            starred.setStarredTime(System.currentTimeMillis());
            starred.setType(message.getType());
            starred.setBody(message.getBody());
            starred.setSubject(message.getSubject());
            starred.setParts(message.getParts());
            composeMessageViewModel.starMessage(starred);
            message.setStarred(true);
            contentIds.add(message.getContentId());
        }
        // All the collected ids are flagged in one repository call on the IO dispatcher, after the
        // loop. With no selection the list is empty.
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> smsRepository.setStarred(contentIds, true));
        // An empty selection clears selectedMessages, and updateActionBar then hides the selection
        // bar.
        onItemsSelected(this, messages, new ArrayList());
        messagesAdapter.notifyDataSetChanged();
    }

    /** The subscription of the SIM picked in the settings ("selected_sim", one-based), or -1 for the default. */
    private int selectedSubId() {
        int slot = attachmentCache.getIntWithDefault(-1, "selected_sim");
        java.util.List<com.selvevik.sms.messages.text.messaging.chat.model.SubscriptionInfoCompat> subs = subscriptionRepository.getActiveSubscriptionInfos();
        // Example: "selected_sim" 2 with two active SIMs gives the second SIM's subscription id. A
        // value of 0, a missing value (-1) or a slot beyond the active list gives -1.
        return slot >= 1 && slot <= subs.size() ? subs.get(slot - 1).getSubscriptionId() : -1;
    }

    public final void resetComposer() {
        binding.messageInput.setText("");
        // Clears in place the same list the attachment adapter was given. Only the attachment menu
        // is hidden here; the thumbnail strip changes through refreshLayout.
        attachments.clear();
        hideAttachments(this);
    }

    public final void resetInputState() {
        // Clears only the text; the attachments stay.
        binding.messageInput.setText("");
    }

    public static void loadDraft(ComposeMsgActivity activity) {
        if (activity.draftText != null) {
            activity.binding.messageInput.setText(activity.draftText);
            // Cleared after use, so a later call keeps what the user has typed.
            activity.draftText = null;
        }
    }

    public static void handleDraftText(Function0 callback, ComposeMsgActivity activity, String text) {
        activity.binding.messageInput.setText(text);
        // The text is set before the callback runs, so the callback sees the new input.
        callback.invoke();
    }

    public static void applyOtp(Function0 callback, ComposeMsgActivity activity, String otp) {
        activity.binding.messageInput.setText(otp);
        callback.invoke();
    }

    // ---- attachments ----
    public static void bindAttachments(ConversationLayoutBinding binding, ComposeMsgActivity activity) {
        showAttachmentMenu(activity);
    }

    public static void showAttachmentMenu(ComposeMsgActivity activity) {
        activity.binding.bottomFrame.setVisibility(View.VISIBLE);
    }

    public static void hideAttachments(ComposeMsgActivity activity) {
        activity.binding.bottomFrame.setVisibility(View.GONE);
    }

    public static void refreshLayout(ComposeMsgActivity activity) {
        // Shows the thumbnail strip only while there are attachments.
        activity.binding.attachmentList.setVisibility(activity.attachments.isEmpty() ? View.GONE : View.VISIBLE);
        // attachmentAdapter is null until onCreate builds it, so this can run before then.
        if (activity.attachmentAdapter != null) {
            activity.attachmentAdapter.notifyDataSetChanged();
        }
    }

    public static void showEmojiPicker(ConversationLayoutBinding binding, ComposeMsgActivity activity) {
        // Toggles the same suggestionList that showComposeItems shows or hides.
        binding.suggestionList.setVisibility(binding.suggestionList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static void openGallery(ComposeMsgActivity activity) {
        activity.mediaLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }

    public static void openCamera(ComposeMsgActivity activity) {
        activity.cameraLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    public static void openContacts(ComposeMsgActivity activity) {
        activity.contactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
    }

    public static void openLocation(ComposeMsgActivity activity) {
        activity.locationLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")));
    }

    private static void addAttachment(ComposeMsgActivity activity, ActivityResult result) {
        // Drops results that were cancelled, that carry no intent, or whose intent has no data
        // Uri.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        // Every accepted result is stored as an Attachment.Image with the returned Uri. The
        // contact and recorder results also end here.
        activity.attachments.add(new Attachment.Image(result.getData().getData(), null));
        refreshLayout(activity);
    }

    public static void handleCameraResult(ComposeMsgActivity activity, ActivityResult result) { addAttachment(activity, result); }
    public static void handleMediaResult(ComposeMsgActivity activity, ActivityResult result) { addAttachment(activity, result); }
    public static void handleAttachmentResult(ComposeMsgActivity activity, ActivityResult result) { addAttachment(activity, result); }
    public static void handleLocationResult(ComposeMsgActivity activity, ActivityResult result) { addAttachment(activity, result); }
    public static void handleDefaultResult(ComposeMsgActivity activity, ActivityResult result) { addAttachment(activity, result); }

    public static void handleContactResult(ComposeMsgActivity activity, ActivityResult result) {
        addAttachment(activity, result);
    }

    public static void openAttachment(ComposeMsgActivity activity, Attachment attachment, int position) {
        // The cast holds because addAttachment only creates Attachment.Image. The read grant lets
        // the viewer open a content Uri.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, ((Attachment.Image) attachment).getUri()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    public static void onDismiss(Function0 callback, ComposeMsgActivity activity) {
        callback.invoke();
    }

    public static void onAttach(Function0 callback, ComposeMsgActivity activity) {
        // The menu is changed before the callback runs.
        showAttachmentMenu(activity);
        callback.invoke();
    }

    public static void onOptionChosen(Function0 callback, ComposeMsgActivity activity) {
        hideAttachments(activity);
        callback.invoke();
    }

    // ---- recipients and title ----
    public static void handleRecipient(ComposeMsgActivity activity, Recipient recipient, String name) {
        // List.remove drops only the first equal entry, so a name that appears twice keeps its
        // other copy.
        activity.recipients.remove(recipient);
        activity.recipientAddresses.remove(recipient.getAddress());
        activity.recipientNames.remove(name);
        activity.selectedContacts.remove(recipient.getAddress());
        if (activity.recipientsAdapter != null) {
            activity.recipientsAdapter.setRecipientsList(activity.recipients);
        }
    }

    public static boolean shouldShowSendAsGroup(ComposeMsgActivity activity) {
        // Only for a new conversation with two or more picked addresses.
        return activity.threadId == 0 && activity.recipientAddresses.size() > 1;
    }

    public static void setRecipientsText(ComposeMsgActivity activity, String text) {
        activity.binding.subtitleText.setText(text);
    }

    public static void setConversationTitle(ComposeMsgActivity activity, String title) {
        setToolbarTitle(activity, title);
    }

    public static void setToolbarTitle(ComposeMsgActivity activity, String title) {
        activity.binding.titleText.setText(title);
    }

    public static void updateTitle(ComposeMsgActivity activity, String title) {
        setToolbarTitle(activity, title);
    }

    public static void updateTitleWithBinding(ComposeMsgActivity activity, String title) {
        // Writes nameText, which is a different view from the toolbar's titleText.
        activity.binding.nameText.setText(title);
    }

    public static void updateToolbar(ComposeMsgActivity activity) {
        activity.binding.toolbar.setVisibility(View.VISIBLE);
    }

    public final void updateActionBar() {
        // The bar is hidden when nothing is selected, but the count text is updated even then.
        binding.selectionGroup.setVisibility(selectedMessages.isEmpty() ? View.GONE : View.VISIBLE);
        binding.countText.setText(String.valueOf(selectedMessages.size()));
    }

    /** The adapter's selection changed: keep a copy of it and show its count. */
    public static void onItemsSelected(ComposeMsgActivity activity, ArrayList shown, ArrayList selection) {
        // Copies first, so clearing selectedMessages can't empty the incoming list when a caller
        // passes selectedMessages itself.
        ArrayList copy = new ArrayList(selection);
        activity.selectedMessages.clear();
        activity.selectedMessages.addAll(copy);
        activity.selectionCount = copy.size();
        activity.updateActionBar();
    }

    public static void showComposeItems(List items, List secondItems, ComposeMsgActivity activity, int position) {
        // Only the first list decides whether the suggestions show.
        activity.binding.suggestionList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void onComposeFocusChanged(ConversationLayoutBinding binding, ComposeMsgActivity activity, boolean hasFocus) {
        if (hasFocus) {
            hideAttachments(activity);
        }
    }

    public static void onViewClicked(ConversationLayoutBinding binding, ComposeMsgActivity activity, View view) {
        hideAttachments(activity);
    }

    public static void onViewClicked(ComposeMsgActivity activity, View view) {
        hideAttachments(activity);
    }

    public static void showDialog(ComposeMsgActivity activity, int titleRes, String message, int positiveRes, int negativeRes) {
        new androidx.appcompat.app.AlertDialog.Builder(activity).setTitle(titleRes).setMessage(message)
                .setPositiveButton(positiveRes, null).setNegativeButton(negativeRes, null).show();
    }

    public final void showMoreOptions() {
        binding.optionsInclude.getRoot().setVisibility(View.VISIBLE);
    }

    public static void openRecipientDetails(ComposeMsgActivity activity) {
        // Passes the current threadId, which is 0 for a new conversation.
        activity.startActivity(new Intent(activity, ComposeInfoMsgActivity.class).putExtra("threadId", activity.threadId));
    }

    public static void startComposeDirectly(ComposeMsgActivity activity) {
        activity.startActivity(new Intent(activity, ContactMsgActivity.class));
    }

    public static void openSmsSettings(ComposeMsgActivity activity) {
        activity.startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
    }

    public static void checkNotifications(ComposeMsgActivity activity) {
        // The notification id is the thread id cast to int, so an id above Integer.MAX_VALUE wraps
        // around.
        androidx.core.app.NotificationManagerCompat.from(activity).cancel((int) activity.threadId);
    }

    // ---- thread actions ----
    public static void deleteThread(ComposeMsgActivity activity) {
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(activity.threadId);
        // Off the main thread: Room refuses it.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> {
            activity.smsRepository.deleteConversations(ids);
            return kotlin.Unit.INSTANCE;
        });
        // The screen closes without waiting for the background delete, and the same holds for
        // archive and block.
        activity.finish();
    }

    public static void archiveThread(ComposeMsgActivity activity) {
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(activity.threadId);
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> activity.smsRepository.setArchivedAsync(true, ids, (kotlin.coroutines.Continuation) continuation));
        activity.finish();
    }

    /** Moves the thread to the blocked conversations (markAll sets the blocked flag). */
    public static void blockNumber(ComposeMsgActivity activity) {
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(activity.threadId);
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> {
            activity.smsRepository.markAll(ids, true);
            return kotlin.Unit.INSTANCE;
        });
        activity.finish();
    }

    // ---- calls ----
    public static void startCall(ComposeMsgActivity activity) {
        if (!activity.recipientAddresses.isEmpty() || activity.conversation != null) {
            // Uses the first picked address, or else the conversation's first recipient; an empty
            // recipient list throws IndexOutOfBoundsException. ACTION_CALL needs CALL_PHONE, which
            // requestCallPermissions asks for.
            String address = !activity.recipientAddresses.isEmpty() ? activity.recipientAddresses.get(0)
                    : activity.conversation.getRecipients().get(0).getAddress();
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + address)));
        }
    }

    public static void requestCallPermissions(ComposeMsgActivity activity) {
        activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_CODE);
    }

    public static void onPhonePermissionsGranted(ComposeMsgActivity activity) {
        startCall(activity);
    }

    public static void onPhonePermissionsDenied(ComposeMsgActivity activity) {
        android.widget.Toast.makeText(activity, android.R.string.cancel, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void sendVoiceMessage(ComposeMsgActivity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Without RECORD_AUDIO it only asks, with request code 0, and returns. The recorder
            // opens on a later tap, not when the permission is granted.
            activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            return;
        }
        activity.attachmentLauncher.launch(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION));
    }

    // ---- scheduled send ----
    public final void showScheduleDialog() {
        // Opens at scheduleCalendar's date: the current date the first time, and the last pick
        // after that.
        new android.app.DatePickerDialog(this, (picker, year, month, day) -> onDateSelected(this, scheduleCalendar, year, month, day),
                scheduleCalendar.get(Calendar.YEAR), scheduleCalendar.get(Calendar.MONTH), scheduleCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void onDateSelected(ComposeMsgActivity activity, Calendar calendar, int year, int month, int day) {
        // The month is zero-based, as both Calendar and DatePickerDialog use it.
        calendar.set(year, month, day);
        new android.app.TimePickerDialog(activity, (picker, hour, minute) -> {
                    // The seconds are set to 0, while the milliseconds keep their earlier value.
                    calendar.set(year, month, day, hour, minute, 0);
                    onTimeSelected(picker, calendar, year, month, day, activity);
                },
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    public static void onTimeSelected(Object picker, Calendar calendar, int year, int month, int day, ComposeMsgActivity activity) {
        activity.scheduledTime = calendar.getTimeInMillis();
        activity.onScheduleConfirmed();
    }

    public static void onCancelled(ComposeMsgActivity activity) {
        activity.scheduledTime = 0L;
    }

    public final void onScheduleConfirmed() {
        // A time that is not after now is dropped: nothing is scheduled and the input stays.
        if (scheduledTime > System.currentTimeMillis()) {
            scheduleTimedSend(this, threadId, scheduledTime);
        }
    }

    /** Stores the typed text as a scheduled message for the given time and re-arms the alarms. */
    public static void scheduleTimedSend(ComposeMsgActivity activity, long threadId, long time) {
        ScheduledMessage message = new ScheduledMessage();
        message.setDate(time);
        message.setThreadId(threadId);
        // Stores the untrimmed input text, unlike sendMessage.
        message.setBody(activity.binding.messageInput.getText().toString());
        message.setAddress(activity.sendAddresses());
        ArrayList<String> names = new ArrayList<>(activity.recipientNames);
        // Names and recipient ids come from the conversation only when no names were picked.
        if (names.isEmpty() && activity.conversation != null) {
            for (Recipient recipient : activity.conversation.getRecipients()) {
                names.add(recipient.getDisplayName());
                message.getRecipientsListIds().add(recipient.getId());
            }
        }
        // A conversation opened from the picker has none yet: its chips' names (a typed number's is the number).
        if (names.isEmpty()) {
            for (String address : message.getAddress()) {
                Pair chip = activity.selectedContacts.get(address);
                names.add(chip == null ? address : (String) chip.getFirst());
            }
        }
        message.setRecipientsNameList(names);
        // The alarms are re-armed only from the view model's callback, after it has handled the
        // message.
        activity.composeMessageViewModel.scheduleMessage(message, result -> {
            activity.rescheduleAlarms();
            return kotlin.Unit.INSTANCE;
        });
        // The input is cleared at once, before the store has finished.
        activity.resetComposer();
    }

    public final void rescheduleAlarms() {
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateScheduledAlarms(ComposeMessageViewModel.getScheduleDependencies(composeMessageViewModel), null));
    }

    public final void applyStyle() {
        // Asks the whole layout to redraw.
        binding.getRoot().invalidate();
    }
}
