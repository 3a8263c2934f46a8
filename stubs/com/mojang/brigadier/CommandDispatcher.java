package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Brigadier's dispatcher: keeps the registered commands, parses an input word by word
 * along their nodes and runs the command where it ends.
 */
public class CommandDispatcher<S> {

    private final List<CommandNode<S>> commands = new ArrayList<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        commands.add(node);
        return node;
    }

    /**
     * Returns the result of the command. A node whose requirement the source fails is not there for
     * it; input that leaves words over, or ends on a node without a command, does not parse.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<CommandNode<S>> next = commands;
        Command<S> command = null;
        for (String word : input.split(" ")) {
            CommandNode<S> node = next.stream()
                    .filter(child -> child.getRequirement().test(source) && child.parse(word) != null)
                    .findFirst()
                    .orElseThrow(() -> new CommandSyntaxException("Unknown or incomplete command"));
            arguments.put(node.getName(), node.parse(word));
            next = node.getChildren();
            command = node.getCommand();
        }
        if (command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return command.run(new CommandContext<>(source, arguments));
    }

}
