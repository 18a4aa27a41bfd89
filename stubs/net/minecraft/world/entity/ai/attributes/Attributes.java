// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
    public static final Attribute f_22276_ = register("generic.max_health", new Attribute("attribute.name.generic.max_health", 20));
    public static final Attribute f_22281_ = register("generic.attack_damage", new Attribute("attribute.name.generic.attack_damage", 1));
    public static final Attribute f_22283_ = register("generic.attack_speed", new Attribute("attribute.name.generic.attack_speed", 4));
    public static final Attribute ARMOR = register("generic.armor", new Attribute("attribute.name.generic.armor", 0));
    public static final Attribute ARMOR_TOUGHNESS = register("generic.armor_toughness",
            new Attribute("attribute.name.generic.armor_toughness", 0));
    public static final Attribute KNOCKBACK_RESISTANCE = register("generic.knockback_resistance",
            new RangedAttribute("attribute.name.generic.knockback_resistance", 0, 0, 1));

    private static Attribute register(String path, Attribute attribute) {
        return ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("minecraft", path), attribute);
    }
}
