/*
 * Places the birch_house_medium_1 structure template as a feature, limited to one level key and a
 * small random chance. The static feature() call must run first to fill FEATURE and the two
 * registration holders. After that, m_142674_ filters, caches the template on first use, and hands
 * generation to AdvancedGenerationProcedure, whose boolean it returns.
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

public class BirchHouseMedium1Feature extends Feature<NoneFeatureConfiguration> {
	public static BirchHouseMedium1Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * FEATURE is assigned before it is used to build CONFIGURED_FEATURE, and the configured holder
	 * in turn feeds PLACED_FEATURE. List.of() supplies no placement modifiers.
	 */
	public static Feature<?> feature() {
		FEATURE = new BirchHouseMedium1Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("jalleza_structures:birch_house_medium_1", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("jalleza_structures:birch_house_medium_1", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * This set holds only Level.f_46428_. A context whose level key differs makes m_142674_ return
	 * false before any template work is done.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	private StructureTemplate template = null;

	public BirchHouseMedium1Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// A null template here causes a false return, and the load is retried on the next call.
		if (template == null) {
			template = context.m_159774_().m_6018_().m_215082_().m_230359_(new ResourceLocation("jalleza_structures", "birch_house_medium_1"));
		}
		if (template == null)
			return false;
		// The draw plus one spans 1 to 1000000 if the call returns 0 to 999999. Values up to 500
		// pass, so about five in ten thousand calls generate.
		if (context.m_225041_().m_188503_(1000000) + 1 <= 500) {
			return AdvancedGenerationProcedure.execute(context, template,
					BlockIgnoreProcessor.f_74046_);
		}
		return false;
	}
}
