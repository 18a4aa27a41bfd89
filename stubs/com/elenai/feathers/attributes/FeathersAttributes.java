// Stand-in for the Feathers mod, which no reachable registry serves: its feather regeneration
// attribute, registered under the mod's own namespace and given to every player.
package com.elenai.feathers.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FeathersAttributes {
    private static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(ForgeRegistries.Keys.ATTRIBUTES, "feathers");

    public static final RegistryObject<Attribute> FEATHER_REGEN = ATTRIBUTES.register("feather_regen",
            () -> new Attribute("attribute.feathers.feather_regen", 1).m_22084_(true));

    /** What the mod does when the loader constructs it. */
    public static void register(IEventBus modEventBus) {
        ATTRIBUTES.register(modEventBus);
        modEventBus.addListener(EventPriority.NORMAL, false, EntityAttributeModificationEvent.class,
                event -> event.add(EntityType.f_20532_, FEATHER_REGEN.get()));
    }
}
