package org.main.realtime.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_2168;
import net.minecraft.class_2995;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs /clocktime in the server console stand-in, started as the README's start command starts it.
 */
class ClocktimeTest {

    private final MinecraftServer server = new MinecraftServer();
    private final List<String> printed = new ArrayList<>();
    /**
     * Level 4 meets every method_9259 check up to 4, and each feedback line is added to printed.
     */
    private final class_2168 console = new class_2168(server, 4, printed::add);

    @BeforeEach
    void addObjectives() {
        for (String objective : List.of("year", "month", "day", "hours", "minutes", "seconds", "weekday")) {
            server.execute("scoreboard objectives add " + objective + " dummy", console);
        }
        // Drops the "Created new objective" lines so that each test sees only clocktime's output.
        printed.clear();
    }

    @Test
    void timestamp() {
        assertForm("timestamp year month day hours minutes seconds",
                time -> List.of(time.getYear(), time.getMonthValue(), time.getDayOfMonth(), time.getHour(),
                        time.getMinute(), time.getSecond()),
                scores -> String.format("Set [year] to %d, [month] to %d, [day] to %d, [hours] to %d, "
                        + "[minutes] to %d and [seconds] to %d for ", scores.toArray()));
    }

    @Test
    void date() {
        assertForm("date year month day",
                time -> List.of(time.getYear(), time.getMonthValue(), time.getDayOfMonth()),
                scores -> String.format("Set [year] to %d, [month] to %d and [day] to %d for ", scores.toArray()));
    }

    @Test
    void time() {
        assertForm("time hours minutes seconds",
                time -> List.of(time.getHour(), time.getMinute(), time.getSecond()),
                scores -> String.format("Set [hours] to %d, [minutes] to %d and [seconds] to %d for ",
                        scores.toArray()));
    }

    @Test
    void weekday() {
        // Weekday values run from 1 for Monday to 7 for Sunday, so a score of 3 prints as "It is
        // WEDNESDAY".
        assertForm("weekday weekday",
                time -> List.of(time.getDayOfWeek().getValue()),
                scores -> "It is " + DayOfWeek.of(scores.get(0)) + ": set [weekday] to " + scores.get(0) + " for ");
    }

    @Test
    void full() {
        assertForm("full year month day hours minutes seconds weekday",
                time -> List.of(time.getYear(), time.getMonthValue(), time.getDayOfMonth(), time.getHour(),
                        time.getMinute(), time.getSecond(), time.getDayOfWeek().getValue()),
                scores -> String.format("Set [year] to %d, [month] to %d, [day] to %d, [hours] to %d, "
                        + "[minutes] to %d, [seconds] to %d and [weekday] to %d for ", scores.toArray()));
    }

    @Test
    void onlySourcesOfLevelTwoRunClocktime() {
        // The dispatcher skips the clocktime node for a level-1 source, so the first word finds no
        // node, the error is printed, 0 is returned and no holder is scored.
        assertEquals(0, server.execute("clocktime Alice weekday weekday", new class_2168(server, 1, printed::add)));
        assertEquals(List.of("Unknown or incomplete command"), printed);
        assertTrue(server.method_3845().getHolders().isEmpty());
        assertEquals(1, server.execute("clocktime Alice weekday weekday", new class_2168(server, 2, printed::add)));
    }

    @Test
    void shorterFormOrUnknownObjectiveSetsNothing() {
        // With two of date's three objectives, the input ends on a node without a command. An
        // unknown third name parses but fails when the objective is looked up.
        assertEquals(0, server.execute("clocktime Alice date year month", console));
        assertEquals(0, server.execute("clocktime Alice date year month nosuch", console));
        assertEquals(List.of("Unknown or incomplete command", "Unknown scoreboard objective 'nosuch'"), printed);
        assertTrue(server.method_3845().getHolders().isEmpty());
    }

    /**
     * Runs the form for Alice alone, then for * with Alice and Bob on the scoreboard. Each holder's
     * scores must be the clock as read just before or just after the command, the result the number
     * of holders, and the one sentence printed must end with the name or the count.
     */
    private void assertForm(String form, Function<LocalDateTime, List<Integer>> clock,
                            Function<List<Integer>, String> sentence) {
        // Skips the form's keyword, so "date year month day" gives [year, month, day].
        List<String> objectives = Arrays.stream(form.split(" ")).skip(1).toList();
        // Scores Bob first so that * later covers two holders; the loop clears his sentence.
        server.execute("clocktime Bob " + form, console);
        for (String targets : List.of("Alice", "*")) {
            printed.clear();
            // Reading the clock on both sides allows a second, minute or day boundary to fall
            // during the command.
            LocalDateTime before = LocalDateTime.now();
            int result = server.execute("clocktime " + targets + " " + form, console);
            LocalDateTime after = LocalDateTime.now();
            // Bob was scored before the loop and Alice in its first pass, so the scoreboard holds
            // exactly these two for *.
            List<String> holders = targets.equals("*") ? List.of("Alice", "Bob") : List.of("Alice");
            for (String holder : holders) {
                List<Integer> scores = scores(holder, objectives);
                assertTrue(scores.equals(clock.apply(before)) || scores.equals(clock.apply(after)),
                        holder + " " + scores);
            }
            assertEquals(holders.size(), result);
            // For *, the sentence uses Alice's scores and ends "2 targets". For example, weekday
            // on a Wednesday expects "It is WEDNESDAY: set [weekday] to 3 for 2 targets".
            assertEquals(List.of(sentence.apply(scores("Alice", objectives))
                    + (holders.size() == 1 ? "Alice" : "2 targets")), printed);
        }
    }

    private List<Integer> scores(String holder, List<String> objectives) {
        class_2995 scoreboard = server.method_3845();
        // A missing score maps to null, which Stream.toList keeps, so the list then differs from
        // every clock reading.
        return objectives.stream().map(objective -> scoreboard.getScore(holder, scoreboard.getObjective(objective)))
                .toList();
    }

}
