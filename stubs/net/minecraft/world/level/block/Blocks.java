// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block();
    public static final Block DIRT = new Block();
    public static final Block GRASS_BLOCK = new Block();
    public static final Block WHEAT = new CropBlock();
    /**
     * Minecraft's carrots are a CarrotBlock.
     */
    public static final Block CARROTS = new CropBlock();
}
