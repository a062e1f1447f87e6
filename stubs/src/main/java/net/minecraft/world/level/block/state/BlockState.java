// Stand-in for Minecraft 1.19.2's BlockState: a block, by its name.
package net.minecraft.world.level.block.state;

public record BlockState(String name) {
    /** The block is solid: neither air nor water. */
    public boolean m_60815_() {
        return !name.equals("minecraft:air") && !name.equals("minecraft:water");
    }
}
