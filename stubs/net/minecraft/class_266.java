package net.minecraft;

/**
 * Stand-in for the game's scoreboard objective. Its text is its name in brackets.
 */
public class class_266 {

    private final String name;

    public class_266(String name) {
        this.name = name;
    }

    public class_2561 method_1120() {
        return class_2561.method_43470("[" + name + "]");
    }

}
