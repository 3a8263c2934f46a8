package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's text. A translatable text renders through the language table, or as its
 * key where the table has none; a text among its arguments renders as its string.
 */
public interface class_2561 {

    /**
     * Translations by key. The server console stand-in loads the mods' language files into it.
     */
    Map<String, String> LANGUAGE = new HashMap<>();

    String getString();

    static class_5250 method_43470(String text) {
        return new class_5250(() -> text);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(() -> String.format(LANGUAGE.getOrDefault(key, key), Arrays.stream(args)
                .map(arg -> arg instanceof class_2561 text ? text.getString() : arg).toArray()));
    }

}
