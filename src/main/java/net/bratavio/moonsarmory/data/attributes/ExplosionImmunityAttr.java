/*
 * Multiplies damage dealt to server-side players by a per-player attribute value when the source
 * passes chkDmgType, which checks m_19372_ on the source. The first construction adds one
 * low-priority LivingHurtEvent listener for all instances, bound to that first instance's
 * attribute and chkDmgType.
 */
package net.bratavio.moonsarmory.data.attributes;

import java.util.UUID;

import net.bratavio.moonsarmory.data.CustomAttributeEffect;
import net.bratavio.moonsarmory.events.ModForgeListenerHelper;
import net.bratavio.moonsarmory.util.AttributeHelper;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class ExplosionImmunityAttr extends CustomAttributeEffect {
    public static final UUID EXPLOSION_DMG_MODIFIER_UUID = UUID.fromString("6a0b81e2-a19a-4614-a0d4-9e86bd6bf21b");
    /**
     * Only the first constructor call adds the LivingHurtEvent listener.
     */
    protected static boolean isExplosionDamageListenerRegistered = false;

    public ExplosionImmunityAttr(Attribute attribute, ItemStack itemMarker, float modifier, AttributeModifier.Operation modifierOperation) {
        super(EXPLOSION_DMG_MODIFIER_UUID, attribute, itemMarker, modifier, modifierOperation);

        if (!isExplosionDamageListenerRegistered)
            ModForgeListenerHelper.addListener(EventPriority.LOW, LivingHurtEvent.class, this::explosionDmgListener, LivingEvent::getEntity);
        isExplosionDamageListenerRegistered = true;
    }

    private void explosionDmgListener(LivingHurtEvent event, LivingEntity target) {
        // The cast on the next line relies on this check returning early for non-players.
        if (!AttributeHelper.isPlayerAndOnServer(target)) return;

        Player player = (Player) target;

        AttributeInstance dmgAttribute = player.m_21051_(_modifiedAttribute);

        if (dmgAttribute != null) {
            double dmgMultiplier = dmgAttribute.m_22135_();

            DamageSource source = event.getSource();

            if (chkDmgType(source)) {
                float dmgAmount = event.getAmount();
                // For example, 10 damage with an attribute value of 0.5 becomes 5. A value of 0
                // leaves the event at 0 damage without cancelling it, and a value above 1
                // increases the damage.
                dmgAmount *= dmgMultiplier;
                event.setAmount(dmgAmount);
            }
        }
    }

    /**
     * Protected so a subclass can change which sources get scaled; the listener calls it on the
     * instance that added it.
     */
    protected boolean chkDmgType(DamageSource source) {
        return source.m_19372_();
    }
}
