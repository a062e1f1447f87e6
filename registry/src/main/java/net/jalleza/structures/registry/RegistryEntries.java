/*
 * Collects entries in the order add receives them and returns them as a read-only view that
 * reflects later additions; add hands back the very entry it was given, keeping its narrower type.
 */
package net.jalleza.structures.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The entries of one ModRegistry, in the order they were registered.
 */
public class RegistryEntries<T> {
    private final List<RegistryEntry<T>> entries = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryEntry<I> add(RegistryEntry<I> entry) {
        this.entries.add((RegistryEntry<T>) entry);
        return entry;
    }

    public Collection<RegistryEntry<T>> getEntries() {
        return Collections.unmodifiableList(this.entries);
    }
}
