// Stand-in for Minecraft 1.19.2's ResourceKey: the key of a registered thing, such as a dimension.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
