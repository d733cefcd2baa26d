// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class Registries {
    public static final ResourceKey<Registry<Biome>> BIOME = new ResourceKey<>(Identifier.parse("root"), Identifier.parse("worldgen/biome"));
    public static final ResourceKey<Registry<PlacedFeature>> PLACED_FEATURE = new ResourceKey<>(Identifier.parse("root"), Identifier.parse("worldgen/placed_feature"));
}
