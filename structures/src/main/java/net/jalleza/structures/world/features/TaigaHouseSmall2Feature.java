/*
 * Places the jalleza_structures:taiga_house_small_2 structure template during world generation.
 * feature() creates the instance, registers it in a configured holder and wraps that in a placed
 * holder, all three kept in static fields. Placement goes through a dimension filter, a one-time
 * template load and a rare random roll before AdvancedGenerationProcedure does the work.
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

public class TaigaHouseSmall2Feature extends Feature<NoneFeatureConfiguration> {

	/**
	 * These statics are null until feature() is called; a second call overwrites them with a fresh
	 * instance and fresh holders.
	 */
	public static TaigaHouseSmall2Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new TaigaHouseSmall2Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("jalleza_structures:taiga_house_small_2", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("jalleza_structures:taiga_house_small_2", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * The dimension filter allows just Level.f_46428_, and it is checked first, so other levels
	 * never trigger a template lookup.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	private StructureTemplate template = null;

	public TaigaHouseSmall2Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_())) {
			return false;
		}
		// The lookup happens once per instance on the first allowed call; if it returns null the
		// field stays null, and the next call tries again.
		if (template == null) {
			template = context.m_159774_().m_6018_().m_215082_().m_230359_(new ResourceLocation("jalleza_structures", "taiga_house_small_2"));
		}
		if (template == null) {
			return false;
		}
		// generates with a chance of 650 in 1,000,000
		if (context.m_225041_().m_188503_(1000000) + 1 <= 650) {
			// If m_188503_(1000000) returns 0 to 999999, adding 1 gives 1 to 1000000, and only
			// draws 0 to 649 pass, which is 650 outcomes. The procedure's boolean is passed back
			// as is, and each earlier exit returns false.
			return AdvancedGenerationProcedure.execute(context, template, BlockIgnoreProcessor.f_74046_);
		}
		return false;
	}
}
