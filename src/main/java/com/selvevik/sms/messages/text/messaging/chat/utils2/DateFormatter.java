package com.selvevik.sms.messages.text.messaging.chat.utils2;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates as the message screens show them: the nearer the date, the shorter the text (a time today,
 * a weekday this week, a month and day this year, the full date before).
 */
public final class DateFormatter {

    private final Context context;
    private final AppPreferences appPreferences;

    public DateFormatter(Context context, AppPreferences appPreferences) {
        this.context = context;
        this.appPreferences = appPreferences;
    }

    /** The pattern in the device's locale; with use24Hour and a 24-hour device clock, "h:mm a" reads "HH:mm". */
    public SimpleDateFormat getDateFormat(String pattern, boolean use24Hour) {
        if (use24Hour && android.text.format.DateFormat.is24HourFormat(context)) {
            pattern = pattern.replace("hh:mm a", "HH:mm").replace("h:mm a", "HH:mm");
        }
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /** A message's time: "h:mm a" today, "E h:mm a" this week, "MMM d, h:mm a" this year, else with the year. */
    public String formatTimestamp(long date) {
        return format(date, "h:mm a", "E h:mm a", "MMM d, h:mm a", "MMM d yyyy, h:mm a");
    }

    public String format(long date) {
        return formatTimestamp(date);
    }

    public String formatStatusTime(long date) {
        return formatTimestamp(date);
    }

    /** A conversation's date in a list: "h:mm a" today, "E" this week, "MMM d" this year, else "MM/dd/yy". */
    public String formatConversationDate(long date) {
        return format(date, "h:mm a", "E", "MMM d", "MM/dd/yy");
    }

    private String format(long date, String today, String thisWeek, String thisYear, String older) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(date);
        boolean sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        String pattern;
        if (sameYear && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = today;
        } else if (sameYear && now.get(Calendar.WEEK_OF_YEAR) == then.get(Calendar.WEEK_OF_YEAR)) {
            pattern = thisWeek;
        } else if (sameYear) {
            pattern = thisYear;
        } else {
            pattern = older;
        }
        return getDateFormat(pattern, true).format(then.getTime());
    }
}
