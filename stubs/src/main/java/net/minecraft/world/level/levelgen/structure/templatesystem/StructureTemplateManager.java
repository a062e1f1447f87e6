// Stand-in for Minecraft 1.19.2's StructureTemplateManager: loads templates saved in the structure
// file format (gzipped NBT) from data/<namespace>/structures/<path>.nbt on the classpath.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplateManager {
    private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

    /** The template, loaded once and then cached; a blank size-0 template where no file exists. */
    public StructureTemplate m_230359_(ResourceLocation id) {
        return templates.computeIfAbsent(id, StructureTemplateManager::load);
    }

    private static StructureTemplate load(ResourceLocation id) {
        String file = "data/" + id.namespace() + "/structures/" + id.path() + ".nbt";
        try (InputStream in = StructureTemplateManager.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) {
                return new StructureTemplate(new Vec3i(0, 0, 0), Map.of());
            }
            CompoundBinaryTag nbt = BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP);
            ListBinaryTag palette = nbt.getList("palette");
            Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
            for (BinaryTag tag : nbt.getList("blocks")) {
                CompoundBinaryTag block = (CompoundBinaryTag) tag;
                ListBinaryTag pos = block.getList("pos");
                // Only the block name is kept: palette properties, block entity data and entities
                // are dropped, which Minecraft keeps.
                String name = palette.getCompound(block.getInt("state")).getString("Name");
                blocks.put(new BlockPos(pos.getInt(0), pos.getInt(1), pos.getInt(2)), new BlockState(name));
            }
            ListBinaryTag size = nbt.getList("size");
            return new StructureTemplate(new Vec3i(size.getInt(0), size.getInt(1), size.getInt(2)), blocks);
        } catch (IOException e) {
            // An unreadable file throws here; Minecraft logs it and treats it as missing.
            throw new UncheckedIOException(e);
        }
    }
}
