/*
 * Places the plains_house_small_2 structure template during world generation. feature() sets
 * static holders for the feature, its configured form and its placed form. At placement time a
 * dimension check, a cached template lookup and a random roll gate the call to
 * AdvancedGenerationProcedure.execute.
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

public class PlainsHouseSmall2Feature extends Feature<NoneFeatureConfiguration> {
	public static PlainsHouseSmall2Feature FEATURE = null;

	/**
	 * Each call makes a new instance, so static fields from an earlier call are overwritten and a
	 * template cached by the old instance is not carried over.
	 */
	public static Feature<?> feature() {
		FEATURE = new PlainsHouseSmall2Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("jalleza_structures:plains_house_small_2", FEATURE, FeatureConfiguration.f_67737_);
		// The empty list means the placed holder adds no placement modifiers of its own.
		PLACED_FEATURE = PlacementUtils.m_206509_("jalleza_structures:plains_house_small_2", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Null means either not yet loaded or not found; both cases lead to a fresh lookup.
	 */
	private StructureTemplate template = null;

	public PlainsHouseSmall2Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * The checks run cheapest first (dimension, then template, then roll), so a call in the wrong
	 * dimension does not trigger a template lookup.
	 */
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_215082_().m_230359_(new ResourceLocation("jalleza_structures", "plains_house_small_2"));
		if (template == null) {
			return false;
		}
		// generates on 300 out of 1,000,000 attempts
		if (context.m_225041_().m_188503_(1000000) + 1 <= 300)
			return AdvancedGenerationProcedure.execute(context, template, BlockIgnoreProcessor.f_74046_);
		return false;
	}
}
