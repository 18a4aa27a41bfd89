/*
 * Gives a player who deals damage a fresh mob effect of effectType lasting effectDurationTicks,
 * provided the configured attribute on that player reads above zero. The constructor passes a
 * fixed UUID and the item settings to CustomMobEffect and registers the hurt listener at LOWEST
 * priority; apply hands the player, item and this effect to AttributeHelper.applyAttribute.
 */
package net.bratavio.moonsarmory.data.effects;

import java.util.UUID;

import net.bratavio.moonsarmory.data.CustomMobEffect;
import net.bratavio.moonsarmory.events.ModForgeListenerHelper;
import net.bratavio.moonsarmory.util.AttributeHelper;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class SpeedBoostAfterDealingDmgEffect extends CustomMobEffect {
    public static final UUID SPEED_BOOST_AFTER_DEALING_DMG_UUID = UUID.fromString("6ae3d2bd-6ac8-4a8a-8279-452a5c8d2586");

    public SpeedBoostAfterDealingDmgEffect(Attribute attribute, ItemStack item, float modifier, AttributeModifier.Operation modifierOperation, MobEffect effectType, int effectDurationTicks) {
        super(SPEED_BOOST_AFTER_DEALING_DMG_UUID, attribute, item, modifier, modifierOperation, effectType, effectDurationTicks);

        // LivingEvent::getEntity yields the hurt entity, so the listener's target is the victim,
        // while the effect goes to the attacker found through the damage source.
        ModForgeListenerHelper.addListener(EventPriority.LOWEST, LivingHurtEvent.class, this::DamageDealtListener, LivingEvent::getEntity);
    }

    @Override
    public void apply(Player player, ItemStack itemMarker) {
        AttributeHelper.applyAttribute(player, itemMarker, this);
    }

    /**
     * Re-apply the effect whenever the player deals damage
     */
    private void DamageDealtListener(LivingHurtEvent event, LivingEntity target) {
        // Sanity
        if (target.f_19853_.m_5776_()) return;
        // At LOWEST priority this listener runs after the higher-priority ones, so a hit that one
        // of them cancelled gives no effect.
        if (event.isCanceled()) return;
        // Get damage source
        DamageSource source = event.getSource();
        if (source == null) return;
        // Get the attacking entity
        Entity sourceEntity = source.m_7639_();
        if (sourceEntity == null) return;
        // Attacker must be a player
        if (sourceEntity instanceof Player playerDealingDamage) {
            AttributeInstance attribute = playerDealingDamage.m_21051_(_modifiedAttribute);
            if (attribute != null) {
                double attrValue = attribute.m_22135_();
                // A value of 0.0 stops here, while 1.0 goes on to give the effect.
                if (attrValue <= 0d) return;
                MobEffectInstance newEffectInstance = new MobEffectInstance(effectType, effectDurationTicks);
                // Each qualifying hit builds a new instance with the full effectDurationTicks,
                // added after m_21195_ is called with effectType.
                playerDealingDamage.m_21195_(effectType);
                playerDealingDamage.m_7292_(newEffectInstance);
            }
        }
    }
}
