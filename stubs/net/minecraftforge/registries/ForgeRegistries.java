// Stand-in for Minecraft Forge 43, which no reachable registry serves: only the members that the mod
// and the example host call.
package net.minecraftforge.registries;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>();

    /** Here a registry's key is the registry itself. */
    public static final class Keys {
        public static final ForgeRegistry<Attribute> ATTRIBUTES = ForgeRegistries.ATTRIBUTES;
    }
}
