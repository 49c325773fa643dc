/*
 * Turns one conversation cursor row at a time into a filled-in Conversation, or, in its other
 * mode, reacts to a paywall availability result. The constructor that is called sets variant, and
 * the same eight fields hold different things in each variant, so invoke must cast each field to
 * the type its variant stored. In variant 0, invoke maps a row and merges in precomputed counts,
 * snippet and date, flags from an earlier copy and the matching recipients. If the snippet is
 * still empty it derives one from a message lookup, then appends accepted conversations to the
 * shared results list and passes them to the callback. Variant 1 either starts PayWallActivity or
 * logs an analytics event and launches a PaywallDismissAction.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallDismissAction;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallManager;
import kotlin.Triple;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToConversationImpl;
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToSingleMessageImpl;
import kotlin.io.CloseableKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.mapper.ColumnIndexes;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToSingleMessage;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PayWallActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback shared by two lambdas: variant 0 turns a conversation cursor row into a
 * {@link Conversation}, variant 1 reacts to the paywall availability check.
 */
public final class ConversationLoader implements Function1 {
    /**
     * Selects the branch in invoke: 0 takes the conversation branch, and any other value takes the
     * paywall branch.
     */
    public final int variant;
    /**
     * Holds the DataSyncManager in variant 0 and the Activity in variant 1; invoke casts it to
     * match.
     */
    public final Object target;
    /**
     * In variant 0, true skips the call to AppUtils.processMessageBody; in variant 1 it is the
     * from-splash value sent as an intent extra and to PaywallDismissAction.
     */
    public final boolean flag;
    /**
     * Variant 0: output list, shared by reference with the caller, that accepted conversations are
     * appended to; variant 1: the from-to string put into the paywall intent.
     */
    public final Serializable resultsOrFromTo;
    public final Serializable recipientsOrFrom;
    /**
     * Variant 0: callback invoked with each accepted conversation right after it is added to the
     * results list; variant 1: the PaywallManager, which invoke never reads.
     */
    public final Object callbackOrPaywallManager;
    /**
     * Variant 0: map from conversation id to a Triple of message count, snippet and date; variant
     * 1: the extra string handed to PaywallDismissAction.
     */
    public final Serializable countsOrExtra;
    /**
     * Variant 0: map from conversation id to an earlier Conversation whose flags and name are
     * carried over; variant 1: the dismiss callback.
     */
    public final Object existingOrOnDismiss;

    /**
     * Paywall mode: fromSplash, fromTo and from become intent extras, while extra and onDismiss
     * are used only when the paywall is unavailable.
     */
    public ConversationLoader(Activity activity, boolean fromSplash, String fromTo, String from,
            PaywallManager paywallManager, String extra, Function0 onDismiss) {
        variant = 1;
        target = activity;
        flag = fromSplash;
        resultsOrFromTo = fromTo;
        recipientsOrFrom = from;
        callbackOrPaywallManager = paywallManager;
        countsOrExtra = extra;
        existingOrOnDismiss = onDismiss;
    }

    /**
     * Conversation mode: the lists and maps are kept by reference, so the caller sees results grow
     * and must fill counts, existing and recipients before feeding in rows.
     */
    public ConversationLoader(DataSyncManager dataSyncManager, ArrayList conversations, Function1 callback,
            LinkedHashMap counts, LinkedHashMap existing, ArrayList recipients, boolean skipSnippetProcessing) {
        variant = 0;
        target = dataSyncManager;
        resultsOrFromTo = conversations;
        callbackOrPaywallManager = callback;
        countsOrExtra = counts;
        existingOrOnDismiss = existing;
        recipientsOrFrom = recipients;
        flag = skipSnippetProcessing;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Cursor cursor = (Cursor) obj;
                DataSyncManager dataSyncManager = (DataSyncManager) this.target;
                Conversation conversation = (Conversation) ((CursorToConversationImpl) DataSyncManager.getCursorToConversation(dataSyncManager)).toConversation(cursor);
                Long id = conversation.getId();
                Triple aqiLegendItem = (Triple) ((LinkedHashMap) this.countsOrExtra).get(id);
                // A missing entry falls back to count 0, an empty snippet and date 0, so the
                // conversation keeps messageCount 0 and fails the final acceptance check.
                if (aqiLegendItem == null) {
                    aqiLegendItem = new Triple(0, "", 0L);
                }
                conversation.setMessageCount(((Number) aqiLegendItem.getFirst()).intValue());
                // All enrichment below runs only for a positive count; with zero, the row is never
                // added to results or sent to the callback.
                if (((Number) aqiLegendItem.getFirst()).intValue() > 0) {
                    conversation.setSnippet((String) aqiLegendItem.getSecond());
                    conversation.setDate(((Number) aqiLegendItem.getThird()).longValue());
                    // Archived, blocked, pinned, name and block reason are taken from the earlier
                    // copy with the same id, overriding what the mapper set.
                    Conversation existingConversation = (Conversation) ((LinkedHashMap) this.existingOrOnDismiss).get(conversation.getId());
                    if (existingConversation != null) {
                        conversation.setArchived(existingConversation.getArchived());
                        conversation.setBlocked(existingConversation.getBlocked());
                        conversation.setPinned(existingConversation.getPinned());
                        conversation.setName(existingConversation.getName());
                        conversation.setBlockReason(existingConversation.getBlockReason());
                    }
                    ArrayList arrayList = new ArrayList();
                    // Keeps only recipients whose id is in the conversation's recipient id list,
                    // in the order of the recipients list; for example, ids [3, 7] against
                    // recipients 1, 3, 5, 7 keeps 3 and 7.
                    for (Object obj2 : (ArrayList) this.recipientsOrFrom) {
                        if (conversation.getRecipientsIds().contains(((Recipient) obj2).getId())) {
                            arrayList.add(obj2);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(arrayList);
                    if (arrayList2.isEmpty()) {
                        arrayList2 = new ArrayList();
                    }
                    conversation.setRecipients(arrayList2);
                    // No snippet yet: derive it from the latest message of the conversation
                    if (conversation.getSnippet().length() == 0) {
                        CursorToSingleMessage cursorToSingleMessage = DataSyncManager.getCursorToSingleMessage(dataSyncManager);
                        // A null cursor leaves the snippet empty, which later makes the final
                        // check reject the conversation; otherwise only the first row is read.
                        Cursor queryMessage = ((CursorToSingleMessageImpl) cursorToSingleMessage).queryMessage(conversation.getId());
                        if (queryMessage != null) {
                            try {
                                if (queryMessage.moveToFirst()) {
                                    Message message = ((CursorToSingleMessageImpl) DataSyncManager.getCursorToSingleMessage(dataSyncManager)).toMessage(queryMessage, new ColumnIndexes(queryMessage));
                                    // For MMS the snippet comes from the parts table instead of
                                    // the body; any exception while reading parts is printed, the
                                    // snippet stays as it was, and lastMessage is still set.
                                    if (message.isMms()) {
                                        try {
                                            // Selects every part whose mid equals the message's
                                            // content id; only the last row returned feeds the
                                            // snippet.
                                            Cursor query = DataSyncManager.getContentResolver(dataSyncManager).query(Uri.parse("content://mms/part"), null, "mid = " + message.getContentId(), null, null);
                                            if (query != null) {
                                                try {
                                                if (query.moveToLast()) {
                                                    String string = query.getString(query.getColumnIndexOrThrow("ct"));
                                                    String string2 = query.getString(query.getColumnIndexOrThrow("_data"));
                                                    String snippet;
                                                    // Plain-text parts read the part's text through
                                                    // readPartText when _data is set, or else the inline
                                                    // text column; media and document types get fixed
                                                    // labels, and unmatched types keep the current,
                                                    // empty snippet.
                                                    if ("text/plain".equals(string)) {
                                                        if (string2 != null) {
                                                            String string3 = query.getString(query.getColumnIndexOrThrow("_id"));
                                                            snippet = DataSyncManager.readPartText(dataSyncManager, string3);
                                                        } else {
                                                            snippet = query.getString(query.getColumnIndexOrThrow("text"));
                                                        }
                                                    } else if ("text/x-vCard".equals(string)) {
                                                        snippet = "Contact card";
                                                    } else if (StringUtils2.startsWith(string, "image", false)) {
                                                        snippet = "Photo";
                                                    } else if (StringUtils2.startsWith(string, "video", false)) {
                                                        snippet = "Video";
                                                    } else if (StringUtils2.startsWith(string, "audio", false)) {
                                                        snippet = "Audio clip";
                                                    } else if (StringUtils2.startsWith(string, "application/text", false)) {
                                                        String string4 = query.getString(query.getColumnIndexOrThrow("_id"));
                                                        snippet = DataSyncManager.readPartText(dataSyncManager, string4);
                                                    } else if (StringUtils2.startsWith(string, "application/pdf", false)) {
                                                        snippet = "Pdf";
                                                    } else if (StringUtils2.startsWith(string, "application/msword", false) || StringUtils2.startsWith(string, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", false)) {
                                                        snippet = "Doc";
                                                    } else if (StringUtils2.startsWith(string, "application/vnd.ms-powerpoint", false) || StringUtils2.startsWith(string, "application/vnd.openxmlformats-officedocument.presentationml.presentation", false)) {
                                                        snippet = "Presentation";
                                                    } else if (StringUtils2.startsWith(string, "application/vnd.ms-excel", false) || StringUtils2.startsWith(string, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", false)) {
                                                        snippet = "Sheet";
                                                    } else if (string.equals("binary/octet-stream")) {
                                                        snippet = "APK";
                                                    } else if (string.equals("application/html")) {
                                                        snippet = "HTML";
                                                    } else {
                                                        snippet = conversation.getSnippet();
                                                    }
                                                    conversation.setSnippet(snippet);
                                                }
                                                } finally {
                                                    query.close();
                                                }
                                            }
                                        } catch (Exception e) {
                                            System.out.print((Object) e.getMessage());
                                        }
                                    } else {
                                        conversation.setSnippet(message.getBody());
                                    }
                                    // lastMessage is set whenever a first row exists, even if no
                                    // snippet could be derived.
                                    conversation.setLastMessage(message);
                                }
                            } catch (Throwable e) {
                                // Closes the message cursor with the failure attached and
                                // rethrows, so the error escapes invoke; on the normal path the
                                // cursor is closed just below.
                                CloseableKt.closeFinally(queryMessage, e);
                                throw e;
                            }
                            CloseableKt.closeFinally(queryMessage, null);
                        }
                    }
                    // processMessageBody gets a SyncCallback bound to this conversation and
                    // manager; a failure is logged under MessageAppLog and does not stop the row
                    // from being accepted.
                    if (!this.flag) {
                        try {
                            if (conversation.getSnippet().length() > 0) {
                                AppUtils.processMessageBody(conversation.getSnippet(), new SyncCallback(conversation, dataSyncManager, 0));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            String errorMessage = e.getMessage();
                            Log.w("MessageAppLog", errorMessage == null ? "Unknown error" : errorMessage);
                        }
                    }
                }
                // Accepts only a positive count, a title not ending in rbm.goog, at least one
                // recipient id and a non-empty snippet; for example, count 2, title 555, ids [4]
                // and snippet hi passes.
                if (conversation.getMessageCount() > 0 && !StringUtils2.endsWith(conversation.getTitle(), "rbm.goog", false) && !conversation.getRecipientsIds().isEmpty() && conversation.getSnippet().length() > 0) {
                    List titleParts = StringUtils2.split(conversation.getTitle(), new String[]{","}, 0, 6);
                    // One recipient with a comma-separated title of two or more parts sets the
                    // short-code flag; for example, title A,B with a single recipient gives two
                    // parts.
                    if (conversation.getRecipients().size() == 1 && !titleParts.isEmpty() && titleParts.size() > 1) {
                        conversation.setShortCode(true);
                    }
                    // ConversationUpdateJob runs on the background scope without being awaited, so
                    // it may finish after the conversation is already in results and passed to the
                    // callback.
                    BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationUpdateJob(dataSyncManager, conversation, null));
                    ((ArrayList) this.resultsOrFromTo).add(conversation);
                    ((Function1) this.callbackOrPaywallManager).invoke(conversation);
                }
                return Unit.INSTANCE;
            }
            default: {
                // True means the paywall can be shown: log paywall_opened with the from value,
                // then start PayWallActivity.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String from = (String) this.recipientsOrFrom;
                Activity activity = (Activity) this.target;
                boolean fromSplash = this.flag;
                if (booleanValue) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", from);
                    AppUtils.logAnalyticsEvent(bundle, "paywall_opened");
                    Intent intent = new Intent(activity, PayWallActivity.class);
                    // Extra keys come from string resources, so PayWallActivity must read them
                    // with the same resource keys.
                    intent.putExtra(activity.getString(R.string.intent_key_for_paywall_screen_From_Splash), fromSplash);
                    intent.putExtra(activity.getString(R.string.intent_key_for_paywall_screen_from_to), (String) this.resultsOrFromTo);
                    intent.putExtra(activity.getString(R.string.intent_key_for_paywall_screen_from), from);
                    activity.startActivity(intent);
                } else {
                    // When the paywall is unavailable, the event records whether the
                    // com.android.vending package is installed; a NameNotFoundException from
                    // getPackageInfo marks it absent.
                    Bundle createBundle = LayoutHelpers.createBundle("_bnotsup", from);
                    PackageManager packageManager = activity.getPackageManager();
                    boolean playStoreAvailable = true;
                    try {
                        packageManager.getPackageInfo("com.android.vending", 1);
                    } catch (PackageManager.NameNotFoundException e2) {
                        System.out.println((Object) e2.getMessage());
                        playStoreAvailable = false;
                    }
                    createBundle.putBoolean("playstore_available", playStoreAvailable);
                    AppUtils.logAnalyticsEvent(createBundle, "paywall_bnotsup");
                    // Dismissal is launched on the main scope and not awaited, so invoke returns
                    // before PaywallDismissAction runs.
                    BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaywallDismissAction(fromSplash, activity, (String) this.countsOrExtra, (Function0) this.existingOrOnDismiss, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
