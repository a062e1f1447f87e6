/*
 * Generates cherry_house_medium_2 in cherry_grove biomes with the same gates as the other cherry
 * house: dimension, template load, then a 0.2 percent roll.
 */
package net.jalleza.structures.world.features;

import java.util.Set;
import java.util.function.Predicate;

import net.jalleza.structures.procedures.AdvancedGenerationProcedure;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3499;
import net.minecraft.class_3793;
import net.minecraft.class_5321;
import net.minecraft.class_5821;
import net.minecraft.class_7924;

public class CherryHouseMedium2Feature extends class_3031<class_3111> {
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.includeByKey(class_5321.method_29179(class_7924.field_41236, new class_2960("minecraft:cherry_grove")));
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	/**
	 * Per-instance cache, filled by method_13151 the first time the template lookup returns
	 * non-null and not cleared afterwards.
	 */
	private class_3499 template = null;

	/**
	 * Passes class_3111.field_24893 to the class_3031 constructor, matching the class_3111 type
	 * argument.
	 */
	public CherryHouseMedium2Feature() {
		super(class_3111.field_24893);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983())) {
			return false;
		}
		if (template == null) {
			template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("jalleza_structures", "cherry_house_medium_2"));
		}
		if (template == null)
			return false;
		// For example, a roll of 1999 gives 2000 and passes, while a roll of 2000 gives 2001 and
		// returns false.
		if (context.method_33654().method_43048(1000000) + 1 <= 2000) {
			// Passes a sink depth of 4. Changing it affects only this feature.
			return AdvancedGenerationProcedure.execute(context, template, 4, class_3793.field_16718);
		} else
			return false;
	}
}
