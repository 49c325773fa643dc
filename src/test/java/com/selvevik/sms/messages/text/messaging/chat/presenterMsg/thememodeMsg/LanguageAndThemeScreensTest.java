package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.thememodeMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J5: the app language and theme mode screens, opened as settings opens them. */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndThemeScreensTest {
    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void languageChosenInSettingsIsStoredAndTheScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        AppLanguageMsgActivity screen = Robolectric.buildActivity(
                AppLanguageMsgActivity.class, new Intent(app, AppLanguageMsgActivity.class)).setup().get();
        RecyclerView list = screen.requireViewById(R.id.language_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        screen.requireViewById(R.id.language_done).performClick();
        ShadowLooper.idleMainLooper();

        String second = app.getResources().getStringArray(R.array.app_language_codes)[1];
        assertEquals(second, screen.getAppPrefs().getStringOrEmpty("localeCountryCode"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nightModeChosenIsStoredAndApplied() {
        Application app = RuntimeEnvironment.getApplication();
        ThemeModeMsgActivity screen = Robolectric.buildActivity(
                ThemeModeMsgActivity.class, new Intent(app, ThemeModeMsgActivity.class)).setup().get();
        RadioButton night = screen.requireViewById(R.id.theme_mode_night);
        // Not idled: the mode change recreates every open screen, those of earlier tests too.
        night.performClick();

        assertEquals(2, screen.getAppPrefs().getIntWithDefault(0, "themeMode"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /** MessageBaseActivity applies the stored language to every screen it opens; the list shows it chosen. */
    @Test
    public void aStoredLanguageIsAppliedToTheNextScreenAndShownChosen() {
        Application app = RuntimeEnvironment.getApplication();
        new AppPreferences(app).putString2("localeCountryCode", "fr");
        AppLanguageMsgActivity screen = Robolectric.buildActivity(
                AppLanguageMsgActivity.class, new Intent(app, AppLanguageMsgActivity.class)).setup().get();
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // The list opens with French chosen, so Done without a new choice keeps it.
        screen.requireViewById(R.id.language_done).performClick();
        assertEquals("fr", screen.getAppPrefs().getStringOrEmpty("localeCountryCode"));
    }
}
