/*
 * Supplies a Fabric client entry point whose initializer does no setup.
 */
package net.jalleza.structures;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {

	/**
	 * The Fabric loader calls this once at client startup.
	 */
	@Override
	public void onInitializeClient() {

	}
}
