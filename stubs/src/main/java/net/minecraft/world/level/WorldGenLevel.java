// Stand-in for Minecraft 1.19.2's WorldGenLevel: the level as world generation sees it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public interface WorldGenLevel {
    /** The y just above the highest solid block of the column. */
    int m_6924_(Heightmap.Types type, int x, int z);

    BlockState m_8055_(BlockPos pos);

    ServerLevel m_6018_();
}
