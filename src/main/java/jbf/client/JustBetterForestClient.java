package jbf.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entrypoint; it sets up nothing, so the mod adds no client-only behaviour.
 */
public class JustBetterForestClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
        // This entrypoint is suitable for setting up client-specific logic, such as rendering.
	}
}
