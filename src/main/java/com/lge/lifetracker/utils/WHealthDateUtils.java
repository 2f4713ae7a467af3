/*
 * Formats timestamps for display and counts calendar-day differences in the default time zone.
 * getDiffDates is the shared core: isToday and getDateString use it to test whether an instant
 * falls on the current local day, then pick time-only, month/day or locale date text.
 */
package com.lge.lifetracker.utils;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Formatter;
import java.util.Locale;

import org.joda.time.DateTime;

public class WHealthDateUtils {
    public static boolean isToday(DateTime date) {
        // Both calendars use the default zone, so today means the current local day.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date.getMillis());
        Calendar today = Calendar.getInstance();
        int diff = getDiffDates(cal, today);
        return diff == 0;
    }

    public static String getDateFormat(Context context, long date) {
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        String timeZone = Calendar.getInstance().getTimeZone().getID();
        stringBuilder.setLength(0);
        int flag = DateUtils.FORMAT_ABBREV_MONTH
                | DateUtils.FORMAT_SHOW_DATE;
        // Passing the same instant as start and end renders one date with an abbreviated month.
        String dateStr = DateUtils.formatDateRange(context, formatter, date, date, flag, timeZone).toString();
        return dateStr;
    }

    public static String getRecentDateString(Context context, long startDate) {
        Calendar date = (Calendar) Calendar.getInstance().clone();
        date.setTimeInMillis(startDate);

        // Calendar months start at 0, hence the +1; the trailing space separates the date from the
        // time.
        String datePart = String.format("%d/%d ", date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        String timePart = DateUtils.formatDateRange(
                                    context,
                                    startDate,
                                    startDate,
                                    DateUtils.FORMAT_SHOW_TIME);
        return datePart + timePart;
    }

    public static String getDateString(Context context, long startDate) {
        Calendar now = (Calendar) Calendar.getInstance().clone();
        Calendar date = (Calendar) Calendar.getInstance().clone();
        date.setTimeInMillis(startDate);

        int yearDefault = date.get(Calendar.YEAR);
        String datePart;
        // The same local day shows only the time, the same year shows month/day, and any other
        // year uses the locale date format.
        if (getDiffDates(date, now) == 0) {
            int reqFlag = DateUtils.FORMAT_SHOW_TIME;
            datePart = DateUtils.formatDateRange(context, startDate, startDate, reqFlag);
        } else if (now.get(Calendar.YEAR) == yearDefault) {
            datePart = String.format("%d/%d",
                    date.get(Calendar.MONTH) + 1,
                    date.get(Calendar.DAY_OF_MONTH));
        } else {
            datePart = DateFormat.getDateFormat(context).format(startDate).toString();
        }
        return datePart;
    }

    public static int getDiffDates(Calendar startCal, Calendar endCal) {
        //report as day
        long MILLISEC_PER_DAY = 24 * 60 * 60 * 1000;

        // Adding the zone offset in force at each instant turns UTC millis into local wall-clock
        // millis, so day boundaries fall at local midnight.
        long baseStartMilliSec = startCal.getTimeInMillis() + (startCal.getTimeZone().getOffset(startCal.getTimeInMillis()));
        long baseEndMilliSec = endCal.getTimeInMillis() + (endCal.getTimeZone().getOffset(endCal.getTimeInMillis()));

        // The remainder is the time since local midnight; adding a day first keeps it non-negative
        // just before the epoch.
        long startMidnightOffset = (baseStartMilliSec + MILLISEC_PER_DAY) % MILLISEC_PER_DAY;
        long endMidnightOffset = (baseEndMilliSec + MILLISEC_PER_DAY) % MILLISEC_PER_DAY;

        long startMidnightInMillis = baseStartMilliSec - startMidnightOffset;
        long endMidnightInMillis = baseEndMilliSec - endMidnightOffset;

        // Example: 23:00 on one day and 01:00 the next give 1, though they are two hours apart; an
        // end before the start gives a negative count.
        long diff = (endMidnightInMillis - startMidnightInMillis) / MILLISEC_PER_DAY;

        return (int) diff;
    }
}
