/*
 * Parses a JSON array of campaign entries on a Runnable and updates a list screen, using static
 * state kept on NewsHubPage (payload, preferences, tracker, items, miretix). For each entry it
 * builds a fresh Payload from the entry's nested object, stores a preference value computed from
 * it, and hands it to the tracker unless a stored state is 6 or 7. It then saves the page number
 * and shows either the tracker's campaigns in the RecyclerView or the empty layout. A JSON error
 * hides the progress bar, shows the empty layout when nothing is listed yet, and reports the error
 * only once. The second constructor sets taskType 1, which run has no branch for, so such an
 * instance does nothing when run.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.app.Activity;
import android.content.pm.LauncherApps;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.miretix.Payload;
import com.miretix.Wja3o2vx62;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatPanelBinding;
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerTag;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The case of CampaignLoadTask that is the push SDK's own, not the app's: its News Hub parses a
 * campaign response into the SDK's Payload (R8-named setters) and shows the SDK's campaign list. The push
 * SDK is a stand-in whose internals are not rebuilt, and its News Hub page is not part of the app. It stays
 * out of the build (README, "Classes that stay out"); CampaignLoadTask keeps the app's home shortcut popup.
 */
public final class CampaignLoadTaskLibraryCases implements Runnable {
    /**
     * 0 for the campaign-parsing constructor and 1 for the chat panel constructor. Only 0 has a
     * branch in run.
     */
    public final int taskType;
    public final Object data;
    /**
     * Holds the Activity for taskType 0 and the list of items for taskType 1.
     */
    public final Object items;
    /**
     * Holds the NestedScrollView for taskType 0 and the PopupWindow for taskType 1.
     */
    public final Object popupWindow;
    /**
     * Holds the ProgressBar for taskType 0 and the HomeMsgActivity for taskType 1.
     * KeyEvent.Callback fits both, since Android's View and Activity both implement it.
     */
    public final KeyEvent.Callback hostActivity;
    /**
     * For taskType 0, this is the page number that run may store under "izPageNo".
     */
    public final int position;
    /**
     * Holds the empty-state LinearLayout for taskType 0 and the DrawerTag for taskType 1.
     */
    public final Object controllerRef;
    /**
     * Holds the RecyclerView for taskType 0 and the LauncherApps for taskType 1.
     */
    public final Object launcherApps;

    public CampaignLoadTaskLibraryCases(String response, int position, ProgressBar progressBar, Activity activity,
            RecyclerView recyclerView, NestedScrollView scrollView, LinearLayout contentLayout) {
        this.taskType = 0;
        this.data = response;
        this.position = position;
        this.hostActivity = progressBar;
        this.items = activity;
        this.launcherApps = recyclerView;
        this.popupWindow = scrollView;
        this.controllerRef = contentLayout;
    }

    public CampaignLoadTaskLibraryCases(ChatPanelBinding binding, HomeMsgActivity homeMsgActivity,
            List items, LauncherApps launcherApps, int position,
            PopupWindow popupWindow, DrawerTag drawerTag) {
        this.taskType = 1;
        this.data = binding;
        this.hostActivity = homeMsgActivity;
        this.items = items;
        this.launcherApps = launcherApps;
        this.position = position;
        this.popupWindow = popupWindow;
        this.controllerRef = drawerTag;
    }

    @Override
    public final void run() {
        // Any taskType other than 0 leaves the switch, and run returns without effect.
        switch (taskType) {
            case 0: {
                String data = (String) this.data;
                int pageNo = this.position;
                View progressBar = (ProgressBar) this.hostActivity;
                Activity activity = (Activity) this.items;
                RecyclerView recyclerView = (RecyclerView) this.launcherApps;
                NestedScrollView nestedScrollView = (NestedScrollView) this.popupWindow;
                LinearLayout linearLayout = (LinearLayout) this.controllerRef;
                try {
                    // Throws JSONException unless the response is a JSON array, which sends
                    // control to the catch below. For example, "{}" hides the progress bar and
                    // shows the empty layout if nothing is listed yet.
                    JSONArray entries = new JSONArray(data);
                    for (int index = 0; index < entries.length(); ++index) {
                        JSONObject entry = entries.getJSONObject(index);
                        // The campaign data is stored under "p", or under "a" as a fallback.
                        JSONObject campaign = entry.optJSONObject("p");
                        if (campaign == null) {
                            campaign = entry.optJSONObject("a");
                        }

                        // The static payload is replaced before the null check. An entry with
                        // neither "p" nor "a" therefore still leaves an empty Payload behind, and
                        // the rest of the loop body is skipped.
                        NewsHubPage.payload = new Payload();
                        if (campaign == null) {
                            continue;
                        }

                        // optString and optInt return "" or 0 for missing keys, so absent fields
                        // never throw here.
                        NewsHubPage.payload.oo0o0Oo(campaign.optString("ct"));
                        NewsHubPage.payload.o00000O0(campaign.optString("fu"));
                        NewsHubPage.payload.o0000oO(campaign.optString("k"));
                        NewsHubPage.payload.o0000(campaign.optString("id"));
                        NewsHubPage.payload.o0000oo0(campaign.optString("r"));
                        NewsHubPage.payload.o0000O0O(campaign.optString("ln"));
                        NewsHubPage.payload.o000Oo0(campaign.optString("t"));
                        NewsHubPage.payload.o0000OO(campaign.optString("m"));
                        NewsHubPage.payload.o00000oO(campaign.optString("i"));
                        NewsHubPage.payload.o0000oOO(campaign.optInt("ri"));
                        NewsHubPage.payload.o000Ooo(campaign.optString("tg"));
                        NewsHubPage.payload.o00oO0O(campaign.optString("bi"));
                        NewsHubPage.payload.o0OoOo0(campaign.optInt("b"));
                        NewsHubPage.payload.o00oO0o(campaign.optString("bic"));
                        NewsHubPage.payload.o00ooo(campaign.optString("bc"));
                        NewsHubPage.payload.o000O0o(campaign.optString("st"));
                        NewsHubPage.payload.o00000Oo(campaign.optInt("gp"));
                        NewsHubPage.payload.oo000o(campaign.optInt("bct"));
                        NewsHubPage.payload.OooooOo(campaign.optString("b1"));
                        NewsHubPage.payload.OooooOO(campaign.optString("l1"));
                        NewsHubPage.payload.OooooO0(campaign.optString("ib1"));
                        NewsHubPage.payload.Ooooo0o(campaign.optString("d1"));
                        NewsHubPage.payload.Ooooooo(campaign.optString("b2"));
                        NewsHubPage.payload.OoooooO(campaign.optString("l2"));
                        NewsHubPage.payload.Oooooo(campaign.optString("ib2"));
                        NewsHubPage.payload.Oooooo0(campaign.optString("d2"));
                        NewsHubPage.payload.o0000O00(campaign.optInt("ia"));
                        NewsHubPage.payload.o000O00(campaign.optString("ti"));
                        NewsHubPage.payload.o000(campaign.optString("ic"));
                        // The same setter is called again with "su" further down, so the "su"
                        // value overwrites the "s" value.
                        NewsHubPage.payload.o000O000(campaign.optString("s"));
                        NewsHubPage.payload.o0000O0(campaign.optString("lc"));
                        NewsHubPage.payload.o000OO(campaign.optInt("v"));
                        NewsHubPage.payload.o00000o0(campaign.optString("gk"));
                        NewsHubPage.payload.o0000Ooo(campaign.optString("gm"));
                        NewsHubPage.payload.o00000OO(campaign.optString("pn"));
                        NewsHubPage.payload.o0OOO0o(campaign.optString("ci"));
                        // This "p" is read as an int from the nested object, not from the entry's
                        // "p" object.
                        NewsHubPage.payload.o0000OoO(campaign.optInt("p"));
                        NewsHubPage.payload.o0000o0o(campaign.optString("rawData"));
                        NewsHubPage.payload.o00Ooo(campaign.optString("ap"));
                        NewsHubPage.payload.o0ooOOo(campaign.optInt("cfg"));
                        NewsHubPage.payload.o0000o0O("fcm");
                        NewsHubPage.payload.o0000OOo(campaign.optString("offlineCampaign"));
                        NewsHubPage.payload.o000O000(campaign.optString("su"));
                        NewsHubPage.payload.o0000OO0(campaign.optInt("mn"));
                        NewsHubPage.payload.o000000O(campaign.optString("fbd"));
                        NewsHubPage.payload.o00000(campaign.optString("fsd"));
                        NewsHubPage.payload.o000000o(campaign.optString("fbu"));
                        NewsHubPage.payload.o000OOo(campaign.optInt("nt"));
                        NewsHubPage.payload.o0000OOO(campaign.optString("nbc"));

                        try {
                            // Writes the parsed value under "offlineCampaign" only when OoooO0()
                            // returns a non-empty string; otherwise it only logs.
                            if (NewsHubPage.payload.OoooO0() != null && !NewsHubPage.payload.OoooO0().isEmpty()) {
                                NewsHubPage.preferences.setIntPref(MiretixUtils.parseFirstDigit(NewsHubPage.payload), "offlineCampaign");
                            } else {
                                Log.e("campaign", "rid null or empty!");
                            }

                            if (NewsHubPage.payload.OooOooO() != null && !NewsHubPage.payload.OooOooO().isEmpty()) {
                                // A stored value of 6 or 7 blocks tracking. For example, 6 logs
                                // instead, while 0 or 5 passes the payload to trackCampaign.
                                int offlineState = NewsHubPage.preferences.getBoolPref("offlineCampaign");
                                if (offlineState != 6 && offlineState != 7) {
                                    NewsHubPage.tracker.trackCampaign(NewsHubPage.payload);
                                } else {
                                    Log.e("campaign", "...");
                                }
                            }
                        } catch (Exception e) {
                            Log.e("campaign", "..");
                        }

                        // The page number is written only while the stored value is below 4. For
                        // example, a stored 3 is replaced with pageNo, while a stored 4 is kept.
                        if (NewsHubPage.preferences.getBoolPref("izPageNo") < 4) {
                            NewsHubPage.preferences.setIntPref(pageNo, "izPageNo");
                        }

                        // Runs once per entry, so the views reflect the tracker's list after the
                        // last entry. An empty array never enters the loop, and the progress bar
                        // stays visible.
                        if (NewsHubPage.tracker.getCampaigns() != null && !NewsHubPage.tracker.getCampaigns().isEmpty()) {
                            progressBar.setVisibility(View.GONE);
                            nestedScrollView.setVisibility(View.VISIBLE);
                            linearLayout.setVisibility(View.GONE);
                            NewsHubPage.items = NewsHubPage.tracker.getCampaigns();
                            Log.e("campaigns", NewsHubPage.items.size() + "");
                            // A new adapter over the tracker's list is built and attached for
                            // every entry processed.
                            NewsHubPage.miretix = new Wja3o2vx62(activity, NewsHubPage.items);
                            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                            recyclerView.setAdapter(NewsHubPage.miretix);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            nestedScrollView.setVisibility(View.GONE);
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException error) {
                    // A malformed entry ends the loop early. Payloads already passed to the
                    // tracker stay tracked.
                    progressBar.setVisibility(View.GONE);
                    // The empty layout replaces the list only when no adapter exists or it holds
                    // zero items, so a list shown by an earlier load stays visible.
                    if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
                        nestedScrollView.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    // The report is sent only while "getDataFromAPI" is absent, and the flag is
                    // set first, so later errors are not reported again.
                    if (!NewsHubPage.preferences.hasPref("getDataFromAPI")) {
                        NewsHubPage.preferences.setPref("getDataFromAPI", true);
                        MiretixUtils.reportException(activity, error.toString(), "NewsHubAlert", "getDataFromAPI");
                    }
                }
                return;
            }
        }
    }
}
