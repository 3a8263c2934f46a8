/*
 * Standalone main program that prints the day of the week for the current system date, for example
 * WEDNESDAY.
 */
package org.main.realtime;

import java.time.DayOfWeek;
import java.time.LocalDateTime;

public class Test {

    public static void main(String[] args) {

        LocalDateTime localDateTime = LocalDateTime.now();

        DayOfWeek dayOfWeek = localDateTime.getDayOfWeek();

        System.out.println(dayOfWeek);

    }

}
