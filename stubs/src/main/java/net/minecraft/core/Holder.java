// Stand-in for Minecraft 1.19.2's Holder: holds one registered value.
package net.minecraft.core;

public record Holder<T>(T value) {
}
