// Stand-in for Minecraft Forge 43, which no reachable registry serves: only the members that the mod
// and the example host call.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus; what listeners add, every new entity of that type gets. */
public class EntityAttributeModificationEvent extends Event {
    public boolean has(EntityType type, Attribute attribute) {
        return type.attributes.containsKey(attribute);
    }

    public void add(EntityType type, Attribute attribute) {
        type.add(attribute, attribute.getDefaultValue());
    }
}
