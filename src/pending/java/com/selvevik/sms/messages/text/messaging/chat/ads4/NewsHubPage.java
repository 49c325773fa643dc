/*
 * Holds shared state for a paged news hub screen and starts loading one page at a time. loadPage
 * stops past the last page and builds the page address from a SHA-1 hash of the stored pid and the
 * page number. It then resets the shared item list and hands the address to AdLoadTracker, with a
 * NewsHubLoadCallback that gets the views to update. Static fields are shared by all instances and
 * must be set before loadPage uses them.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.miretix.Payload;
import com.miretix.PreferenceUtil;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.network.AdLoadTracker;

import java.util.ArrayList;

public final class NewsHubPage {
    public static DisplayFlags tracker;
    public static int currentPage;
    public static int pageIndex;
    public static AlertDialog dialog;
    public RecyclerView recyclerView;
    public static ArrayList items;
    public ProgressBar progressBar;
    public RelativeLayout container;
    public TextView emptyView;
    public NestedScrollView scrollView;
    public LinearLayout errorLayout;
    public LinearLayout loadingLayout;
    public ImageView bannerImage;
    public TextView statusText;
    public ProgressBar footerProgress;
    public static com.miretix.Wja3o2vx62 miretix;
    public TextView messageText;
    public static Payload payload;
    public static PreferenceUtil preferences;
    public final String logTag = NewsHubPage.class.getName();

    public static void loadPage(Activity activity, int page, int lastPage, RecyclerView recyclerView,
                                 ProgressBar footerProgress, ProgressBar progressBar,
                                 LinearLayout loadingLayout, NestedScrollView scrollView) {

        // No more pages to load
        if (page > lastPage) {

            footerProgress.setVisibility(View.GONE);
            return;
        }

        String apiUrl = null;
        try {
            String pid = PreferenceUtil.eyd3OXAZgV(activity).SJowARcXwM("pid");
            String sha1PID = MiretixUtils.sha1Hex(pid);
            // An empty pid leaves apiUrl null, and that null is still passed to AdLoadTracker.load
            // below.
            if (!pid.isEmpty()) {
                apiUrl = "https://nh.iz.do/nh/" + sha1PID + "/" + page + ".json";
            }



        } catch (Exception e) {

            // Report the failure only once
            if (!preferences.HISPj7KHQ7("getDataFromAPI")) {
                preferences.OooO00o("getDataFromAPI", true);
                MiretixUtils.reportException(activity, e.toString(), "NewsHubAlert", "getDataFromAPI");
            }

        }
        // Replaced with an empty list on every call that gets past the last-page check.
        items = new ArrayList();
        recyclerView.setItemAnimator(null);

        AdLoadTracker.load(new NewsHubLoadCallback(activity, page, progressBar, recyclerView, scrollView, loadingLayout, footerProgress), apiUrl);
    }



}
