/*
 * Puts the desert_house_small_2 structure template into the world as a feature with no
 * configuration. The static feature() must run before the holders are read: it makes the instance,
 * then the configured feature from it, then the placed feature from that. During generation,
 * m_142674_ rejects levels whose dimension is not listed. It then loads the template once into a
 * per-instance cache, rolls a random chance, and on success lets
 * AdvancedGenerationProcedure.execute do the placement and supply the return value.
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

public class DesertHouseSmall2Feature extends Feature<NoneFeatureConfiguration> {

	/**
	 * Each holder is null until feature() assigns it, and a later call to feature() replaces it.
	 */
	public static DesertHouseSmall2Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;

	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DesertHouseSmall2Feature();
		// Uses FEATURE, which the line above must set first; the placed feature is then built from
		// this holder.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("jalleza_structures:desert_house_small_2", FEATURE, FeatureConfiguration.f_67737_);
		// No placement modifiers are attached, since the list is empty.
		PLACED_FEATURE = PlacementUtils.m_206509_("jalleza_structures:desert_house_small_2", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * A null value means the template has not been loaded yet; a failed load leaves it null, so
	 * the next call tries again.
	 */
	private StructureTemplate template = null;

	public DesertHouseSmall2Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Only the dimension in generate_dimensions passes, and any other dimension yields false.
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_215082_().m_230359_(new ResourceLocation("jalleza_structures", "desert_house_small_2"));
		// A template that could not be found ends the call with false.
		if (template == null)
			return false;
		// The draw plus one spans 1..1000000, and the test passes for 650 of those values, a
		// 0.065% chance per call; otherwise the result is false.
		if ((context.m_225041_().m_188503_(1000000) + 1) <= 650) {
			return AdvancedGenerationProcedure.execute(context, template, BlockIgnoreProcessor.f_74046_);
		}
		return false;
	}

}
