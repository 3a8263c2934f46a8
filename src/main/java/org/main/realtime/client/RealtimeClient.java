/*
 * Client-side entry point, loaded only in the client environment; its initializer runs but does no
 * work.
 */
package org.main.realtime.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RealtimeClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		
	}

}
