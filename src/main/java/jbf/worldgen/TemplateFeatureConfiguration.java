/*
 * Holds the validated list of weighted structure templates that TemplateFeature draws from.
 * Decoding reads a templates list whose entries each carry a data object with an id and a required
 * weight. The compact constructor then copies the list and rejects an empty list or a weight sum
 * that overflows int, so every instance has at least one entry and a total that fits in an int.
 */
package jbf.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record TemplateFeatureConfiguration(List<TemplateFeatureConfiguration.WeightedTemplate> templates) implements FeatureConfiguration {
    public static final Codec<TemplateFeatureConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            WeightedTemplate.CODEC.listOf().fieldOf("templates").forGetter(TemplateFeatureConfiguration::templates)
    ).apply(instance, TemplateFeatureConfiguration::new));

    public TemplateFeatureConfiguration {
        // Copying first means later changes to the caller's list cannot slip past these checks.
        templates = List.copyOf(templates);
        if (templates.isEmpty()) {
            throw new IllegalArgumentException("At least one structure template is required");
        }
        // The result is discarded: the call only runs addExact, which throws ArithmeticException
        // on overflow, for example for two weights of Integer.MAX_VALUE.
        totalWeight(templates);
    }

    public int totalWeight() {
        return totalWeight(templates);
    }

    private static int totalWeight(List<WeightedTemplate> templates) {
        int totalWeight = 0;
        for (WeightedTemplate entry : templates) {
            totalWeight = Math.addExact(totalWeight, entry.weight());
        }
        return totalWeight;
    }

    /**
     * Unlike TemplateFeatureConfig.Entry, weight has no default here and may go up to
     * Integer.MAX_VALUE.
     */
    public record WeightedTemplate(TemplateData data, int weight) {
        private static final Codec<WeightedTemplate> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                TemplateData.CODEC.fieldOf("data").forGetter(WeightedTemplate::data),
                ExtraCodecs.intRange(1, Integer.MAX_VALUE).fieldOf("weight").forGetter(WeightedTemplate::weight)
        ).apply(instance, WeightedTemplate::new));
    }

    public record TemplateData(Identifier id) {
        private static final Codec<TemplateData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Identifier.CODEC.fieldOf("id").forGetter(TemplateData::id)
        ).apply(instance, TemplateData::new));
    }
}
