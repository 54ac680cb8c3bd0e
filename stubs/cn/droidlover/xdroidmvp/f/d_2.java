// Stand-in for the XDroidMvp fork's Kits.Date (not served here): parses the server's date strings
// and formats instants for display. The original display patterns are not recoverable from the
// app; the ones below are chosen to read naturally where each method is shown.
package cn.droidlover.xdroidmvp.f;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class d_2 {
    private d_2() {
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The first pattern that parses text's start; null if none does. */
    private static Date parse(String text, String... patterns) {
        if (text == null) {
            return null;
        }
        String s = text.trim().replace('T', ' ');
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(s);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    /** Server date-time ("2023-09-22T10:00:00", "2023-09-22 10:00", "2023-09-22", slashes too). */
    public static Date a(String text) {
        return parse(text, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
                "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd");
    }

    /** "yyyy-M-d" (time of day ignored). */
    public static Date b(String text) {
        return parse(text, "yyyy-M-d");
    }

    /** "yyyy-MM-dd HH:mm" (one-digit month and day accepted). */
    public static Date c(String text) {
        return parse(text, "yyyy-MM-dd HH:mm");
    }

    /** "HH:mm". */
    public static String d(long millis) {
        return format("HH:mm", millis);
    }

    /** "MM月dd日". */
    public static String e(long millis) {
        return format("MM月dd日", millis);
    }

    /** "yyyy.MM.dd". */
    public static String f(long millis) {
        return format("yyyy.MM.dd", millis);
    }

    /** Month of the year, 1-12. */
    public static int g(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /** "yyyy-MM". */
    public static String h(long millis) {
        return format("yyyy-MM", millis);
    }

    /** "yyyy年MM月". */
    public static String i(long millis) {
        return format("yyyy年MM月", millis);
    }

    /** "yyyy-MM-dd". */
    public static String j(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** A "yyyy-M-d..." string shown as f() shows it; the text itself if it does not parse. */
    public static String k(String text) {
        Date date = b(text);
        return date == null ? text : f(date.getTime());
    }

    /** "MM月dd日 HH:mm". */
    public static String l(long millis) {
        return format("MM月dd日 HH:mm", millis);
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String m(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /** Seconds as "mm:ss" (minutes may pass 59). */
    public static String n(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
