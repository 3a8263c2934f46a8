package com.mojang.brigadier.suggestion;

/**
 * Stand-in for Brigadier's suggestion provider. The console stand-in completes nothing, so it has no
 * members.
 */
public interface SuggestionProvider<S> {

}
