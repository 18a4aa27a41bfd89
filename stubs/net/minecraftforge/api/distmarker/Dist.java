// Stand-in for Minecraft Forge 43, which no reachable registry serves: only the members that the mod
// and the example host call.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
