// Stand-in for Minecraft 1.19.2's StructureTemplate: a saved area of blocks.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    private final Vec3i size;
    private final Map<BlockPos, BlockState> blocks;

    public StructureTemplate(Vec3i size, Map<BlockPos, BlockState> blocks) {
        this.size = size;
        this.blocks = blocks;
    }

    public Vec3i m_163801_() {
        return size;
    }

    /**
     * Sets each block in the level: its position mirrored, then rotated about the template origin,
     * then offset by pos. Blocks that a processor ignores are skipped.
     */
    public void m_230328_(WorldGenLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings,
            RandomSource random, int flags) {
        for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet()) {
            BlockState state = block.getValue();
            if (settings.processors.stream().anyMatch(processor -> processor.ignores(state))) {
                continue;
            }
            // Pivot, random and flags are ignored here, so rotation is about the template origin
            // and states keep their facing; Minecraft rotates about pivot, turns each state and
            // returns whether it placed anything.
            int x = block.getKey().m_123341_();
            int z = block.getKey().m_123343_();
            if (settings.mirror == Mirror.LEFT_RIGHT) {
                z = -z;
            } else if (settings.mirror == Mirror.FRONT_BACK) {
                x = -x;
            }
            int rotatedX = switch (settings.rotation) {
                case NONE -> x;
                case CLOCKWISE_90 -> -z;
                case CLOCKWISE_180 -> -x;
                case COUNTERCLOCKWISE_90 -> z;
            };
            int rotatedZ = switch (settings.rotation) {
                case NONE -> z;
                case CLOCKWISE_90 -> x;
                case CLOCKWISE_180 -> -z;
                case COUNTERCLOCKWISE_90 -> -x;
            };
            level.m_6018_().setBlock(new BlockPos(pos.m_123341_() + rotatedX, pos.m_123342_() + block.getKey().m_123342_(),
                    pos.m_123343_() + rotatedZ), state);
        }
    }
}
