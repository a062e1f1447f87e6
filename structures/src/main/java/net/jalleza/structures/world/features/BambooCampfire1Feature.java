/*
 * Places the bamboo_campfire_1 template in bamboo_jungle biomes. method_13151 checks the world
 * key, loads and caches the template, rolls the chance, and only then hands placement to
 * AdvancedGenerationProcedure.execute, whose result it returns.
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

public class BambooCampfire1Feature extends class_3031<class_3111> {
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.includeByKey(class_5321.method_29179(class_7924.field_41236, new class_2960("minecraft:bamboo_jungle")));
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	/**
	 * Stays null until a lookup succeeds, so a missing template is looked up again on every call,
	 * and each such call returns false.
	 */
	private class_3499 template = null;

	public BambooCampfire1Feature() {
		super(class_3111.field_24893);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983())) {
			return false;
		}
		if (template == null) {
			template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("jalleza_structures", "bamboo_campfire_1"));
		}
		if (template == null)
			return false;
		// For a roll from 0 to 999999, adding 1 gives 1 to 1000000, and 2000 of those values pass,
		// a 0.2 percent chance.
		if (context.method_33654().method_43048(1000000) + 1 <= 2000) {
			// A sink depth of 4 is passed explicitly here. Some other features call the
			// overload without one.
			return AdvancedGenerationProcedure.execute(context, template, 4, class_3793.field_16718);
		} else
			return false;
	}
}
