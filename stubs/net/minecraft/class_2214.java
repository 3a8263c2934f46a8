/*
 * Takes any whole word as the objective name, where the game reads only an unquoted string.
 */
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Stand-in for the game's objective argument: one word, the name of an objective on the source's
 * scoreboard.
 */
public class class_2214 implements ArgumentType<String> {

    public static class_2214 method_9391() {
        return new class_2214();
    }

    @Override
    public String parse(String word) {
        return word;
    }

    public static class_266 method_9393(CommandContext<class_2168> context, String name)
            throws CommandSyntaxException {
        String objectiveName = context.getArgument(name, String.class);
        class_266 objective = context.getSource().method_9211().method_3845().getObjective(objectiveName);
        if (objective == null) {
            throw new CommandSyntaxException("Unknown scoreboard objective '" + objectiveName + "'");
        }
        return objective;
    }

}
