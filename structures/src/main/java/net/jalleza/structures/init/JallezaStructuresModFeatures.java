/*
 * Builds the mod's list of world-generation features: one shared register tied to the game's
 * feature registry and namespace, then one static constant per structure, each made by handing the
 * register a path and a reference to that structure class's static feature method. The returned
 * RegistryEntry constants are the handles kept for each feature. Static fields initialize top to
 * bottom in one pass, so REGISTRY is assigned before any entry uses it, and the register calls run
 * in declaration order.
 */
package net.jalleza.structures.init;

import net.jalleza.structures.registry.ModRegistry;
import net.jalleza.structures.registry.RegistryEntry;
import net.jalleza.structures.world.features.BirchBeehive1Feature;
import net.jalleza.structures.world.features.BirchHouseMedium1Feature;
import net.jalleza.structures.world.features.BirchHouseSmall1Feature;
import net.jalleza.structures.world.features.BirchTree1Feature;
import net.jalleza.structures.world.features.DarkForestHouseBig1Feature;
import net.jalleza.structures.world.features.DarkForestHouseSmall1Feature;
import net.jalleza.structures.world.features.DesertCastleSmall1Feature;
import net.jalleza.structures.world.features.DesertHouseMedium1Feature;
import net.jalleza.structures.world.features.DesertHouseMedium2Feature;
import net.jalleza.structures.world.features.DesertHouseSmall1Feature;
import net.jalleza.structures.world.features.DesertHouseSmall2Feature;
import net.jalleza.structures.world.features.DesertPyramid1Feature;
import net.jalleza.structures.world.features.DesertUndergroundCastle1Feature;
import net.jalleza.structures.world.features.LibraryMedium1Feature;
import net.jalleza.structures.world.features.LibrarySmall1Feature;
import net.jalleza.structures.world.features.MushroomBig1Feature;
import net.jalleza.structures.world.features.PlainsHouseBig1Feature;
import net.jalleza.structures.world.features.PlainsHouseMedium1Feature;
import net.jalleza.structures.world.features.PlainsHouseMedium2Feature;
import net.jalleza.structures.world.features.PlainsHouseSmall1Feature;
import net.jalleza.structures.world.features.PlainsHouseSmall2Feature;
import net.jalleza.structures.world.features.PlainsHouseSmall3Feature;
import net.jalleza.structures.world.features.PlainsHut1Feature;
import net.jalleza.structures.world.features.PlainsTree1Feature;
import net.jalleza.structures.world.features.PrisonBig1Feature;
import net.jalleza.structures.world.features.PrisonSmall1Feature;
import net.jalleza.structures.world.features.SavannaHouseMedium1Feature;
import net.jalleza.structures.world.features.SavannaHouseMedium2Feature;
import net.jalleza.structures.world.features.SavannaHouseSmall1Feature;
import net.jalleza.structures.world.features.SavannaHouseSmall2Feature;
import net.jalleza.structures.world.features.SavannaWell1Feature;
import net.jalleza.structures.world.features.TaigaHouseBig1Feature;
import net.jalleza.structures.world.features.TaigaHouseSmall1Feature;
import net.jalleza.structures.world.features.TaigaHouseSmall2Feature;
import net.jalleza.structures.world.features.TaigaHouseSmall3Feature;
import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JallezaStructuresModFeatures {
    /**
     * Registers this mod's features in the feature registry, under the "jalleza_structures"
     * namespace. Each supplier below runs once, when this class loads, and its feature is
     * registered then.
     */
    public static final ModRegistry<Feature<?>> REGISTRY = new ModRegistry<>(Registry.FEATURE,
            "jalleza_structures");
    /**
     * Each string is the registry path, so the full id is
     * "jalleza_structures:desert_house_small_1" and so on. Data files and saved worlds refer to
     * features by that id, so renaming a path breaks those references. Paths must be unique within
     * this register, and the registry rejects a duplicate.
     */
    public static final RegistryEntry<Feature<?>> DESERT_HOUSE_SMALL_1 = REGISTRY.register("desert_house_small_1",
            DesertHouseSmall1Feature::feature);
    /**
     * Of the two names in each entry, only the string reaches the registry; the Java constant name
     * is local to the code and can be renamed with a refactor without touching any id.
     */
    public static final RegistryEntry<Feature<?>> DESERT_HOUSE_MEDIUM_1 = REGISTRY.register("desert_house_medium_1",
            DesertHouseMedium1Feature::feature);
    public static final RegistryEntry<Feature<?>> DESERT_HOUSE_MEDIUM_2 = REGISTRY.register("desert_house_medium_2",
            DesertHouseMedium2Feature::feature);
    public static final RegistryEntry<Feature<?>> DESERT_HOUSE_SMALL_2 = REGISTRY.register("desert_house_small_2",
            DesertHouseSmall2Feature::feature);
    public static final RegistryEntry<Feature<?>> DESERT_CASTLE_SMALL_1 = REGISTRY.register("desert_castle_small_1",
            DesertCastleSmall1Feature::feature);
    public static final RegistryEntry<Feature<?>> DESERT_PYRAMID_1 = REGISTRY.register("desert_pyramid_1",
            DesertPyramid1Feature::feature);
    /**
     * Paths become ResourceLocation paths, which accept only lowercase letters, digits and the
     * characters _ - . /, so a path with an uppercase letter or a space would throw when the id is
     * built; long names like this one stay in lower snake case.
     */
    public static final RegistryEntry<Feature<?>> DESERT_UNDERGROUND_CASTLE_1 = REGISTRY
            .register("desert_underground_castle_1", DesertUndergroundCastle1Feature::feature);
    /**
     * Each constant name is its path upper-cased, which lets a maintainer find an entry from an id
     * seen in a data file; nothing enforces that match, so a mistyped pair still registers under
     * the string, not the name.
     */
    public static final RegistryEntry<Feature<?>> SAVANNA_HOUSE_SMALL_1 = REGISTRY.register(
            "savanna_house_small_1", SavannaHouseSmall1Feature::feature);
    public static final RegistryEntry<Feature<?>> SAVANNA_HOUSE_SMALL_2 = REGISTRY.register(
            "savanna_house_small_2", SavannaHouseSmall2Feature::feature);
    public static final RegistryEntry<Feature<?>> SAVANNA_HOUSE_MEDIUM_1 = REGISTRY.register(
            "savanna_house_medium_1", SavannaHouseMedium1Feature::feature);
    public static final RegistryEntry<Feature<?>> SAVANNA_HOUSE_MEDIUM_2 = REGISTRY.register(
            "savanna_house_medium_2", SavannaHouseMedium2Feature::feature);
    /**
     * A path needs no size word or fixed pattern; savanna_well_1 is accepted like the houses as
     * long as it is unique and uses the allowed characters.
     */
    public static final RegistryEntry<Feature<?>> SAVANNA_WELL_1 = REGISTRY.register("savanna_well_1",
            SavannaWell1Feature::feature);
    public static final RegistryEntry<Feature<?>> TAIGA_HOUSE_SMALL_1 = REGISTRY.register("taiga_house_small_1",
            TaigaHouseSmall1Feature::feature);
    public static final RegistryEntry<Feature<?>> TAIGA_HOUSE_SMALL_2 = REGISTRY.register("taiga_house_small_2",
            TaigaHouseSmall2Feature::feature);
    public static final RegistryEntry<Feature<?>> TAIGA_HOUSE_SMALL_3 = REGISTRY.register("taiga_house_small_3",
            TaigaHouseSmall3Feature::feature);
    public static final RegistryEntry<Feature<?>> TAIGA_HOUSE_BIG_1 = REGISTRY.register("taiga_house_big_1",
            TaigaHouseBig1Feature::feature);
    /**
     * The trailing digit only keeps paths distinct: plains_house_small_1 to plains_house_small_3
     * are unrelated ids, and nothing here chooses between them.
     */
    public static final RegistryEntry<Feature<?>> PLAINS_HOUSE_SMALL_1 = REGISTRY.register("plains_house_small_1",
            PlainsHouseSmall1Feature::feature);
    public static final RegistryEntry<Feature<?>> PLAINS_HOUSE_SMALL_2 = REGISTRY.register("plains_house_small_2",
            PlainsHouseSmall2Feature::feature);
    public static final RegistryEntry<Feature<?>> PLAINS_HOUSE_SMALL_3 = REGISTRY.register("plains_house_small_3",
            PlainsHouseSmall3Feature::feature);
    public static final RegistryEntry<Feature<?>> PLAINS_HOUSE_MEDIUM_1 = REGISTRY.register(
            "plains_house_medium_1", PlainsHouseMedium1Feature::feature);
    public static final RegistryEntry<Feature<?>> PLAINS_HOUSE_MEDIUM_2 = REGISTRY.register(
            "plains_house_medium_2", PlainsHouseMedium2Feature::feature);
    public static final RegistryEntry<Feature<?>> PLAINS_HOUSE_BIG_1 = REGISTRY.register("plains_house_big_1",
            PlainsHouseBig1Feature::feature);
    /**
     * Huts, trees, hives and libraries use the same Feature<?> field type as the houses; the
     * wildcard hides each feature's configuration type, so code going through these constants sees
     * only Feature<?>.
     */
    public static final RegistryEntry<Feature<?>> PLAINS_HUT_1 = REGISTRY.register("plains_hut_1",
            PlainsHut1Feature::feature);
    public static final RegistryEntry<Feature<?>> PLAINS_TREE_1 = REGISTRY.register("plains_tree_1",
            PlainsTree1Feature::feature);
    public static final RegistryEntry<Feature<?>> BIRCH_HOUSE_SMALL_1 = REGISTRY.register("birch_house_small_1",
            BirchHouseSmall1Feature::feature);
    public static final RegistryEntry<Feature<?>> BIRCH_HOUSE_MEDIUM_1 = REGISTRY.register(
            "birch_house_medium_1", BirchHouseMedium1Feature::feature);
    public static final RegistryEntry<Feature<?>> BIRCH_TREE_1 = REGISTRY.register("birch_tree_1",
            BirchTree1Feature::feature);
    /**
     * Not every path starts with a biome word; the register reads the string as a whole and gives
     * no meaning to a prefix.
     */
    public static final RegistryEntry<Feature<?>> PRISON_BIG_1 = REGISTRY.register("prison_big_1",
            PrisonBig1Feature::feature);
    public static final RegistryEntry<Feature<?>> PRISON_SMALL_1 = REGISTRY.register("prison_small_1",
            PrisonSmall1Feature::feature);
    public static final RegistryEntry<Feature<?>> MUSHROOM_BIG_1 = REGISTRY.register("mushroom_big_1",
            MushroomBig1Feature::feature);
    public static final RegistryEntry<Feature<?>> DARK_FOREST_HOUSE_SMALL_1 = REGISTRY.register(
            "dark_forest_house_small_1", DarkForestHouseSmall1Feature::feature);
    public static final RegistryEntry<Feature<?>> DARK_FOREST_HOUSE_BIG_1 = REGISTRY.register(
            "dark_forest_house_big_1", DarkForestHouseBig1Feature::feature);
    /**
     * To add a feature, import its class and add one field like this below REGISTRY with a fresh
     * path; a field placed above REGISTRY would not compile, because its initializer would be an
     * illegal forward reference to REGISTRY.
     */
    public static final RegistryEntry<Feature<?>> BIRCH_BEEHIVE_1 = REGISTRY.register("birch_beehive_1",
            BirchBeehive1Feature::feature);
    public static final RegistryEntry<Feature<?>> LIBRARY_MEDIUM_1 = REGISTRY.register("library_medium_1",
            LibraryMedium1Feature::feature);
    /**
     * Each method reference is checked against a method named feature on its class when this file
     * compiles, so renaming that method breaks the build here rather than failing at game start;
     * the reference is passed, not invoked, so when the feature object gets created is decided
     * inside ModRegistry.
     */
    public static final RegistryEntry<Feature<?>> LIBRARY_SMALL_1 = REGISTRY.register("library_small_1",
            LibrarySmall1Feature::feature);
}
