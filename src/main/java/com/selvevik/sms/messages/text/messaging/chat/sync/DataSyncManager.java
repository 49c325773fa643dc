/*
 * Reads SMS/MMS messages, MMS part text and contacts from Android content providers through cursor
 * mappers, and starts background coroutines that sync this data. buildThreadSummaries walks the
 * messages cursor and folds each row into a per-thread triple through addMessageToSummary.
 * loadContacts maps contact rows, groups them by lookup key, drops numbers that match a kept
 * number from another account type, and launches one ContactNormalizer per group. The public sync
 * methods each launch one job on the background scope and return at once. All fields are final and
 * set once in the constructor; static accessors return them from a given manager.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToContact;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToConversation;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToMessage;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToPart;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToRecipient;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToSingleMessage;
import com.selvevik.sms.messages.text.messaging.chat.mapper.ColumnIndexes;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToContactImpl;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToMessageImpl;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.util.PhoneNumberMatcher;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.sorting.SwitchComparator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implements SyncRepository; holds no mutable state of its own, so any sharing happens through the
 * injected collaborators.
 */
public final class DataSyncManager implements SyncRepository {
    @NotNull
    final Context context;
    @NotNull
    final ContentResolver contentResolver;
    @NotNull
    final SmsRepository conversationRepository;
    @NotNull
    final CursorToMessage cursorToMessage;
    @NotNull
    final CursorToSingleMessage cursorToSingleMessage;
    @NotNull
    final CursorToPart cursorToPart;
    @NotNull
    final CursorToConversation cursorToConversation;
    @NotNull
    final CursorToRecipient cursorToRecipient;
    @NotNull
    final CursorToContact cursorToContact;
    /**
     * Used by loadContacts to decide whether two addresses from different account types are the
     * same number.
     */
    @NotNull
    final PhoneNumberMatcher phoneNumberUtils;
    @NotNull
    final AppPreferences appPreference;
    /**
     * syncMessage casts this to ContextPermissionChecker, so another PermissionChecker
     * implementation makes that call throw ClassCastException.
     */
    @NotNull
    final PermissionChecker permissionManager;

    public DataSyncManager(Context context, ContentResolver contentResolver, SmsRepository conversationRepository, CursorToMessage cursorToMessage, CursorToSingleMessage cursorToSingleMessage, CursorToPart cursorToPart, CursorToConversation cursorToConversation, CursorToRecipient cursorToRecipient, CursorToContact cursorToContact, PhoneNumberMatcher phoneNumberUtils, AppPreferences appPreference, PermissionChecker permissionManager) {
        // Each check throws if its argument is null, before any field is assigned, so a partly
        // built manager is never returned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
        Intrinsics.checkNotNullParameter(cursorToMessage, "cursorToMessage");
        Intrinsics.checkNotNullParameter(cursorToSingleMessage, "cursorToSingleMessage");
        Intrinsics.checkNotNullParameter(cursorToPart, "cursorToPart");
        Intrinsics.checkNotNullParameter(cursorToConversation, "cursorToConversation");
        Intrinsics.checkNotNullParameter(cursorToRecipient, "cursorToRecipient");
        Intrinsics.checkNotNullParameter(cursorToContact, "cursorToContact");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.contentResolver = contentResolver;
        this.conversationRepository = conversationRepository;
        this.cursorToMessage = cursorToMessage;
        this.cursorToSingleMessage = cursorToSingleMessage;
        this.cursorToPart = cursorToPart;
        this.cursorToConversation = cursorToConversation;
        this.cursorToRecipient = cursorToRecipient;
        this.cursorToContact = cursorToContact;
        this.phoneNumberUtils = phoneNumberUtils;
        this.appPreference = appPreference;
        this.permissionManager = permissionManager;
    }

    // Maps each thread id to (message count, first non-empty body, first non-zero date).
    public static final LinkedHashMap buildThreadSummaries(DataSyncManager manager) {
        LinkedHashMap summaries = new LinkedHashMap<>();
        // The cast requires the CursorToMessageImpl implementation; any other CursorToMessage
        // makes this throw ClassCastException.
        Cursor cursor = ((CursorToMessageImpl) manager.cursorToMessage).getMessagesCursor();
        if (cursor != null) {
            try {
                // Column positions are resolved once here and reused for every row mapped below.
                ColumnIndexes columns = new ColumnIndexes(cursor);
                ArrayList results = new ArrayList<>();
                int count = cursor.getCount();
                for (int i = 0; i < count; i++) {
                    // A position the cursor cannot move to is skipped rather than ending the loop.
                    if (cursor.moveToPosition(i)) {
                        addMessageToSummary(manager, columns, summaries, cursor);
                        results.add(Unit.INSTANCE);
                    }
                }
            } catch (Throwable e) {
                // closeFinally closes the cursor and attaches any close failure to e as suppressed
                // before e is rethrown.
                kotlin.io.CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            kotlin.io.CloseableKt.closeFinally(cursor, null);
        } else {
            // With no cursor the result is an empty map rather than null.
            summaries = new LinkedHashMap<>();
        }
        return summaries;
    }

    /**
     * Example: rows for thread 5 with bodies "", "hi", "yo" and dates 0, 10, 20, in that order,
     * leave the entry (3, "hi", 10).
     */
    public static void addMessageToSummary(DataSyncManager manager, ColumnIndexes columns, LinkedHashMap summaries, Cursor messageCursor) {
        CursorToMessage cursorToMessage = manager.cursorToMessage;
        kotlin.Pair source = new kotlin.Pair(messageCursor, columns);
        // The row and its precomputed column indexes are passed as one Pair, which the mapper
        // turns into a Message.
        Message message = (Message) ((CursorToMessageImpl) cursorToMessage).map(source);
        kotlin.Triple summary = (kotlin.Triple) summaries.get(message.getThreadId());
        if (summary == null) {
            // A thread not yet seen starts from (0, "", 0), so the first message sets both body
            // and date.
            summary = new kotlin.Triple(0, "", 0L);
        }
        int messageCount = ((Number) summary.getFirst()).intValue();
        String body = (String) summary.getSecond();
        long date = ((Number) summary.getThird()).longValue();
        Long threadId = message.getThreadId();
        Integer newCount = messageCount + 1;
        // Only an empty stored body is replaced, so the first non-empty body in cursor order wins;
        // the date follows the same rule with 0.
        String newBody = body.length() == 0 ? message.getBody() : body;
        Long newDate = date == 0L ? message.getDate() : date;
        summaries.put(threadId, new kotlin.Triple(newCount, newBody, newDate));
    }

    /**
     * This and the following static accessors each return one injected field of the given manager.
     */
    public static final PhoneNumberMatcher getPhoneNumberUtils(DataSyncManager manager) {
        return manager.phoneNumberUtils;
    }

    public static final SmsRepository getConversationRepository(DataSyncManager manager) {
        return manager.conversationRepository;
    }

    public static final CursorToContact getCursorToContact(DataSyncManager manager) {
        return manager.cursorToContact;
    }

    public static final CursorToConversation getCursorToConversation(DataSyncManager manager) {
        return manager.cursorToConversation;
    }

    public static final CursorToMessage getCursorToMessage(DataSyncManager manager) {
        return manager.cursorToMessage;
    }

    public static final CursorToRecipient getCursorToRecipient(DataSyncManager manager) {
        return manager.cursorToRecipient;
    }

    public static final CursorToPart getCursorToPart(DataSyncManager manager) {
        return manager.cursorToPart;
    }

    public static final CursorToSingleMessage getCursorToSingleMessage(DataSyncManager manager) {
        return manager.cursorToSingleMessage;
    }

    // Reads the text content of an MMS part; on read errors returns what was read so far.
    public static final String readPartText(DataSyncManager manager, String partId) {
        Uri uri = Uri.parse("content://mms/part/".concat(partId));
        StringBuilder builder = new StringBuilder();
        InputStream stream = null;
        try {
            // A null stream leaves the builder empty, so the method returns "".
            stream = manager.contentResolver.openInputStream(uri);
            if (stream != null) {
                // Bytes are always decoded as UTF-8, whatever charset the part declares.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                // readLine drops line terminators, so "\n" is put back between the lines: "a\nb"
                // comes back as "a\nb".
                String separator = "";
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    builder.append(separator).append(line);
                    // A trailing line terminator is not kept: "a\nb\n" also comes back as "a\nb".
                    separator = "\n";
                }
            }
        } catch (IOException e) {
            // read errors are ignored
        } finally {
            // A failure while closing is only printed; the text already read is still returned.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

    public static final Context getContext(DataSyncManager manager) {
        return manager.context;
    }

    public static final AppPreferences getAppPreference(DataSyncManager manager) {
        return manager.appPreference;
    }

    public static final ContentResolver getContentResolver(DataSyncManager manager) {
        return manager.contentResolver;
    }

    // Loads contacts, merges them by lookup key and drops duplicate numbers across account types.
    public static final List loadContacts(DataSyncManager manager) {
        // Filled by DefaultNumberLoader on the background scope; launch returns without waiting,
        // so the list may not yet hold every default id when the number loop reads it.
        ArrayList defaultNumberIds = new ArrayList<>();
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DefaultNumberLoader(manager, null, defaultNumberIds));
        // The cast requires CursorToContactImpl; rows it cannot move to are skipped.
        Cursor cursor = ((CursorToContactImpl) manager.cursorToContact).getContactsCursor();
        List contacts;
        if (cursor != null) {
            ArrayList allContacts = new ArrayList<>();
            int count = cursor.getCount();
            for (int i = 0; i < count; i++) {
                if (cursor.moveToPosition(i)) {
                    allContacts.add((Contact) ((CursorToContactImpl) manager.cursorToContact).map(cursor));
                }
            }
            // LinkedHashMap keeps first-seen order, so the result follows the cursor order of each
            // lookup key's first row.
            LinkedHashMap byLookupKey = new LinkedHashMap<>();
            for (Object item : allContacts) {
                String lookupKey = ((Contact) item).getLookupKey();
                Object group = byLookupKey.get(lookupKey);
                if (group == null) {
                    group = new ArrayList<>();
                    byLookupKey.put(lookupKey, group);
                }
                ((List) group).add(item);
            }
            // One merged contact per lookup key, so the capacity is the group count.
            ArrayList merged = new ArrayList<>(byLookupKey.size());
            contacts = merged;
            for (Map.Entry entry : (Set<Map.Entry>) byLookupKey.entrySet()) {
                ArrayList uniqueNumbers = new ArrayList<>();
                ArrayList allNumbers = new ArrayList<>();
                for (Contact contact : (Iterable<Contact>) entry.getValue()) {
                    kotlin.collections.CollectionsKt.addAll(allNumbers, contact.getNumbers());
                }
                numbers:
                for (PhoneNumber number : (List<PhoneNumber>) kotlin.collections.CollectionsKt.sortedWith(allNumbers, new SwitchComparator(19))) {
                    boolean isDefault = false;
                    for (Object defaultId : defaultNumberIds) {
                        if (((Number) defaultId).longValue() == number.getId()) {
                            isDefault = true;
                            break;
                        }
                    }
                    // A number is marked default only when its id is among the ids loaded so far,
                    // and is reset to false otherwise.
                    number.setDefault(isDefault);
                    // Only kept numbers from a different account type are compared; example:
                    // 555-0100 from account A is kept, the same number from B then matches and is
                    // skipped, and a second 555-0100 from A is kept.
                    for (PhoneNumber kept : (ArrayList<PhoneNumber>) uniqueNumbers) {
                        if (!Intrinsics.areEqual(number.getAccountType(), kept.getAccountType())) {
                            PhoneNumberMatcher phoneNumberUtils = manager.phoneNumberUtils;
                            String contactAddress = number.getContactAddress();
                            String keptAddress = "";
                            try {
                                // If reading the kept address throws, the comparison runs against
                                // "".
                                keptAddress = kept.getContactAddress();
                            } catch (Exception e) {
                                // compared against an empty address
                            }
                            if (phoneNumberUtils.numbersMatch(contactAddress, keptAddress)) {
                                continue numbers;
                            }
                        }
                    }
                    uniqueNumbers.add(number);
                }
                // The group's first contact stands for the whole group and receives the merged,
                // deduplicated numbers.
                Contact contact = (Contact) kotlin.collections.CollectionsKt.first((List) entry.getValue());
                // launch does not wait, so the contact may be added to the result before this
                // coroutine has run.
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactNormalizer(uniqueNumbers, contact, manager, null));
                merged.add(contact);
            }
        } else {
            // A null cursor yields an empty list.
            contacts = kotlin.collections.CollectionsKt.emptyList();
        }
        // The contacts cursor is requested again here and whatever it returns is closed.
        Cursor contactsCursor = ((CursorToContactImpl) manager.cursorToContact).getContactsCursor();
        if (contactsCursor != null) {
            contactsCursor.close();
        }
        return contacts;
    }

    public final String getDeviceId() {
        // Reads the ANDROID_ID secure setting; the check below throws if the setting is null.
        String string = Settings.Secure.getString(this.contentResolver, "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Launches MessageSyncJob and returns at once; onResult is passed on without a null check.
     */
    public final void syncContacts(Function0 successAddDatabase, Function1 onResult) {
        Intrinsics.checkNotNullParameter(successAddDatabase, "successAddDatabase");
        // The catch covers only failures from launch itself; errors inside the job are not seen
        // here.
        try {
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageSyncJob(this, successAddDatabase, onResult, null));
        } catch (Exception e) {
            // The exception text and device id are sent as an analytics event named for this call
            // site.
            Bundle bundle = LayoutHelpers.createBundle("crash_details", e.toString());
            bundle.putString("device_id", getDeviceId());
            AppUtils.logAnalyticsEvent(bundle, "sync_contact_cr_2");
        }
    }

    /**
     * Same pattern as syncContacts, with refresh forwarded to ConversationSyncWorker.
     */
    public final void syncConversations(Function0 onComplete, Function1 callback, boolean refresh) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationSyncWorker(this, onComplete, callback, refresh, null));
        } catch (Exception e) {
            Bundle bundle = LayoutHelpers.createBundle("crash_details", e.toString());
            bundle.putString("device_id", getDeviceId());
            AppUtils.logAnalyticsEvent(bundle, "sync_conv_cr_1");
        }
    }

    public final void syncMessage(Uri uri, List addresses, Function1 onResult) {
        String threadType;
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        // Without SMS read permission the callback gets null synchronously and nothing is
        // launched.
        if (!((ContextPermissionChecker) this.permissionManager).hasReadSmsPermission()) {
            onResult.invoke(null);
            return;
        }
        String uri2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
        if (StringsKt.contains(uri2, "mms", false)) {
            threadType = "mms";
        } else {
            String uri3 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri3, "toString(...)");
            if (StringsKt.contains(uri3, "sms", false)) {
                threadType = "sms";
            } else {
                onResult.invoke(null);
                return;
            }
        }
        // The fetch runs on the background scope, so onResult is invoked later from the job, not
        // from this call.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageFetcher(onResult, threadType, this, uri, addresses, null));
    }

    /**
     * Launches ConversationMessageLoader and returns without waiting for it.
     */
    public final void loadConversationMessages(Function0 successAddDatabase) {
        Intrinsics.checkNotNullParameter(successAddDatabase, "successAddDatabase");
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationMessageLoader(this, successAddDatabase, null));
    }

    /**
     * Launches MmsPartProcessor on the background scope and returns at once.
     */
    public final void syncAll() {
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MmsPartProcessor(this, null));
    }
}
