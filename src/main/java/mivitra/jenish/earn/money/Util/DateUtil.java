/*
 * Converts between Date objects and strings in the default locale, using a fixed database pattern,
 * a display pattern or a caller-given pattern, and measures the minutes between two dates. Most
 * methods catch their failures, print the stack trace and return null, so callers need a null
 * check on the result.
 */
package mivitra.jenish.earn.money.Util;

import android.support.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtil {

    @Nullable
    public static String getDate(Date date, String format) {
        String response = null;
        try {
            DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            response = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Nullable
    public static Date getCurrentDateTime() {
        Date response = null;
        try {
            Calendar cal = Calendar.getInstance();
            response = cal.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Nullable
    public static String getCurrentDateTimeForDatabase() {
        String response = null;
        try {
            // Produces the same yyyy-MM-dd HH:mm:ss text that getStringToDateTimeDatabase parses,
            // so the two round-trip to the second.
            response = getDate(getCurrentDateTime(), "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Nullable
    public static Date getStringToDateTimeDatabase(String date) {
        Date response = null;
        try {
            response = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return response;
    }

    @Nullable
    public static Date getDate(String date, String format) {
        Date response = null;
        try {
            // DateFormat.parse reads from the start of the text and need not use all of it; a
            // ParseException gives null.
            response = new SimpleDateFormat(format, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return response;
    }

    @Nullable
    public static String getDate(int selectedYear, int selectedMonth, int selectedDate) {
        String response = null;
        try {
            // Each part is zero-padded: day 7 becomes 07 and year 5 becomes 0005. The month is
            // printed exactly as passed, with no offset added, so a 0-based month from Calendar
            // would show one lower.
            String day_string = String.format(Locale.getDefault(), "%02d", selectedDate);
            String month_string = String.format(Locale.getDefault(), "%02d", selectedMonth);
            String year_string =  String.format(Locale.getDefault(), "%04d", selectedYear);
            // Order is day/month/year, the same order as the dd/MM/yyyy pattern used by
            // getDisplayDateTime.
            response = day_string + "/" + month_string + "/" + year_string;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Nullable
    public static String getDateToString(Date date) {
        String response = null;
        try {
            response = getDate(date, "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Nullable
    public static String getDisplayDateTime(Date date) {
        String response = null;
        try {
            response = getDate(date, "dd/MM/yyyy HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public static long getMinuteDifference(Date start_date, Date end_date) {
        long minutes = 0;
        try {
            long difference = end_date.getTime() - start_date.getTime();
            // toMinutes drops any partial minute, so 150000 ms gives 2. An end before the start
            // gives a negative count, and a null date lands in the catch and returns 0.
            minutes = TimeUnit.MILLISECONDS.toMinutes(difference);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minutes;
    }
}
