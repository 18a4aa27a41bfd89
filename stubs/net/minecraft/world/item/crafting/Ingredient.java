// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.world.item.crafting;

public final class Ingredient {
    private static final Ingredient EMPTY = new Ingredient();

    private Ingredient() {
    }

    /** The ingredient that matches nothing. */
    public static Ingredient m_151265_() {
        return EMPTY;
    }
}
