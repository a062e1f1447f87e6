package net.jalleza.structures.example;

import java.util.List;

import net.jalleza.structures.JallezaStructuresMod;
import net.jalleza.structures.init.JallezaStructuresModFeatures;
import net.jalleza.structures.registry.RegistryEntry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Does the host's part: starts the mod as the loader does, builds an overworld from a seed and, as
 * the world generator does, runs each of the mod's placed features once in every chunk of a square
 * of chunks around the origin. Arguments: [seed] [radius in chunks].
 */
public class GenerateWorld {
    /**
     * Base surface height. Rough regions add 0 to 7, so the surface always lies between 70 and 77.
     */
    private static final int GROUND = 70;

    public static void main(String[] args) {
        // Missing arguments fall back to seed 1 and radius 32. A non-numeric argument throws
        // NumberFormatException.
        long seed = args.length > 0 ? Long.parseLong(args[0]) : 1;
        int radius = args.length > 1 ? Integer.parseInt(args[1]) : 32;

        new JallezaStructuresMod();
        List<RegistryEntry<Feature<?>>> features = JallezaStructuresModFeatures.REGISTRY.stream().toList();
        ServerLevel overworld = new ServerLevel(Level.f_46428_, (x, z) -> groundHeight(seed, x, z));
        // One random source is shared by every chunk and feature, so the results depend on the
        // loop order as well as the seed.
        RandomSource random = new RandomSource(seed);

        int[] counts = new int[features.size()];
        String[] firsts = new String[features.size()];
        for (int chunkX = -radius; chunkX <= radius; chunkX++) {
            for (int chunkZ = -radius; chunkZ <= radius; chunkZ++) {
                BlockPos origin = new BlockPos(chunkX * 16, 0, chunkZ * 16);
                for (int i = 0; i < features.size(); i++) {
                    // The && short-circuits: counts[i] grows only when place returns true, and the
                    // post-increment reads 0 only on the first success, so firsts[i] keeps the
                    // first chunk.
                    if (Registry.PLACED_FEATURE.get(features.get(i).getId()).feature().value().place(overworld, random,
                            origin) && counts[i]++ == 0) {
                        firsts[i] = ", the first in chunk (" + chunkX + ", " + chunkZ + ")";
                    }
                }
            }
        }

        int total = 0;
        for (int i = 0; i < features.size(); i++) {
            System.out.println(features.get(i).getId() + ": " + counts[i] + " chunks"
                    + (counts[i] > 0 ? firsts[i] : ""));
            total += counts[i];
        }
        // The square is 2 * radius + 1 chunks wide: radius 32 gives 65 * 65 = 4225 chunks.
        System.out.println(features.size() + " features; " + total + " structures placed in "
                + (2 * radius + 1) * (2 * radius + 1) + " chunks");
    }

    /** Level ground, but in one region of 8 by 8 chunks out of three, where it is rough. */
    private static int groundHeight(long seed, int x, int z) {
        // x >> 7 floors, so each region is 128 blocks (8 chunks) wide, and x = -1 falls in region
        // -1, not 0.
        boolean rough = hash(seed, x >> 7, z >> 7) % 3 == 0;
        return rough ? GROUND + (int) (hash(seed, x, z) % 8) : GROUND;
    }

    private static long hash(long seed, int x, int z) {
        long h = seed * 6364136223846793005L + x * 341873128712L + z * 132897987541L;
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        // The unsigned shift clears the sign bit, so the result is never negative and % 3 and % 8
        // stay in 0..2 and 0..7.
        return h >>> 1;
    }
}
