package com.mojang.brigadier.exceptions;

/**
 * Stand-in for Brigadier's exception for input that does not parse or cannot run.
 */
public class CommandSyntaxException extends Exception {

    public CommandSyntaxException(String message) {
        super(message);
    }

}
