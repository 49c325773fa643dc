package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.toolsMsg;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J41: the tools screen (the launcher's tools entry opens it with a plain intent) lists remote config's promoted apps. */
@RunWith(RobolectricTestRunner.class)
public class AppPromotionActivityTest {

    /** This machine's remote config: 13 promoted apps, one more than a page holds. */
    @BeforeClass
    public static void promotedAppsOnThisMachine() throws Exception {
        StringBuilder apps = new StringBuilder("{\"apps\":[");
        for (int i = 0; i < 13; i++) {
            apps.append(i == 0 ? "" : ",").append("{\"name\":\"App ").append(i)
                    .append("\",\"package_name\":\"com.example.app").append(i).append("\",\"icon\":\"\",\"redirection_link\":\"\"}");
        }
        Properties config = new Properties();
        config.setProperty("promotion_apps", apps.append("]}").toString());
        File file = File.createTempFile("remote-config", ".properties");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            config.store(out, null);
        }
        System.setProperty("firebase.remoteconfig.file", file.getPath());
    }

    @AfterClass
    public static void clearMachineValues() {
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void toolsScreenPagesThePromotedApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPromotionActivity screen = Robolectric.buildActivity(
                AppPromotionActivity.class, new Intent(app, AppPromotionActivity.class)).setup().get();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }

        ViewPager2 pager = screen.findViewById(R.id.pager);
        assertEquals("two pages for 13 apps", 2, pager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dotsIndicator).getVisibility());
        RecyclerView firstPage = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.rvApps);
        assertEquals(12, firstPage.getAdapter().getItemCount());
    }
}
