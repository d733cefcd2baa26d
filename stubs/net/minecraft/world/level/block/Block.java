// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public static final int UPDATE_CLIENTS = 2;

    public BlockState defaultBlockState() {
        // New per call; Minecraft caches it.
        return new BlockState(this);
    }
}
