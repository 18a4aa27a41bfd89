// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    public SoundEvent(ResourceLocation location) {
        this.location = location;
    }
}
