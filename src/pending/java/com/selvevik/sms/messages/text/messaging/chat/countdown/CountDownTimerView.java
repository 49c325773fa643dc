/*
 * Counts down a fixed number of milliseconds and writes the remaining days, hours, minutes and
 * seconds into four TextViews. start records the stop time against SystemClock.elapsedRealtime and
 * sends message 1 to a CountDownHandler on the main looper that holds this instance. cancel
 * removes queued messages of that kind and sets the cancelled flag. updateDisplay splits a
 * remaining time into units, rewrites the views and reports onTick, while resetDisplay zeroes the
 * views and reports onFinish. The static getters expose the stop time, interval and flags outside
 * the class.
 */
package com.selvevik.sms.messages.text.messaging.chat.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.widget.TextView;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

public final class CountDownTimerView {
    private CountDownListener countDownInterface;
    private boolean mCancelled;
    private final long mCountdownInterval;
    private final long mMillisInFuture;
    private boolean mPaused;
    private long mPauseTime;
    private long mStopTimeInFuture;
    private TextView dayTxt;
    private TextView hrTxt;
    private TextView minTxt;
    private TextView scndTxt;
    /**
     * Built with this instance, the main looper and the value 3, so its messages are handled on
     * the UI thread.
     */
    private final Handler mHandler = new com.selvevik.sms.messages.text.messaging.chat.handlers.CountDownHandler(CountDownTimerView.this, Looper.getMainLooper(), 3);


    private  static  final  int MSG = 1;

    public CountDownTimerView(long millisInFuture, TextView dayTxt, TextView hrTxt, TextView minTxt, TextView scndTxt, CountDownListener countDownInterface) {
        this.mPaused = false;
        this.mCancelled = false;
        this.mMillisInFuture = millisInFuture;
        // Fixed at 1000 milliseconds; the constructor takes no interval.
        this.mCountdownInterval = 1000;
        this.dayTxt = dayTxt;
        this.hrTxt = hrTxt;
        this.minTxt = minTxt;
        this.scndTxt = scndTxt;
        this.countDownInterface = countDownInterface;
    }

    public static long getCountdownInterval( CountDownTimerView countDownTimerView) {
        return countDownTimerView.mCountdownInterval;
    }

    public static long getStopTimeInFuture( CountDownTimerView countDownTimerView) {
        return countDownTimerView.mStopTimeInFuture;
    }

    public static boolean isCancelled( CountDownTimerView countDownTimerView) {
        return countDownTimerView.mCancelled;
    }

    public static boolean isPaused(CountDownTimerView countDownTimerView) {
        return countDownTimerView.mPaused;
    }


    /**
     * Shifts each character in two ranges of ten code points down by a fixed offset and leaves all
     * others unchanged. 1632 minus 1584 and 1776 minus 1728 both give 48, the code of '0', so each
     * range maps onto '0' to '9'. An empty string is returned as empty.
     */
    public static String toEnglishDigits(String str) {
        if (str.length() == 0) {
            return "";
        }
        char[] charArray = str.toCharArray();
        int length = charArray.length;
        for (int i = 0; i < length; i++) {
            char c = charArray[i];

            if (c >= 1632 && c <= 1641) {
                charArray[i] = (char) (c - 1584);
            } else if (c >= 1776 && c <= 1785) {
                charArray[i] = (char) (c - 1728);
            }
        }
        return new String(charArray);
    }


    /**
     * Removes queued MSG messages and marks the timer cancelled; the stop time and the views are
     * left as they are.
     */
    public final void cancel() {
        this.mHandler.removeMessages(MSG);
        this.mCancelled = true;
    }

    public final synchronized void start() {
        long length = this.mMillisInFuture;

        // A zero or negative duration bypasses the handler: the views are zeroed and onFinish
        // fires at once.
        if (length <= 0) {

            CountDownTimerView.this.resetDisplay();
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime keeps counting through deep sleep and is not changed by wall-clock
        // edits, so the stop time stays valid.
        this.mStopTimeInFuture = (this.mMillisInFuture + elapsedRealtime);
        this.mHandler.sendMessage(this.mHandler.obtainMessage(MSG));
        // The flags are cleared after the message is sent; start is synchronized, so two calls
        // cannot interleave these steps.
        this.mCancelled = false;
        this.mPaused = false;
    }

    public final void updateDisplay(long millisUntilFinished) {
        int newVal1;
        int newVal2;
        int newVal3;
        int newVal4;
        // Current texts are parsed so unchanged views are not rewritten; a text that is not an
        // integer makes Integer.parseInt throw.
        int oldDayValue = Integer.parseInt(this.dayTxt.getText().toString().trim());
        int oldHourValue = Integer.parseInt(this.hrTxt.getText().toString().trim());
        int oldMinValue = Integer.parseInt(this.minTxt.getText().toString().trim());
        // Example: 90061000 ms leaves 3661000 after whole days, then 61000 after whole hours,
        // giving 1 day, 1 hour, 1 minute and 1 second. newVal1 holds minutes, newVal2 hours,
        // newVal3 seconds and newVal4 days.
        if (millisUntilFinished >= 86400000) {
            long remainderAfterDays = millisUntilFinished % 86400000;
            long remainderAfterHours = remainderAfterDays % 3600000;
            int newHourValue = (int) remainderAfterDays / 3600000;
            newVal1 = (int) remainderAfterHours / 60000;
            newVal2 = newHourValue;
            newVal3 = (int) remainderAfterHours % 60000 / 1000;
            newVal4 = (int) (millisUntilFinished / 86400000);

        } else if (millisUntilFinished < 3600000) {
            if (millisUntilFinished >= 60000) {
                newVal1 = (int) millisUntilFinished / 60000;
                int remainderMillis = (int) millisUntilFinished % 60000;
                newVal3 = remainderMillis / 1000;
                newVal2 = 0;
                newVal4 = 0;
            } else {
                newVal3 = (int) millisUntilFinished / 1000;
                newVal2 = 0;
                newVal4 = 0;
                newVal1 = 0;
            }
        } else {
            // Between one hour and one day: 5400000 ms gives 1 hour, 30 minutes and 0 seconds.
            newVal2 = (int) millisUntilFinished / 3600000;
            newVal1 = (int) millisUntilFinished % 3600000 / 60000;
            newVal3 = (int) millisUntilFinished % 3600000 % 60000 / 1000;
            newVal4 = 0;
        }
        if (oldDayValue != newVal4) {
            TextView textView = this.dayTxt;
            String valueOf = String.valueOf(newVal4);
            textView.setText(valueOf.length() == 1 ? TextUtils2.concatIntString(newVal4, "0") : String.valueOf(newVal4));
        }
        if (oldHourValue != newVal2) {
            TextView textView2 = this.hrTxt;
            String valueOf2 = String.valueOf(newVal2);
            textView2.setText(valueOf2.length() == 1 ? TextUtils2.concatIntString(newVal2, "0") : String.valueOf(newVal2));
        }
        if (oldMinValue != newVal1) {
            TextView textView3 = this.minTxt;
            String valueOf3 = String.valueOf(newVal1);
            textView3.setText(valueOf3.length() == 1 ? TextUtils2.concatIntString(newVal1, "0") : String.valueOf(newVal1));
        }
        // Seconds are written on every call, while the other three units are written only when
        // their value changed.
        TextView textView4 = this.scndTxt;
        String valueOf4 = String.valueOf(newVal3);
        textView4.setText(valueOf4.length() == 1 ? TextUtils2.concatIntString(newVal3, "0") : String.valueOf(newVal3));
        Log.i("CountDownTextview", "printTime:dayTxt:" + newVal4);
        Log.i("CountDownTextview", "printTime:hrTxt:" + newVal2);
        Log.i("CountDownTextview", "printTime:minTxt:" + newVal1);
        Log.i("CountDownTextview", "printTime:scndTxt:" + newVal3);


        // The listener is told only after all four views are updated.
        this.countDownInterface.onTick(millisUntilFinished);
    }

    public final void resetDisplay() {
        // Unlike updateDisplay, these texts pass through toEnglishDigits before parsing, and only
        // views showing a value above zero are set to "00".
        int dayVal = Integer.parseInt(toEnglishDigits(this.dayTxt.getText().toString().trim()));
        int hourVal = Integer.parseInt(toEnglishDigits(this.hrTxt.getText().toString().trim()));
        int minVal = Integer.parseInt(toEnglishDigits(this.minTxt.getText().toString().trim()));
        int secondVal = Integer.parseInt(toEnglishDigits(this.scndTxt.getText().toString().trim()));

        if (hourVal > 0) {
            this.hrTxt.setText("00");
        }
        if (minVal > 0) {
            this.minTxt.setText("00");
        }
        if (secondVal > 0) {
            this.scndTxt.setText("00");
        }
        if (dayVal > 0) {
            this.dayTxt.setText("00");
        }

        // onFinish runs after the views are zeroed, also on the zero-duration path from start.
        this.countDownInterface.onFinish();
    }


}
