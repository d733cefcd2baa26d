/*
 * Creates the single shared template feature instance and, when register is called, adds it to the
 * built-in feature registry under the id jbf:template.
 */
package jbf.worldgen;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.feature.Feature;

public final class ModFeatures {
    public static final Feature<TemplateFeatureConfiguration> TEMPLATE = new TemplateFeature();

    private ModFeatures() {
    }

    public static void register() {
        Registry.register(BuiltInRegistries.FEATURE,
                Identifier.fromNamespaceAndPath("jbf", "template"),
                TEMPLATE);
    }
}
