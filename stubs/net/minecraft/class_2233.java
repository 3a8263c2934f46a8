package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the game's score holder argument: one word, either * for every holder that has a score
 * on the source's scoreboard, or the name of one holder. There are no entities, so no @ selectors.
 */
public class class_2233 implements ArgumentType<String> {

    public static final SuggestionProvider<class_2168> field_9951 = new SuggestionProvider<>() {
    };

    public static class_2233 method_9451() {
        return new class_2233();
    }

    @Override
    public String parse(String word) {
        return word;
    }

    public static Collection<class_9015> method_9449(CommandContext<class_2168> context, String name) {
        String holders = context.getArgument(name, String.class);
        Collection<String> names = holders.equals("*")
                ? context.getSource().method_9211().method_3845().getHolders() : List.of(holders);
        return names.stream().<class_9015>map(holder -> () -> holder).toList();
    }

}
