// Stand-in for Minecraft 1.19.2's StructurePlaceSettings: how a template is placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
    Mirror mirror = Mirror.NONE;
    Rotation rotation = Rotation.NONE;
    RandomSource random;
    final List<BlockIgnoreProcessor> processors = new ArrayList<>();
    /**
     * Never read here; Minecraft then skips template entities.
     */
    boolean ignoreEntities;

    public StructurePlaceSettings m_74377_(Mirror mirror) {
        this.mirror = mirror;
        return this;
    }

    public StructurePlaceSettings m_74379_(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public StructurePlaceSettings m_230324_(RandomSource random) {
        this.random = random;
        return this;
    }

    /**
     * Only block-ignore processors here; Minecraft accepts any structure processor.
     */
    public StructurePlaceSettings m_74383_(BlockIgnoreProcessor processor) {
        processors.add(processor);
        return this;
    }

    public StructurePlaceSettings m_74392_(boolean ignoreEntities) {
        this.ignoreEntities = ignoreEntities;
        return this;
    }
}
