package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's main entrypoint: the loader creates it and calls it once at start.
 */
public interface ModInitializer {

    void onInitialize();

}
