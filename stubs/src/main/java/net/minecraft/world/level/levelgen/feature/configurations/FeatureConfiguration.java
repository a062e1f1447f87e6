// Stand-in for Minecraft 1.19.2's FeatureConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
    /** The one empty configuration. */
    NoneFeatureConfiguration f_67737_ = new NoneFeatureConfiguration();
}
