// Stand-in for Fabric API's BiomeModifications: records the additions for the host.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
    public static final List<Addition> ADDITIONS = new ArrayList<>();

    public static void addFeature(Predicate<ResourceKey<Biome>> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> key) {
        // Only records the call; Fabric API registers a modification applied to matching biomes.
        ADDITIONS.add(new Addition(selector, step, key));
    }

    public record Addition(Predicate<ResourceKey<Biome>> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> key) {
    }
}
