// Stand-in for Minecraft's WorldGenRegion.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class WorldGenRegion implements WorldGenLevel {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    public final List<StructureTemplate.Placed> placed = new ArrayList<>();

    public ServerLevel getLevel() {
        return new ServerLevel();
    }

    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlock(BlockPos pos, BlockState state, int flags) {
        // Stores anywhere, ignoring flags; Minecraft's region refuses writes beyond its write
        // radius.
        states.put(pos, state);
    }
}
