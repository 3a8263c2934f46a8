/*
 * Mod entry point that, whenever the command registration event fires, adds the clocktime command
 * tree to the dispatcher it is given.
 */
package org.main.realtime;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.main.realtime.commands.Clocktime;

public class Realtime implements ModInitializer {

	@Override
	public void onInitialize() {

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {

			Clocktime.register(dispatcher);

		});

	}

}
