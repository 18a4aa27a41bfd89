/*
 * Scales damage that a player takes from sources counted as projectiles, using the value of the
 * attribute passed in. The static flag lets only the first instance register projDamageListener on
 * LivingHurtEvent at HIGHEST priority, bound to that instance. Every later hurt event is therefore
 * scaled by the first instance's attribute.
 */
package net.bratavio.moonsarmory.data.attributes.damagemultipliers;

import net.bratavio.moonsarmory.events.ModForgeListenerHelper;
import net.bratavio.moonsarmory.util.AttributeHelper;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;

public class ProjDamageMultiplierAttr extends DamageMultiplierAttr {
  protected static boolean isProjDamageListenerRegistered = false;

  public ProjDamageMultiplierAttr(Attribute attribute, ItemStack item, float modifier,
      AttributeModifier.Operation modifierOperation) {
    super(attribute, item, modifier, modifierOperation);
    if (!isProjDamageListenerRegistered)
      ModForgeListenerHelper.addListener(EventPriority.HIGHEST, LivingHurtEvent.class, this::projDamageListener,
          LivingEvent::getEntity);
    isProjDamageListenerRegistered = true;
  }

  // only applies to players, and only on the server.
  protected void projDamageListener(LivingHurtEvent event, LivingEntity target) {
    if (!AttributeHelper.isPlayerAndOnServer(target)) {
      return;
    }
    Player player = (Player) target;
    applyDmgAttributeValue(player, event);
  }

  @Override
  protected boolean chkDmgType(DamageSource source) {
    // Only m_19360_ decides here. MagiDamageMultiplierAttr uses different checks, so a source that
    // passes both m_19360_ and m_19387_ is scaled by both multipliers.
    return source.m_19360_();
  }
}
