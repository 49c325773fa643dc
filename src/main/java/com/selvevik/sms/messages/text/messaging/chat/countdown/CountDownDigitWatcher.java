/*
 * Keeps a pair of digit views inside an EasyCountDownTextview in step with one unit of a countdown
 * as that unit's text changes. Each instance is bound to one EasyCountDownTextview and a classId
 * chosen at construction: 0 handles days, 1 hours, 2 minutes, and any other value seconds. Only
 * onTextChanged does work. It parses the new text and derives the following value, then writes the
 * following value and the current one into that unit's next and previous views through
 * EasyCountDownTextview.setDigitText. It then starts push_up_out on the next view and push_up_in
 * on the previous one. beforeTextChanged and afterTextChanged switch on the same ids but do
 * nothing in every case.
 */
package com.selvevik.sms.messages.text.messaging.chat.countdown;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

import sms.app.messages.app.message.box.message.me.appcomman.easycountdowntimer.EasyCountDownTextview;

public final class CountDownDigitWatcher implements TextWatcher {
    /**
     * Selects which unit the callbacks update; it is fixed for the life of the watcher, so each
     * unit's text needs its own watcher.
     */
    public final int classId;
    /**
     * Holds the next and previous digit views and the context for loading animations; every branch
     * reaches them through EasyCountDownTextview's static accessors.
     */
    public final EasyCountDownTextview textView;

    public CountDownDigitWatcher(EasyCountDownTextview easyCountDownTextview, int i) {
        this.classId = i;
        this.textView = easyCountDownTextview;
    }


    // Empty per-unit text callbacks.

    private final void beforeDaysChanged(int i, int i2, int i3, CharSequence charSequence) {
    }


    private final void beforeHoursChanged(int i, int i2, int i3, CharSequence charSequence) {
    }


    private final void beforeMinutesChanged(int i, int i2, int i3, CharSequence charSequence) {
    }


    private final void beforeSecondsChanged(int i, int i2, int i3, CharSequence charSequence) {
    }


    private final void afterDaysChanged(Editable editable) {
    }


    private final void afterHoursChanged(Editable editable) {
    }


    private final void afterMinutesChanged(Editable editable) {
    }


    private final void afterSecondsChanged(Editable editable) {
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        // No branch does anything, so changes to the text after editing have no effect here,
        // whatever the classId.
        switch (this.classId) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Also empty for every classId; all work happens in onTextChanged.
        switch (this.classId) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                break;
        }
    }
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Each branch repeats the same steps for its own unit, and the return at the end of each
        // branch keeps control from falling into the next case.
        switch (this.classId) {
            case 0:

                Log.i("CountDownTextview", "onTextChangedDays");
                // Days have no upper wrap: text 9 gives next 10 and previous 9, and text 99 gives
                // next 100. If the converted text is not a plain integer, Integer.parseInt throws
                // NumberFormatException out of the callback.
                int parseInt = Integer.parseInt(EasyCountDownTextview.toEnglishDigits(charSequence.toString()));
                int newVal = parseInt + 1;
                // A value whose decimal form has one character is passed with "0" to
                // TextUtils2.concatIntString; a value with two or more characters is written as
                // String.valueOf gives it.
                EasyCountDownTextview.setDigitText(this.textView, EasyCountDownTextview.getDaysNextView(this.textView), String.valueOf(newVal).length() == 1 ? TextUtils2.concatIntString(newVal, "0") : String.valueOf(newVal));
                EasyCountDownTextview.setDigitText(this.textView, EasyCountDownTextview.getDaysPrevView(this.textView), String.valueOf(parseInt).length() == 1 ? TextUtils2.concatIntString(parseInt, "0") : String.valueOf(parseInt));

                // loadAnimation builds a new Animation on each call, so the two views never share
                // an animation object.
                Animation consPush = AnimationUtils.loadAnimation(EasyCountDownTextview.getContext(this.textView), R.anim.push_up_out);
                Animation consReverse = AnimationUtils.loadAnimation(EasyCountDownTextview.getContext(this.textView), R.anim.push_up_in);

                EasyCountDownTextview.getDaysNextView(this.textView).startAnimation(consPush);
                EasyCountDownTextview.getDaysPrevView(this.textView).startAnimation(consReverse);
                return;
            case 1:

                Log.i("CountDownTextview", "onTextChangedHours");
                // The previous view gets the parsed hour itself, so text 7 puts 8 in the next view
                // and 7 in the previous one.
                int parseInt2 = Integer.parseInt(EasyCountDownTextview.toEnglishDigits(charSequence.toString()));
                int some = parseInt2 + 1;
                // Hours wrap like minutes and seconds: new text 23 gives a next value of 0.
                if (some > 23) {
                    some = 0;
                }
                EasyCountDownTextview.setDigitText(this.textView, EasyCountDownTextview.getHoursNextView(this.textView), String.valueOf(some).length() == 1 ? TextUtils2.concatIntString(some, "0") : String.valueOf(some));
                EasyCountDownTextview.setDigitText(this.textView, EasyCountDownTextview.getHoursPrevView(this.textView), String.valueOf(parseInt2).length() == 1 ? TextUtils2.concatIntString(parseInt2, "0") : String.valueOf(parseInt2));

                Animation consPush2 = AnimationUtils.loadAnimation(EasyCountDownTextview.getContext(this.textView), R.anim.push_up_out);
                Animation consReverse2 = AnimationUtils.loadAnimation(EasyCountDownTextview.getContext(this.textView), R.anim.push_up_in);

                EasyCountDownTextview.getHoursNextView(this.textView).startAnimation(consPush2);
                EasyCountDownTextview.getHoursPrevView(this.textView).startAnimation(consReverse2);
                return;
            case 2:

                Log.i("CountDownTextview", "onTextChangedMinute");
                int parseInt3 = Integer.parseInt(EasyCountDownTextview.toEnglishDigits(charSequence.toString()));
                int parseInt4 = parseInt3 + 1;
                // Minutes wrap at 60: text 59 gives 60, which is above 59, so the next view shows
                // 0 while the previous view shows 59.
                int nextMinute = parseInt4 > 59 ? 0 : parseInt4;
                EasyCountDownTextview.setDigitText(this.textView, EasyCountDownTextview.getMinutesNextView(this.textView), String.valueOf(nextMinute).length() == 1 ? TextUtils2.concatIntString(nextMinute, "0") : String.valueOf(nextMinute));
                EasyCountDownTextview.setDigitText(this.textView, EasyCountDownTextview.getMinutesPrevView(this.textView), String.valueOf(parseInt3).length() == 1 ? TextUtils2.concatIntString(parseInt3, "0") : String.valueOf(parseInt3));

                Animation consPush3 = AnimationUtils.loadAnimation(EasyCountDownTextview.getContext(this.textView), R.anim.push_up_out);
                Animation consReverse3 = AnimationUtils.loadAnimation(EasyCountDownTextview.getContext(this.textView), R.anim.push_up_in);

                EasyCountDownTextview.getMinutesNextView(this.textView).startAnimation(consPush3);
                EasyCountDownTextview.getMinutesPrevView(this.textView).startAnimation(consReverse3);
                return;

            default:

                Log.i("CountDownTextview", "onTextChangedSecond");
                int parseInt5 = Integer.parseInt(EasyCountDownTextview.toEnglishDigits(charSequence.toString()));
                int parseInt6 = parseInt5 + 1;
                // Seconds use the same wrap as minutes; any classId other than 0, 1 or 2 lands in
                // this branch, so an unknown id is treated as seconds.
                int nextSecond = parseInt6 > 59 ? 0 : parseInt6;
                EasyCountDownTextview.setDigitText(this.textView, EasyCountDownTextview.getSecondsNextView(this.textView), String.valueOf(nextSecond).length() == 1 ? TextUtils2.concatIntString(nextSecond, "0") : String.valueOf(nextSecond));
                EasyCountDownTextview.setDigitText(this.textView, EasyCountDownTextview.getSecondsPrevView(this.textView), String.valueOf(parseInt5).length() == 1 ? TextUtils2.concatIntString(parseInt5, "0") : String.valueOf(parseInt5));

                Animation consPush4 = AnimationUtils.loadAnimation(EasyCountDownTextview.getContext(this.textView), R.anim.push_up_out);
                Animation consReverse4 = AnimationUtils.loadAnimation(EasyCountDownTextview.getContext(this.textView), R.anim.push_up_in);

                // Both animations start in the same call: the next view runs push_up_out and the
                // previous view runs push_up_in.
                EasyCountDownTextview.getSecondsNextView(this.textView).startAnimation(consPush4);
                EasyCountDownTextview.getSecondsPrevView(this.textView).startAnimation(consReverse4);
                return;
        }
    }





}
