// Stand-in for Minecraft 1.19.2's Registry: values by id, each id taken once.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class Registry<T> {
    public static final Registry<Feature<?>> FEATURE = new Registry<>();
    /** The placed features, where the world generator finds them. */
    public static final Registry<PlacedFeature> PLACED_FEATURE = new Registry<>();

    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

    private Registry() {
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.values.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration for " + id);
        }
        return value;
    }

    public T get(ResourceLocation id) {
        return values.get(id);
    }
}
