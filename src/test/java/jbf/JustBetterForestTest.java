package jbf;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import java.lang.reflect.Method;
import jbf.worldgen.*;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.server.Main;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class JustBetterForestTest {
    private static final BlockPos ORIGIN = new BlockPos(10, 64, -4);
    private final WorldGenRegion region = new WorldGenRegion();

    @BeforeAll
    static void load() throws Exception {
        Main.loadMod();
    }

    private static boolean added(ResourceKey<Biome> biome, Decoration step, ResourceKey<PlacedFeature> key) {
        return BiomeModifications.ADDITIONS.stream().anyMatch(a -> a.key() == key && a.step() == step && a.selector().test(biome));
    }

    @Test
    void loadingAddsTheFeaturesToTheirBiomes() {
        assertEquals(8, BiomeModifications.ADDITIONS.size());
        assertTrue(added(Biomes.SNOWY_PLAINS, Decoration.SURFACE_STRUCTURES, ModWorldGeneration.STONE));
        assertTrue(added(Biomes.MEADOW, Decoration.VEGETAL_DECORATION, ModWorldGeneration.WHEAT_PATCH));
        assertFalse(added(Biomes.PLAINS, Decoration.VEGETAL_DECORATION, ModWorldGeneration.GRASS_TAIGA_PATCH));
    }

    // Calls the handler of the mixin that the mixin config names.
    private Boolean canSurvive(Block crop, Block below, Block at, boolean worldgen) throws Exception {
        region.setBlock(ORIGIN.below(), below.defaultBlockState(), 0);
        region.setBlock(ORIGIN, at.defaultBlockState(), 0);
        JsonObject config = Main.readJson("just-better-forest.mixins.json");
        Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + config.getAsJsonArray("mixins").get(0).getAsString());
        Method handler = mixin.getDeclaredMethods()[0];
        handler.setAccessible(true);
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("canSurvive", true);
        handler.invoke(mixin.getConstructor().newInstance(), crop.defaultBlockState(), worldgen ? region : (LevelReader) region::getBlockState, ORIGIN, cir);
        return cir.getReturnValue();
    }

    @Test
    void wheatSurvivesOnGrassDuringWorldgenOrWhenAlreadyStandingThere() throws Exception {
        assertEquals(true, canSurvive(Blocks.WHEAT, Blocks.GRASS_BLOCK, Blocks.AIR, true));
        assertEquals(true, canSurvive(Blocks.WHEAT, Blocks.GRASS_BLOCK, Blocks.WHEAT, false));
    }

    @Test
    void otherCropCasesAreLeftToTheGame() throws Exception {
        assertNull(canSurvive(Blocks.WHEAT, Blocks.GRASS_BLOCK, Blocks.AIR, false));
        assertNull(canSurvive(Blocks.WHEAT, Blocks.DIRT, Blocks.AIR, true));
        assertNull(canSurvive(Blocks.CARROTS, Blocks.GRASS_BLOCK, Blocks.AIR, true));
    }
}
