/*
 * Drives the app language and theme mode screens under Robolectric, each built from a plain intent
 * after the shared setup in prepareDevice. The language tests tap rows and Done, then read back
 * the stored "localeCountryCode" preference, the radio drawables and whether the screen finishes.
 * The theme test taps night mode and inspects a freshly built language screen. The default night
 * mode is process-wide, so that test restores follow-system in a finally block. The last test
 * writes the preference before building its screen, so the screen starts with that language.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.thememodeMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
    /**
     * Runs before every test, so each starts from the state StartFlowTest sets up for the
     * messaging package.
     */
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
        // Idled after setup so the list has bound its rows; findViewHolderForAdapterPosition gives
        // null for a row that is not yet laid out.
        ShadowLooper.idleMainLooper();
        StartFlowTest.tapShown(list.findViewHolderForAdapterPosition(2).itemView);
        // The list shows which entry is picked: its radio mark is on, the others' off.
        ShadowLooper.idleMainLooper();
        // Compares drawable resource ids through radioMark, so a wrong selection state fails as
        // two differing ids.
        assertEquals(R.drawable.lang_radio_on_msg, radioMark(list, 2));
        assertEquals(R.drawable.lang_radio_off_msg, radioMark(list, 1));
        StartFlowTest.tapShown(screen, R.id.language_done);
        ShadowLooper.idleMainLooper();

        // Position 2 was tapped, yet the code at index 1 of app_language_codes is expected, so
        // list rows run one ahead of that array.
        String second = app.getResources().getStringArray(R.array.app_language_codes)[1];
        assertEquals(second, screen.getAppPrefs().getStringOrEmpty("localeCountryCode"));
        assertTrue(screen.isFinishing());
    }

    /**
     * Returns the drawable resource the row's selection ImageView was created from, read through
     * its Robolectric shadow; position must be a bound row, or the view holder is null.
     */
    private static int radioMark(RecyclerView list, int position) {
        ImageView mark = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.language_select);
        return shadowOf(mark.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nightModeChosenIsStoredAndApplied() {
        Application app = RuntimeEnvironment.getApplication();
        ThemeModeMsgActivity screen = Robolectric.buildActivity(
                ThemeModeMsgActivity.class, new Intent(app, ThemeModeMsgActivity.class)).setup().get();
        try {
            // Not idled: the mode change recreates every open screen, those of earlier tests too.
            StartFlowTest.tapShown(screen, R.id.theme_mode_night);

            // Night mode is expected stored as 2 under "themeMode" and applied as AppCompat's
            // MODE_NIGHT_YES.
            assertEquals(2, screen.getAppPrefs().getIntWithDefault(0, "themeMode"));
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            // The screens opened from now on are dark: the theme's window and the app's own background colour.
            AppLanguageMsgActivity next = Robolectric.buildActivity(
                    AppLanguageMsgActivity.class, new Intent(app, AppLanguageMsgActivity.class)).setup().get();
            // colorBackground is resolved with resolveRefs true, so window.data holds the final
            // colour, not a reference to one.
            TypedValue window = new TypedValue();
            next.getTheme().resolveAttribute(android.R.attr.colorBackground, window, true);
            assertTrue("the theme stays light", isDark(window.data));
            // The first child of the content frame is the screen's inflated root; its background
            // is cast to ColorDrawable, so any other kind of background throws here.
            View root = ((ViewGroup) next.findViewById(android.R.id.content)).getChildAt(0);
            assertTrue("the screen stays white", isDark(((ColorDrawable) root.getBackground()).getColor()));
        } finally {
            // Restores the process-wide default so later tests and screens do not start in night
            // mode.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /**
     * A colour counts as dark when red, green and blue sum below 192, an average under 64: #303030
     * sums 144 and is dark, #444444 sums 204 and is not. Alpha is ignored.
     */
    private static boolean isDark(int color) {
        return Color.red(color) + Color.green(color) + Color.blue(color) < 3 * 64;
    }

    /** MessageBaseActivity applies the stored language to every screen it opens; the list shows it chosen. */
    @Test
    public void aStoredLanguageIsAppliedToTheNextScreenAndShownChosen() {
        Application app = RuntimeEnvironment.getApplication();
        // Written through a new AppPreferences before the screen is built, so the stored "fr" is
        // already there while the screen is created.
        new AppPreferences(app).putString2("localeCountryCode", "fr");
        AppLanguageMsgActivity screen = Robolectric.buildActivity(
                AppLanguageMsgActivity.class, new Intent(app, AppLanguageMsgActivity.class)).setup().get();
        // Reading the first locale of the screen's own resources shows the language took effect,
        // not only that it was stored.
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // The list opens with French chosen, so Done without a new choice keeps it.
        screen.requireViewById(R.id.language_done).performClick();
        assertEquals("fr", screen.getAppPrefs().getStringOrEmpty("localeCountryCode"));
    }
}
