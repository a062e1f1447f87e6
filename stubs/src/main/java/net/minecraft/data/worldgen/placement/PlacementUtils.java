// Stand-in for Minecraft 1.19.2's PlacementUtils.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    /** A holder of a new placed feature, registered under id in Registry.PLACED_FEATURE. */
    public static Holder<PlacedFeature> m_206509_(String id, Holder<? extends ConfiguredFeature<?, ?>> feature,
            List<PlacementModifier> modifiers) {
        return new Holder<>(Registry.register(Registry.PLACED_FEATURE, new ResourceLocation(id),
                new PlacedFeature(feature, modifiers)));
    }
}
