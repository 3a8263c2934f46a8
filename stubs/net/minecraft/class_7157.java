package net.minecraft;

/**
 * Stand-in for the game's command registry access, handed to command registration. The mod never
 * reads it, so it has no members.
 */
public interface class_7157 {

}
