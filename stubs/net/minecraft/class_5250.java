package net.minecraft;

import java.util.function.Supplier;

/**
 * Stand-in for the game's mutable text: a text whose string is made when it is read.
 */
public class class_5250 implements class_2561 {

    private final Supplier<String> content;

    public class_5250(Supplier<String> content) {
        this.content = content;
    }

    @Override
    public String getString() {
        return content.get();
    }

}
