/*
 * Describes a codec-decoded feature configuration holding a list of structure template ids, each
 * paired with a weight.
 */
package jbf.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * templates is a required field; the record adds no checks on list size or total weight.
 */
public record TemplateFeatureConfig(List<TemplateFeatureConfig.Entry> templates) implements FeatureConfiguration {
    public static final Codec<TemplateFeatureConfig> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Entry.CODEC.listOf().fieldOf("templates").forGetter(TemplateFeatureConfig::templates)
    ).apply(instance, TemplateFeatureConfig::new));

    /**
     * weight may be omitted, defaulting to 1, and decoding rejects values outside 1 to 1,000,000.
     */
    public record Entry(Data data, int weight) {
        public static final Codec<Entry> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Data.CODEC.fieldOf("data").forGetter(Entry::data),
                Codec.intRange(1, 1_000_000).optionalFieldOf("weight", 1).forGetter(Entry::weight)
        ).apply(instance, Entry::new));
    }

    /**
     * Nests the template id under a data object's id field.
     */
    public record Data(Identifier id) {
        public static final Codec<Data> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Identifier.CODEC.fieldOf("id").forGetter(Data::id)
        ).apply(instance, Data::new));
    }
}
