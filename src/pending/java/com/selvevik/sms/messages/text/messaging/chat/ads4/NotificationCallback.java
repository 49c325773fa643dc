/*
 * Handles the outcome of one network request made through ViewFinder, and the int type chooses how
 * onSuccess and onFailure treat that outcome. The fields holder, subject and extra are untyped and
 * are cast differently for each type, to preferences, handlers, lists, maps or a Context, so the
 * constructor and argument order used must match the casts of that type. On failure, most types
 * save the request data in PreferenceUtil or signal a waiting DelegatingHandler. On success, they
 * clear that saved data or parse a JSON feed into lists shared through NotificationCache and
 * PulseManager. In every case both callbacks call the ViewFinder version first.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.content.Context;
import android.util.Log;

import com.miretix.PreferenceUtil;
import com.miretix.mireTix;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NotificationCallback extends ViewFinder {

    /**
     * Chooses the switch case in both callbacks: 0 handles a click keyed by rid, 1 and 2 fill
     * lists for a DelegatingHandler, 3 loads pulse documents, 4 keeps one event, and any other
     * value handles topic add or remove.
     */
    public final int type;
    /**
     * Each type reads these three fields differently; type 1, for example, expects a Context in
     * subject, a DelegatingHandler in holder and an ArrayList of JSONObject in extra.
     */
    public final Object subject;
    public final Object holder;
    public final Object extra;

    /**
     * Arguments map to subject, type, holder and extra in that order.
     */
    public NotificationCallback(Object obj, int i, Object obj2, Object obj3) {
        this.type = i;
        this.subject = obj;
        this.holder = obj2;
        this.extra = obj3;
    }

    /**
     * Always sets type 5, which no case label names, so both callbacks take their default topic
     * branch with the action name in extra, the preferences in holder and the topic list in
     * subject.
     */
    public NotificationCallback(String str, PreferenceUtil preferenceUtil, List list) {
        this.extra = str;
        this.holder = preferenceUtil;
        this.subject = list;
        this.type = 5;
    }

    /**
     * Maps its arguments in a different order from the first constructor (holder, extra, subject,
     * then type) and does not store the boolean.
     */
    public NotificationCallback(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.type = i;
        this.holder = obj;
        this.extra = obj2;
        this.subject = obj3;
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder
    public final void onFailure(int i, String str, Throwable th) {
        PreferenceUtil preferenceUtil;
        switch (this.type) {
            case 0:
                preferenceUtil = (PreferenceUtil) this.holder;
                NotificationData notificationData = (NotificationData) this.subject;
                super.onFailure(i, str, th);

                try {
                    // Store the click offline unless this rid is already queued
                    if (!preferenceUtil.getStringData("iZ_Notification_Click_Offline").isEmpty()) {
                        // Parsing and then writing the stored text back out gives the compact form
                        // org.json produces, so the substring test below sees "rid":"value" with
                        // no spaces; stored text that is not a JSON array throws and goes to the
                        // catch.
                        JSONArray jSONArray = new JSONArray(preferenceUtil.getStringData("iZ_Notification_Click_Offline"));

                        String rid = notificationData.rid;
                        // The match includes both quotes: with [{"rid":"abc"}] stored, rid abc is
                        // skipped, but rid ab is still tracked because "rid":"ab" is not a
                        // substring of it.
                        if (!jSONArray.toString().contains("\"rid\":\"" + rid + "\"")) {
                            MiretixUtils.trackClickOffline2(notificationData.context, notificationData.source,
                                    "iZ_Notification_Click_Offline", notificationData.rid, notificationData.url, notificationData.clickType);
                        }

                    } else {
                        // Nothing is stored yet, so the click is tracked with no duplicate check.
                        MiretixUtils.trackClickOffline2(notificationData.context, notificationData.source,
                                "iZ_Notification_Click_Offline", notificationData.rid, notificationData.url, notificationData.clickType);
                    }

                } catch (Exception e) {
                    MiretixUtils.logError(notificationData.context, e.toString(), "notificationClickAPI", "NotificationActionReceiver");

                }
                return;
            case 1:
                super.onFailure(i, str, th);
                DelegatingHandler nativeAdsDelegatingHandler = (DelegatingHandler) this.holder;
                // Feed failures are reported through onNoMoreData, not through the latch that type
                // 2 uses.
                nativeAdsDelegatingHandler.onNoMoreData();
                return;


            case 2:
                super.onFailure(i, str, th);
                // The latch is counted down on failure as well as on success, so a thread waiting
                // on it is not left waiting just because the request failed.
                DelegatingHandler pulseSdkUrlDelegatingHandler = (DelegatingHandler) this.holder;
                ((CountDownLatch) pulseSdkUrlDelegatingHandler.payload).countDown();
                return;
            case 3:
                super.onFailure(i, str, th);
                Log.e("mireTix", "Outbrain failed:-> "+ i);


                // Pulse is still started after this failure, using the Context in holder and the
                // JSONObject in extra, as long as PulseManager.pulseUrl is not null or empty and
                // passes MiretixUtils.isHttpUrl.
                if (!com.selvevik.sms.messages.text.messaging.chat.util.CoroutineLauncher.isNullOrEmpty(PulseManager.pulseUrl) && MiretixUtils.isHttpUrl(PulseManager.pulseUrl))
                {
                    mireTix.initializePulse((Context)this.holder, (org.json.JSONObject)this.extra);
                } else {
                    Log.i("mireTix", "Not reachable pulse url!");

                }
                return;
            case 4:
                preferenceUtil = (PreferenceUtil)this.holder;
                super.onFailure(i, str, th);
                // Only the latest failed event is kept: each failure overwrites both keys, the
                // name from subject and the HashMap in extra written as JSON, so a map {a=1} is
                // stored as {"a":1}.
                JSONObject jSONObject = new JSONObject((HashMap)this.extra);
                String str2 = (String)this.subject;
                preferenceUtil.setStringData("eventLocalDataEN", str2);
                preferenceUtil.setStringData("eventLocalDataEV", jSONObject.toString());
                return;
            default:
                preferenceUtil = (PreferenceUtil)this.holder;
                super.onFailure(i, str, th);
                // The topic list is stored as a JSON array string, so [sports, news] becomes
                // ["sports","news"]; the action name is matched ignoring case, and any name other
                // than add_topic or remove_topic stores nothing.
                JSONArray jSONArray2 = new JSONArray((List)this.subject);
                String str3 = (String)this.extra;
                if (str3.equalsIgnoreCase("add_topic")) {
                    preferenceUtil.setStringData("iz_add_topic_offline", jSONArray2.toString());
                    return;
                } else {
                    if (str3.equalsIgnoreCase("remove_topic")) {
                        preferenceUtil.setStringData("iz_remove_topic_offline", jSONArray2.toString());
                        return;
                    }
                    return;
                }
        }
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder
    public final void onSuccess(String str) {
        PreferenceUtil preferenceUtil;
        switch (this.type) {


            case 0:
                NotificationData notificationData = (NotificationData) this.subject;
                PreferenceUtil preferenceUtil1 = (PreferenceUtil) this.holder;
                super.onSuccess(str);
                // Clear the stored offline clicks once the click is sent
                try {
                    if (!preferenceUtil1.getStringData("iZ_Notification_Click_Offline").isEmpty()) {
                        // A negative index skips the clearing; with a stored list and an index of
                        // 0 or more, the whole key is set to null.
                        if (notificationData.index >= 0) {
                            new JSONArray(preferenceUtil1.getStringData("iZ_Notification_Click_Offline")).remove(notificationData.index);
                            preferenceUtil1.setStringData("iZ_Notification_Click_Offline", null);
                        }

                    }
                } catch (Exception e) {

                    // A failure to read or parse the stored list is logged with the HashMap from
                    // extra, so this case also needs extra to be a HashMap.
                    com.selvevik.sms.messages.text.messaging.chat.util.AdListLoader.logError(notificationData.context, ((HashMap) this.extra).toString(), "clickData");
                }
                return;
            case 1:
                super.onSuccess(str);
                DelegatingHandler nativeAdsDelegatingHandler = (DelegatingHandler) this.holder;
                // An empty or null body ends the feed through onNoMoreData without touching the
                // latch.
                if (!com.selvevik.sms.messages.text.messaging.chat.util.CoroutineLauncher.isNullOrEmpty(str)) {

                    try {
                        JSONArray jsonArray = new JSONArray(str);
                        for (int i = 0; i < jsonArray.length(); i++) {

                            // A missing p ends the whole call through onNoMoreData and skips the
                            // later entries and the latch; an element that is not an object makes
                            // optJSONObject(i) return null, so the chained call throws into the
                            // catch.
                            JSONObject data = jsonArray.optJSONObject(i).optJSONObject("p");
                            if (data == null) {
                                nativeAdsDelegatingHandler.onNoMoreData();
                                return;
                            }

                            String rid = data.optString("r");
                            // NotificationCache.seenRids is shared across calls, so a rid seen in
                            // any earlier response is skipped as well.
                            if (!NotificationCache.seenRids.contains(rid)) {
                                NotificationCache.seenRids.add(rid);

                                // Short keys are mapped to readable names, and optString gives an
                                // empty string for any absent key: {"r":"7","t":"Hi"} gives title
                                // Hi, with message, banner_image, landing_url and time_stamp all
                                // empty.
                                JSONObject item = new JSONObject();
                                item.put("title", data.optString("t"));
                                item.put("message", data.optString("m"));
                                item.put("banner_image", data.optString("bi"));
                                item.put("landing_url", data.optString("ln"));
                                item.put("time_stamp", data.optString("ct"));
                                ((ArrayList<JSONObject>) this.extra).add(item);
                            } else {
                                Log.d("mireTix", "Duplicate notification skipped: rid = " + rid);
                            }
                        }

                        ((String[]) nativeAdsDelegatingHandler.target)[0] = ((ArrayList<JSONObject>) this.extra).toString();
                        ((CountDownLatch) nativeAdsDelegatingHandler.payload).countDown();
                        // Counts raw entries, duplicates included: three entries with one repeated
                        // rid add two items but set feedCount to 3.
                        NotificationCache.feedCount = jsonArray.length();
                        ((CountDownLatch) nativeAdsDelegatingHandler.payload).countDown();

                    } catch (Exception e) {

                        // Any parse, null or cast failure also ends the feed and is logged with
                        // the Context from subject.
                        nativeAdsDelegatingHandler.onNoMoreData();
                        MiretixUtils.logError(((Context) this.subject), e.toString(), "NotificationFeedManager", "fetchFeedData");
                    }
                } else {
                    nativeAdsDelegatingHandler.onNoMoreData();
                }
                return;
            case 2:
                super.onSuccess(str);
                DelegatingHandler pulseSdkUrlDelegatingHandler = (DelegatingHandler) this.holder;
                if (!com.selvevik.sms.messages.text.messaging.chat.util.CoroutineLauncher.isNullOrEmpty(str))
                {
                    try {
                        JSONObject jSONObjectResponse = new JSONObject(str);
                        // getJSONArray throws when items is absent, which sends this case to the
                        // catch.
                        JSONArray jSONArrayItems = jSONObjectResponse.getJSONArray("items");
                        for (int i = 0; i < jSONArrayItems.length(); i++) {
                            JSONObject jSONObjectItem = jSONArrayItems.getJSONObject(i);
                            String id = jSONObjectItem.optString("id");
                            // Uses the same duplicate rule as type 1, but keyed by id in
                            // PulseManager.seenIds.
                            if (!PulseManager.seenIds.contains(id)) {
                                PulseManager.seenIds.add(id);
                                // FeedItem receives hl, wu, imageid, dl, pn and pnu in that order,
                                // each empty if absent, followed by false.
                                FeedItem feedItem = new FeedItem(jSONObjectItem.optString("hl"), jSONObjectItem.optString("wu"), jSONObjectItem.optString("imageid"), jSONObjectItem.optString("dl"), jSONObjectItem.optString("pn"), jSONObjectItem.optString("pnu"), false);
                                ((ArrayList<FeedItem>) this.extra).add(feedItem);
                            }
                        }
                        ((ArrayList<FeedItem>) pulseSdkUrlDelegatingHandler.target).addAll(((ArrayList<FeedItem>) this.extra));
                        ((CountDownLatch) pulseSdkUrlDelegatingHandler.payload).countDown();
                        jSONArrayItems.length();
                        ((CountDownLatch) pulseSdkUrlDelegatingHandler.payload).countDown();
                    } catch (Exception e) {
                        ((CountDownLatch) pulseSdkUrlDelegatingHandler.payload).countDown();
                        // The success path, this catch and the empty-body branch all count the
                        // latch down, so every outcome of this case signals the waiting thread.
                        String errorMessage = e.toString();
                        MiretixUtils.logError((Context) this.subject, errorMessage, "PulseFetchData", "fetchFeedData");
                    }
                }
                else {
                    ((CountDownLatch) pulseSdkUrlDelegatingHandler.payload).countDown();
                }
                return;
            case 3:
                super.onSuccess(str);
                if (str != null)
                {
                    try {
                        // Cleared before parsing, so the list holds only documents from this
                        // response; a null body leaves the old list as it was.
                        PulseManager.documents.clear();
                        JSONObject jSONObjectResponse = new JSONObject(str);
                        // Each level is read with an opt method, so a missing response, documents
                        // or doc key ends the case without an exception.
                        JSONObject jSONObjectResponseData = jSONObjectResponse.optJSONObject("response");
                        if (jSONObjectResponseData != null)
                        {
                            JSONObject jSONObjectDocuments = jSONObjectResponseData.optJSONObject("documents");
                            if (jSONObjectDocuments != null)
                            {
                                JSONArray jSONArrayDocument = jSONObjectDocuments.optJSONArray("doc");
                                if (jSONArrayDocument != null)
                                {
                                    for (int i = 0; i < jSONArrayDocument.length(); i++) {
                                        JSONObject jSONObjectDoc = jSONArrayDocument.getJSONObject(i);
                                        // The doc is copied through its JSON text and the
                                        // thumbnail is read from that copy, while every other
                                        // field comes from the original.
                                        JSONObject jSONObjectItem = new JSONObject(jSONObjectDoc.toString());
                                        JSONObject jSONObjectThumbnail = jSONObjectItem.optJSONObject("thumbnail");
                                        // A doc with no thumbnail object ends the method at once:
                                        // documents added before it stay in the list and pulse is
                                        // not started.
                                        if (jSONObjectThumbnail == null) return;

                                        // Missing string fields become Unknown and a missing
                                        // thumbnail url becomes empty; after the loop,
                                        // currentDocument holds the last doc in the array.
                                        PulseManager.currentDocument = new PulseDocument(
                                                jSONObjectDoc.optString("on-viewed", "Unknown"),
                                                jSONObjectDoc.optString("source_name", "Unknown"),
                                                jSONObjectDoc.optString("content", "Unknown"),
                                                jSONObjectDoc.optString("url", "Unknown"),
                                                jSONObjectDoc.optString("orig_url", "Unknown"),
                                                jSONObjectDoc.optString("adv_name", "Unknown"),
                                                jSONObjectThumbnail.optString("url", ""));
                                        PulseManager.documents.add(PulseManager.currentDocument);
                                    }
                                    // Pulse is started and the last document shown only after the
                                    // loop ends and the same URL check used in onFailure passes.
                                    if (!com.selvevik.sms.messages.text.messaging.chat.util.CoroutineLauncher.isNullOrEmpty(PulseManager.pulseUrl) && MiretixUtils.isHttpUrl(PulseManager.pulseUrl))
                                    {
                                        mireTix.initializePulse((Context)this.holder, (org.json.JSONObject)this.extra);
                                        PulseManager.showDocument(PulseManager.currentDocument);
                                    } else {
                                        Log.i("mireTix", "Not reachable pulse url!");

                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Malformed JSON, or a doc entry that is not an object, is only logged.
                        Log.e("mireTix", e.toString());
                    }
                }
                return;
            case 4:
                preferenceUtil = (PreferenceUtil)this.holder;
                super.onSuccess(str);
                // A successful send clears both keys that onFailure writes for type 4.
                preferenceUtil.setStringData("eventLocalDataEN", null);
                preferenceUtil.setStringData("eventLocalDataEV", null);
                return;
            default:
                preferenceUtil = (PreferenceUtil)this.holder;
                super.onSuccess(str);
                String str2 = (String)this.extra;
                // Clears only the offline key that matches the action name; any other name changes
                // nothing.
                if (str2.equalsIgnoreCase("add_topic")) {
                    preferenceUtil.setStringData("iz_add_topic_offline", null);
                } else if (str2.equalsIgnoreCase("remove_topic")) {
                    preferenceUtil.setStringData("iz_remove_topic_offline", null);
                }
        }
    }
}
