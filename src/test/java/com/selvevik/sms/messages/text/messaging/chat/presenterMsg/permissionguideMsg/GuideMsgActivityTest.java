/*
 * Robolectric tests of the guide screen: how it is reached from the set-as-default screen, which
 * dialog it shows for each "guide_type" extra, and how the dialog's closing also finishes the
 * screen. The guide opened with type 1 stays up until it is dismissed. Types 2 to 4 map in order
 * to three permission dialogs that close on a timer. ShadowDialog.getLatestDialog is read right
 * after setup, so each check relies on the screen showing its dialog during setup or on the first
 * idle.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.guide.BubbleGuideAnimeDialog;
import com.selvevik.sms.messages.text.messaging.chat.guide.GuideAnimeDialog;
import com.selvevik.sms.messages.text.messaging.chat.guide.ScheduleAlarmPermDialog;
import com.selvevik.sms.messages.text.messaging.chat.permissionguide.DefaultSmsAnimeDialog;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J4: "having trouble" on the set-as-default screen opens the guide with the default-SMS dialog. */
@RunWith(RobolectricTestRunner.class)
public class GuideMsgActivityTest {
    /**
     * Every test starts on a device whose default SMS app is another package.
     */
    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void havingTroubleOpensTheDefaultSmsGuide() {
        Application app = RuntimeEnvironment.getApplication();
        SetAsDefaultScreenMsgActivity screen = Robolectric.buildActivity(
                SetAsDefaultScreenMsgActivity.class, new Intent(app, SetAsDefaultScreenMsgActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        // Discards the first start-for-result recorded since setup, so that the next start read is
        // the one caused by the tap.
        shadowOf(screen).getNextStartedActivityForResult();
        StartFlowTest.tapShown(screen, R.id.tv_having_trouble);
        Intent guide = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no guide opened", guide);
        assertEquals(GuideMsgActivity.class.getName(), guide.getComponent().getClassName());

        // The guide is built from the exact intent that the tap produced, so it sees the same
        // extras.
        GuideMsgActivity guideScreen = Robolectric.buildActivity(GuideMsgActivity.class, guide).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no guide dialog shown", dialog instanceof DefaultSmsAnimeDialog);
        assertTrue(dialog.isShowing());
        // The guide shows its words and a placeholder for its animation; "Got it" closes it.
        View content = dialog.getWindow().getDecorView();
        // Only a non-null drawable is checked; the animation itself is never played.
        assertTrue(((ImageView) content.findViewById(R.id.lottieDefaultMessage)).getDrawable() != null);
        assertFalse(((TextView) content.findViewById(R.id.btn_default_anim)).getText().toString().isEmpty());
        StartFlowTest.tapShown(content.findViewById(R.id.btn_default_anim));
        assertTrue(guideScreen.isFinishing());
    }

    /**
     * Builds and sets up the guide screen with the given guide_type extra.
     */
    private static GuideMsgActivity guide(int type) {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(GuideMsgActivity.class,
                new Intent(app, GuideMsgActivity.class).putExtra("guide_type", type)).setup().get();
    }

    /** The permission guides (types 2 to 4) each show their own dialog, which closes itself and the screen after 6 s. */
    @Test
    public void thePermissionGuidesShowTheirDialogAndCloseThemselves() {
        // Indexed by type minus 2: type 2 gives GuideAnimeDialog, type 3 ScheduleAlarmPermDialog,
        // type 4 BubbleGuideAnimeDialog.
        Class<?>[] dialogs = {GuideAnimeDialog.class, ScheduleAlarmPermDialog.class, BubbleGuideAnimeDialog.class};
        for (int type = 2; type <= 4; type++) {
            GuideMsgActivity screen = guide(type);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(dialogs[type - 2], dialog.getClass());
            assertTrue(dialog.isShowing());
            // Each dialog must fill its hint text; an empty hint fails for that type.
            TextView hint = dialog.findViewById(R.id.text_hint_content);
            assertFalse("guide " + type + " has no words", hint.getText().toString().isEmpty());
            // Open after 5 simulated seconds and closed after 2 more, which places the auto-close
            // after 5 s and no later than 7 s.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertFalse("guide " + type + " closed too soon", screen.isFinishing());
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertFalse(dialog.isShowing());
            assertTrue("guide " + type + " stayed open", screen.isFinishing());
        }
    }

    @Test
    public void closingTheDefaultSmsGuideClosesItsScreen() {
        GuideMsgActivity screen = guide(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Ten simulated seconds, longer than the other guides' timers, show that this guide has no
        // auto-close.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue("the default SMS guide closed by itself", dialog.isShowing());
        // Android delivers the dismiss callback through a posted message, so the looper is idled
        // before the screen is checked.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
