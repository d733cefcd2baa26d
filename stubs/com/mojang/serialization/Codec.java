// Stand-in for DataFixerUpper's Codec: decodes Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.List;

public interface Codec<A> {
    A decode(JsonElement json);

    static Codec<Integer> intRange(int min, int max) {
        return json -> {
            // Out-of-range values throw here; DataFixerUpper's intRange returns an error result
            // instead.
            if (json.getAsInt() < min || json.getAsInt() > max) {
                throw new IllegalStateException("Out of range: " + json);
            }
            return json.getAsInt();
        };
    }

    default Codec<List<A>> listOf() {
        return json -> json.getAsJsonArray().asList().stream().map(this::decode).toList();
    }

    default MapCodec<A> fieldOf(String name) {
        return object -> {
            if (!object.has(name)) {
                throw new IllegalStateException("No key " + name);
            }
            return decode(object.get(name));
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return object -> object.has(name) ? decode(object.get(name)) : defaultValue;
    }
}
