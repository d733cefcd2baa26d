package jbf;

import jbf.worldgen.ModBiomeModifications;
import jbf.worldgen.ModFeatures;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entrypoint; MOD_ID also names the logger.
 */
public class JustBetterForest implements ModInitializer {
	public static final String MOD_ID = "just-better-forest";

    // This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Just Better Forest initialized");
        // Features are registered before biome modifications, which refer to placed features by
        // key.
        ModFeatures.register();
        ModBiomeModifications.register();
	}

	/**
	 * Builds an identifier in the MOD_ID namespace.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
