/*
 * Covers the Calendar subclass: parsing each text layout and its defaults, dropping milliseconds,
 * formatting, differences and age, resetting fields, day names, reading a JSpinner, and handing
 * the time to a system-time helper. Missing date parts fall back to year 2000 and January 1, and
 * unparsable text gives midnight of that same day.
 */
package Util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

import org.junit.jupiter.api.Test;

class CalendarTest {

    @Test
    void eachTextLayoutParses() {
        assertEquals("2024-02-29 10:11:12", new Calendar("2024-02-29 10:11:12").toString());
        // Fourteen digits with no separators are read as year, month, day, hour, minute and
        // second.
        assertEquals("2024-02-29 10:11:12", new Calendar("20240229101112").toString());
        // Text without a year takes 2000, and a missing seconds part gives 00.
        assertEquals("2000-02-29 10:11:00", new Calendar("02-29 10:11").toString());
        assertEquals("29.02.2024", new Calendar("2024-02-29").toString("dd.MM.yyyy"));
        assertEquals("2000-01-01 10:11:12", new Calendar("10:11:12").toString());
        assertEquals("2000-01-01 10:11:00", new Calendar("10:11").toString());
        // Unparsable text falls back to midnight of the default day.
        assertEquals("2000-01-01 00:00:00", new Calendar("x").toString());
        // Months are zero-based as in java.util.Calendar, so 1 is February.
        assertEquals(new Calendar(2024, 1, 29, 10, 11, 12), new Calendar("2024-02-29 10:11:12"));
        // Built from text, fields or negative milliseconds, a calendar holds whole seconds.
        assertEquals(0, new Calendar("2024-02-29 10:11:12").get(Calendar.MILLISECOND));
        assertEquals(0, new Calendar(2024, 1, 29, 10, 11, 12).get(Calendar.MILLISECOND));
        assertEquals(0, new Calendar(-3_600_000).get(Calendar.MILLISECOND));
        // Times before 1970 format as empty text.
        assertEquals("", new Calendar("1969-12-31").toString());
    }

    @Test
    void diffAgeResetAndNegativeMilliseconds() {
        Calendar ten = new Calendar("2024-01-01 10:00:00");
        Calendar nine = new Calendar("2024-01-01 09:00:00");
        // Reversing the operands does not give a negative text; the earlier minus the later
        // formats as "0 s".
        assertEquals("1h ", ten.diff(nine).toDiffString());
        assertEquals("0 s", nine.diff(ten).toDiffString());
        assertEquals(3_600_000, ten.differenceTo(nine));
        // 90 061 000 ms = 86 400 000 + 3 600 000 + 60 000 + 1 000, one of each unit.
        assertEquals("1d 1h 1m 1s ", Calendar.toDiffString(90_061_000));
        // The age is measured against the current clock, so only the leading hour is checked.
        assertTrue(new Calendar(System.currentTimeMillis() - 3_600_000).getAge().startsWith("1h "));

        Calendar time = new Calendar("2024-02-29 10:11:12");
        // Minutes and seconds are zeroed, while the hour and the date stay.
        time.reset(Calendar.MINUTE, Calendar.SECOND, Calendar.YEAR);
        assertEquals("2024-02-29 10:00:00", time.toString());

        assertEquals("2000-01-01 00:00:00", new Calendar(-3_600_000).toString());
        assertEquals("Monday", Calendar.toTextDay(Calendar.MONDAY));
        assertEquals("Sunday", Calendar.toTextDay(Calendar.SUNDAY));
        // 0 is not a day constant, so the name is empty.
        assertEquals("", Calendar.toTextDay(0));
    }

    @Test
    void spinnerGivesDateAndTimeOrTimeOnly() {
        JSpinner spinner = new JSpinner(new SpinnerDateModel(new Calendar("2024-02-29 10:11:12").toDate(), null, null,
                java.util.Calendar.SECOND));
        assertEquals("2024-02-29 10:11:12", new Calendar(spinner, false).toString());
        // With true only the time of day is taken from the spinner, and the date is today's.
        Calendar timeOnly = new Calendar(spinner, true);
        assertEquals("10:11:12", timeOnly.toString("HH:mm:ss"));
        assertEquals(new Calendar().toString("yyyy-MM-dd"), timeOnly.toString("yyyy-MM-dd"));
    }

    @Test
    void setSystemTimeHandsTheTimeToTheHelper() throws Exception {
        // The helper writes the handed time to systemTime.log in the working directory, outside
        // this thread, so the file is polled for up to 100 times 50 ms.
        Path log = Path.of("systemTime.log");
        Files.deleteIfExists(log);
        assertTrue(new Calendar("2024-02-29 10:11:12").setSystemTime());
        for (int i = 0; i < 100 && !(Files.exists(log) && Files.size(log) > 0); i++) {
            Thread.sleep(50);
        }
        assertEquals("2024-02-29 10:11:12", Files.readString(log).trim());
        Files.delete(log);
    }
}
