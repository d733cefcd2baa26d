// Stand-in for Minecraft's StructureTemplate.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;

public record StructureTemplate(Identifier id, Vec3i getSize) {
    public boolean placeInWorld(WorldGenLevel level, BlockPos start, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        // Only records the call and returns true; Minecraft writes the template's blocks.
        return ((WorldGenRegion) level).placed.add(new Placed(id, start, settings.rotation));
    }

    public record Placed(Identifier template, BlockPos start, Rotation rotation) {
    }
}
