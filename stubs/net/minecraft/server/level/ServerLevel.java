// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel {
    public StructureTemplateManager getStructureManager() {
        // New each call; Minecraft's is shared.
        return new StructureTemplateManager();
    }
}
