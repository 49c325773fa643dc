/*
 * Click listener that holds a time picker, a calendar and a picked date. On click it passes them,
 * with the activity, to the static onTimeSelected of the bubble activity when intValue is 0, or of
 * the compose activity for any other value.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

import java.util.Calendar;

public final class TimePickerClickListener implements View.OnClickListener {

    public final MaterialTimePicker dialog;
    /**
     * This calendar is not shifted by the five-minute offset, which DatePickedListener applies to
     * a clone.
     */
    public final Calendar calendar;
    public final int year;
    /**
     * Month as handed over by DatePickerDialog, which counts from 0; DatePickedListener compares
     * it with month + 1.
     */
    public final int month;
    public final int day;
    public final MessageBaseActivity activity;
    /**
     * Must match the activity's class: 0 needs a MessagesBubbleMsgActivity and anything else a
     * ComposeMsgActivity, or the click throws ClassCastException.
     */
    public final int intValue;

    public TimePickerClickListener(MaterialTimePicker timePicker, Calendar calendar, int i, int i2, int i3, MessageBaseActivity messageBaseActivity, int intValue) {
     this.intValue=intValue;
     this.dialog=timePicker;
        this.calendar=calendar;
        this.year=i;
        this.month=i2;
        this.day=i3;
        this.activity=messageBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (intValue){
            case 0:
                MaterialTimePicker picker=dialog;
                int i=year;
                int i2=month;
                int i4=day;
                MessagesBubbleMsgActivity messagesBubbleMsgActivity=(MessagesBubbleMsgActivity)activity;
                MessagesBubbleMsgActivity.onTimeSelected(picker,calendar,i,i2,i4,messagesBubbleMsgActivity);
                break;
            default:
                MaterialTimePicker picker1=dialog;
                int i1=year;
                int i5=month;
                int i6=day;
                ComposeMsgActivity composeMsgActivity=(ComposeMsgActivity)activity;
                ComposeMsgActivity.onTimeSelected(picker1,calendar,i1,i5,i6,composeMsgActivity);
                break;
        }
    }
}
