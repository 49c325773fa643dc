/*
 * Reacts to a date chosen in a DatePickerDialog. The bubble constructor sets mode 0, which opens a
 * MaterialTimePicker whose start time comes from the stored calendar and wires cancel, click and
 * dismiss listeners of type 0 to it. The compose constructor sets mode 1, which hands the date
 * straight to ComposeMsgActivity.onDateSelected.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

import java.util.Calendar;

import org.joda.time.LocalDate;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final MessageBaseActivity activity;
    public final Calendar calendar;
    /**
     * Set only by which constructor runs, so it always matches the activity's class and the casts
     * in onDateSet hold.
     */
    public final int mode;


    public DatePickedListener(Calendar calendar, MessagesBubbleMsgActivity activity) {
        mode = 0;
        this.calendar = calendar;
        this.activity = activity;
    }

    public DatePickedListener(ComposeMsgActivity activity, Calendar calendar) {
        mode = 1;
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int i) {
        MessageBaseActivity messageBaseActivity = this.activity;
        switch (mode){
            case 0:
                MessagesBubbleMsgActivity bubbleActivity = (MessagesBubbleMsgActivity) messageBaseActivity;
                int i1 = MessagesBubbleMsgActivity.FLAGS;
                MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
                // "Today" is checked by year, month and day of month. Example: 14:40 on that day
                // passes HOUR_OF_DAY 14 and minute 45.
                LocalDate localDate = LocalDate.now();
                Calendar calendar = this.calendar;
                // DatePickerDialog months start at 0 and Joda months at 1, hence month + 1. For
                // example, March is 2 here and 3 from getMonthOfYear.
                boolean isToday = year == localDate.getYear() && month + 1 == localDate.getMonthOfYear() && i == localDate.getDayOfMonth();
                // Cloned so the five-minute shift never reaches the stored calendar, which goes on
                // to TimePickerClickListener unchanged by this code.
                Calendar start = (Calendar) calendar.clone();
                // On today's date the picker starts five minutes ahead
                if (isToday) {
                    // Calendar.add rolls over, so 23:57 becomes 00:02 of the next day and the
                    // picker then starts at hour 0, minute 2.
                    start.add(Calendar.MINUTE, 5);
                }
                builder.setHour(start.get(Calendar.HOUR_OF_DAY));
                builder.cWbN6pumKk();
                builder.R7N8DF4OVS();
                builder.setMinute(start.get(Calendar.MINUTE));
                MaterialTimePicker timePicker = builder.build();
                // All three listeners share this picker and activity and use type 0, the bubble
                // branch.
                timePicker.addOnCancelListener(new DialogCancelListener(bubbleActivity, timePicker, 0));
                timePicker.OooO0O0(new TimePickerClickListener(timePicker, calendar, year, month, i, bubbleActivity, 0));
                timePicker.addOnDismissListener(new DialogDismissListener(bubbleActivity, timePicker, 0));
                timePicker.show(bubbleActivity.presenter.getDialogHelper(), "frag");
                break;
            default:
                ComposeMsgActivity composeMsgActivity = (ComposeMsgActivity) messageBaseActivity;
                ComposeMsgActivity.onDateSelected(composeMsgActivity, this.calendar, year, month, i);
                break;
        }
    }
}
