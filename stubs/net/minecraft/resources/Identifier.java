// Stand-in for Minecraft's Identifier.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

public record Identifier(String namespace, String path) {
    public static final Codec<Identifier> CODEC = json -> parse(json.getAsString());

    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    public static Identifier parse(String id) {
        // Accepts any characters; Minecraft rejects invalid ones with an exception.
        String[] parts = id.split(":", 2);
        return parts.length == 1 ? new Identifier("minecraft", id) : new Identifier(parts[0], parts[1]);
    }

    public String toString() {
        return namespace + ":" + path;
    }
}
