package net.minecraft;

/**
 * Stand-in for the game's access to one holder's score on one objective.
 */
public interface class_9014 {

    void method_55410(int score);

}
