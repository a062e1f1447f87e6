package net.jalleza.structures.registry;

import net.minecraft.resources.ResourceLocation;

/**
 * One value that a ModRegistry registered, with the id it was registered under.
 */
public class RegistryEntry<T> {
    /**
     * Both fields are final, so an entry's id and value never change after construction.
     */
    private final ResourceLocation id;
    private final T value;

    public RegistryEntry(ResourceLocation id, T value) {
        this.id = id;
        this.value = value;
    }

    public ResourceLocation getId() {
        return this.id;
    }

    public T get() {
        return this.value;
    }
}
