// Stand-in for Minecraft's ExtraCodecs.
package net.minecraft.util;

import com.mojang.serialization.Codec;

public final class ExtraCodecs {
    public static Codec<Integer> intRange(int min, int max) {
        // Throws out of range, unlike Minecraft.
        return Codec.intRange(min, max);
    }
}
