// Stand-in for Minecraft 1.19.2, which no reachable registry serves: only the members that the mod
// and the example host call, under the intermediate names the mod uses.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class EntityType {
    public static final EntityType f_20532_ = new EntityType()
            .add(Attributes.f_22276_, 20)
            .add(Attributes.f_22281_, 1)
            .add(Attributes.f_22283_, 4)
            .add(Attributes.ARMOR, 0)
            .add(Attributes.ARMOR_TOUGHNESS, 0)
            .add(Attributes.KNOCKBACK_RESISTANCE, 0);

    /** The attributes every new entity of this type gets, with their base values. */
    public final Map<Attribute, Double> attributes = new LinkedHashMap<>();

    public EntityType add(Attribute attribute, double baseValue) {
        attributes.put(attribute, baseValue);
        return this;
    }
}
