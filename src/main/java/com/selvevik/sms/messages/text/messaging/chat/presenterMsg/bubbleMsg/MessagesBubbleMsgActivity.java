/*
 * Shows one SMS thread inside a notification bubble and lets the user read it, reply, attach
 * media, schedule alarms and run thread actions. onCreate inflates the chat layout, registers two
 * result launchers and reads the thread id from the intent. It then builds the list in initViews
 * and starts the background loads. The coroutines run on the app's background scope and hand their
 * results back through runOnUiThread into shared fields (conversation, displayName, messageList),
 * and refreshList pushes those fields into the adapter. The bubbleActions helper classes reach
 * this state through the static accessors, which take the activity as their first argument. Sends
 * and thread actions go through the injected view models and end by calling loadMessages again.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.bubbleActions.ActivityLoadCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.bubbleActions.BubbleActivityResultCallback;
import com.selvevik.sms.messages.text.messaging.chat.bubbleActions.BubbleAttachmentCallback;
import com.selvevik.sms.messages.text.messaging.chat.bubbleActions.BubbleQueryCallback;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.bubbleActions.BubbleButtonClickListener;
import com.selvevik.sms.messages.text.messaging.chat.bubbleActions.BubbleClickListener;
import com.selvevik.sms.messages.text.messaging.chat.bubbleActions.ConversationLoadCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.bubbleActions.LaunchBannerCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.bubbleActions.LoadDraftCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActiveConversationManager;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageActionHub;
import com.selvevik.sms.messages.text.messaging.chat.details.MessageDetailsBuilder;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.model.Attachment;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.UpdateScheduledAlarms;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.util.PhoneNumberMatcher;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The bubble chat: a conversation shown in a notification bubble (NotificationHelper starts it with
 * the "threadId" extra). It reads the thread, sends a reply and offers the thread's quick actions.
 */
@AndroidEntryPoint
public final class MessagesBubbleMsgActivity extends Hilt_MessagesBubbleMsgActivity {
    /**
     * Request code sent with the CALL_PHONE permission request in requestCallPhonePermission, so
     * the permission result can be matched to that request.
     */
    public static final int CALL_PERMISSION_CODE = 486;
    public static final int DEFAULT_VALUE = 0;
    public static final int FLAGS = 0;
    public static final int REQUEST_CODE = 0;
    public static final int requestCode = 0;

    /**
     * These flags are static, so every instance of the activity sees the same value through
     * isSelectionBlocked and isSyncInProgress.
     */
    private static boolean selectionBlocked;
    private static boolean syncInProgress;

    /**
     * Hilt fills these fields inside super.onCreate, so code in onCreate can use them only after
     * that call.
     */
    @Inject public AppPreferences appPrefs;
    @Inject public SmsRepository smsRepository;
    @Inject public SubscriptionRepository subscriptionRepository;
    /**
     * Passed only to MessagesAdapter.
     */
    @Inject public DateFormatter accountSession;
    @Inject public PhoneNumberMatcher phoneNumberHelper;
    @Inject public MessageActionHub messageActionHub;
    @Inject public PermissionChecker permissionChecker;
    @Inject public SyncRepository syncRepository;
    @Inject public ActiveConversationManager activeConversationManager;
    @Inject public MessageDetailsBuilder messageDetailsBuilder;
    @Inject public HomeMsgViewModel homeMsgViewModel;
    @Inject public ComposeMessageViewModel composeMessageViewModel;

    private ChatScreenBinding binding;
    private MessagesAdapter messagesAdapter;
    /**
     * The thread id from the "threadId" extra, or 0 when the extra is missing.
     * dismissConversationNotification also uses it as a notification id.
     */
    private long conversationId;
    /**
     * Stays null until setConversation receives a loaded thread, so sending, the call icon and the
     * archive and delete actions all check it for null first.
     */
    private Conversation conversation;
    /**
     * Holds the text of the title view. It stays "" until a conversation or a contact name
     * arrives.
     */
    private String displayName = "";
    /**
     * The rows the adapter shows. The load coroutine replaces them and updateMessage removes from
     * them, and both happen on the UI thread.
     */
    private final ArrayList<Message> messageList = new ArrayList<>();
    /**
     * Collects picker results until the next send. onSendClicked sends a copy of the list and then
     * clears it.
     */
    private final ArrayList<Attachment> pendingAttachments = new ArrayList<>();
    /**
     * The same list object is handed to ActionDispatcher in initViews. For that reason the list is
     * only ever cleared and refilled and never reassigned, so both holders keep seeing one
     * selection.
     */
    private final ArrayList<Message> selectedMessages = new ArrayList<>();
    private Function1 viewCallback;
    /**
     * Whether the attachment list is open. onInputFocusChanged sets it to false without hiding the
     * list, so the next expandMenu call makes it true and shows the list.
     */
    private boolean menuExpanded;
    /**
     * Epoch milliseconds of the time picked for a scheduled send. 0 means nothing is picked (see
     * onCancelled).
     */
    private long scheduledTime;
    /**
     * attachmentLauncher serves the contact and location pickers, and mediaLauncher serves the
     * gallery and the camera. Both are registered in onCreate with modes 0 and 1 of
     * BubbleActivityResultCallback.
     */
    private ActivityResultLauncher<Intent> attachmentLauncher;
    private ActivityResultLauncher<Intent> mediaLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: it performs the Hilt injection that every later step relies on.
        super.onCreate(savedInstanceState);
        binding = ChatScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why both launchers are created here and not when a picker is tapped.
        attachmentLauncher = launcher(0);
        mediaLauncher = launcher(1);
        // Read before initViews and loadMessages, because both use the id. A missing extra gives
        // 0.
        conversationId = getIntent().getLongExtra("threadId", 0L);
        // The adapter has to exist before any load finishes, because refreshList calls
        // messagesAdapter.setMessages unconditionally.
        initViews(this);
        loadMessages(this);
        // The draft load runs on its own coroutine, with no ordering against the message loads
        // started just above.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadDraftCoroutine(this, null));
    }

    /**
     * Wraps one BubbleActivityResultCallback in a StartActivityForResult launcher. The mode tells
     * the callback which launcher a result came from.
     */
    private ActivityResultLauncher<Intent> launcher(int mode) {
        BubbleActivityResultCallback callback = new BubbleActivityResultCallback(this, mode);
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback::onActivityResult);
    }

    /**
     * Builds the message adapter and sets up the list and the toolbar buttons. conversation is
     * still null at this point because nothing has loaded yet, so the adapter is given null for
     * it.
     */
    public static void initViews(MessagesBubbleMsgActivity activity) {
        activity.messagesAdapter = new MessagesAdapter(activity, activity.conversation, activity.accountSession,
                activity.subscriptionRepository, activity.phoneNumberHelper, new ActionDispatcher(13, activity, activity.selectedMessages),
                false, true, new BubbleQueryCallback(activity, 0), new BubbleAttachmentCallback(activity, 1));
        activity.binding.messageList.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.messageList.setAdapter(activity.messagesAdapter);
        activity.binding.sendIcon.setOnClickListener(new BubbleButtonClickListener(activity, activity.binding, 0));
        activity.binding.menuIcon.setOnClickListener(new BubbleClickListener(activity, 1));
        // The back icon simply closes the bubble activity.
        activity.binding.backIcon.setOnClickListener(v -> activity.finish());
        // The blocked banner (LaunchBannerCoroutine shows it for a blocked thread) unblocks the thread when tapped.
        activity.binding.cardContainer.setOnClickListener(v -> BuildersKt.launch(AppScopes.getBackgroundScope(),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityLoadCoroutine(activity, null)));
    }

    // ---- accessors the bubbleActions helpers use ----
    public static ChatScreenBinding getBinding(MessagesBubbleMsgActivity activity) { return activity.binding; }
    /**
     * getAdapter and getMessagesAdapter return the same field, as do getConversation and
     * getCurrentConversation, so either name can be used by the helpers.
     */
    public static MessagesAdapter getMessagesAdapter(MessagesBubbleMsgActivity activity) { return activity.messagesAdapter; }
    public static MessagesAdapter getAdapter(MessagesBubbleMsgActivity activity) { return activity.messagesAdapter; }
    public static long getConversationId(MessagesBubbleMsgActivity activity) { return activity.conversationId; }
    public static Conversation getConversation(MessagesBubbleMsgActivity activity) { return activity.conversation; }
    public static Conversation getCurrentConversation(MessagesBubbleMsgActivity activity) { return activity.conversation; }
    public static String getDisplayName(MessagesBubbleMsgActivity activity) { return activity.displayName; }
    public static ArrayList<Message> getMessageList(MessagesBubbleMsgActivity activity) { return activity.messageList; }
    public static ArrayList<Attachment> getPendingAttachments(MessagesBubbleMsgActivity activity) { return activity.pendingAttachments; }
    public static boolean isSelectionBlocked() { return selectionBlocked; }
    public static boolean isSyncInProgress() { return syncInProgress; }
    /**
     * Only stores the callback; nothing in this class invokes it.
     */
    public static void setViewCallback(MessagesBubbleMsgActivity activity, Function1 callback) { activity.viewCallback = callback; }

    /**
     * The message and conversation getters both return the one injected SmsRepository.
     */
    public final SmsRepository getMessageRepository() { return smsRepository; }
    public final SmsRepository getConversationRepository() { return smsRepository; }
    public final SyncRepository getSyncRepository() { return syncRepository; }
    /** LoadDraftCoroutine reads the thread's saved draft from the store's dao. */
    public final ChatDao getDraftRepository() { return (ChatDao) SmsRepository.getSmsDao(smsRepository); }

    /**
     * May be called off the UI thread, so the title view is updated through runOnUiThread. A null
     * conversation clears the field but keeps the previous displayName and title.
     */
    public static void setConversation(MessagesBubbleMsgActivity activity, Conversation conversation) {
        activity.conversation = conversation;
        if (conversation != null) {
            activity.displayName = conversation.getTitle();
            activity.runOnUiThread(() -> updateTitle(activity));
        }
    }

    // ---- read ----
    /** Loads the conversation and its messages in the background, then shows them. */
    public static void loadMessages(MessagesBubbleMsgActivity activity) {
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ConversationLoadCoroutine(activity, null));
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    // This runs on the background scope, so the repository query does not block
                    // the UI thread.
                    List list = activity.smsRepository.getMessagesByThread(activity.conversationId);
                    // The list is swapped on the UI thread, so the adapter never sees it
                    // half-filled.
                    activity.runOnUiThread(() -> {
                        activity.messageList.clear();
                        activity.messageList.addAll(list);
                        refreshList(activity);
                    });
                    return kotlin.Unit.INSTANCE;
                });
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LaunchBannerCoroutine(activity, null));
        // Runs on the calling thread at once, without waiting for any of the three loads.
        activity.composeMessageViewModel.markConversationRead(activity, activity.conversationId);
    }

    /**
     * Aliases: bindData only redraws, while observeData and setupObservers both reload everything.
     */
    public static void bindData(MessagesBubbleMsgActivity activity) { refreshList(activity); }
    public static void observeData(MessagesBubbleMsgActivity activity) { loadMessages(activity); }
    public static void setupObservers(MessagesBubbleMsgActivity activity) { loadMessages(activity); }

    /**
     * Hands the list to the adapter and scrolls to the newest row. With 5 messages, last is 4 and
     * the list scrolls to position 4. With none, last is -1, no scroll happens, and
     * updateEmptyState shows the empty group.
     */
    public static void refreshList(MessagesBubbleMsgActivity activity) {
        activity.messagesAdapter.setMessages(activity.messageList);
        int last = activity.messageList.size() - 1;
        if (last >= 0) {
            activity.binding.messageList.scrollToPosition(last);
        }
        activity.updateEmptyState();
    }

    public final void refreshMessageList() { refreshList(this); }

    public static void finishLoading(MessagesBubbleMsgActivity activity) {
        activity.binding.messageList.setVisibility(View.VISIBLE);
    }

    /**
     * The empty-state group is visible only while messageList has no rows.
     */
    public final void updateEmptyState() {
        binding.emptyGroup.setVisibility(messageList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A delayed row's cancel (MessagesAdapter's onMessageDelayCancel): as in the compose screen, the send is undone. */
    public static void updateMessage(MessagesBubbleMsgActivity activity, long key, Message message) {
        activity.composeMessageViewModel.cancelDelayedMessage(message, activity.messageActionHub);
        activity.binding.messageInput.setText(message.getBody());
        activity.messageList.removeIf(shown -> shown.getContentId() == key);
        refreshList(activity);
    }

    /**
     * A null title keeps the current displayName, but the title view is still refreshed.
     */
    public static void setConversationTitle(MessagesBubbleMsgActivity activity, String title) {
        if (title != null) {
            activity.displayName = title;
        }
        updateTitle(activity);
    }

    public static void updateTitle(MessagesBubbleMsgActivity activity) {
        activity.binding.titleText.setText(activity.displayName);
    }

    /**
     * Updates the title first and only then runs the caller's continuation.
     */
    public static void updateContactName(Function0 owner, MessagesBubbleMsgActivity activity, String name) {
        setConversationTitle(activity, name);
        owner.invoke();
    }

    /** The adapter's selection changed: keep a copy of it. */
    public static void onListsUpdated(MessagesBubbleMsgActivity activity, ArrayList shown, ArrayList selection) {
        ArrayList copy = new ArrayList(selection);
        activity.selectedMessages.clear();
        activity.selectedMessages.addAll(copy);
        activity.updateActionBar();
    }

    /**
     * The secondary action group shows only while at least one message is selected.
     */
    public final void updateActionBar() {
        binding.secondaryGroup.setVisibility(selectedMessages.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Cancels the notification whose id is the thread id cast to int. For ids above
     * Integer.MAX_VALUE, the cast keeps only the low 32 bits.
     */
    public final void dismissConversationNotification() {
        androidx.core.app.NotificationManagerCompat.from(this).cancel((int) conversationId);
    }

    // ---- send ----
    public static void handleSendClick(ChatScreenBinding binding, MessagesBubbleMsgActivity activity) {
        onSendClicked(activity);
    }

    /** Sends the typed text to the thread's first address and reloads the thread. */
    public static void onSendClicked(MessagesBubbleMsgActivity activity) {
        String text = activity.binding.messageInput.getText().toString().trim();
        if (text.isEmpty() || activity.conversation == null || activity.conversation.getRecipients().isEmpty()) {
            return;
        }
        String address = ((Recipient) activity.conversation.getRecipients().get(0)).getAddress();
        // The attachments are passed as a copy because the list is cleared right after this call.
        // The completion callback reloads the thread.
        activity.composeMessageViewModel.sendMessage(activity.selectedSubId(), activity.conversationId,
                address, text, "bubble", new ArrayList<>(activity.pendingAttachments), () -> {
                    loadMessages(activity);
                    return kotlin.Unit.INSTANCE;
                });
        // The input is cleared at once, without waiting for the send to finish.
        activity.binding.messageInput.setText("");
        activity.pendingAttachments.clear();
        activity.hideKeyboard();
    }

    /** The subscription of the SIM picked in the settings ("selected_sim", one-based), or -1 for the default. */
    private int selectedSubId() {
        int slot = appPrefs.getIntWithDefault(-1, "selected_sim");
        java.util.List<com.selvevik.sms.messages.text.messaging.chat.model.SubscriptionInfoCompat> subs = subscriptionRepository.getActiveSubscriptionInfos();
        return slot >= 1 && slot <= subs.size() ? subs.get(slot - 1).getSubscriptionId() : -1;
    }

    public final void setInputEnabled(boolean enabled) {
        binding.messageInput.setEnabled(enabled);
        binding.sendIcon.setEnabled(enabled);
    }

    public final void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(binding.messageInput.getWindowToken(), 0);
    }

    /**
     * Gaining focus only resets menuExpanded; losing focus changes nothing.
     */
    public static void onInputFocusChanged(MessagesBubbleMsgActivity activity, ChatScreenBinding binding, boolean hasFocus) {
        if (hasFocus) {
            activity.menuExpanded = false;
        }
    }

    // ---- attachments ----
    public static void handleAttachClick(ChatScreenBinding binding, MessagesBubbleMsgActivity activity) {
        onAttachClicked(activity);
    }

    public static void onAttachClicked(MessagesBubbleMsgActivity activity) {
        activity.expandMenu();
    }

    /**
     * Each call flips the menu state. Two taps in a row show and then hide the attachment list.
     */
    public final void expandMenu() {
        menuExpanded = !menuExpanded;
        binding.attachmentList.setVisibility(menuExpanded ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks any app that can supply an image. The result comes back through mediaLauncher.
     */
    public static void onGalleryClicked(MessagesBubbleMsgActivity activity) {
        activity.mediaLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }

    /**
     * The camera result also arrives through mediaLauncher. addAttachment keeps it only if the
     * returned intent carries a data URI.
     */
    public static void onCameraClicked(MessagesBubbleMsgActivity activity) {
        activity.mediaLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    public static void onContactClicked(MessagesBubbleMsgActivity activity) {
        // The picked contact's URI comes back as the result data through attachmentLauncher.
        activity.attachmentLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
    }

    public static void onLocationClicked(MessagesBubbleMsgActivity activity) {
        // Opens a map app at the geo:0,0 URI. Any result comes back through attachmentLauncher.
        activity.attachmentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")));
    }

    /**
     * Keeps a result only when it is RESULT_OK and carries both an intent and a URI. Cancelled or
     * empty results are dropped, and each kept URI is appended as an image.
     */
    private static void addAttachment(MessagesBubbleMsgActivity activity, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
            activity.pendingAttachments.add(new Attachment.Image(result.getData().getData(), null));
        }
    }

    /**
     * All three picker results share addAttachment. A settings result reloads the thread instead.
     */
    public static void onAttachmentResult(MessagesBubbleMsgActivity activity, ActivityResult result) { addAttachment(activity, result); }
    public static void onMediaResult(MessagesBubbleMsgActivity activity, ActivityResult result) { addAttachment(activity, result); }
    public static void onOtherResult(MessagesBubbleMsgActivity activity, ActivityResult result) { addAttachment(activity, result); }
    public static void onSettingsResult(MessagesBubbleMsgActivity activity, ActivityResult result) { loadMessages(activity); }

    /**
     * The cast assumes an image attachment. The read-URI grant lets the viewer app open a content
     * URI it does not own.
     */
    public static void openAttachment(MessagesBubbleMsgActivity activity, Attachment attachment, int position) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, ((Attachment.Image) attachment).getUri()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * Shows the attachment list only while the item list is non-empty.
     */
    public static void showBubbleItems(List items, List secondItems, MessagesBubbleMsgActivity activity, int position) {
        activity.binding.attachmentList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    // ---- message and thread actions ----
    public static void onMessageAction(MessagesBubbleMsgActivity activity, Message message, long id, boolean shortClick) {
        if (!shortClick) {
            activity.selectedMessages.add(message);
            activity.updateActionBar();
        }
    }

    /**
     * Copies the message text to the clipboard under the label "message".
     */
    public static void showItemMenu(MessagesBubbleMsgActivity activity, int messageId, String messageText, int clipboard, int position) {
        android.content.ClipboardManager manager = (android.content.ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
        manager.setPrimaryClip(android.content.ClipData.newPlainText("message", messageText));
    }

    /**
     * Opens the full compose screen for the same thread, passing the id under the same "threadId"
     * key.
     */
    public static void onViewClicked(MessagesBubbleMsgActivity activity, View view) {
        Intent intent = new Intent(activity, ComposeMsgActivity.class).putExtra("threadId", activity.conversationId);
        activity.startActivity(intent);
    }

    public static void onMuteToggled(Function0 owner, MessagesBubbleMsgActivity activity) {
        // As the thread's info screen: its notifications are muted or unmuted in the notification settings.
        activity.startActivity(new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
        owner.invoke();
    }

    /**
     * Passes the thread's current archived flag to archiveConversations. The continuation runs and
     * the bubble closes even when no conversation is loaded.
     */
    public static void onArchiveToggled(Function0 owner, MessagesBubbleMsgActivity activity) {
        ArrayList<Conversation> one = new ArrayList<>();
        if (activity.conversation != null) {
            one.add(activity.conversation);
            activity.homeMsgViewModel.archiveConversations(one, activity.conversation.getArchived());
        }
        owner.invoke();
        activity.finish();
    }

    /**
     * Here the continuation goes to deleteConversations instead of being run directly. When no
     * conversation is loaded it is never run, but the bubble still closes.
     */
    public static void onDeleteToggled(Function0 owner, MessagesBubbleMsgActivity activity) {
        ArrayList<Conversation> one = new ArrayList<>();
        if (activity.conversation != null) {
            one.add(activity.conversation);
            activity.homeMsgViewModel.deleteConversations(activity, one, owner);
        }
        activity.finish();
    }

    // ---- calls ----
    public final void loadCallActions() {
        binding.callIcon.setVisibility(conversation != null && conversation.getRecipients().size() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * ACTION_CALL dials straight away and needs CALL_PHONE to be granted;
     * requestCallPhonePermission asks for it.
     */
    public final void makePhoneCall(String phoneNumber) {
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    public static void requestCallPhonePermission(MessagesBubbleMsgActivity activity) {
        activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_CODE);
    }

    // ---- scheduled send ----
    public static void onScheduleClicked(MessagesBubbleMsgActivity activity) {
        Calendar calendar = Calendar.getInstance();
        new android.app.DatePickerDialog(activity, (picker, year, month, day) -> {
            // The month comes zero-based from the date picker, matching Calendar.
            calendar.set(year, month, day);
            new android.app.TimePickerDialog(activity, (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                onTimeSelected(timePicker, calendar, year, month, day, activity);
            },
                    calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Stores the chosen instant in milliseconds and then refreshes the scheduled alarms.
     */
    public static void onTimeSelected(Object picker, Calendar calendar, int year, int month, int day, MessagesBubbleMsgActivity activity) {
        activity.scheduledTime = calendar.getTimeInMillis();
        activity.rescheduleAlarms();
    }

    /**
     * Resets to 0, the value that means no time is picked.
     */
    public static void onCancelled(MessagesBubbleMsgActivity activity) {
        activity.scheduledTime = 0L;
    }

    /**
     * Builds UpdateScheduledAlarms from the compose view model's schedule dependencies and runs it
     * on the background scope.
     */
    public final void rescheduleAlarms() {
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateScheduledAlarms(ComposeMessageViewModel.getScheduleDependencies(composeMessageViewModel), null));
    }
}
