/*
 * Scales the length of harmful mob effects on players by a per-player attribute. The first
 * construction adds a low-priority MobEffectEvent.Added listener, and every construction registers
 * the instance with the MobEffectAttributeHelper singleton as an IMobEffectModifier. On the server
 * side, the listener passes each newly added harmful effect to that helper through
 * RegisterEffectForPlayer, but only for a player who has the attribute. modifyMobEffectInstance
 * returns a copy whose duration is multiplied by the attribute value.
 */
package net.bratavio.moonsarmory.data.attributes;

import java.util.UUID;

import net.bratavio.moonsarmory.MoonsArmoryMod;
import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.bratavio.moonsarmory.events.ModForgeListenerHelper;
import net.bratavio.moonsarmory.util.MobEffectAttributeHelper;
import net.bratavio.moonsarmory.util.abstraction.IMobEffectModifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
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

public class DebuffLengthAttr extends CustomAttributeEffect implements IMobEffectModifier {
    /**
     * Shared by all instances and set after the first constructor, so later instances skip adding
     * the listener. The single listener therefore uses the first instance's _modifiedAttribute.
     */
    protected static boolean isDebuffLengthListenerRegistered = false;

    public static final UUID DEBUFF_LENGTH_MODIFIER_UUID = UUID.fromString("e32bc628-484f-478b-9d21-84c9365f050a");

    public DebuffLengthAttr(Attribute attribute, ItemStack itemMarker, float modifier, AttributeModifier.Operation modifierOperation) {
        super(DEBUFF_LENGTH_MODIFIER_UUID, attribute, itemMarker, modifier, modifierOperation);

        if(!isDebuffLengthListenerRegistered) {
            ModForgeListenerHelper.addListener(EventPriority.LOW, MobEffectEvent.Added.class, this::DebuffAppliedListener, LivingEvent::getEntity);
        }

        isDebuffLengthListenerRegistered = true;

        MobEffectAttributeHelper mobEffectAttrHelper = MobEffectAttributeHelper.GetInstance();

        // Unlike the listener, this runs for every instance, so the helper gets one modifier entry
        // per construction.
        mobEffectAttrHelper.RegisterEffectModifier(this);
    }

    protected void DebuffAppliedListener(MobEffectEvent.Added event, LivingEntity affectedEntity) {
        if(affectedEntity instanceof Player player) {

            //Check that this isn't a client event
            if(player.m_9236_().m_5776_()) return;

            MobEffectInstance newEffect = event.getEffectInstance();


            //Check that it's a debuff
            MobEffect effect = newEffect.m_19544_();
            MobEffectCategory category = effect.m_19483_();
            if(category != MobEffectCategory.HARMFUL) return;

            // Only the presence of the attribute is checked here; its value is applied in
            // modifyMobEffectInstance.
            AttributeInstance durationReductionAttr = player.m_21051_(_modifiedAttribute);

            //If the player has the debuff length attribute, register the effect with the helper
            if(durationReductionAttr != null) {
                MobEffectAttributeHelper attrHelper = MobEffectAttributeHelper.GetInstance();

                attrHelper.RegisterEffectForPlayer(player, newEffect);
            }
        }
    }

    @Override
    public MobEffectInstance modifyMobEffectInstance(Player player, MobEffectInstance mobEffectInstance) {
        // On the client side the input comes back unchanged after an error is logged; nothing is
        // thrown.
        if(player.m_9236_().m_5776_()) {
            MoonsArmoryMod.LOGGER.error("Attempted to modify a mob effect length on clientside! That is not allowed.");
            return mobEffectInstance;
        }

        MobEffect effect = mobEffectInstance.m_19544_();
        MobEffectCategory category = effect.m_19483_();

        //Check that it's a debuff
        if(category != MobEffectCategory.HARMFUL) return mobEffectInstance;

        // Stays null only when the player lacks the attribute, in which case the original instance
        // is returned.
        MobEffectInstance result = null;

        AttributeInstance durationReductionAttr = player.m_21051_(_modifiedAttribute);

        if(durationReductionAttr != null) {
            double durationMultValue = durationReductionAttr.m_22135_();

            // Duration times attribute value, rounded up. For example, 200 ticks at 0.75 gives
            // 150, and 201 at 0.7 gives 140.7, rounded to 141. A value of 1.0 keeps the duration
            // and a value above 1.0 lengthens it.
            int newDurationValue = (int) Math.ceil(mobEffectInstance.m_19557_() * durationMultValue);

            // hiddenEffect is not carried over to the new instance
            result = new MobEffectInstance(effect,newDurationValue, mobEffectInstance.m_19564_(),
                                                                    mobEffectInstance.m_19571_(),
                                                                    mobEffectInstance.m_19572_(),
                                                                    mobEffectInstance.m_19575_(),
                                                                    null,
                                                                    mobEffectInstance.m_216895_());
        }

        if(result != null) {
            return result;
        } else {
            return mobEffectInstance;
        }
    }
}
