package net.jalleza.structures.registry;

import java.util.Collection;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/**
 * Registers into one registry under the namespace given as id, so register("x", ...) yields
 * "<id>:x".
 */
public class ModRegistry<T> {
    private final RegistryEntries<T> entries = new RegistryEntries<>();
    private final Registry<T> registry;
    private final String id;

    public ModRegistry(Registry<T> registry, String id) {
        this.registry = registry;
        this.id = id;
    }

    public <I extends T> RegistryEntry<I> register(String id, Supplier<I> supplier) {
        // The supplier runs once, at registration, and that same instance is what the returned
        // entry wraps.
        I value = Registry.register(this.registry, new ResourceLocation(this.id, id), supplier.get());

        return this.entries.add(new RegistryEntry<>(new ResourceLocation(this.id, id), value));
    }

    public Collection<RegistryEntry<T>> getEntries() {
        return this.entries.getEntries();
    }

    public Stream<RegistryEntry<T>> stream() {
        return this.getEntries().stream();
    }

    public void init() {

    }
}
