package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the game's server scoreboard: its objectives by name, and each holder's scores.
 */
public class class_2995 {

    private final Map<String, class_266> objectives = new LinkedHashMap<>();
    private final Map<String, Map<class_266, Integer>> scores = new LinkedHashMap<>();

    public class_266 addObjective(String name) {
        return objectives.computeIfAbsent(name, class_266::new);
    }

    public class_266 getObjective(String name) {
        return objectives.get(name);
    }

    /**
     * The names of the holders that have a score on any objective.
     */
    public Set<String> getHolders() {
        return scores.keySet();
    }

    public Integer getScore(String holder, class_266 objective) {
        return scores.getOrDefault(holder, Map.of()).get(objective);
    }

    /**
     * The holder's score on the objective, created at 0 where it has none.
     */
    public class_9014 method_1180(class_9015 holder, class_266 objective) {
        Map<class_266, Integer> holderScores = scores.computeIfAbsent(holder.getName(), name -> new LinkedHashMap<>());
        holderScores.putIfAbsent(objective, 0);
        return score -> holderScores.put(objective, score);
    }

}
