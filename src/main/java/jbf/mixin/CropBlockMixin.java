/*
 * Makes wheat standing on a grass block pass CropBlock.canSurvive when the check runs during world
 * generation or when wheat is already at that spot. Every other case returns early and gets the
 * normal crop check.
 */
package jbf.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CropBlock.class)
public class CropBlockMixin {

    // Lets wheat survive on grass blocks when placed by world generation or already standing there.
    @Inject(method = "canSurvive", at = @At("HEAD"), cancellable = true)
    private void jbf$wildWheat(BlockState state, LevelReader level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        if (!state.is(Blocks.WHEAT)) {
            return;
        }

        if (!level.getBlockState(pos.below()).is(Blocks.GRASS_BLOCK)) {
            return;
        }

        boolean duringWorldgen = level instanceof WorldGenRegion;
        // Wheat already at pos keeps surviving when it is checked again, for example after a
        // neighbour update. Seeds being planted find air here instead, so they still get the
        // normal check.
        boolean alreadyPlaced = level.getBlockState(pos).is(Blocks.WHEAT);
        if (duringWorldgen || alreadyPlaced) {
            cir.setReturnValue(true);
        }
    }
}
