/*
 * Adds the mod's placed features to vanilla biomes by key, with one BiomeModifications.addFeature
 * call per feature, each with its own biome list and decoration step. register runs once, from the
 * mod initializer, after ModFeatures.register. Each ModWorldGeneration key is resolved by id, so a
 * placed feature with that id has to exist. SURFACE_STRUCTURES runs before VEGETAL_DECORATION, so
 * stones, bushes and stumps are placed before the grass, flower and wheat patches.
 */
package jbf.worldgen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;

public final class ModBiomeModifications {
    private ModBiomeModifications() {
    }

    public static void register() {
        // Stone is the only feature added to the snowy biomes, SNOWY_PLAINS and SNOWY_TAIGA, and
        // it leaves out DARK_FOREST and FLOWER_FOREST.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        Biomes.PLAINS,
                        Biomes.SUNFLOWER_PLAINS,
                        Biomes.SNOWY_PLAINS,
                        Biomes.FOREST,
                        Biomes.TAIGA,
                        Biomes.SNOWY_TAIGA,
                        Biomes.OLD_GROWTH_SPRUCE_TAIGA,
                        Biomes.OLD_GROWTH_PINE_TAIGA,
                        Biomes.BIRCH_FOREST,
                        Biomes.OLD_GROWTH_BIRCH_FOREST,
                        Biomes.SAVANNA
                ),
                GenerationStep.Decoration.SURFACE_STRUCTURES,
                ModWorldGeneration.STONE
        );

        // The bush list is the stone list without its two snowy biomes, plus DARK_FOREST and
        // FLOWER_FOREST.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        Biomes.PLAINS,
                        Biomes.SUNFLOWER_PLAINS,
                        Biomes.FOREST,
                        Biomes.BIRCH_FOREST,
                        Biomes.OLD_GROWTH_BIRCH_FOREST,
                        Biomes.TAIGA,
                        Biomes.OLD_GROWTH_PINE_TAIGA,
                        Biomes.OLD_GROWTH_SPRUCE_TAIGA,
                        Biomes.DARK_FOREST,
                        Biomes.SAVANNA,
                        Biomes.FLOWER_FOREST
                ),
                GenerationStep.Decoration.SURFACE_STRUCTURES,
                ModWorldGeneration.BUSH
        );

        // Big bush is limited to three of the bush biomes, with no forest or taiga.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        Biomes.PLAINS,
                        Biomes.SUNFLOWER_PLAINS,
                        Biomes.SAVANNA
                ),
                GenerationStep.Decoration.SURFACE_STRUCTURES,
                ModWorldGeneration.BIG_BUSH
        );

        // Oak stump goes only to the two plains biomes, FOREST and FLOWER_FOREST.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        Biomes.PLAINS,
                        Biomes.SUNFLOWER_PLAINS,
                        Biomes.FOREST,
                        Biomes.FLOWER_FOREST
                ),
                GenerationStep.Decoration.SURFACE_STRUCTURES,
                ModWorldGeneration.OAK_STUMP
        );

        // The cornflower and grass patches use the same ten biomes, which is the bush list without
        // SAVANNA. Editing one list without the other makes them differ.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        Biomes.PLAINS,
                        Biomes.SUNFLOWER_PLAINS,
                        Biomes.FOREST,
                        Biomes.FLOWER_FOREST,
                        Biomes.BIRCH_FOREST,
                        Biomes.OLD_GROWTH_BIRCH_FOREST,
                        Biomes.TAIGA,
                        Biomes.OLD_GROWTH_PINE_TAIGA,
                        Biomes.OLD_GROWTH_SPRUCE_TAIGA,
                        Biomes.DARK_FOREST
                ),
                GenerationStep.Decoration.VEGETAL_DECORATION,
                ModWorldGeneration.CORNFLOWER_PATCH
        );

        // MEADOW appears only in this list. If this feature puts wheat on grass blocks,
        // CropBlockMixin is what lets it pass canSurvive, because generation runs in a
        // WorldGenRegion.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        Biomes.PLAINS,
                        Biomes.SUNFLOWER_PLAINS,
                        Biomes.MEADOW
                ),
                GenerationStep.Decoration.VEGETAL_DECORATION,
                ModWorldGeneration.WHEAT_PATCH
        );

        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        Biomes.PLAINS,
                        Biomes.SUNFLOWER_PLAINS,
                        Biomes.FOREST,
                        Biomes.FLOWER_FOREST,
                        Biomes.BIRCH_FOREST,
                        Biomes.OLD_GROWTH_BIRCH_FOREST,
                        Biomes.TAIGA,
                        Biomes.OLD_GROWTH_PINE_TAIGA,
                        Biomes.OLD_GROWTH_SPRUCE_TAIGA,
                        Biomes.DARK_FOREST
                ),
                GenerationStep.Decoration.VEGETAL_DECORATION,
                ModWorldGeneration.GRASS_PATCH
        );

        // All three of these taiga biomes are also in the grass patch list above, so they get this
        // patch as well as the general one.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(
                        Biomes.TAIGA,
                        Biomes.OLD_GROWTH_PINE_TAIGA,
                        Biomes.OLD_GROWTH_SPRUCE_TAIGA
                ),
                GenerationStep.Decoration.VEGETAL_DECORATION,
                ModWorldGeneration.GRASS_TAIGA_PATCH
        );
    }
}
