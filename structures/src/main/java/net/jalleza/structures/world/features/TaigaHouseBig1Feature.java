/*
 * Places the template jalleza_structures:taiga_house_big_1 through AdvancedGenerationProcedure.
 * feature() builds the instance and keeps it with its configured and placed holders. Each
 * placement call returns false unless the level key is listed, the template loads (it is cached
 * afterwards), and a random draw passes.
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

public class TaigaHouseBig1Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Null until feature() runs; rerunning feature() replaces all three with a new instance and
	 * its holders.
	 */
	public static TaigaHouseBig1Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new TaigaHouseBig1Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("jalleza_structures:taiga_house_big_1", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("jalleza_structures:taiga_house_big_1", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Filled by the first lookup that succeeds and reused afterwards; while the lookup yields
	 * null, every call retries it.
	 */
	private StructureTemplate template = null;

	public TaigaHouseBig1Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_215082_().m_230359_(new ResourceLocation("jalleza_structures", "taiga_house_big_1"));
		// A null template ends the call with false so that nothing null reaches the procedure.
		if (template == null)
			return false;
		// If m_188503_(1000000) returns 0 to 999999, the sum runs from 1 to 1000000 and 650 values
		// pass, about one call in 1538.
		if (context.m_225041_().m_188503_(1000000) + 1 <= 650)
			return AdvancedGenerationProcedure.execute(context, template, BlockIgnoreProcessor.f_74046_);
		return false;
	}
}
