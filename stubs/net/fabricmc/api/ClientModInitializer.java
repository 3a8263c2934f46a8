package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's client entrypoint, which only a game client calls.
 */
public interface ClientModInitializer {

    void onInitializeClient();

}
