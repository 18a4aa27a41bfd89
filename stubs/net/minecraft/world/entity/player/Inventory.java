// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] armor;

    Inventory(ItemStack[] armor) {
        this.armor = armor;
    }

    public ItemStack m_36052_(int index) {
        return armor[index];
    }
}
