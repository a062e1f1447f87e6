/*
 * Registers values into one game registry under a fixed namespace and keeps each as an entry that
 * getEntries and stream read back.
 */
package net.jalleza.structures.registry;

import java.util.Collection;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/**
 * Registers into one registry under the given namespace, so register("x", ...) yields
 * "<namespace>:x".
 */
public class ModRegistry<T> {
    private final RegistryEntries<T> entries = new RegistryEntries<>();
    private final Registry<T> registry;
    private final String namespace;

    public ModRegistry(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public <I extends T> RegistryEntry<I> register(String path, Supplier<I> supplier) {
        // The supplier runs here, once per call, so values are built at registration, not lazily.
        I value = Registry.register(this.registry, new ResourceLocation(this.namespace, path), supplier.get());

        // The entry's key matches the registered one: path "x" gives "<namespace>:x" both times.
        return this.entries.add(new RegistryEntry<>(new ResourceLocation(this.namespace, path), value));
    }

    public Collection<RegistryEntry<T>> getEntries() {
        return this.entries.getEntries();
    }

    public Stream<RegistryEntry<T>> stream() {
        return this.getEntries().stream();
    }

    /**
     * Empty body; calling it changes nothing.
     */
    public void init() {

    }
}
