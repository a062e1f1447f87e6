// Stand-in for Minecraft 1.19.2's PlacementModifier; this mod's placed features have none.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
