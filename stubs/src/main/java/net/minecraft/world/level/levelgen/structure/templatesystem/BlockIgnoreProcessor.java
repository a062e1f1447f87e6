// Stand-in for Minecraft 1.19.2's BlockIgnoreProcessor: skips the blocks it names when a template
// is placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Set;

import net.minecraft.world.level.block.state.BlockState;

public class BlockIgnoreProcessor {
    public static final BlockIgnoreProcessor f_74046_ = new BlockIgnoreProcessor(Set.of("minecraft:structure_block"));
    public static final BlockIgnoreProcessor f_74048_ = new BlockIgnoreProcessor(
            Set.of("minecraft:structure_block", "minecraft:air"));

    private final Set<String> ignored;

    private BlockIgnoreProcessor(Set<String> ignored) {
        this.ignored = ignored;
    }

    boolean ignores(BlockState state) {
        return ignored.contains(state.name());
    }
}
