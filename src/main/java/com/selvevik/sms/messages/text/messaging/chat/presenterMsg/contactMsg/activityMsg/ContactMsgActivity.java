/*
 * Lets the user pick a recipient for a new or forwarded message. onCreate reads the forward
 * extras, wires the list adapter and the search box, then reloadContacts fetches all contacts on
 * the background scope and posts them to updateContactList on the UI thread. updateContactList
 * wraps each contact as a Starred or Person item in allContacts. showContactsList then refilters
 * them by the current query through filterContacts into filteredContacts, which the adapter shows.
 * A pick goes to openContact, which gathers the addresses and their chip labels and hands them to
 * ThreadIdLookupCoroutine on the background scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ContactPickerBinding;
import com.selvevik.sms.messages.text.messaging.chat.contactlist.ContactListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.contactmsg.ContactClickHandler;
import com.selvevik.sms.messages.text.messaging.chat.contactmsg.ThreadIdLookupCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.contacts.ContactsHelper;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender;
import com.selvevik.sms.messages.text.messaging.chat.contactlist.PhoneNumberAdapter;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.ContactItem;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.picker.SearchTextWatcher;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.viewmodelMsg.ContactMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The contact picker and new-conversation screen: lists the phone's contacts, filters them by the
 * typed text (a typed number that matches no contact is offered as a new recipient) and opens the
 * conversation with the picked one. Started plainly, or by openContactsForForward with the
 * "messageBody", "threadId", "isForward" and "messageImgUri" extras of a message to forward.
 */
@AndroidEntryPoint
public final class ContactMsgActivity extends Hilt_ContactMsgActivity {
    public static final int REQUEST_CODE = 0;
    public static final int initialIndex = 0;

    @Inject public AppPreferences appPrefs;
    @Inject public ContactMsgViewModel contactMsgViewModel;
    @Inject public SyncRepository syncRepository;
    @Inject public SmsRepository smsRepository;
    @Inject public ContactsHelper contactsHelper;
    @Inject public MessageSender messageStore;
    @Inject public PermissionChecker permissionChecker;

    private ContactPickerBinding binding;
    private ContactListAdapter contactItemMsgAdapter;
    /**
     * Every contact from the last load, wrapped as items; written only by updateContactList, which
     * runs on the UI thread after a load.
     */
    private final ArrayList<ContactItem> allContacts = new ArrayList<>();
    /**
     * The subset of allContacts that matches the current query; it is replaced by a new list on
     * each filter, so anyone holding an earlier list keeps the old contents.
     */
    private ArrayList<ContactItem> filteredContacts = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * Whether the search box is in phone-number input mode; it starts false and is flipped by
     * onDialerButtonClick.
     */
    private boolean dialerShown;
    private boolean fromContactsScreen;
    private String messageBody;
    private boolean forward;
    /**
     * Images of the forwarded message; it stays an empty list when the extra is absent, so
     * getRecipients does not return null.
     */
    private ArrayList<Uri> images = new ArrayList<>();
    private PhoneNumberAdapter choiceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view is touched, since every later method reaches the
        // views through it.
        binding = ContactPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // messageBody is null when the screen is not opened for a forward; forward and
        // fromContactsScreen default to false.
        messageBody = getIntent().getStringExtra("messageBody");
        forward = getIntent().getBooleanExtra("isForward", false);
        fromContactsScreen = getIntent().getBooleanExtra("isFromContact", false);
        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra("messageImgUri");
        if (uris != null) {
            images = uris;
        }
        progressDialog = new ProgressDialog(this);
        // The adapter gets two ContactClickHandler instances, built with mode numbers 0 and 1.
        contactItemMsgAdapter = new ContactListAdapter(new ContactClickHandler(this, 0), new ContactClickHandler(this, 1));
        binding.contactList.setLayoutManager(new LinearLayoutManager(this));
        binding.contactList.setAdapter(contactItemMsgAdapter);
        // The search watcher is SearchTextWatcher in mode 2, bound to this activity; the adapter
        // is attached before it, so filtering has a target.
        binding.queryInput.addTextChangedListener(new SearchTextWatcher(this, 2));
        binding.backButton.setOnClickListener(v -> finish());
        binding.clearIcon.setOnClickListener(v -> binding.queryInput.setText(""));
        // This runs last because updateContactList, posted back from the load, calls setContacts
        // on the adapter and reads queryInput, and both are set above.
        reloadContacts(this);
    }

    public static ContactPickerBinding getBinding(ContactMsgActivity activity) { return activity.binding; }
    public static ContactListAdapter getContactItemMsgAdapter(ContactMsgActivity activity) { return activity.contactItemMsgAdapter; }
    public static ArrayList<ContactItem> getFilteredContacts(ContactMsgActivity activity) { return activity.filteredContacts; }
    public static boolean isDialerShown(ContactMsgActivity activity) { return activity.dialerShown; }
    public static boolean isFromContactsScreen(ContactMsgActivity activity) { return activity.fromContactsScreen; }
    /**
     * True when the read-contacts permission is missing; the injected checker is cast to
     * ContextPermissionChecker to ask.
     */
    public static boolean isContactsDisabled(ContactMsgActivity activity) { return !((ContextPermissionChecker) activity.permissionChecker).hasReadContactsPermission(); }
    /** The text of the message being forwarded (the forwardMessage of the conversation it opens). */
    public static String getRecipientAddress(ContactMsgActivity activity) { return activity.messageBody; }
    /** The images of the message being forwarded. */
    public static ArrayList<Uri> getRecipients(ContactMsgActivity activity) { return activity.images; }
    public static boolean isGroupConversation(ContactMsgActivity activity) { return activity.forward; }
    public final ContactsHelper getRepository() { return contactsHelper; }
    public final ProgressDialog getProgressDialog() { return progressDialog; }

    /** The numbers that the remember-choice dialog offers (contactmsg/ContactMsgStep 4). */
    public final PhoneNumberAdapter getChoiceAdapter() {
        // The adapter is built on the first call and reused afterwards, so the dialog keeps one
        // adapter for the activity's life.
        if (choiceAdapter == null) {
            choiceAdapter = new PhoneNumberAdapter(this, appPrefs);
        }
        return choiceAdapter;
    }

    /** Reads the contacts in the background and shows them. */
    public static void reloadContacts(ContactMsgActivity activity) {
        // fetchAllContacts runs on the shared background scope, off the main thread; the result is
        // posted back because updateContactList changes views.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    List<Contact> contacts = activity.contactsHelper.fetchAllContacts();
                    activity.runOnUiThread(() -> updateContactList(activity, contacts));
                    return kotlin.Unit.INSTANCE;
                });
    }

    public static void updateContactList(ContactMsgActivity activity, List contacts) {
        // Clearing first makes a reload replace the list rather than append duplicates.
        activity.allContacts.clear();
        for (Object contact : contacts) {
            Contact value = (Contact) contact;
            // Starred contacts get their own item type; every other contact becomes a Person.
            activity.allContacts.add(value.getStarred() ? new ContactItem.Starred(value) : new ContactItem.Person(value));
        }
        // This refilters with whatever is already typed, so a reload in the middle of a search
        // keeps the search applied.
        showContactsList(activity);
    }

    public static void showContactsList(ContactMsgActivity activity) {
        // A null text counts as an empty query, which matches every contact.
        activity.filteredContacts = filterContacts(activity, activity.binding.queryInput.getText() == null ? ""
                : activity.binding.queryInput.getText().toString());
        activity.contactItemMsgAdapter.setContacts(activity.filteredContacts);
        boolean empty = activity.filteredContacts.isEmpty();
        // The empty text shows only when nothing matches, which includes having no contacts at
        // all.
        activity.binding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * The contacts whose name or a number contains the query; a query of digits that matches no
     * number comes first as a new recipient.
     */
    public static ArrayList<ContactItem> filterContacts(ContactMsgActivity activity, String query) {
        // The query is trimmed and lowercased once with the root locale, so the name test ignores
        // case and does not depend on the device language.
        String needle = query.trim().toLowerCase(Locale.ROOT);
        ArrayList<ContactItem> result = new ArrayList<>();
        boolean numberMatched = false;
        for (ContactItem item : activity.allContacts) {
            Contact contact = item instanceof ContactItem.Starred ? ((ContactItem.Starred) item).getValue() : ((ContactItem.Person) item).getValue();
            // An empty needle matches every contact; otherwise the lowercased name must contain
            // it.
            boolean matches = needle.isEmpty() || contact.getName().toLowerCase(Locale.ROOT).contains(needle);
            for (PhoneNumber number : contact.getNumbers()) {
                // Spaces are removed from the stored number before the test, so the needle 555
                // matches 555 1234 through 5551234; the number test is skipped for an empty
                // needle.
                if (!needle.isEmpty() && number.getContactAddress().replace(" ", "").contains(needle)) {
                    matches = true;
                    // numberMatched spans all contacts: one matching number on any contact
                    // suppresses the new-recipient item.
                    numberMatched = true;
                }
            }
            if (matches) {
                result.add(item);
            }
        }
        // The pattern takes an optional plus and at least three digits. For the query " +4712345 "
        // with no matching number, a New item named and addressed +4712345 goes to index 0; "12"
        // is too short and adds nothing. A match on a name alone does not suppress the New item.
        if (!numberMatched && needle.matches("\\+?[0-9]{3,}")) {
            Contact typed = new Contact();
            typed.setName(query.trim());
            PhoneNumber number = new PhoneNumber();
            number.setContactAddress(query.trim());
            typed.getNumbers().add(number);
            result.add(0, new ContactItem.New(typed));
        }
        return result;
    }

    public final void showEmptyMessage(String message) {
        binding.emptyText.setText(message);
        binding.emptyText.setVisibility(View.VISIBLE);
    }

    public final void setEmptyMessage(String message) {
        binding.emptyText.setText(message);
    }

    public final void showKeyboard() {
        binding.queryInput.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(binding.queryInput, 0);
    }

    public static void onDialerButtonClick(ContactPickerBinding binding, ContactMsgActivity activity) {
        // Each tap flips the mode; the phone input type brings up a numeric keyboard and the text
        // type a normal one.
        activity.dialerShown = !activity.dialerShown;
        binding.queryInput.setInputType(activity.dialerShown ? android.text.InputType.TYPE_CLASS_PHONE : android.text.InputType.TYPE_CLASS_TEXT);
    }

    /** Opens (or creates) the conversation with the picked contact's first number, or the picked recent one. */
    public static void openContact(ContactMsgActivity activity, ContactItem item) {
        ArrayList<String> addresses = new ArrayList<>();
        HashMap<String, String> chips = new HashMap<>();
        // A recent conversation contributes every recipient, each labelled with the conversation's
        // title.
        if (item instanceof ContactItem.Recent) {
            Conversation conversation = ((ContactItem.Recent) item).getValue();
            for (Recipient recipient : conversation.getRecipients()) {
                addresses.add(recipient.getAddress());
                chips.put(recipient.getAddress(), conversation.getTitle());
            }
        } else {
            Contact contact = item instanceof ContactItem.New ? ((ContactItem.New) item).getValue()
                    : item instanceof ContactItem.Starred ? ((ContactItem.Starred) item).getValue()
                    : ((ContactItem.Person) item).getValue();
            // A contact with no numbers opens nothing and launches no lookup.
            if (contact.getNumbers().isEmpty()) {
                return;
            }
            // Only the first number is used, even when the contact has several.
            String address = contact.getNumbers().get(0).getContactAddress();
            addresses.add(address);
            chips.put(address, contact.getName());
        }
        // The lookup runs on the background scope with the collected addresses and labels; its
        // last argument is passed as null.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ThreadIdLookupCoroutine(activity, addresses, chips, null));
    }

    /** Opens the contact in the phone's contacts app. */
    public static void editContact(ContactMsgActivity activity, ContactItem item) {
        // Only Person items open the contacts app; Starred, New and Recent items are ignored here.
        if (item instanceof ContactItem.Person) {
            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, ((ContactItem.Person) item).getValue().getLookupKey());
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    public static void syncContacts(ContactMsgActivity activity, List contacts, ContactClickHandler handler, ArrayList selectedIds, ArrayList pendingIds) {
        // Only the contacts list is passed on, to the handler's invoke.
        handler.invoke(contacts);
    }

    public static void onPrimaryButtonClick(ContactMsgActivity activity) {
        activity.finish();
    }

    public static void onSecondaryButtonClick(ContactMsgActivity activity) {
        activity.binding.queryInput.setText("");
    }

    public static void onChoiceDialogCancelled(ContactMsgActivity activity) {
        activity.progressDialog.dismiss();
    }

    /**
     * A pending action fetches the contacts again, while the follow-up action below only refilters
     * what is already loaded.
     */
    public static void runPendingAction(ContactMsgActivity activity) {
        reloadContacts(activity);
    }

    public static void runFollowUpAction(ContactMsgActivity activity) {
        showContactsList(activity);
    }

    /**
     * Both the apply and discard paths just dismiss the progress dialog; the choice value is not
     * read here.
     */
    public static void applyRememberedChoice(ContactMsgActivity activity, Object choice) {
        activity.progressDialog.dismiss();
    }

    public static void discardRememberedChoice(ContactMsgActivity activity, Object choice) {
        activity.progressDialog.dismiss();
    }
}
