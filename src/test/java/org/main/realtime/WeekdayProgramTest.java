/*
 * Checks that the standalone program prints today's weekday enum name, such as MONDAY, by
 * capturing standard output around its main.
 */
package org.main.realtime;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The standalone program org.main.realtime.Test.
 */
class WeekdayProgramTest {

    @Test
    void printsTodaysWeekday() {
        PrintStream standardOutput = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Reading the day before and after the call lets the test pass if midnight falls while
        // main runs.
        String before = LocalDate.now().getDayOfWeek().toString();
        System.setOut(new PrintStream(printed));
        try {
            org.main.realtime.Test.main(new String[0]);
        } finally {
            // Restored in finally so a throwing main does not leave later output captured.
            System.setOut(standardOutput);
        }
        String after = LocalDate.now().getDayOfWeek().toString();
        assertTrue(List.of(before, after).contains(printed.toString().trim()), printed.toString());
    }

}
