// Stand-in for Mojang's Codec: a feature configuration's codec, which nothing here reads.
package com.mojang.serialization;

public interface Codec<A> {
}
