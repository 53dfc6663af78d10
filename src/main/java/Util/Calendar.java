/*
 * Extends GregorianCalendar with constructors from epoch milliseconds, fixed-layout strings, field
 * values or a JSpinner's Date, plus formatting and elapsed-time helpers. A Calendar can also hold
 * a duration: diff stores a millisecond difference as its time, and toDiffString renders such a
 * value as days, hours, minutes and seconds. Day names come from Lang_2 under the "Calendar" class
 * entry.
 */
package Util;

import Lang.Lang_2;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JSpinner;

public class Calendar extends GregorianCalendar {

    /**
     * Milliseconds in one day; toDiffString derives the hour, minute and second lengths from it by
     * division.
     */
    public static final long DAYINMILISECOND = 86_400_000;
    /**
     * These day numbers run from Monday 1 to Sunday 7 and hide the inherited constants of the same
     * names, whose DAY_OF_WEEK values start at Sunday 1; toTextDay expects this numbering.
     */
    public static final int MONDAY = 1;
    public static final int TUESDAY = 2;
    public static final int WEDNESDAY = 3;
    public static final int THURSDAY = 4;
    public static final int FRIDAY = 5;
    public static final int SATURDAY = 6;
    public static final int SUNDAY = 7;

    /**
     * Inherits the GregorianCalendar default, which is the current time in the default time zone.
     */
    public Calendar() {
    }

    /**
     * Create Calendar with milliseconds since 1970; negative milliseconds count back from 2000-01-01 01:00:00
     *
     * @param miliseconds
     */
    public Calendar(long miliseconds) {
        if (miliseconds < 0) {
            set(2000, 0, 1, 1, 0, 0);
            set(MILLISECOND, 0);
            // set() changes only the listed fields, so without the line before, the milliseconds
            // of the current time would remain. An input of -3_600_000 moves back one hour to
            // midnight of that day.
            setTimeInMillis(getTimeInMillis() + miliseconds);
        } else {
            setTimeInMillis(miliseconds);
        }
    }

    /**
     * Create Calendar from String, chosen by its length: 19 is "yyyy-MM-dd HH:mm:ss", 14 is "yyyyMMddHHmmss",
     * 11 is "MM-dd HH:mm", 10 is "yyyy-MM-dd", 8 is "HH:mm:ss", 5 is "HH:mm"; anything else is 2000-01-01 00:00:00
     *
     * @param string
     */
    public Calendar(String string) {
        int year, month, day;
        int hours, minutes, seconds;
        // Only the length selects the layout, so any 19-character string is read at the yyyy-MM-dd
        // HH:mm:ss offsets whatever its separators are. A non-digit where digits are expected
        // throws NumberFormatException.
        switch (string.length()) {
            case 11:
                year = 2000;
                // Month fields are 1-based in the text and 0-based in Calendar, hence the minus
                // one.
                month = Integer.parseInt(string.substring(0, 2)) - 1;
                day = Integer.parseInt(string.substring(3, 5));
                hours = Integer.parseInt(string.substring(6, 8));
                minutes = Integer.parseInt(string.substring(9, 11));
                seconds = 0;
                break;
            case 19:
                year = Integer.parseInt(string.substring(0, 4));
                month = Integer.parseInt(string.substring(5, 7)) - 1;
                day = Integer.parseInt(string.substring(8, 10));
                hours = Integer.parseInt(string.substring(11, 13));
                minutes = Integer.parseInt(string.substring(14, 16));
                seconds = Integer.parseInt(string.substring(17, 19));
                break;
            case 14:
                year = Integer.parseInt(string.substring(0, 4));
                month = Integer.parseInt(string.substring(4, 6)) - 1;
                day = Integer.parseInt(string.substring(6, 8));
                hours = Integer.parseInt(string.substring(8, 10));
                minutes = Integer.parseInt(string.substring(10, 12));
                seconds = Integer.parseInt(string.substring(12, 14));
                break;
            case 10: // yyyy-mm-dd
                year = Integer.parseInt(string.substring(0, 4));
                month = Integer.parseInt(string.substring(5, 7)) - 1;
                day = Integer.parseInt(string.substring(8, 10));
                hours = 0;
                minutes = 0;
                seconds = 0;
                break;
            case 8: // hh:mm:ss
                year = 2000;
                month = 0;
                day = 1;
                hours = Integer.parseInt(string.substring(0, 2));
                minutes = Integer.parseInt(string.substring(3, 5));
                seconds = Integer.parseInt(string.substring(6, 8));
                break;
            case 5: // hh:mm
                year = 2000;
                month = 0;
                day = 1;
                hours = Integer.parseInt(string.substring(0, 2));
                minutes = Integer.parseInt(string.substring(3, 5));
                seconds = 0;
                break;
            default:
                year = 2000;
                month = 0;
                day = 1;
                hours = 0;
                minutes = 0;
                seconds = 0;
        }
        set(year, month, day, hours, minutes, seconds);
        set(MILLISECOND, 0);
    }

    /**
     * Create Calendar from date and time fields (month is 0-based)
     *
     * @param year
     * @param month
     * @param day
     * @param hours
     * @param minutes
     * @param seconds
     */
    public Calendar(int year, int month, int day, int hours, int minutes, int seconds) {
        set(year, month, day, hours, minutes, seconds);
        set(MILLISECOND, 0);
    }

    /**
     * Copies fields from the spinner's Date through its deprecated getters; getYear counts from
     * 1900. With timeOnly the date stays today's, and milliseconds keep their current value
     * because they are not reset.
     */
    public Calendar(JSpinner spinner, boolean timeOnly) {
        Date date = (Date) spinner.getValue();
        if (!timeOnly) {
            set(YEAR, date.getYear() + 1900);
            set(MONTH, date.getMonth());
            set(DAY_OF_MONTH, date.getDate());
        }
        set(HOUR_OF_DAY, date.getHours());
        set(MINUTE, date.getMinutes());
        set(SECOND, date.getSeconds());
        System.out.println(this.toString());
    }

    @Override
    public String toString() {
        return toString("yyyy-MM-dd HH:mm:ss");
    }

    public String toString(String pattern) {
        String result = "";
        // Times before the epoch format as an empty string, so DateVerifier's round-trip
        // comparison can never accept such dates.
        if (getTimeInMillis() >= 0) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            result = sdf.format(getTime());
        }
        return result;
    }

    /**
     * return date as Diff Calendar
     *
     * @param calendar
     * @return difference as Calendar (in miliseconds)
     */
    public Calendar diff(Calendar calendar) {
        // The result is a duration, not a date; it is positive when this time is later than the
        // argument.
        Calendar diff = new Calendar();
        diff.setTimeInMillis(getTimeInMillis() - calendar.getTimeInMillis());
        return diff;
    }

    /**
     * return date as Diff String
     *
     * @return
     */
    public String toDiffString() {
        // Treats this object's epoch milliseconds as a span, as produced by diff.
        return toDiffString(getTimeInMillis());
    }

    /**
     * convert number of day in week to text name of day
     */
    public static String toTextDay(int day) {
        switch (day) {
            case MONDAY:
                return Lang_2.getText("Calendar", "monday");
            case TUESDAY:
                return Lang_2.getText("Calendar", "tuesday");
            case WEDNESDAY:
                return Lang_2.getText("Calendar", "wednesday");
            case THURSDAY:
                return Lang_2.getText("Calendar", "thursday");
            case FRIDAY:
                return Lang_2.getText("Calendar", "friday");
            case SATURDAY:
                return Lang_2.getText("Calendar", "saturday");
            case SUNDAY:
                return Lang_2.getText("Calendar", "sunday");
            default:
                // Numbers outside 1 to 7 give an empty string.
                return "";
        }
    }

    /**
     * return miliseconds as Diff String return string in format: "#d #h #m #s "
     *
     * @param miliseconds
     * @return difference as String
     */
    public static String toDiffString(long miliseconds) {
        // Zero and negative spans give "0 s". Positive spans under one second give an empty
        // string, because every part is zero.
        if (miliseconds <= 0) {
            return "0 s";
        }
        StringBuffer sb = new StringBuffer();
        // For 90_061_000 ms: 1 day, a rest of 3_661_000 gives 1 hour, a rest of 61_000 gives 1
        // minute and a rest of 1_000 gives 1 second, so the result is "1d 1h 1m 1s " with a
        // trailing space. Leftover milliseconds are dropped.
        int days = (int) (miliseconds / DAYINMILISECOND);
        long rest = miliseconds - (days * DAYINMILISECOND);
        long hour = DAYINMILISECOND / 24;
        int hours = (int) (rest / hour);
        rest = rest - (hours * hour);
        long minute = hour / 60;
        int minutes = (int) (rest / minute);
        rest = rest - (minutes * minute);
        int seconds = (int) (rest / (minute / 60));
        if (days > 0) {
            sb.append(days);
            sb.append("d ");
        }
        if (hours > 0) {
            sb.append(hours);
            sb.append("h ");
        }
        if (minutes > 0) {
            sb.append(minutes);
            sb.append("m ");
        }
        if (seconds > 0) {
            sb.append(seconds);
            sb.append("s ");
        }
        return sb.toString();
    }

    /**
     * return date from Class Calendar
     *
     * @return Date
     */
    public Date toDate() {
        return new Date(getTimeInMillis());
    }

    /**
     * reset part of time
     *
     * @param times
     */
    public void reset(int... times) {
        // Only HOUR_OF_DAY, MINUTE and SECOND are cleared; other field codes are ignored and
        // milliseconds are left as they are.
        for (int i = 0; i < times.length; ++i) {
            switch (times[i]) {
                case Calendar.HOUR_OF_DAY:
                    this.set(HOUR_OF_DAY, 0);
                    break;
                case Calendar.MINUTE:
                    this.set(MINUTE, 0);
                    break;
                case Calendar.SECOND:
                    this.set(SECOND, 0);
                    break;
            }
        }
    }

    /**
     * show age of something in format: "#d #h #m #s "
     *
     * @return String DiffAge
     */
    public String getAge() {
        Calendar now = new Calendar();
        // Computes now minus this time, so a time in the future yields "0 s".
        return now.diff(this).toDiffString();
    }

    /**
     * Set system time by running lib\systemTime.exe
     *
     */
    public boolean setSystemTime() {
        boolean result;
        try {
            // Builds the command line from this time in yyyy-MM-dd HH:mm:ss form.
            String command = String.format("lib\\systemTime.exe \"%s\" ", this.toString());
            Runtime.getRuntime().exec(command);
            // True only means the process was started; the method neither waits for it nor reads
            // its exit code.
            result = true;
        } catch (IOException ex) {
            System.out.println(ex.getMessage());
            result = false;
        }
        return result;
    }

    public long differenceTo(Calendar calendar) {
        // Positive when this time is later than the argument's.
        return getTimeInMillis() - calendar.getTimeInMillis();
    }

}
