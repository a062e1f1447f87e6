package net.jalleza.structures;

import net.jalleza.structures.init.JallezaStructuresModFeatures;
import net.jalleza.structures.init.JallezaStructuresModProcedures;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's entry point, which the loader constructs.
 */
@Mod("jalleza_structures")
public class JallezaStructuresMod {

	public JallezaStructuresMod() {
		// Loading JallezaStructuresModFeatures registers every feature.
		JallezaStructuresModFeatures.REGISTRY.init();
		// Runs after the line above, so every feature is registered before load is called.
		JallezaStructuresModProcedures.load();
	}
}
