// Stand-in for Minecraft 1.19.2's Heightmap: the heightmap types that this mod reads.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        OCEAN_FLOOR_WG
    }
}
