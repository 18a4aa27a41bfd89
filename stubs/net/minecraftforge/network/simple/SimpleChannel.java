// Stand-in for Minecraft Forge 43, which no reachable registry serves: only the members that the mod
// and the example host call.
package net.minecraftforge.network.simple;

import net.minecraft.resources.ResourceLocation;

/** A named network channel; the mod registers no message types on it. */
public class SimpleChannel {
    private final ResourceLocation name;
    private final String protocolVersion;

    public SimpleChannel(ResourceLocation name, String protocolVersion) {
        this.name = name;
        this.protocolVersion = protocolVersion;
    }

    @Override
    public String toString() {
        return name + " (protocol " + protocolVersion + ")";
    }
}
