// Stand-in for the EasyCountDownTextview countdown widget (a library that no registry here serves): the members
// that the paywall plan list (paywall2.PlanAdapter, PlanViewHolder), binding2.CountdownAdsBinding, store.MultiTargetHandler
// and countdown.CountDownDigitWatcher call. A TextView that counts down to a target time once a second, shows the
// time left ("1d 02:03:04", or "02:03:04" under a day) and tells its listener each tick and at the end. The real
// widget's flip digits (a current and a coming view per unit) are plain TextViews here that hold each unit's value;
// they are not laid out.
package sms.app.messages.app.message.box.message.me.appcomman.easycountdowntimer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.selvevik.sms.messages.text.messaging.chat.countdown.CountDownListener;

import java.util.Locale;

public class EasyCountDownTextview extends AppCompatTextView {
    private static final long INTERVAL = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final TextView[] prevViews = new TextView[4];
    private final TextView[] nextViews = new TextView[4];
    private CountDownListener countDownListener;
    private long targetTime;

    public EasyCountDownTextview(Context context) {
        this(context, null);
    }

    public EasyCountDownTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 4; i++) {
            prevViews[i] = new TextView(context);
            nextViews[i] = new TextView(context);
        }
    }

    /** Counts down to {@code timeInMillis} (wall-clock milliseconds), starting now. */
    public void setTargetTime(long timeInMillis) {
        targetTime = timeInMillis;
        handler.removeCallbacks(tick);
        tick();
    }

    public void setOnTick(CountDownListener listener) {
        countDownListener = listener;
    }

    private void tick() {
        long left = Math.max(0, targetTime - System.currentTimeMillis());
        long seconds = left / 1000;
        long[] units = {seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60};
        for (int i = 0; i < 4; i++) {
            prevViews[i].setText(String.format(Locale.US, "%02d", units[i]));
        }
        String hms = String.format(Locale.US, "%02d:%02d:%02d", units[1], units[2], units[3]);
        setText(units[0] > 0 ? units[0] + "d " + hms : hms);
        if (left == 0) {
            if (countDownListener != null) countDownListener.onFinish();
            return;
        }
        if (countDownListener != null) countDownListener.onTick(left);
        handler.postDelayed(tick, Math.min(INTERVAL, left));
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public static CountDownListener getCountDownListener(EasyCountDownTextview view) {
        return view.countDownListener;
    }

    public static Context getContext(EasyCountDownTextview view) {
        return view.getContext();
    }

    public static TextView getDaysPrevView(EasyCountDownTextview view) {
        return view.prevViews[0];
    }

    public static TextView getDaysNextView(EasyCountDownTextview view) {
        return view.nextViews[0];
    }

    public static TextView getHoursPrevView(EasyCountDownTextview view) {
        return view.prevViews[1];
    }

    public static TextView getHoursNextView(EasyCountDownTextview view) {
        return view.nextViews[1];
    }

    public static TextView getMinutesPrevView(EasyCountDownTextview view) {
        return view.prevViews[2];
    }

    public static TextView getMinutesNextView(EasyCountDownTextview view) {
        return view.nextViews[2];
    }

    public static TextView getSecondsPrevView(EasyCountDownTextview view) {
        return view.prevViews[3];
    }

    public static TextView getSecondsNextView(EasyCountDownTextview view) {
        return view.nextViews[3];
    }

    public static void setDigitText(EasyCountDownTextview view, TextView digitView, String text) {
        digitView.setText(text);
    }

    /** Arabic-Indic and extended Arabic-Indic digits to ASCII digits; other characters stay. */
    public static String toEnglishDigits(String str) {
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c >= '\u0660' && c <= '\u0669') chars[i] = (char) (c - '\u0660' + '0');
            else if (c >= '\u06F0' && c <= '\u06F9') chars[i] = (char) (c - '\u06F0' + '0');
        }
        return new String(chars);
    }
}
