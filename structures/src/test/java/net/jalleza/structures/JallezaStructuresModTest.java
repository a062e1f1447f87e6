/*
 * Starts the mod and checks its features against the public RegistryEntry fields of
 * JallezaStructuresModFeatures. The registry must hold 35 entries in the order getFields lists
 * those fields, and each id must be the field name in lower case under jalleza_structures. Each
 * feature's class must be named after its id and expose itself as a static FEATURE field. Both
 * Registry.FEATURE and the placed feature of the same id must lead to that very object.
 */
package net.jalleza.structures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.jalleza.structures.init.JallezaStructuresModFeatures;
import net.jalleza.structures.registry.RegistryEntry;
import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.feature.Feature;

class JallezaStructuresModTest {

	@Test
	void startingTheModRegistersThe35FeaturesAndTheirPlacedFeatures() throws ReflectiveOperationException {
		new JallezaStructuresMod();

		List<String> fieldPaths = new ArrayList<>();
		for (Field field : JallezaStructuresModFeatures.class.getFields()) {
			if (field.getType() == RegistryEntry.class) {
				fieldPaths.add(field.getName().toLowerCase());
			}
		}
		List<RegistryEntry<Feature<?>>> entries = JallezaStructuresModFeatures.REGISTRY.stream().toList();
		assertEquals(fieldPaths, entries.stream().map(entry -> entry.getId().path()).toList());
		assertEquals(35, entries.size());
		for (RegistryEntry<Feature<?>> entry : entries) {
			Feature<?> feature = entry.get();
			StringBuilder className = new StringBuilder();
			// The id path in camel case, so desert_house_small_1 must belong to
			// DesertHouseSmall1Feature.
			for (String word : entry.getId().path().split("_")) {
				className.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
			}
			assertEquals("jalleza_structures", entry.getId().namespace());
			assertEquals(className + "Feature", feature.getClass().getSimpleName());
			assertSame(feature, feature.getClass().getField("FEATURE").get(null));
			assertSame(feature, Registry.FEATURE.get(entry.getId()));
			assertSame(feature, Registry.PLACED_FEATURE.get(entry.getId()).feature().value().feature());
		}
	}
}
