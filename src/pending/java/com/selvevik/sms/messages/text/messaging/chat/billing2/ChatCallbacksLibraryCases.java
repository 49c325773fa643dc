package com.selvevik.sms.messages.text.messaging.chat.billing2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import com.ironsource.T6;
import com.ironsource.U6$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.OooO0o0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.DxDJysLV5r;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OyIbF7L6XB;
import com.selvevik.sms.messages.text.messaging.chat.ScrollEvents;
import com.selvevik.sms.messages.text.messaging.chat.ads4.NewsHubPage;
import com.selvevik.sms.messages.text.messaging.chat.media.DataSourceListener;
import com.selvevik.sms.messages.text.messaging.chat.media.PlayerDataSource;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import com.selvevik.sms.messages.text.messaging.chat.listeners.ToggleListener;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 * The roles of the R8 group ChatCallbacks that are library callbacks, not the app's: an IronSource
 * handler cancel, the Moloco video player's data-source factory and the push SDK's News Hub
 * load-more on scroll. They call those SDKs' R8-named internals, which are not rebuilt (the ad and
 * push SDKs are stand-ins), and nothing in the app creates them. They stay out of the build (README,
 * "Classes that stay out"); ChatCallbacks keeps the app's roles. The location-permission result
 * handed on to ExtraFeatureFragment is here too: nothing creates it, as the fragment's own
 * permission callback does that job and the tree holds its handler under no name.
 */
public final class ChatCallbacksLibraryCases implements T6.a.a_2, ScrollEvents.ResultCallback, DataSourceListener, ToggleListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ChatCallbacksLibraryCases(int k, Object o, Object p) {
        kind = k; owner = o; payload = p;
    }

    @Override
    public void onSwitchChanged(Object p1) {
        ExtraFeatureFragment.onLocationPermissionResult((ExtraFeatureFragment) owner,
                (HomeMsgActivity) payload, (Boolean) p1);
    }

    @Override
    public void cancel() {
        U6$a.HISPj7KHQ7((Handler) owner, (Runnable) payload);
    }

    @Override
    public PlayerDataSource createDataSource() {
        // The new source is stored on the player before it is returned, so the player field and
        // the caller hold the same instance.
        OyIbF7L6XB videoPlayer = (OyIbF7L6XB) payload;
        OooO0o0 media = videoPlayer.OooOo0o;
        DxDJysLV5r dataSource =new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.DxDJysLV5r(
                (String) owner, media);
        videoPlayer.Oooo0O0 = dataSource;
        return dataSource;
    }

    @Override
    public void onScrollChanged(NestedScrollView nestedScrollView, int i) {
        NewsHubPage newsHubPage = (NewsHubPage) owner;
        Activity activity = (Activity) payload;
        // Load the next page once the scroll view reaches its bottom
        if (i == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            // Paging stops once the stored izPageNo reaches 4. From then on the footer is only
            // hidden.
            if (NewsHubPage.preferenceUtil.DxDJysLV5r("izPageNo") < 4) {
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                    if (allNetworkInfo != null) {
                        // The first network in CONNECTED state triggers one load and returns.
                        // Later entries are not checked.
                        for (NetworkInfo networkInfo : allNetworkInfo) {
                            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                                // currentPage is static, so it is shared by every NewsHubPage. It
                                // is advanced before the load, even if the load then throws.
                                NewsHubPage.currentPage++;
                                newsHubPage.footerProgress.setVisibility(View.VISIBLE);
                                try {
                                    NewsHubPage.loadPage(activity, NewsHubPage.currentPage, NewsHubPage.pageIndex, newsHubPage.recyclerView, newsHubPage.footerProgress, newsHubPage.progressBar, newsHubPage.loadingLayout, newsHubPage.scrollView);
                                    return;
                                } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                                    final String msg = e.toString();
                                    // The flag is set before reporting, so each report key is sent
                                    // at most once per stored preference state.
                                    if (!NewsHubPage.preferenceUtil.HISPj7KHQ7("showAlertData")) {
                                        NewsHubPage.preferenceUtil.OooO00o("showAlertData", true);
                                        MiretixUtils.reportException(activity, msg, newsHubPage.screenName, "showAlertData");
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when the page cap is hit, there is no ConnectivityManager, or no network is
            // connected.
            newsHubPage.footerProgress.setVisibility(View.GONE);
        }
    }
}
