package com.mojang.brigadier.arguments;

/**
 * Stand-in for Brigadier's argument type: reads one word of the input into the argument's value.
 */
public interface ArgumentType<T> {

    T parse(String word);

}
