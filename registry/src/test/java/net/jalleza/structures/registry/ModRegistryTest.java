/*
 * Checks ModRegistry against Registry.FEATURE. register must call its supplier exactly once, and
 * the entry must wrap what the supplier returned under registry_test plus the given name. The same
 * object must then be found in Registry.FEATURE, and the registry must list that one entry.
 * Registering a name a second time must throw IllegalStateException and leave the first value and
 * the entry count as they were. Both tests write to the static Registry.FEATURE under one
 * namespace, so they use different names, once and taken, to stay clear of each other.
 */
package net.jalleza.structures.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

class ModRegistryTest {
    private static Feature<NoneFeatureConfiguration> newFeature() {
        return new Feature<>(NoneFeatureConfiguration.f_67815_) {
            @Override
            public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
                return false;
            }
        };
    }

    @Test
    void theSupplierRunsOnceAndTheEntryWrapsWhatItReturned() {
        ModRegistry<Feature<?>> registry = new ModRegistry<>(Registry.FEATURE, "registry_test");
        AtomicInteger calls = new AtomicInteger();
        Feature<NoneFeatureConfiguration> feature = newFeature();

        RegistryEntry<Feature<NoneFeatureConfiguration>> entry = registry.register("once", () -> {
            calls.incrementAndGet();
            return feature;
        });

        assertEquals(1, calls.get());
        assertSame(feature, entry.get());
        assertEquals(new ResourceLocation("registry_test", "once"), entry.getId());
        assertSame(feature, Registry.FEATURE.get(entry.getId()));
        assertEquals(List.of(entry), List.copyOf(registry.getEntries()));
    }

    @Test
    void aSecondRegistrationUnderATakenIdIsRefused() {
        ModRegistry<Feature<?>> registry = new ModRegistry<>(Registry.FEATURE, "registry_test");
        RegistryEntry<Feature<NoneFeatureConfiguration>> first = registry.register("taken", ModRegistryTest::newFeature);

        assertThrows(IllegalStateException.class, () -> registry.register("taken", ModRegistryTest::newFeature));
        // newFeature builds a new object on each call, so this shows that the refused feature did
        // not replace the first one.
        assertSame(first.get(), Registry.FEATURE.get(first.getId()));
        assertEquals(1, registry.stream().count());
    }
}
