/*
 * Each load call constructs an AdvancedGenerationProcedure and keeps no reference to it.
 */
package net.jalleza.structures.init;

import net.jalleza.structures.procedures.AdvancedGenerationProcedure;

public class JallezaStructuresModProcedures {
	public static void load() {
		new AdvancedGenerationProcedure();
	}
}
