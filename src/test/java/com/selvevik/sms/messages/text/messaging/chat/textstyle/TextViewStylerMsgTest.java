/*
 * Checks under Robolectric that TextViewStylerMsg, given an AppPreferences, rescales a TextView's
 * current pixel size by the stored textSize level, and keeps the platform default typeface when
 * systemFont is set. Each check builds a fresh view through styled, so a preference written
 * between calls only shows in the next styled view.
 */
package com.selvevik.sms.messages.text.messaging.chat.textstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextViewStylerMsgTest {

    /**
     * Every view starts at 32 px in raw pixel units, so the expected sizes are plain multiples of
     * 32 whatever the screen density; apply's second argument is left null, so only the
     * preference-driven styling is checked.
     */
    private static TextView styled(AppPreferences preferences, Context context) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32f);
        new TextViewStylerMsg(preferences).apply(view, null);
        return view;
    }

    @Test
    public void textSizeLevelScalesTheLaidOutSize() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences preferences = new AppPreferences(context);
        // With nothing stored the size stays 32 px; level 3 gives 40 px (32 × 1.25) and level 0
        // gives 28 px (32 × 0.875), each within 0.01 px.
        assertEquals(32f, styled(preferences, context).getTextSize(), 0.01f);
        preferences.putInt2(3, "textSize");
        assertEquals(40f, styled(preferences, context).getTextSize(), 0.01f);
        preferences.putInt2(0, "textSize");
        assertEquals(28f, styled(preferences, context).getTextSize(), 0.01f);
    }

    @Test
    public void systemFontSettingKeepsTheSystemTypeface() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences preferences = new AppPreferences(context);
        preferences.putBoolean3("systemFont", true);
        assertSame(Typeface.DEFAULT, styled(preferences, context).getTypeface());
    }
}
