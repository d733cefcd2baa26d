// Stand-in for Minecraft's StructureTemplateManager: reads a template's size from its structure file.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.*;
import java.util.Optional;
import java.util.zip.GZIPInputStream;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;

public class StructureTemplateManager {
    public Optional<StructureTemplate> get(Identifier id) {
        InputStream file = getClass().getResourceAsStream("/data/" + id.namespace() + "/structure/" + id.path() + ".nbt");
        if (file == null) {
            return Optional.empty();
        }
        // Gzipped NBT: a root compound, unnamed, whose first tag is "size", a list of three ints.
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(file))) {
            in.skipNBytes(3);
            // Throws unless size comes first, where Minecraft reads the tags in any order.
            if (in.readByte() != 9 || !in.readUTF().equals("size")) {
                throw new IOException("No size first in " + id);
            }
            in.skipNBytes(5);
            return Optional.of(new StructureTemplate(id, new BlockPos(in.readInt(), in.readInt(), in.readInt())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
