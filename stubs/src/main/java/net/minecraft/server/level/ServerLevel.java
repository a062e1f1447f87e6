// Stand-in for Minecraft 1.19.2's ServerLevel: a dimension whose ground is solid up to a height
// per column and air above it; blocks that are set take precedence.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntBinaryOperator;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements WorldGenLevel {
    private static final int MIN_Y = -64;
    private static final BlockState GROUND = new BlockState("minecraft:stone");
    private static final BlockState AIR = new BlockState("minecraft:air");

    private final ResourceKey<Level> dimension;
    private final IntBinaryOperator groundHeight;
    private final Map<BlockPos, BlockState> setBlocks = new HashMap<>();
    private final StructureTemplateManager templates = new StructureTemplateManager();
    private int highestSetY = MIN_Y;

    /** groundHeight gives, for (x, z), the y of the lowest air block above the ground. */
    public ServerLevel(ResourceKey<Level> dimension, IntBinaryOperator groundHeight) {
        this.dimension = dimension;
        this.groundHeight = groundHeight;
    }

    public void setBlock(BlockPos pos, BlockState state) {
        setBlocks.put(pos, state);
        highestSetY = Math.max(highestSetY, pos.m_123342_());
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = setBlocks.get(pos);
        if (state != null) {
            return state;
        }
        return pos.m_123342_() < groundHeight.applyAsInt(pos.m_123341_(), pos.m_123343_()) ? GROUND : AIR;
    }

    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // The type is ignored here, unlike Minecraft, which reads that heightmap; every type gives
        // the y above the top block that is neither air nor water.
        for (int y = Math.max(groundHeight.applyAsInt(x, z) - 1, highestSetY); y >= MIN_Y; y--) {
            if (m_8055_(new BlockPos(x, y, z)).m_60815_()) {
                return y + 1;
            }
        }
        return MIN_Y;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public StructureTemplateManager m_215082_() {
        // One manager per level here; Minecraft's levels share the server's.
        return templates;
    }
}
