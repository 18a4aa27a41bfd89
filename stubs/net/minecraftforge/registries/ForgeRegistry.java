// Stand-in for Minecraft Forge 43, which no reachable registry serves: only the members that the mod
// and the example host call.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/** The registered entries of one kind, by key, in registration order. */
public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    public <T extends V> T register(ResourceLocation key, T value) {
        if (values.putIfAbsent(key, value) != null) {
            throw new IllegalStateException("Duplicate registration " + key);
        }
        keys.put(value, key);
        return value;
    }

    @Nullable
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Nullable
    public V getValue(ResourceLocation key) {
        return values.get(key);
    }

    public Collection<ResourceLocation> getKeys() {
        return values.keySet();
    }

    public Collection<V> getValues() {
        return values.values();
    }
}
