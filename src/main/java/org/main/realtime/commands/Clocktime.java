/*
 * Adds a clocktime command that copies fields of the current local date and time into
 * caller-chosen objectives for each selected target. register builds the tree, and the deepest
 * node of each of its five branches hands the parsed targets and objectives to one private
 * handler. Each handler reads LocalDateTime.now() once, passes every field to method_55410 on what
 * scoreboard.method_1180 returns for each target and objective, sends feedback chosen by branch
 * and by whether exactly one target was given, and returns the target count. getNextDisplayName
 * names the lone target for single-target messages; nothing is stored between runs.
 */
package org.main.realtime.commands;

import com.mojang.brigadier.CommandDispatcher;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.Collection;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2214;
import net.minecraft.class_2233;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_2995;
import net.minecraft.class_9015;

/**
 * Holds only static members; every handler re-reads the clock, so one run never sees values from
 * an earlier run.
 */
public class Clocktime {

    // Syntax: /clocktime <targets> (timestamp|date|time|weekday|full) <objectives...>
    public static void register(CommandDispatcher<class_2168> dispatcher) {

        // The requires predicate sits on the root, so source.method_9259(2) gates every branch;
        // targets comes first, then one keyword per mode. Only the innermost node of each branch
        // has executes, so Brigadier rejects a command that stops before the last objective as
        // incomplete and no handler runs. Argument names such as "year objective" are lookup keys:
        // each string given to method_9244 must match the one later passed to method_9393, or the
        // lookup fails when the command runs. The full branch takes seven objectives, the
        // timestamp branch six.
        dispatcher.register(class_2170.method_9247("clocktime")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("targets", class_2233.method_9451())
                        .suggests(class_2233.field_9951)
                        .then(class_2170.method_9247("timestamp")
                                .then(class_2170.method_9244("year objective", class_2214.method_9391())
                                        .then(class_2170.method_9244("month objective", class_2214.method_9391())
                                                .then(class_2170.method_9244("day objective", class_2214.method_9391())
                                                        .then(class_2170.method_9244("hours objective",
                                                                class_2214.method_9391())
                                                                .then(class_2170.method_9244("minutes objective",
                                                                        class_2214.method_9391())
                                                                        .then(class_2170.method_9244("seconds objective",
                                                                                class_2214.method_9391())
                                                                                .executes((context) -> Clocktime
                                                                                        .timestampToScore(
                                                                                                context.getSource(),
                                                                                                class_2233.method_9449(
                                                                                                        context,
                                                                                                        "targets"),
                                                                                                class_2214.method_9393(
                                                                                                        context,
                                                                                                        "year objective"),
                                                                                                class_2214.method_9393(
                                                                                                        context,
                                                                                                        "month objective"),
                                                                                                class_2214.method_9393(
                                                                                                        context,
                                                                                                        "day objective"),
                                                                                                class_2214.method_9393(
                                                                                                        context,
                                                                                                        "hours objective"),
                                                                                                class_2214.method_9393(
                                                                                                        context,
                                                                                                        "minutes objective"),
                                                                                                class_2214.method_9393(
                                                                                                        context,
                                                                                                        "seconds objective"))))))))))
                        .then(class_2170.method_9247("date")
                                .then(class_2170.method_9244("year objective", class_2214.method_9391())
                                        .then(class_2170.method_9244("month objective", class_2214.method_9391())
                                                .then(class_2170.method_9244("day objective", class_2214.method_9391())
                                                        .executes((context) -> Clocktime.dateToScore(
                                                                context.getSource(),
                                                                class_2233.method_9449(context, "targets"),
                                                                class_2214.method_9393(context, "year objective"),
                                                                class_2214.method_9393(context, "month objective"),
                                                                class_2214.method_9393(context,
                                                                        "day objective")))))))
                        .then(class_2170.method_9247("time")
                                .then(class_2170.method_9244("hours objective", class_2214.method_9391())
                                        .then(class_2170.method_9244("minutes objective", class_2214.method_9391())
                                                .then(class_2170.method_9244("seconds objective",
                                                        class_2214.method_9391())
                                                        .executes((context) -> Clocktime.timeToScore(
                                                                context.getSource(),
                                                                class_2233.method_9449(context, "targets"),
                                                                class_2214.method_9393(context, "hours objective"),
                                                                class_2214.method_9393(context,
                                                                        "minutes objective"),
                                                                class_2214.method_9393(context,
                                                                        "seconds objective")))))))
                        .then(class_2170.method_9247("weekday")
                                .then(class_2170.method_9244("weekday objective", class_2214.method_9391())
                                        .executes((context) -> Clocktime.weekdayToScore(context.getSource(),
                                                class_2233.method_9449(context, "targets"),
                                                class_2214.method_9393(context,
                                                        "weekday objective")))))
                        .then(class_2170.method_9247("full")
                                .then(class_2170.method_9244("year objective", class_2214.method_9391())
                                        .then(class_2170.method_9244("month objective", class_2214.method_9391())
                                                .then(class_2170.method_9244("day objective", class_2214.method_9391())
                                                        .then(class_2170.method_9244("hours objective",
                                                                class_2214.method_9391())
                                                                .then(class_2170.method_9244("minutes objective",
                                                                        class_2214.method_9391())
                                                                        .then(class_2170.method_9244("seconds objective",
                                                                                class_2214.method_9391())
                                                                                .then(class_2170.method_9244(
                                                                                        "weekday objective",
                                                                                        class_2214.method_9391())
                                                                                        .executes((context) -> Clocktime
                                                                                                .fullToScore(
                                                                                                        context.getSource(),
                                                                                                        class_2233.method_9449(
                                                                                                                context,
                                                                                                                "targets"),
                                                                                                        class_2214.method_9393(
                                                                                                                context,
                                                                                                                "year objective"),
                                                                                                        class_2214.method_9393(
                                                                                                                context,
                                                                                                                "month objective"),
                                                                                                        class_2214.method_9393(
                                                                                                                context,
                                                                                                                "day objective"),
                                                                                                        class_2214.method_9393(
                                                                                                                context,
                                                                                                                "hours objective"),
                                                                                                        class_2214.method_9393(
                                                                                                                context,
                                                                                                                "minutes objective"),
                                                                                                        class_2214.method_9393(
                                                                                                                context,
                                                                                                                "seconds objective"),
                                                                                                        class_2214.method_9393(
                                                                                                                context,
                                                                                                                "weekday objective")))))))))))));

    }

    /**
     * Handles the timestamp branch: the six date and time fields go to six objectives, and the
     * number of targets becomes the command result. The weekday is not written here; only the
     * weekday and full branches write it.
     */
    private static int timestampToScore(class_2168 source, Collection<class_9015> targets,
                                        class_266 objectiveYear, class_266 objectiveMonth, class_266 objectiveDay,
                                        class_266 objectiveHour, class_266 objectiveMinute, class_266 objectiveSecond) {

        // The scoreboard is fetched from the source on each call rather than cached, so it always
        // comes from the source that ran this command.
        class_2995 scoreboard = source.method_9211().method_3845();

        // One call to now() feeds all six fields, so they describe a single instant; reading the
        // clock once per field could pair the hour before a rollover with the minute after it.
        LocalDateTime localDateTime = LocalDateTime.now();

        int year = localDateTime.getYear();
        // Month runs 1 to 12, not 0 to 11, and day of month runs 1 to 31 depending on the month.
        int month = localDateTime.getMonthValue();
        int day = localDateTime.getDayOfMonth();
        // Hours use the 24-hour clock, 0 to 23, and minutes and seconds run 0 to 59; at 21:05:07
        // the three values are 21, 5 and 7, with no leading zeros since they are plain ints.
        int hours = localDateTime.getHour();
        int minutes = localDateTime.getMinute();
        int seconds = localDateTime.getSecond();

        // Targets are visited in the collection's iteration order with six writes each; an empty
        // collection makes no writes.
        for (class_9015 scoreHolderTarget : targets) {
            scoreboard.method_1180(scoreHolderTarget, objectiveYear).method_55410(year);
            scoreboard.method_1180(scoreHolderTarget, objectiveMonth).method_55410(month);
            scoreboard.method_1180(scoreHolderTarget, objectiveDay).method_55410(day);
            scoreboard.method_1180(scoreHolderTarget, objectiveHour).method_55410(hours);
            scoreboard.method_1180(scoreHolderTarget, objectiveMinute).method_55410(minutes);
            scoreboard.method_1180(scoreHolderTarget, objectiveSecond).method_55410(seconds);

        }
        // Exactly one target picks the single message, which names that target; zero or several
        // fall to the multiple message, so an empty collection reports a count of 0.
        if (targets.size() == 1) {
            // The message is built inside a supplier lambda; its arguments run target name, then
            // each objective's method_1120 result followed by its value, and the translation text
            // must use its placeholders in that order.
            source.method_9226(() -> class_2561.method_43469("commands.clocktime.timestamp.success.single",
                    Clocktime.getNextDisplayName(targets), objectiveYear.method_1120(), year,
                    objectiveMonth.method_1120(), month, objectiveDay.method_1120(), day,
                    objectiveHour.method_1120(), hours, objectiveMinute.method_1120(), minutes,
                    objectiveSecond.method_1120(), seconds), true);
        } else {
            // Same layout as the single message but with the target count in place of the name.
            source.method_9226(() -> class_2561.method_43469("commands.clocktime.timestamp.success.multiple", targets.size(),
                    objectiveYear.method_1120(), year, objectiveMonth.method_1120(), month,
                    objectiveDay.method_1120(), day, objectiveHour.method_1120(), hours,
                    objectiveMinute.method_1120(), minutes, objectiveSecond.method_1120(), seconds), true);
        }

        // The count is the command's result, for example 3 for three targets and 0 if the
        // collection is empty.
        return targets.size();

    }

    /**
     * Handles the date branch: the same steps as timestampToScore limited to year, month and day,
     * leaving any hour, minute or second objectives untouched.
     */
    private static int dateToScore(class_2168 source, Collection<class_9015> targets, class_266 objectiveYear,
                                   class_266 objectiveMonth, class_266 objectiveDay) {

        // The handlers share no fields, so each repeats this lookup for itself.
        class_2995 scoreboard = source.method_9211().method_3845();

        // All three fields come from one reading, so a run across midnight cannot pair one day's
        // month with the next day's day.
        LocalDateTime localDateTime = LocalDateTime.now();

        int year = localDateTime.getYear();
        int month = localDateTime.getMonthValue();
        int day = localDateTime.getDayOfMonth();

        // Three writes per target, year first; every target gets the same values because the clock
        // is read before the loop.
        for (class_9015 scoreHolderTarget : targets) {
            scoreboard.method_1180(scoreHolderTarget, objectiveYear).method_55410(year);
            scoreboard.method_1180(scoreHolderTarget, objectiveMonth).method_55410(month);
            scoreboard.method_1180(scoreHolderTarget, objectiveDay).method_55410(day);

        }
        // Single versus multiple is chosen by an exact size of 1, as in the other handlers.
        if (targets.size() == 1) {
            // Arguments: target name, then three objective and value pairs.
            source.method_9226(() -> class_2561.method_43469("commands.clocktime.date.success.single",
                    Clocktime.getNextDisplayName(targets), objectiveYear.method_1120(), year,
                    objectiveMonth.method_1120(), month, objectiveDay.method_1120(), day), true);
        } else {
            // Target count replaces the name; the three pairs keep the same order.
            source.method_9226(() -> class_2561.method_43469("commands.clocktime.date.success.multiple", targets.size(),
                    objectiveYear.method_1120(), year, objectiveMonth.method_1120(), month,
                    objectiveDay.method_1120(), day), true);
        }

        // Result is the number of targets handled.
        return targets.size();

    }

    /**
     * Handles the time branch: writes hour, minute and second only, so date objectives keep
     * whatever they held before.
     */
    private static int timeToScore(class_2168 source, Collection<class_9015> targets,
                                   class_266 objectiveHour, class_266 objectiveMinute, class_266 objectiveSecond) {

        class_2995 scoreboard = source.method_9211().method_3845();

        // Read once so that, near 12:59:59, the values cannot mix hour 12 with minute 0 from a
        // later reading.
        LocalDateTime localDateTime = LocalDateTime.now();

        // At 08:30:00 the values are 8, 30 and 0; midnight gives 0 for all three.
        int hours = localDateTime.getHour();
        int minutes = localDateTime.getMinute();
        int seconds = localDateTime.getSecond();

        // Each target gets the same three values, in the order hour, minute, second.
        for (class_9015 scoreHolderTarget : targets) {
            scoreboard.method_1180(scoreHolderTarget, objectiveHour).method_55410(hours);
            scoreboard.method_1180(scoreHolderTarget, objectiveMinute).method_55410(minutes);
            scoreboard.method_1180(scoreHolderTarget, objectiveSecond).method_55410(seconds);

        }
        // Zero targets takes the else branch, like several targets.
        if (targets.size() == 1) {
            // Name first, then hour, minute and second pairs.
            source.method_9226(() -> class_2561.method_43469("commands.clocktime.time.success.single",
                    Clocktime.getNextDisplayName(targets), objectiveHour.method_1120(), hours,
                    objectiveMinute.method_1120(), minutes, objectiveSecond.method_1120(), seconds), true);
        } else {
            // Count first, then the same three pairs.
            source.method_9226(() -> class_2561.method_43469("commands.clocktime.time.success.multiple", targets.size(),
                    objectiveHour.method_1120(), hours, objectiveMinute.method_1120(), minutes,
                    objectiveSecond.method_1120(), seconds), true);
        }

        // Number of targets as the result.
        return targets.size();

    }

    /**
     * Handles the weekday branch: writes the day's number and reports both that number and the
     * day's enum name.
     */
    private static int weekdayToScore(class_2168 source, Collection<class_9015> targets,
                                      class_266 objectiveWeekday) {

        class_2995 scoreboard = source.method_9211().method_3845();

        LocalDateTime localDateTime = LocalDateTime.now();

        // Taken from the method's single clock reading.
        DayOfWeek dayOfWeek = localDateTime.getDayOfWeek();

        // toString gives the enum constant name in upper case, for example WEDNESDAY; it goes only
        // into the message, never into a score.
        String dayString = dayOfWeek.toString();

        // getValue maps Monday to 1 and Sunday to 7, so a Wednesday stores 3 and no day stores 0.
        int dayInt = dayOfWeek.getValue();

        // One write per target; every target gets the same number.
        for (class_9015 scoreHolderTarget : targets) {
            scoreboard.method_1180(scoreHolderTarget, objectiveWeekday).method_55410(dayInt);

        }
        if (targets.size() == 1) {
            // Argument order differs from the other branches: day name, objective, number, and the
            // target name last, so this key's translation text places its placeholders
            // differently.
            source.method_9226(() -> class_2561.method_43469("commands.clocktime.weekday.success.single", dayString,
                    objectiveWeekday.method_1120(), dayInt, Clocktime.getNextDisplayName(targets)), true);
        } else {
            // The count takes the name's place and stays last.
            source.method_9226(() -> class_2561.method_43469("commands.clocktime.weekday.success.multiple", dayString,
                    objectiveWeekday.method_1120(), dayInt, targets.size()), true);
        }

        // Result is the target count.
        return targets.size();

    }

    /**
     * Handles the full branch: all six date and time fields plus the weekday number, each to its
     * own objective, from one clock reading.
     */
    private static int fullToScore(class_2168 source, Collection<class_9015> targets, class_266 objectiveYear,
                                   class_266 objectiveMonth, class_266 objectiveDay, class_266 objectiveHour, class_266 objectiveMinute,
                                   class_266 objectiveSecond, class_266 objectiveWeekday) {

        class_2995 scoreboard = source.method_9211().method_3845();

        // Weekday and date come from the same LocalDateTime, so the stored weekday always matches
        // the stored year, month and day.
        LocalDateTime localDateTime = LocalDateTime.now();

        int year = localDateTime.getYear();
        int month = localDateTime.getMonthValue();
        int day = localDateTime.getDayOfMonth();
        int hours = localDateTime.getHour();
        int minutes = localDateTime.getMinute();
        int seconds = localDateTime.getSecond();

        // Only the number is kept here; no name string is built.
        DayOfWeek dayOfWeek = localDateTime.getDayOfWeek();
        int dayInt = dayOfWeek.getValue();

        // Seven writes per target in a fixed order ending with the weekday.
        for (class_9015 scoreHolderTarget : targets) {
            scoreboard.method_1180(scoreHolderTarget, objectiveYear).method_55410(year);
            scoreboard.method_1180(scoreHolderTarget, objectiveMonth).method_55410(month);
            scoreboard.method_1180(scoreHolderTarget, objectiveDay).method_55410(day);
            scoreboard.method_1180(scoreHolderTarget, objectiveHour).method_55410(hours);
            scoreboard.method_1180(scoreHolderTarget, objectiveMinute).method_55410(minutes);
            scoreboard.method_1180(scoreHolderTarget, objectiveSecond).method_55410(seconds);
            scoreboard.method_1180(scoreHolderTarget, objectiveWeekday).method_55410(dayInt);

        }
        // The message shows the weekday number but not its name.
        if (targets.size() == 1) {
            // Name, then seven objective and value pairs ending with the weekday objective and its
            // number from 1 to 7.
            source.method_9226(() -> class_2561.method_43469("commands.clocktime.full.success.single",
                    Clocktime.getNextDisplayName(targets), objectiveYear.method_1120(), year,
                    objectiveMonth.method_1120(), month, objectiveDay.method_1120(), day,
                    objectiveHour.method_1120(), hours, objectiveMinute.method_1120(), minutes,
                    objectiveSecond.method_1120(), seconds, objectiveWeekday.method_1120(), dayInt), true);
        } else {
            // Count replaces the name; the seven pairs keep their order.
            source.method_9226(() -> class_2561.method_43469("commands.clocktime.full.success.multiple", targets.size(),
                    objectiveYear.method_1120(), year, objectiveMonth.method_1120(), month,
                    objectiveDay.method_1120(), day, objectiveHour.method_1120(), hours,
                    objectiveMinute.method_1120(), minutes, objectiveSecond.method_1120(), seconds,
                    objectiveWeekday.method_1120(), dayInt), true);
        }

        // Number of targets as the result.
        return targets.size();

    }

    /**
     * Returns method_55423 of the first element the iterator yields. The collection must not be
     * empty, since next() on an empty iterator throws NoSuchElementException; every caller reaches
     * it only when the size is exactly 1, so that element is the sole target.
     */
    private static class_2561 getNextDisplayName(Collection<class_9015> targets) {
        return targets.iterator().next().method_55423();

    }

}
