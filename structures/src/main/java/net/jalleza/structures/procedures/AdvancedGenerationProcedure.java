/*
 * Places a structure template sunk into the ground at a feature's start position. It reads surface
 * height from the OCEAN_FLOOR_WG heightmap at the start column, centres the template across 16
 * blocks on x and z, and lowers it template_offset_y blocks. Height and corner checks gate
 * placement; on success a random mirror and rotation choose the anchor corner and
 * template.m_230328_ is called, returning true, otherwise false.
 */
package net.jalleza.structures.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class AdvancedGenerationProcedure {

	public static boolean execute(FeaturePlaceContext<NoneFeatureConfiguration> context, StructureTemplate template,
			BlockIgnoreProcessor ignore) {
		// The short form sinks the template 13 blocks: a surface at y 70 gives an anchor at y 57.
		return execute(context, template, 13, ignore);
	}

	public static boolean execute(FeaturePlaceContext<NoneFeatureConfiguration> context, StructureTemplate template,
			int template_offset_y, BlockIgnoreProcessor ignore) {

		int start_x = context.m_159777_().m_123341_();
		int start_z = context.m_159777_().m_123343_();
		int start_y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, start_x, start_z);

		Vec3i template_size = template.m_163801_();
		int template_size_x = template_size.m_123341_();
		int template_size_z = template_size.m_123343_();

		// Integer division truncates. A template 11 wide gives (16 - 11) / 2 = 2. A template 21
		// wide gives -5 / 2 = -2, which pushes it back past the chunk start.
		int offset_x = (16 - template_size_x) / 2;
		int offset_z = (16 - template_size_z) / 2;

		// Example: start (32, 48) with surface 70 and an 11 by 11 template gives spawnTo (34, 57,
		// 50).
		BlockPos spawnTo = new BlockPos(start_x + offset_x, start_y - template_offset_y, start_z + offset_z);

		int x = spawnTo.m_123341_();
		int y = spawnTo.m_123342_();
		int z = spawnTo.m_123343_();

		// With an offset of 13 the anchor must lie in 50..250, so only surfaces from 63 to 263
		// qualify; a sea-floor height below 63 rejects the spot.
		if (y <= 250 && y >= (63 - template_offset_y)) {

			WorldGenLevel world = context.m_159774_();

			// At each sampled corner, the block 3 below the surface must pass m_60815_ and the
			// block 3 above must not. Only three corners are sampled, and the north-west corner at
			// (x, z) is never checked.
			boolean north_east_corner_fits = world.m_8055_(new BlockPos(x + template_size_x - 1, y + template_offset_y - 3, z + 0))
					.m_60815_()
					&& !world.m_8055_(new BlockPos(x + template_size_x - 1, y + template_offset_y + 3, z + 0)).m_60815_();

			boolean south_east_corner_fits = world
					.m_8055_(new BlockPos(x + template_size_x - 1, y + template_offset_y - 3, z + template_size_z - 1))
					.m_60815_() && !world
							.m_8055_(new BlockPos(x + template_size_x - 1, y + template_offset_y + 3, z + template_size_z - 1))
							.m_60815_();

			boolean south_west_corner_fits = world
					.m_8055_(new BlockPos(x + 0, y + template_offset_y - 3, z + template_size_z - 1)).m_60815_()
					&& !world.m_8055_(new BlockPos(x + 0, y + template_offset_y + 3, z + template_size_z - 1)).m_60815_();

			if (north_east_corner_fits && south_east_corner_fits && south_west_corner_fits) {

				// One random source feeds the mirror, the rotation, the settings and the
				// placement, so drawing mirror before rotation fixes which layout a given seed
				// yields; mirror only reaches the first two Mirror values.
				int mirror = context.m_225041_().m_188503_(2);
				int rotation = context.m_225041_().m_188503_(4);
				// position is rotation, one less when mirrored, wrapped into 0..3: mirror 1 with
				// rotation 0 gives -1, then 3.
				int position = rotation;

				if (mirror == 1) {
					position = rotation - 1;
				}

				if (position == -1) {
					position = 3;
				}

				if (position == 4) {
					position = 0;
				}

				// Positions 1 to 3 shift the anchor by the full template size: an 11 by 11
				// template at (34, 57, 50) with position 2 anchors at (45, 57, 61).
				if (position == 1) {
					spawnTo = new BlockPos(x + template_size_x, y, z);
				}

				if (position == 2) {
					spawnTo = new BlockPos(x + template_size_x, y, z + template_size_z);
				}

				if (position == 3) {
					spawnTo = new BlockPos(x, y, z + template_size_z);
				}

				StructurePlaceSettings settings = new StructurePlaceSettings().m_74377_(Mirror.values()[mirror])
						.m_74379_(Rotation.values()[rotation]).m_230324_(context.m_225041_()).m_74383_(ignore)
						.m_74392_(false);
				template.m_230328_(context.m_159774_(), spawnTo, spawnTo, settings, context.m_225041_(), 2);
				return true;
			}

			return false;
		}

		return false;
	}

}
