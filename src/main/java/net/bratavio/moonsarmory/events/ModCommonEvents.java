/*
 * Adds six custom attributes from TriforceAttributes to the attribute set of EntityType.f_20532_
 * while Forge fires its attribute modification event on the mod bus. Each addition goes through a
 * small guard that first asks the event whether the pair already exists.
 */
package net.bratavio.moonsarmory.events;

import net.bratavio.moonsarmory.data.attributes.TriforceAttributes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "moonsarmory", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCommonEvents {

    /**
     * Only calls event.add when event.has reports the attribute missing for that type, so an
     * attribute that is already present is left as it is.
     */
    private static void addAttribute(EntityType entityType, Attribute attribute, EntityAttributeModificationEvent event){
        if (!event.has(entityType, attribute)){
            event.add(entityType,attribute);
        }
    }

    /**
     * Each get() resolves a registered attribute, so the attribute registry objects must be filled
     * before this event fires.
     */
    @SubscribeEvent
    public static void entityAttributes(EntityAttributeModificationEvent event)
    {
        addAttribute(EntityType.f_20532_, TriforceAttributes.PHYSICAL_DMG_MULT.get(), event);
        addAttribute(EntityType.f_20532_, TriforceAttributes.MAGICAL_DMG_MULT.get(), event);
        addAttribute(EntityType.f_20532_, TriforceAttributes.PROJECTILE_DMG_MULT.get(), event);
        addAttribute(EntityType.f_20532_, TriforceAttributes.DEBUFF_LENGTH_MULT.get(), event);
        addAttribute(EntityType.f_20532_, TriforceAttributes.SPEED_BOOST_AFTER_DEALING_DMG_ADD.get(), event);
        addAttribute(EntityType.f_20532_, TriforceAttributes.BOW_DRAW_SPEED_BOOST.get(), event);
    }
}
