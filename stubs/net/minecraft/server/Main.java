// Stand-in host for the game, run as Main <biome id> <seed>: loads the mod as Fabric Loader does, then generates its features in the biome.
package net.minecraft.server;

import com.google.gson.*;
import java.io.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.*;

public final class Main {
    public static void main(String[] args) throws Exception {
        loadMod();
        var biome = ResourceKey.create(Registries.BIOME, Identifier.parse(args[0]));
        RandomSource random = RandomSource.create(Long.parseLong(args[1]));
        WorldGenRegion region = new WorldGenRegion();
        for (BiomeModifications.Addition addition : BiomeModifications.ADDITIONS) {
            if (addition.selector().test(biome)) {
                String key = addition.key().location().toString();
                JsonObject configured = readConfiguredFeature(key);
                Identifier type = Identifier.CODEC.decode(configured.get("type"));
                Feature<?> feature = BuiltInRegistries.FEATURE.get(type);
                // Every feature is placed at one fixed origin; in the game a placed feature's
                // modifiers choose positions.
                System.out.println(key + ": " + (feature == null ? "game feature " + type
                        : "placed " + place(feature, configured.get("config"), region, random, new BlockPos(0, 64, 0)) + " " + region.placed));
                region.placed.clear();
            }
        }
    }

    /**
     * Runs main then client entrypoints in listed order, whatever the side; Fabric Loader skips
     * client ones on a dedicated server.
     */
    public static void loadMod() throws Exception {
        JsonObject entrypoints = readJson("fabric.mod.json").getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    public static <FC> boolean place(Feature<FC> feature, JsonElement config, WorldGenRegion region, RandomSource random, BlockPos origin) {
        return feature.place(new FeaturePlaceContext<>(region, random, origin, feature.codec().decode(config)));
    }

    public static JsonObject readConfiguredFeature(String placedFeature) throws IOException {
        return readWorldgen("configured_feature", readWorldgen("placed_feature", placedFeature).get("feature").getAsString());
    }

    private static JsonObject readWorldgen(String kind, String id) throws IOException {
        Identifier identifier = Identifier.parse(id);
        return readJson("data/" + identifier.namespace() + "/worldgen/" + kind + "/" + identifier.path() + ".json");
    }

    public static JsonObject readJson(String path) throws IOException {
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/" + path))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
