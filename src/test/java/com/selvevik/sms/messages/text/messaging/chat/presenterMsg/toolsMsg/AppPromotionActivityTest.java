/*
 * Checks how the tools screen pages the promoted apps it gets from remote config.
 * openWithPromotedApps writes the given JSON into a temporary properties file, points the
 * "firebase.remoteconfig.file" system property at it and runs fetchAndActivate. It then builds the
 * screen and pumps the main looper until the asynchronous work has posted back. The file and the
 * property are shared through the values field and cleared after each test. One test feeds 13
 * well-formed entries and reads the pager, the dots and the first page's tiles; the other feeds
 * truncated JSON.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.toolsMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J41: the tools screen (the launcher's tools entry opens it with a plain intent) lists remote config's promoted apps. */
@RunWith(RobolectricTestRunner.class)
public class AppPromotionActivityTest {
    /**
     * Temporary config file of the current test; set by openWithPromotedApps and deleted in
     * clearMachineValues.
     */
    private File values;

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @After
    public void clearMachineValues() {
        // Cleared so the next test's fetch does not read this test's file.
        System.clearProperty("firebase.remoteconfig.file");
        values.delete();
    }

    /** Sets this machine's remote "promotion_apps", fetches it as the app does, and opens the tools screen. */
    private AppPromotionActivity openWithPromotedApps(String promotionApps) throws Exception {
        Properties config = new Properties();
        config.setProperty("promotion_apps", promotionApps);
        values = File.createTempFile("remote-config", ".properties");
        try (FileOutputStream out = new FileOutputStream(values)) {
            // Properties.store escapes the JSON's characters as the properties format needs; with
            // a null comment it writes only its own header line.
            config.store(out, null);
        }
        // Must come before fetchAndActivate below, the step that is meant to read this file.
        System.setProperty("firebase.remoteconfig.file", values.getPath());
        FirebaseRemoteConfig.getInstance().fetchAndActivate();

        Application app = RuntimeEnvironment.getApplication();
        AppPromotionActivity screen = Robolectric.buildActivity(
                AppPromotionActivity.class, new Intent(app, AppPromotionActivity.class)).setup().get();
        // Twenty rounds of 200 ms looper time plus a 50 ms real sleep give the looper four seconds
        // of simulated time and background threads about one second of wall time to deliver the
        // parsed list.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return screen;
    }

    @Test
    public void toolsScreenPagesThePromotedApps() throws Exception {
        // Builds {"apps":[...]} with entries App 0 to App 12, each with an empty icon and
        // redirection link.
        StringBuilder apps = new StringBuilder("{\"apps\":[");
        for (int i = 0; i < 13; i++) {
            apps.append(i == 0 ? "" : ",").append("{\"name\":\"App ").append(i)
                    .append("\",\"package_name\":\"com.example.app").append(i).append("\",\"icon\":\"\",\"redirection_link\":\"\"}");
        }
        AppPromotionActivity screen = openWithPromotedApps(apps.append("]}").toString());

        ViewPager2 pager = screen.findViewById(R.id.pager);
        // With 12 tiles a page, 13 apps need two pages: 12 on the first and 1 on the second.
        assertEquals("two pages for 13 apps", 2, pager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dotsIndicator).getVisibility());
        // ViewPager2's first child is its internal RecyclerView; the view at position 0 is page
        // one, which holds its own tile list rvApps.
        RecyclerView firstPage = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.rvApps);
        assertEquals(12, firstPage.getAdapter().getItemCount());
        // An app with no icon still shows its name and the placeholder under its icon.
        firstPage.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        firstPage.layout(0, 0, 480, firstPage.getMeasuredHeight());
        View tile = firstPage.getLayoutManager().findViewByPosition(0);
        assertEquals("App 0", ((TextView) tile.findViewById(R.id.tvAppName)).getText().toString());
        // The background is checked because the icon URL is empty, so the placeholder is all the
        // icon view can show.
        assertNotNull(tile.findViewById(R.id.ivAppIcon).getBackground());
        assertTrue(tile.findViewById(R.id.ivAppIcon).getWidth() > 0);
    }

    /** A list that doesn't parse leaves the screen open and empty, with no page indicator. */
    @Test
    public void unreadableListShowsNoPages() throws Exception {
        // The JSON stops inside the first entry's name, so it cannot parse.
        AppPromotionActivity screen = openWithPromotedApps("{\"apps\":[{\"name\":");

        assertFalse(screen.isFinishing());
        assertEquals(0, ((ViewPager2) screen.findViewById(R.id.pager)).getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.dotsIndicator).getVisibility());
    }
}
