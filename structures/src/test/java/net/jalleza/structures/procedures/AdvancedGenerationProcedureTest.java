/*
 * Each test builds a fresh level, starts the mod and runs one placed feature's configured feature
 * at CHUNK with a scripted random. It then reads back the air left below the surface as a bounding
 * box and a count. Together the tests pin down the chance roll, the anchor's offset and depth, the
 * conditions that refuse placement, and how the mirror and rotation draws move the anchor.
 */
package net.jalleza.structures.procedures;

import static net.jalleza.structures.init.JallezaStructuresModFeatures.DESERT_HOUSE_SMALL_1;
import static net.jalleza.structures.init.JallezaStructuresModFeatures.DESERT_PYRAMID_1;
import static net.jalleza.structures.init.JallezaStructuresModFeatures.MUSHROOM_BIG_1;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.jalleza.structures.JallezaStructuresMod;
import net.jalleza.structures.registry.RegistryEntry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Runs the features as the mod registers them, in the chunk whose corner is (16, 32), over ground
 * whose surface is at 70 unless a test says otherwise. The templates are 11 x 9 x 11 of air.
 */
class AdvancedGenerationProcedureTest {
	private static final BlockPos CHUNK = new BlockPos(16, 0, 32);

	private static ServerLevel overworld(int surface) {
		return new ServerLevel(Level.f_46428_, (x, z) -> surface);
	}

	/** Draws the given values in turn: the chance roll, then the mirror, then the rotation. */
	private static RandomSource draws(int... values) {
		// The one draw method is overridden, so the feature receives exactly the scripted values
		// in order. The assertion fails any value outside the bound the feature asks for, and a
		// draw beyond the array throws.
		return new RandomSource(0) {
			private int next;

			@Override
			public int m_188503_(int bound) {
				assertTrue(values[next] < bound);
				return values[next++];
			}
		};
	}

	private static boolean place(RegistryEntry<Feature<?>> feature, ServerLevel level, RandomSource random) {
		new JallezaStructuresMod();
		return Registry.PLACED_FEATURE.get(feature.getId()).feature().value().place(level, random, CHUNK);
	}

	/** The box of air below the surface, { minX, minY, minZ, maxX, maxY, maxZ, count }, or null. */
	private static int[] carved(ServerLevel level) {
		int[] box = null;
		// Scans x 0 to 47, y 40 to 69 and z 16 to 63 around the chunk; over a surface of 70, every
		// air block found there was set by a template.
		for (int x = 0; x < 48; x++)
			for (int y = 40; y < 70; y++)
				for (int z = 16; z < 64; z++)
					if (!level.m_8055_(new BlockPos(x, y, z)).m_60815_()) {
						if (box == null)
							box = new int[] { x, y, z, x, y, z, 0 };
						box[0] = Math.min(box[0], x);
						box[1] = Math.min(box[1], y);
						box[2] = Math.min(box[2], z);
						box[3] = Math.max(box[3], x);
						box[4] = Math.max(box[4], y);
						box[5] = Math.max(box[5], z);
						box[6]++;
					}
		return box;
	}

	@Test
	void aPassingRollPlacesTheTemplateCentredInTheChunkAndSunk13BelowTheSurface() {
		ServerLevel level = overworld(70);
		assertTrue(place(DESERT_HOUSE_SMALL_1, level, draws(649, 0, 0)));
		// The anchor is the corner plus 2 in x and z, (18, 34), at y 70 - 13 = 57. The box reaches
		// (28, 65, 44), so ground stays from 66 to 69, and all 1089 blocks are air.
		assertArrayEquals(new int[] { 18, 57, 34, 28, 65, 44, 11 * 9 * 11 }, carved(level));

		// The pyramid's processor ignores air, so its blank template leaves the ground as it was.
		ServerLevel ground = overworld(70);
		assertTrue(place(DESERT_PYRAMID_1, ground, draws(0, 0, 0)));
		assertNull(carved(ground));
	}

	@Test
	void nothingIsPlacedInAnotherDimensionOnUnevenOrLowGroundOrOnAFailedRoll() {
		ServerLevel nether = new ServerLevel(new ResourceKey<>(new ResourceLocation("minecraft", "the_nether")),
				(x, z) -> 70);
		// (28, 44) and (18, 44) are corners of the footprint found above; one raised by 4 or one
		// lowered by 3 must refuse placement, as must flat ground at 62.
		ServerLevel raisedCorner = new ServerLevel(Level.f_46428_, (x, z) -> x == 28 && z == 44 ? 74 : 70);
		ServerLevel sunkenCorner = new ServerLevel(Level.f_46428_, (x, z) -> x == 18 && z == 44 ? 67 : 70);
		ServerLevel low = overworld(62);
		for (ServerLevel level : new ServerLevel[] { nether, raisedCorner, sunkenCorner, low }) {
			// With a surface at 62 the scan already finds open air, so the test compares before
			// and after instead of expecting null.
			int[] before = carved(level);
			assertFalse(place(DESERT_HOUSE_SMALL_1, level, draws(0, 0, 0)));
			assertArrayEquals(before, carved(level));
		}

		ServerLevel level = overworld(70);
		// 649 passed above but 650 fails; only the roll is scripted, so the feature must stop
		// before drawing a mirror or rotation.
		assertFalse(place(DESERT_HOUSE_SMALL_1, level, draws(650)));
		assertNull(carved(level));
	}

	@Test
	void eachMirrorAndRotationMovesTheAnchorSoThatTheTemplateStaysOnTheFootprint() {
		// { mirror, rotation, minX, minZ, maxX, maxZ }
		int[][] cases = { { 0, 0, 18, 34, 28, 44 }, { 0, 1, 19, 34, 29, 44 }, { 0, 2, 19, 35, 29, 45 },
				{ 0, 3, 18, 35, 28, 45 }, { 1, 0, 18, 35, 28, 45 }, { 1, 1, 18, 34, 28, 44 } };
		// Every expected box is 11 by 11 and starts at 18 or 19 in x and 34 or 35 in z, so no draw
		// moves the template more than one block off the unturned footprint.
		for (int[] c : cases) {
			ServerLevel level = overworld(70);
			assertTrue(place(DESERT_HOUSE_SMALL_1, level, draws(0, c[0], c[1])));
			int[] box = carved(level);
			assertArrayEquals(new int[] { c[2], c[3], c[4], c[5] }, new int[] { box[0], box[2], box[3], box[5] });
		}
	}

	@Test
	void theBigMushroomSinksOnly4BelowTheSurface() {
		ServerLevel level = overworld(70);
		assertTrue(place(MUSHROOM_BIG_1, level, draws(0, 0, 0)));
		// y 66 to 69 runs from 70 - 4 up to the top ground block, giving 11 x 4 x 11 = 484 blocks;
		// the other 5 layers lie at 70 and above, outside the scan.
		assertArrayEquals(new int[] { 18, 66, 34, 28, 69, 44, 11 * 4 * 11 }, carved(level));
	}
}
