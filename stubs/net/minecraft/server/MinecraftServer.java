package net.minecraft.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2214;
import net.minecraft.class_2233;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_2995;

/**
 * Stand-in for the game's dedicated server and its console, with the part of Fabric Loader that
 * starts the mods. It is not the game: it holds a scoreboard and a command dispatcher with two of the
 * game's scoreboard commands, and runs each line of standard input as a command of the console.
 */
public class MinecraftServer {

    // As the loader does, the mods start once, before the first server: each main entrypoint of
    // fabric.mod.json is created and initialized, and the mod's language file is loaded.
    static {
        try (Reader modJson = resource("/fabric.mod.json")) {
            JsonObject mod = JsonParser.parseReader(modJson).getAsJsonObject();
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
                        .onInitialize();
            }
            try (Reader language = resource("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json")) {
                class_2561.LANGUAGE.putAll(new Gson().fromJson(language, new TypeToken<Map<String, String>>() {
                }));
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final class_2995 scoreboard = new class_2995();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public MinecraftServer() {
        dispatcher.register(class_2170.method_9247("scoreboard")
                .then(class_2170.method_9247("objectives").then(class_2170.method_9247("add")
                        .then(class_2170.method_9244("objective", class_2214.method_9391())
                                .then(class_2170.method_9247("dummy").executes(this::addObjective)))))
                .then(class_2170.method_9247("players").then(class_2170.method_9247("get")
                        .then(class_2170.method_9244("target", class_2233.method_9451())
                                .then(class_2170.method_9244("objective", class_2214.method_9391())
                                        .executes(this::getScore))))));
        CommandRegistrationCallback.EVENT.invoke(callback -> callback.register(dispatcher, null, null));
    }

    // scoreboard objectives add <objective> dummy
    private int addObjective(CommandContext<class_2168> context) {
        class_266 objective = scoreboard.addObjective(context.getArgument("objective", String.class));
        context.getSource().method_9226(() -> class_2561.method_43470(
                "Created new objective " + objective.method_1120().getString()), false);
        return 1;
    }

    // scoreboard players get <target> <objective>
    private int getScore(CommandContext<class_2168> context) throws CommandSyntaxException {
        String target = context.getArgument("target", String.class);
        class_266 objective = class_2214.method_9393(context, "objective");
        String objectiveText = objective.method_1120().getString();
        Integer score = scoreboard.getScore(target, objective);
        if (score == null) {
            throw new CommandSyntaxException("Can't get value of " + objectiveText + " for " + target + "; none is set");
        }
        context.getSource().method_9226(() -> class_2561.method_43470(target + " has " + score + " " + objectiveText),
                false);
        return score;
    }

    public class_2995 method_3845() {
        return scoreboard;
    }

    /**
     * Runs one line of input, a leading / allowed, and returns the command's result, or 0 after
     * printing the error where it fails.
     */
    public int execute(String line, class_2168 source) {
        try {
            return dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, source);
        } catch (CommandSyntaxException e) {
            source.method_9226(() -> class_2561.method_43470(e.getMessage()), false);
            return 0;
        }
    }

    public static void main(String[] args) throws IOException {
        MinecraftServer server = new MinecraftServer();
        class_2168 console = new class_2168(server, 4, System.out::println);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            server.execute(line, console);
        }
    }

    private static Reader resource(String path) {
        return new InputStreamReader(MinecraftServer.class.getResourceAsStream(path), StandardCharsets.UTF_8);
    }

}
