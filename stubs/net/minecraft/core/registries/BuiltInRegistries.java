// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.feature.Feature;

public final class BuiltInRegistries {
    /**
     * Starts empty, unlike Minecraft's.
     */
    public static final Registry<Feature<?>> FEATURE = new Registry<>();
}
