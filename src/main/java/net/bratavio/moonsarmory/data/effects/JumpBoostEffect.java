/*
 * Keeps a jump mob effect on a player while the configured attribute still reads above zero: when
 * an effect of the matching type expires, the listener puts back a fresh one lasting
 * effectDurationTicks. The constructor hands a fixed UUID and the item's settings to
 * CustomMobEffect, then registers the expiry listener at LOW priority, with LivingEvent::getEntity
 * supplying the entity it checks.
 */
package net.bratavio.moonsarmory.data.effects;

import java.util.UUID;

import net.bratavio.moonsarmory.data.CustomMobEffect;
import net.bratavio.moonsarmory.events.ModForgeListenerHelper;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class JumpBoostEffect extends CustomMobEffect {
    /**
     * One fixed UUID passed to the superclass by every instance, so all JumpBoostEffect objects
     * share it.
     */
    public static final UUID JUMP_BOOST_UUID = UUID.fromString("b29dfc85-fc2f-4ff4-9bc8-a152bc490b1b");

    public JumpBoostEffect(Attribute attribute, ItemStack item, float modifier, AttributeModifier.Operation modifierOperation, MobEffect effectType, int effectDurationTicks) {
        super(JUMP_BOOST_UUID, attribute, item, modifier, modifierOperation, effectType, effectDurationTicks);
        // Runs on every construction, so each instance adds its own listener.
        ModForgeListenerHelper.addListener(EventPriority.LOW, MobEffectEvent.Expired.class, this::MobEffectExpiredListener, LivingEvent::getEntity);
    }

    /**
     * Re-apply the effect the moment after it expires
     */
    private void MobEffectExpiredListener(MobEffectEvent.Expired event, LivingEntity entity) {
        // Sanity
        if (!(entity instanceof Player player)) return;
        // Get the effect
        MobEffectInstance effectInstance = event.getEffectInstance();
        if (effectInstance == null) return;
        // If it matches this item's effect...
        if (effectInstance.m_19544_() != effectType) return;

        // Check if user has other JumpBoost items equipped
        AttributeInstance jumpBoostAttribute = player.m_21051_(_modifiedAttribute);
        if (jumpBoostAttribute != null) {
            // Other equipment is giving us jump boost, re-apply the effect
            double attrValue = jumpBoostAttribute.m_22135_();
            // A value of zero or less from m_22135_ leaves the expired effect gone; for example
            // 0.5 goes on to re-add it, while 0.0 stops here.
            if (attrValue <= 0d) return;
            MobEffectInstance newEffectInstance = new MobEffectInstance(effectType, effectDurationTicks);
            // m_21195_ is called with effectType before m_7292_ adds the new instance of
            // effectDurationTicks.
            player.m_21195_(effectType);
            player.m_7292_(newEffectInstance);
        }
    }


}
