/*
 * Places the jalleza_structures:taiga_house_small_1 structure template during world generation.
 * feature() builds one instance, wraps it in a configured holder and that in a placed holder, and
 * keeps all three in static fields. Each placement call checks the dimension, loads the template
 * once, rolls a rare chance and then hands off to AdvancedGenerationProcedure.
 */
package net.jalleza.structures.world.features;

import java.util.List;
import java.util.Set;

import net.jalleza.structures.procedures.AdvancedGenerationProcedure;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class TaigaHouseSmall1Feature extends Feature<NoneFeatureConfiguration> {

	/**
	 * These stay null until feature() runs, and each further call replaces all three with a new
	 * instance and new holders.
	 */
	public static TaigaHouseSmall1Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new TaigaHouseSmall1Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("jalleza_structures:taiga_house_small_1", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("jalleza_structures:taiga_house_small_1", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Only a level whose key is in this set, here just Level.f_46428_, can receive the house; this
	 * check runs before any template lookup.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	private StructureTemplate template = null;

	public TaigaHouseSmall1Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_())) {
			return false;
		}
		// The template is looked up lazily on the first call that passes the dimension check and
		// then cached in this instance; a null result is not cached, so the lookup repeats on
		// later calls.
		if (template == null) {
			template = context.m_159774_().m_6018_().m_215082_().m_230359_(new ResourceLocation("jalleza_structures", "taiga_house_small_1"));
		}
		if (template == null) {
			return false;
		}
		// generates with a chance of 650 in 1,000,000
		if (context.m_225041_().m_188503_(1000000) + 1 <= 650) {
			// Assuming m_188503_(1000000) yields 0 to 999999, the +1 turns that into 1 to 1000000,
			// so only draws 0 through 649 reach here. The procedure's result is returned
			// unchanged, while every other path returns false.
			return AdvancedGenerationProcedure.execute(context, template, BlockIgnoreProcessor.f_74046_);
		}
		return false;
	}
}
