package net.minecraft;

/**
 * Stand-in for the game's score holder: a name on the scoreboard, which is also its display name.
 */
public interface class_9015 {

    String getName();

    default class_2561 method_55423() {
        return class_2561.method_43470(getName());
    }

}
