/*
 * Shows one thread's recipient, its saved contact and the thread's actions. onCreate inflates the
 * layout, reads the thread id, registers the back handler, wires the toolbar and tabs in initView,
 * then starts a background load through refreshConversations. The loaded conversation, contact and
 * recipient live in fields, and updateContactViews launches the title and button updates on the
 * main scope. Archive goes straight to the view model, while block and delete go through
 * ContactDetailActionHandler. Each click handler reads the fields when it runs, so its effect
 * differs before and after the load. The static getters and setters let outside code that is
 * handed the activity read and write this state.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ProfileLayoutBinding;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.ContactDetailRepository;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.ActivityFinishAction;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.ContactButtonsUpdate;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.ContactDetailActionHandler;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.ContactDetailClickHandler;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.ContactTitleUpdate;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.LoadContactDetailsCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.OpenOrAddContactCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.ToolbarScrollListener;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The contact detail of a one-to-one thread ("threadId" extra): the contact's name, numbers and the
 * thread's actions (call, share, archive, block, delete).
 */
@AndroidEntryPoint
public final class ContactDetailActivity extends Hilt_ContactDetailActivity {
    public static final int DEFAULT_CODE = 0;
    public static final int REQUEST_CODE = 0;
    public static final int requestCode = 0;
    public static final int classInitMarker = 0;

    /**
     * The app preferences, handed out by getPrefs.
     */
    @Inject public AppPreferences attachmentCache;
    @Inject public PermissionChecker permissionChecker;
    @Inject public SmsRepository smsRepository;
    @Inject public SyncRepository syncRepository;
    @Inject public HomeMsgViewModel homeMsgViewModel;
    /**
     * Archive and delete requests go through this model, which runs them in the background;
     * getViewModel exposes it.
     */
    @Inject public ConversationInfoMsgViewModel conversationInfoViewModel;

    /**
     * Set in onCreate before initView, so anything that touches the views needs onCreate to have
     * run first.
     */
    private ProfileLayoutBinding binding;
    /**
     * From the "threadId" extra, and 0 when the extra is absent; archive, block and delete wrap it
     * in a one-element list through thread().
     */
    private long threadId;
    /**
     * Null until setConversation stores one; while null, the thread counts as not archived, not
     * blocked and not a group.
     */
    private Conversation conversation;
    /** The saved contact of the recipient; a blank one (no lookup key: "save") until the load finds one. */
    private Contact contact = new Contact();
    /**
     * Null until set; while null, call, share and the web-link click do nothing, and
     * getDisplayNames leaves out the address.
     */
    private Recipient selectedRecipient;
    /**
     * False until setAlphaOrShortCode changes it; shouldHideFooter reports it.
     */
    private boolean alphaOrShortCode;
    /**
     * Only ever set to true, through setContactChanged; this class never clears it.
     */
    private boolean contactChanged;
    private int adOption;
    /**
     * Both lists are final and handed out by reference, so callers fill and clear them in place
     * rather than replacing them.
     */
    private final ArrayList<PhoneNumber> numbers = new ArrayList<>();
    private final ArrayList<String> contactAddresses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Hilt base injects when the context becomes available, which AndroidX dispatches
        // inside super.onCreate, so the injected fields can be used only after this call.
        super.onCreate(savedInstanceState);
        binding = ProfileLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        threadId = getIntent().getLongExtra("threadId", 0L);
        // While this callback is enabled, back presses go to ActivityFinishAction with variant 1
        // instead of the default handling.
        getOnBackPressedDispatcher().addCallback(this, new ActivityFinishAction(this, 1));
        initView();
        // Runs after initView, so the tabs are already clickable while the load is in flight and
        // act on the empty state until it lands.
        refreshConversations(this);
    }

    public final void initView() {
        binding.topToolbar.setNavigationOnClickListener(v -> finish());
        binding.appBar.addOnOffsetChangedListener(new ToolbarScrollListener(this, binding));
        // Each tab does what ContactButtonsUpdate writes on it: one archives, three deletes (unblocks while
        // blocked), four edits or saves the contact; two calls and five shares the number.
        binding.tabOne.getRoot().setOnClickListener(v -> onArchiveClick(this, v));
        binding.tabTwo.getRoot().setOnClickListener(v -> onCallClick(this, v));
        // The choice is made at click time. With the conversation loaded and blocked, the tap
        // unblocks (handler case 1); otherwise, including before the load, it deletes (case 0).
        binding.tabThree.getRoot().setOnClickListener(v -> {
            if (conversation != null && conversation.getBlocked()) onBlockClick(this, v); else onDeleteClick(this, v);
        });
        // The coroutine gets the activity and the thread id as it stands at click time and runs on
        // the background scope.
        binding.tabFour.getRoot().setOnClickListener(v -> BuildersKt.launch(AppScopes.getBackgroundScope(),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenOrAddContactCoroutine(this, threadId, null)));
        binding.tabFive.getRoot().setOnClickListener(v -> onShareClick(this, v));
    }

    /**
     * These static forms take the activity as an argument, and some duplicate the instance getters
     * below (getThreadId, getBinding).
     */
    public static ProfileLayoutBinding getBinding(ContactDetailActivity activity) { return activity.binding; }
    public static long getThreadId(ContactDetailActivity activity) { return activity.threadId; }
    public final long getThreadId() { return threadId; }
    public final ProfileLayoutBinding getBinding() { return binding; }
    public final ConversationInfoMsgViewModel getViewModel() { return conversationInfoViewModel; }
    public static void setThreadId(ContactDetailActivity activity, long threadId) { activity.threadId = threadId; }
    public static Conversation getConversation(ContactDetailActivity activity) { return activity.conversation; }
    public static void setConversation(ContactDetailActivity activity, Conversation conversation) { activity.conversation = conversation; }
    public static Contact getContact(ContactDetailActivity activity) { return activity.contact; }
    public static void setContact(ContactDetailActivity activity, Contact contact) { activity.contact = contact; }
    public static Recipient getSelectedRecipient(ContactDetailActivity activity) { return activity.selectedRecipient; }
    public static void setSelectedRecipient(ContactDetailActivity activity, Recipient recipient) { activity.selectedRecipient = recipient; }
    public static void setAlphaOrShortCode(ContactDetailActivity activity, boolean value) { activity.alphaOrShortCode = value; }
    public static void setContactChanged(ContactDetailActivity activity) { activity.contactChanged = true; }
    public static ArrayList<PhoneNumber> getNumbers(ContactDetailActivity activity) { return activity.numbers; }
    /**
     * Builds a new ContactDetailRepository around smsRepository on each call, so two calls return
     * two different instances.
     */
    public final ContactDetailRepository getRepository() { return new ContactDetailRepository(smsRepository); }
    public static ArrayList<String> getContactAddresses(ContactDetailActivity activity) { return activity.contactAddresses; }
    /**
     * True only with more than one recipient; a null conversation or a single recipient gives
     * false.
     */
    public static boolean isGroup(ContactDetailActivity activity) { return activity.conversation != null && activity.conversation.getRecipients().size() > 1; }
    public final AppPreferences getPrefs() { return attachmentCache; }
    public final void setAdOption(int option) { adOption = option; }
    public final boolean shouldHideFooter() { return alphaOrShortCode; }

    /**
     * The list holds the contact name first, then the recipient address, so it has 0 to 2 entries.
     * Because contact starts as a blank Contact, the name entry is present unless setContact
     * stored null. Example: before the load, the list holds only the blank contact's name.
     */
    public static List<String> getDisplayNames(ContactDetailActivity activity) {
        ArrayList<String> names = new ArrayList<>();
        if (activity.contact != null) {
            names.add(activity.contact.getName());
        }
        if (activity.selectedRecipient != null) {
            names.add(activity.selectedRecipient.getAddress());
        }
        return names;
    }

    /** Reads the thread, its recipient and contact in the background, then fills the views. */
    public static void refreshConversations(ContactDetailActivity activity) {
        // Returns at once; the coroutine is given the activity and works on the background scope.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadContactDetailsCoroutine(activity, null));
    }

    /**
     * Instance form of refreshConversations, for callers that hold the activity.
     */
    public final void refreshConversation() {
        refreshConversations(this);
    }

    public static void updateContactViews(ContactDetailActivity activity) {
        // Two separate coroutines are launched on the main scope, the title update first and then
        // the buttons.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactTitleUpdate(activity, null));
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactButtonsUpdate(activity, null));
    }

    public final void setContactTitle(String title) {
        binding.collapsingToolbar.setTitle(title);
    }

    /** 0 copies the number, 1 dials it, 2 shares it. */
    public final void handleNumberAction(int action, String number) {
        // Any value other than 0 or 1 falls through to sharing, so an action of 5 also shares.
        if (action == 0) {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("number", number));
        } else if (action == 1) {
            TelephonyIntentsKt.makePhoneCall(this, number, false);
        } else {
            // A plain-text send wrapped in a chooser with no title, so the user picks the target
            // app each time.
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, number), null));
        }
    }

    /** ContactDetailActionHandler's delete: the listed threads go from the phone's store and the app's rows. */
    public static void deleteContactNumbers(ContactDetailActivity activity, List numbers) {
        // The view model's delete runs in the background, then each id is passed to
        // deleteStoredThread. Every element must be a Long or the cast throws. The activity
        // finishes without waiting for the background work.
        activity.conversationInfoViewModel.deleteThreads(numbers);
        for (Object id : numbers) ComposeInfoMsgActivity.deleteStoredThread(activity.smsRepository, (Long) id);
        activity.finish();
    }

    /**
     * One-element list holding threadId, the shape that the view model and the action handler
     * take.
     */
    private static ArrayList<Long> thread(ContactDetailActivity activity) {
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(activity.threadId);
        return ids;
    }

    /**
     * Dials the recipient's address through action 1, and does nothing until a recipient is
     * loaded.
     */
    public static void onCallClick(ContactDetailActivity activity, View view) {
        if (activity.selectedRecipient != null) {
            activity.handleNumberAction(1, activity.selectedRecipient.getAddress());
        }
    }

    /**
     * Shares the address through action 2, and does nothing while no recipient is loaded.
     */
    public static void onShareClick(ContactDetailActivity activity, View view) {
        if (activity.selectedRecipient != null) {
            activity.handleNumberAction(2, activity.selectedRecipient.getAddress());
        }
    }

    /**
     * Opens a web link built from the recipient's address with ACTION_VIEW; with no recipient,
     * nothing happens.
     */
    public static void onWhatsAppClick(ContactDetailActivity activity, View view) {
        if (activity.selectedRecipient != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + activity.selectedRecipient.getAddress())));
        }
    }

    /**
     * Toggles the archive state: an archived thread is unarchived, and anything else, including a
     * conversation not yet loaded, is archived. finish runs at once while the archive task
     * continues in the background.
     */
    public static void onArchiveClick(ContactDetailActivity activity, View view) {
        boolean archived = activity.conversation != null && activity.conversation.getArchived();
        activity.conversationInfoViewModel.setArchived(thread(activity), !archived);
        activity.finish();
    }

    /** Unblocks a blocked thread, else blocks it: ContactDetailActionHandler's cases 1 and 2 do it off the main thread. */
    public static void onBlockClick(ContactDetailActivity activity, View view) {
        // Example: a blocked thread maps to case 1; an unblocked or still-loading one maps to case
        // 2.
        boolean blocked = activity.conversation != null && activity.conversation.getBlocked();
        new ContactDetailActionHandler(activity, thread(activity), blocked ? 1 : 2).invoke();
    }

    public static void onDeleteClick(ContactDetailActivity activity, View view) {
        // Case 0 of the handler, which is the delete.
        new ContactDetailActionHandler(activity, thread(activity), 0).invoke();
    }

    /**
     * Pads the view's top by the system bars' top inset so content clears the status bar, and
     * returns the insets unconsumed.
     */
    public static WindowInsetsCompat applyWindowInsets(ContactDetailActivity activity, View view, WindowInsetsCompat insets) {
        view.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, 0, 0);
        return insets;
    }
}
