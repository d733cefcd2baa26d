/*
 * Exercises the loaded mod through the Main host: load runs its entrypoints once, filling the
 * static BiomeModifications.ADDITIONS list. Feature tests decode JSON configurations with the
 * jbf:template feature's codec and place them at ORIGIN, where the region's placed list records
 * each template placement. Crop tests call the first mixin's handler reflectively and read the
 * return value it set, if any.
 */
package jbf;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.lang.reflect.Method;
import jbf.worldgen.*;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.Main;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class JustBetterForestTest {
    private static final BlockPos ORIGIN = new BlockPos(10, 64, -4);
    /**
     * JUnit makes a new instance per test by default, so each test gets an empty region and placed
     * list.
     */
    private final WorldGenRegion region = new WorldGenRegion();

    @BeforeAll
    static void load() throws Exception {
        // Runs once only: loading appends to the static ADDITIONS, so reloading would double the
        // count checked below.
        Main.loadMod();
    }

    private static boolean added(ResourceKey<Biome> biome, Decoration step, ResourceKey<PlacedFeature> key) {
        // Keys are compared with ==, so only the same ResourceKey instance matches, not an equal
        // copy.
        return BiomeModifications.ADDITIONS.stream().anyMatch(a -> a.key() == key && a.step() == step && a.selector().test(biome));
    }

    @Test
    void loadingAddsTheFeaturesToTheirBiomes() {
        assertEquals(8, BiomeModifications.ADDITIONS.size());
        assertTrue(added(Biomes.SNOWY_PLAINS, Decoration.SURFACE_STRUCTURES, ModWorldGeneration.STONE));
        assertTrue(added(Biomes.MEADOW, Decoration.VEGETAL_DECORATION, ModWorldGeneration.WHEAT_PATCH));
        assertFalse(added(Biomes.PLAINS, Decoration.VEGETAL_DECORATION, ModWorldGeneration.GRASS_TAIGA_PATCH));
    }

    private boolean place(JsonElement config, RandomSource random) {
        return Main.place(BuiltInRegistries.FEATURE.get(Identifier.parse("jbf:template")), config, region, random, ORIGIN);
    }

    @Test
    void everyAddedFeatureHasItsDataAndEveryTemplateIsPlacedWithItsBottomCentreAtTheOrigin() throws Exception {
        for (BiomeModifications.Addition addition : BiomeModifications.ADDITIONS) {
            String feature = addition.key().location().toString();
            JsonObject configured = Main.readConfiguredFeature(feature);
            if (configured.get("type").getAsString().equals("jbf:template")) {
                assertTrue(place(configured.get("config"), RandomSource.create(42)), feature);
                // Removing the entry keeps each later check on its own placement.
                StructureTemplate.Placed placed = region.placed.remove(0);
                Vec3i size = new StructureTemplateManager().get(placed.template()).orElseThrow().getSize();
                assertEquals(feature, placed.template().toString());
                // Integer division truncates toward zero: a 5 by 3 template gives offsets -2 and
                // -1, so the start is (8, 64, -5).
                assertEquals(ORIGIN.offset(-size.getX() / 2, 0, -size.getZ() / 2), placed.start());
            }
        }
    }

    private static JsonElement templates(String entries) {
        // Gson's parseString is lenient, so single quotes parse; empty entries give an empty
        // array.
        return JsonParser.parseString("{'templates': [" + entries + "]}");
    }

    @Test
    void picksTheTemplateByWeightAndPlacesNothingWithoutItsStructureFile() {
        JsonElement config = templates("{'data': {'id': 'jbf:missing'}, 'weight': 1}, {'data': {'id': 'jbf:stone'}, 'weight': 3}");
        // These draws ignore the bound; with total weight 4 the test expects 0 to fall in
        // jbf:missing's share and 1 and 3 in jbf:stone's.
        assertFalse(place(config, bound -> 0));
        assertTrue(place(config, bound -> 1));
        assertTrue(place(config, bound -> 3));
        // The jbf:missing draw finds no structure file and records nothing.
        assertEquals(2, region.placed.size());
    }

    @Test
    void refusesAnEmptyListAZeroWeightAndAMissingWeight() {
        assertThrows(IllegalArgumentException.class, () -> TemplateFeatureConfiguration.CODEC.decode(templates("")));
        assertThrows(IllegalStateException.class, () -> TemplateFeatureConfiguration.CODEC.decode(templates("{'data': {'id': 'jbf:stone'}, 'weight': 0}")));
        // A missing weight must throw, so it cannot be read with optionalFieldOf, which would give
        // a default.
        assertThrows(IllegalStateException.class, () -> TemplateFeatureConfiguration.CODEC.decode(templates("{'data': {'id': 'jbf:stone'}}")));
    }

    // Calls the handler of the mixin that the mixin config names.
    private Boolean canSurvive(Block crop, Block below, Block at, boolean worldgen) throws Exception {
        region.setBlock(ORIGIN.below(), below.defaultBlockState(), 0);
        region.setBlock(ORIGIN, at.defaultBlockState(), 0);
        JsonObject config = Main.readJson("just-better-forest.mixins.json");
        Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + config.getAsJsonArray("mixins").get(0).getAsString());
        // getDeclaredMethods has no set order, so the mixin class must declare the handler as its
        // only method.
        Method handler = mixin.getDeclaredMethods()[0];
        handler.setAccessible(true);
        // Without a set value getReturnValue stays null; cancellable true lets the handler set
        // one.
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("canSurvive", true);
        // worldgen picks the region itself or a lambda LevelReader over the same blocks that is
        // not a WorldGenLevel.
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
        // Null means the handler set nothing and the game's own check decides.
        assertNull(canSurvive(Blocks.WHEAT, Blocks.GRASS_BLOCK, Blocks.AIR, false));
        assertNull(canSurvive(Blocks.WHEAT, Blocks.DIRT, Blocks.AIR, true));
        assertNull(canSurvive(Blocks.CARROTS, Blocks.GRASS_BLOCK, Blocks.AIR, true));
    }
}
