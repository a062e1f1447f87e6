/*
 * Generates cherry_tree_1 in cherry_grove biomes at half the rate of the cherry houses. Unlike
 * them, it places with class_3793.field_16721 instead of field_16718.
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

public class CherryTree1Feature extends class_3031<class_3111> {
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.includeByKey(class_5321.method_29179(class_7924.field_41236, new class_2960("minecraft:cherry_grove")));
	/**
	 * Compared against method_27983 of the world from method_8410. Only class_1937.field_25179
	 * lets generation continue.
	 */
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private class_3499 template = null;

	public CherryTree1Feature() {
		super(class_3111.field_24893);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983())) {
			return false;
		}
		// The lookup builds the identifier jalleza_structures:cherry_tree_1 and runs only while
		// the field is still null.
		if (template == null) {
			template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("jalleza_structures", "cherry_tree_1"));
		}
		if (template == null)
			return false;
		// The threshold is 1000, so for a roll from 0 to 999999 only 1000 of 1,000,000 values
		// pass, 0.1 percent. A roll of 999 gives 1000 and passes; a roll of 1000 gives 1001 and
		// fails.
		if (context.method_33654().method_43048(1000000) + 1 <= 1000) {
			// This passes a sink depth of 4 with field_16721, the same pairing as
			// birch_tree_1 except that the birch tree passes no depth.
			return AdvancedGenerationProcedure.execute(context, template, 4, class_3793.field_16721);
		} else
			return false;
	}
}
