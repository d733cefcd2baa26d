/*
 * Places one randomly chosen structure template as a world-generation feature. place draws an
 * entry from the configured list by weight, loads that template from the level's structure
 * manager, and stamps it with a random rotation about its horizontal center so that center lands
 * on the feature origin. An unpicked or missing template makes placement return false instead of
 * throwing.
 */
package jbf.worldgen;

import java.util.List;
import java.util.Optional;

import jbf.JustBetterForest;
import jbf.worldgen.TemplateFeatureConfiguration.WeightedTemplate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class TemplateFeature extends Feature<TemplateFeatureConfiguration> {
    public TemplateFeature() {
        super(TemplateFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<TemplateFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        WeightedTemplate chosen = pick(context.config().templates(), random);
        if (chosen == null) {
            return false;
        }

        Optional<StructureTemplate> template = level.getLevel().getStructureManager().get(chosen.data().id());
        if (template.isEmpty()) {
            JustBetterForest.LOGGER.warn("Template not found: {}", chosen.data().id());
            return false;
        }

        StructureTemplate structureTemplate = template.get();
        Vec3i size = structureTemplate.getSize();
        // Integer halving floors, so a 5-wide, 7-deep template gets pivot (2, 0, 3), the column
        // the rotation turns around.
        BlockPos pivot = new BlockPos(size.getX() / 2, 0, size.getZ() / 2);

        StructurePlaceSettings settings = new StructurePlaceSettings()
                .setRotation(Rotation.getRandom(random))
                .setRotationPivot(pivot)
                .setIgnoreEntities(true);

        // Compensate for pivot by working with the bottom-center instead of a corner.
        BlockPos start = origin.offset(-pivot.getX(), 0, -pivot.getZ());
        // Origin (100, 64, 200) with pivot (2, 0, 3) gives start (98, 64, 197); start is passed
        // for both position arguments, and placeInWorld's success flag becomes the feature's
        // result.
        return structureTemplate.placeInWorld(level, start, start,
                settings, random, Block.UPDATE_CLIENTS);
    }

    private static WeightedTemplate pick(List<WeightedTemplate> entries, RandomSource random) {
        int total = 0;
        for (WeightedTemplate entry : entries) {
            total += entry.weight();
        }
        // An empty list gives total 0, and nextInt needs a positive bound, so null is returned and
        // place reports failure.
        if (total <= 0) {
            return null;
        }
        // n falls in [0, total), and each entry claims a span as long as its weight: with weights
        // 3 and 1, n from 0 to 2 picks the first, while n = 3 drops to 0 and then -1, picking the
        // second.
        int n = random.nextInt(total);
        for (WeightedTemplate entry : entries) {
            n -= entry.weight();
            if (n < 0) {
                return entry;
            }
        }
        return null;
    }
}
