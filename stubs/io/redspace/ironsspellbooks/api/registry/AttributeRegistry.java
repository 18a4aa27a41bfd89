// Stand-in for the Iron's Spells mod, which no reachable registry serves: its four attributes
// that the mod reads, registered under the mod's own namespace and given to every player.
package io.redspace.ironsspellbooks.api.registry;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AttributeRegistry {
    private static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(ForgeRegistries.Keys.ATTRIBUTES, "irons_spellbooks");

    public static final RegistryObject<Attribute> MAX_MANA = register("max_mana", 100);
    public static final RegistryObject<Attribute> COOLDOWN_REDUCTION = register("cooldown_reduction", 1);
    public static final RegistryObject<Attribute> CAST_TIME_REDUCTION = register("cast_time_reduction", 1);
    public static final RegistryObject<Attribute> SPELL_POWER = register("spell_power", 1);

    private static RegistryObject<Attribute> register(String name, double defaultValue) {
        return ATTRIBUTES.register(name, () -> new Attribute("attribute.irons_spellbooks." + name, defaultValue).m_22084_(true));
    }

    /** What the mod does when the loader constructs it. */
    public static void register(IEventBus modEventBus) {
        ATTRIBUTES.register(modEventBus);
        modEventBus.addListener(EventPriority.NORMAL, false, EntityAttributeModificationEvent.class, event -> {
            for (RegistryObject<Attribute> attribute : List.of(MAX_MANA, COOLDOWN_REDUCTION, CAST_TIME_REDUCTION, SPELL_POWER)) {
                event.add(EntityType.f_20532_, attribute.get());
            }
        });
    }
}
