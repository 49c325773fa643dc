/*
 * Runs a full pass over the message store to rebuild conversations and report sync statistics. It
 * opens cursors for recipients, contacts, conversations and messages, resolves recipients against
 * the loaded contacts, and indexes the repository's stored conversations by id. Each conversation
 * row is then mapped through ConversationLoader, which receives the result list, the onRow
 * callback and the fullSync flag. After that pass, onComplete runs, an ExitEvent is posted on the
 * default EventBus, per-category counts go to analytics, and the cursors are closed.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import android.database.Cursor;
import android.os.Bundle;

import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.selvevik.sms.messages.text.messaging.chat.common.CursorExtensionsKt;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ExitEvent;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToRecipientImpl;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToContactImpl;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToConversationImpl;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToMessageImpl;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A coroutine body; create carries the captured manager, callbacks and flag into each new
 * instance.
 */
public final class ConversationSyncWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Invoked once, and only when the conversation cursor is non-null and its mapping finishes
     * without throwing.
     */
    public final Function0 onComplete;
    /**
     * Handed unchanged to ConversationLoader; this class never calls it itself.
     */
    public final Function1 onRow;
    public final DataSyncManager syncManager;
    public final boolean fullSync;

    public ConversationSyncWorker(DataSyncManager dataSyncManager, Function0 function0, Function1 function1, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.syncManager = dataSyncManager;
        this.onComplete = function0;
        this.onRow = function1;
        this.fullSync = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationSyncWorker(syncManager, onComplete, onRow, fullSync, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ConversationSyncWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // All four cursors are opened up front. The recipient cursor is closed after its own
        // mapping; the other three are closed in the finally block or the else branch below.
        CursorToRecipientImpl cursorToRecipient = (CursorToRecipientImpl) DataSyncManager.getCursorToRecipient(syncManager);
        Cursor queryAll = cursorToRecipient.queryAll();
        CursorToContactImpl cursorToContact = (CursorToContactImpl) DataSyncManager.getCursorToContact(syncManager);
        Cursor queryAll2 = cursorToContact.queryAll();
        Cursor queryConversations = ((CursorToConversationImpl) DataSyncManager.getCursorToConversation(syncManager)).queryConversations();
        CursorToMessageImpl cursorToMessage = (CursorToMessageImpl) DataSyncManager.getCursorToMessage(syncManager);
        Cursor queryAll3 = cursorToMessage.queryAll();
        // arrayList collects resolved recipients, and arrayList2 is given to ConversationLoader
        // and later counted for statistics.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Start of the elapsed time reported to analytics.
        long currentTimeMillis = System.currentTimeMillis();
        Iterable sentMessages = DataSyncManager.getConversationRepository(syncManager).getAllConversationsList();
        // collectionSizeOrDefault uses the real size when the source is a Collection and 10
        // otherwise. Small results are raised to 16: for example, 5 stored conversations give a
        // capacity below 16, so 16 is used.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sentMessages, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(mapCapacity);
        // A repeated id replaces the earlier entry, so each id maps to the last conversation that
        // carries it.
        for (Object next : sentMessages) {
            linkedHashMap.put(new Long(((Conversation) next).getId()), next);
        }
        // A separate map instance is handed to ConversationLoader, so adding or removing entries
        // there leaves linkedHashMap unchanged.
        LinkedHashMap copyMap = new LinkedHashMap(linkedHashMap);
        List loadContacts = DataSyncManager.loadContacts(syncManager);
        // Contacts are copied into a fresh list that RecipientContactResolver receives.
        ArrayList arrayList3 = new ArrayList();
        arrayList3.addAll(loadContacts);
        try {
            List list;
            // A null cursor or a null mapping result both leave the recipient list empty instead
            // of failing.
            if (queryAll != null) {
                list = (List) CursorExtensionsKt.map(queryAll, new RecipientContactResolver(syncManager, arrayList3, 1));
            } else {
                list = null;
            }
            if (list == null) {
                list = new ArrayList();
            }
            arrayList.addAll(list);
        } catch (Exception e) {
            Bundle createBundle = LayoutHelpers.createBundle("crash_details", e.toString());
            createBundle.putString("device_id", syncManager.getDeviceId());
            AppUtils.logAnalyticsEvent(createBundle, "sync_conv_cr_2");
        } finally {
            if (queryAll != null) {
                queryAll.close();
            }
        }
        DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        AppLog.info("SyncRepo", "Start Time : " + simpleDateFormat.format(date));
        // Thread summaries are built before the conversation pass. They go to ConversationLoader
        // together with the stored-conversation copy and the recipient list.
        LinkedHashMap buildContactMap = DataSyncManager.buildThreadSummaries(syncManager);
        if (queryConversations != null) {
            // The conversation cursor is always closed, with any failure passed along.
            Throwable failure = null;
            try {
                // The returned list is ignored; the counts below read arrayList2, which the loader
                // receives.
                CursorExtensionsKt.map(queryConversations, new ConversationLoader(syncManager, arrayList2, onRow, buildContactMap, copyMap, arrayList, fullSync));
                // onComplete and the ExitEvent fire before any statistics are gathered or logged.
                onComplete.invoke();
                EventBus instance = EventBus.getDefault();
                instance.post(new ExitEvent());
                long currentTimeMillis2 = System.currentTimeMillis();
                // Elapsed time is truncated to whole seconds, so 2,900 ms reports 2.
                long toSeconds = TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis2 - currentTimeMillis);
                int size = arrayList2.size();
                if (queryAll3 != null) {
                    // mapCapacity is reused to hold the message row count, or 0 when the message
                    // cursor is null.
                    mapCapacity = queryAll3.getCount();
                } else {
                    mapCapacity = 0;
                }
                ArrayList arrayList5 = new ArrayList();
                // Category codes match ConversationOtpClassifier: 1 transaction, 2 OTP, 3 offer.
                // Conversations with 0 are counted in none of these.
                for (Object next2 : arrayList2) {
                    if (((Conversation) next2).getMessageCatType() == 1) {
                        arrayList5.add(next2);
                    }
                }
                int size2 = arrayList5.size();
                ArrayList arrayList6 = new ArrayList();
                for (Object next3 : arrayList2) {
                    if (((Conversation) next3).getMessageCatType() == 2) {
                        arrayList6.add(next3);
                    }
                }
                int size3 = arrayList6.size();
                ArrayList arrayList7 = new ArrayList();
                for (Object next4 : arrayList2) {
                    if (((Conversation) next4).getMessageCatType() == 3) {
                        arrayList7.add(next4);
                    }
                }
                int size4 = arrayList7.size();
                // Conversations with at least one recipient saved under a name
                ArrayList arrayList8 = new ArrayList();
                // Null or empty recipient lists are skipped. A conversation is added once, at its
                // first recipient whose contact has a non-empty name.
                for (Object next5 : arrayList2) {
                    ArrayList<Recipient> recipients = ((Conversation) next5).getRecipients();
                    if (recipients == null || recipients.isEmpty()) {
                        continue;
                    }
                    Iterator<Recipient> it = recipients.iterator();
                    while (it.hasNext()) {
                        Contact contact = it.next().getContact();
                        if (contact != null) {
                            String name = contact.getName();
                            if (name != null && name.length() > 0) {
                                arrayList8.add(next5);
                                break;
                            }
                        }
                    }
                }
                int size5 = arrayList8.size();
                // The flag is cleared before logging, so only the first sync to get here after it
                // was set reports first_time true and the "_f" contact event.
                if (DataSyncManager.getAppPreference(syncManager).getBoolean3("firstTimeSetAsDefault")) {
                    DataSyncManager.getAppPreference(syncManager).putBoolean3("firstTimeSetAsDefault", false);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("first_time", true);
                    bundle.putLong("time", toSeconds);
                    bundle.putInt("conv", size);
                    bundle.putInt("msg", mapCapacity);
                    bundle.putInt("tran", size2);
                    bundle.putInt("otp", size3);
                    bundle.putInt("pers", size5);
                    bundle.putInt("offer", size4);
                    AppUtils.logAnalyticsEvent(bundle, "home_sync_cmplt");
                    Bundle bundle2 = new Bundle();
                    Integer contactCount = null;
                    // With a null contacts cursor, String.valueOf turns the count into the string
                    // "null".
                    if (queryAll2 != null) {
                        contactCount = new Integer(queryAll2.getCount());
                    }
                    bundle2.putString("contacts_count", String.valueOf(contactCount));
                    AppUtils.logAnalyticsEvent(bundle2, "home_contact_sync_cmplt_f");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("first_time", false);
                    bundle.putLong("time", toSeconds);
                    bundle.putInt("conv", size);
                    bundle.putInt("msg", mapCapacity);
                    bundle.putInt("tran", size2);
                    bundle.putInt("otp", size3);
                    bundle.putInt("pers", size5);
                    bundle.putInt("offer", size4);
                    AppUtils.logAnalyticsEvent(bundle, "home_sync_cmplt");
                    Bundle bundle2 = new Bundle();
                    Integer contactCount = null;
                    if (queryAll2 != null) {
                        contactCount = new Integer(queryAll2.getCount());
                    }
                    bundle2.putString("contacts_count", String.valueOf(contactCount));
                    AppUtils.logAnalyticsEvent(bundle2, "home_contact_sync_cmplt");
                }
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date date2 = new Date();
                date2.setTime(System.currentTimeMillis());
                AppLog.info("SyncRepo", "End Time : " + simpleDateFormat2.format(date2));
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                // The contacts and messages cursors are only read for counts, so they are closed
                // here whatever the outcome.
                if (queryAll2 != null) {
                    queryAll2.close();
                }
                if (queryAll3 != null) {
                    queryAll3.close();
                }
                ExtensionsKt.closeWithSuppressed(queryConversations, failure);
            }
        } else {
            if (queryAll2 != null) {
                queryAll2.close();
            }
            if (queryAll3 != null) {
                queryAll3.close();
            }
        }
        return Unit.INSTANCE;
    }
}
