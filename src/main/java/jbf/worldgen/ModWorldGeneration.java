/*
 * Holds the resource keys for the mod's placed features in the placed-feature registry;
 * ModBiomeModifications passes them to BiomeModifications.addFeature. Creating a key registers
 * nothing, so the feature behind each id has to be defined elsewhere, for example as a data pack
 * entry with the same id.
 */
package jbf.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class ModWorldGeneration {
    /**
     * Every key uses the literal namespace jbf instead of JustBetterForest.id, whose namespace is
     * just-better-forest. The matching placed features must therefore be defined under jbf.
     */
    public static final ResourceKey<PlacedFeature> STONE = ResourceKey.create(
            Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("jbf", "stone")
    );
    public static final ResourceKey<PlacedFeature> BUSH = ResourceKey.create(
            Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("jbf", "bush")
    );
    public static final ResourceKey<PlacedFeature> BIG_BUSH = ResourceKey.create(
            Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("jbf", "big_bush")
    );
    public static final ResourceKey<PlacedFeature> OAK_STUMP = ResourceKey.create(
            Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("jbf", "oak_stump")
    );
    public static final ResourceKey<PlacedFeature> CORNFLOWER_PATCH = ResourceKey.create(
            Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("jbf", "cornflower_patch")
    );
    public static final ResourceKey<PlacedFeature> WHEAT_PATCH = ResourceKey.create(
            Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("jbf", "wheat_patch")
    );
    public static final ResourceKey<PlacedFeature> GRASS_PATCH = ResourceKey.create(
            Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("jbf", "grass_patch")
    );
    /**
     * This key is separate from grass_patch, and ModBiomeModifications adds both to the three
     * non-snowy taiga biomes.
     */
    public static final ResourceKey<PlacedFeature> GRASS_TAIGA_PATCH = ResourceKey.create(
            Registries.PLACED_FEATURE,
            Identifier.fromNamespaceAndPath("jbf", "grass_taiga_patch")
    );


    /**
     * The private constructor means the class cannot be instantiated; it only holds constants.
     */
    private ModWorldGeneration() {
    }
}
